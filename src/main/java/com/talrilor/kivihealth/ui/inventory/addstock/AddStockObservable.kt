/*
 * Data-binding observable for an add-stock section's visibility, visible at start.
 */
package com.talrilor.kivihealth.ui.inventory.addstock

import android.view.View

import androidx.databinding.BaseObservable

class AddStockObservable : BaseObservable() {
   var visibility = View.VISIBLE
}
