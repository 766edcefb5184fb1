/*
 * Bindable holder for one investigation item's fields; changing them raises no notifications.
 */
package com.talrilor.kivihealth.ui.investigationReport

import androidx.databinding.BaseObservable

class InvestigationItemObservable : BaseObservable() {
    var title: String? = null
    var count = 0
    var selected = false
    var value: String? = null
    var unit: String? = null
    var minValue = 0
    var maxValue = 0
}
