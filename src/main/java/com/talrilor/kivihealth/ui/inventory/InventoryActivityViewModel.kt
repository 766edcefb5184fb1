/*
 * Empty view model giving InventoryActivity its BaseViewModel type parameter.
 */
package com.talrilor.kivihealth.ui.inventory

import com.talrilor.kivihealth.base.BaseViewModel

class InventoryActivityViewModel : BaseViewModel() {
}
