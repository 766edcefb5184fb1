/*
 * Hooks for toolbar title, collapsing scroll and navigation; WritePrescriptionNavActivity
 * implements them.
 */
package com.talrilor.kivihealth.ui.ehr

interface NavDelegate {
    fun setToolbarTitle(title: String)
    fun disableCollapsableScroll()
    fun enableCollapsableScroll()
    fun navigateToFragment()
}
