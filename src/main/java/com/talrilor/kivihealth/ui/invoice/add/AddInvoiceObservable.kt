/*
 * Holds a selection count and index, both starting at 0, without binding notifications.
 */
package com.talrilor.kivihealth.ui.invoice.add

import androidx.databinding.BaseObservable

class AddInvoiceObservable: BaseObservable() {
    var selectedCount: Int = 0
    var selectedIndex: Int = 0
}
