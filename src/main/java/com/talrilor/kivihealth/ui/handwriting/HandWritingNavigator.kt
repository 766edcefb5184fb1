/*
 * Declares the calls HandWritingActivity exposes to its view model.
 */
package com.talrilor.kivihealth.ui.handwriting

interface HandWritingNavigator {
    fun checkIntent()
    fun setResult()
    fun setSetup()
}
