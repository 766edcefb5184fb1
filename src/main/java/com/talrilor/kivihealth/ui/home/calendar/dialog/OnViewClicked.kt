/*
 * Pairs a clicked view with a string tag; both are mutable.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.view.View

data class OnViewClicked(var view: View, var tag: String)
