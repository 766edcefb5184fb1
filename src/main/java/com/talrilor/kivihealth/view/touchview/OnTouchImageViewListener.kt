/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package com.talrilor.kivihealth.view.touchview

interface OnTouchImageViewListener {
    fun onTouchImageView()
}
