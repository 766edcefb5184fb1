/*
 * Holds the consumption card's visibility for data binding. Its setter sends no notification, so
 * callers must notify the binding themselves.
 */
package com.talrilor.kivihealth.ui.inventory.consumestock

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ConsumeStockObservable : BaseObservable(){
    @Bindable
    var visibility:Int=View.VISIBLE
}
