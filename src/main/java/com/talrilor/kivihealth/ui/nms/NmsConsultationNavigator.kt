/*
 * Declares two callbacks, showCases and closeMarkCompleteDialog, for an implementer to provide.
 */
package com.talrilor.kivihealth.ui.nms

interface NmsConsultationNavigator {

    fun showCases()

    fun closeMarkCompleteDialog()

}
