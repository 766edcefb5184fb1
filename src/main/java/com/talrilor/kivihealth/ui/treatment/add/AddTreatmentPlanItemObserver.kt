/*
 * Holds display values for the treatment-plan screen's data binding. Each @Bindable getter pairs
 * with a setter that stores the value and calls notifyPropertyChanged with the matching BR id, so
 * bound views refresh. The fragment shown only drives total, pushing the rounded grand total
 * through setTotal.
 */
package com.talrilor.kivihealth.ui.treatment.add

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class AddTreatmentPlanItemObserver : BaseObservable() {

    private var procedureName = ""
    private var teeth = ""
    private var surface = ""
    private var notes = ""
    /**
     * Quantity starts as "0" and total as "0.0"; the other strings start empty and the flags
     * false.
     */
    private var quantity = "0"
    private var price = ""
    private var discount = ""
    private var tax = ""
    /**
     * subtotal, isChecked and isEnabled are public vars, so assigning them directly skips
     * notification; only their setters refresh bound views.
     */
    var subtotal = ""
    /**
     * Nullable in storage and in the getter, though the setter only accepts a non-null Boolean.
     */
    var isChecked: Boolean? = false
    var isEnabled: Boolean? = false
    private var total = "0.0"

    @Bindable
    fun getProcedureName() = procedureName

    fun setProcedureName(procedureName: String) {
        this.procedureName = procedureName
        notifyPropertyChanged(BR.procedureName)
    }

    @Bindable
    fun getTeeth() = teeth

    fun setTeeth(teeth: String) {
        this.teeth = teeth
        notifyPropertyChanged(BR.teeth)
    }

    @Bindable
    fun getSurface() = surface

    fun setSurface(surface: String) {
        this.surface = surface
        notifyPropertyChanged(BR.surface)
    }

    @Bindable
    fun getNotes() = notes

    fun setNotes(notes: String) {
        this.notes = notes
        notifyPropertyChanged(BR.notes)
    }

    @Bindable
    fun getQuantity() = quantity

    fun setQuantity(quantity: String) {
        this.quantity = quantity
        notifyPropertyChanged(BR.quantity)
    }

    @Bindable
    fun getPrice() = price

    fun setPrice(price: String) {
        this.price = price
        notifyPropertyChanged(BR.price)
    }

    @Bindable
    fun getDiscount() = discount

    fun setDiscount(discount: String) {
        this.discount = discount
        notifyPropertyChanged(BR.discount)
    }

    @Bindable
    fun getTax() = tax

    fun setTax(tax: String) {
        this.tax = tax
        notifyPropertyChanged(BR.tax)
    }

    /**
     * The BR id follows the getter name, so it is subTotal while the field is subtotal.
     */
    @Bindable
    fun getSubTotal() = subtotal

    fun setSubTotal(subtotal: String) {
        this.subtotal = subtotal
        notifyPropertyChanged(BR.subTotal)
    }


    @Bindable
    fun getIsChecked() = isChecked

    fun setIsChecked(checked: Boolean) {
        isChecked = checked
        notifyPropertyChanged(BR.isChecked)
    }

    @Bindable
    fun getIsEnabled() = isEnabled

    fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        notifyPropertyChanged(BR.isEnabled)
    }

    @Bindable
    fun getTotal() = total

    /**
     * Receives an already formatted string; no parsing or rounding happens here.
     */
    fun setTotal(total: String) {
        this.total = total
        notifyPropertyChanged(BR.total)
    }

}
