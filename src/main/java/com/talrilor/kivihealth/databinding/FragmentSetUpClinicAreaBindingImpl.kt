/*
 * Binds the clinic-area registration screen, where a spinner picks an area and a text field holds
 * the address. Its only bound behaviour is the save button. executeBindings attaches a single
 * click callback on a full rebind, and that click checks both inputs against the current view
 * model. It then either posts a failure event, or stores the area id and address in the arguments
 * and navigates to the clinic-time step.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.register.location.SetUpClinicAreaViewModel
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import unnamed.TextViewFormatter

/**
 * Slot 2 is the save button, 14 the address field and 10 the spinner; slots 3–14 come from
 * sViewsWithIds, and slots 0 and 1 are cleared in init.
 */
open class FragmentSetUpClinicAreaBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentSetUpClinicAreaBinding(
    bindingComponent,
    root,
    bindings[2] as Button?,
    bindings[14] as EditText?,
    bindings[10] as Spinner?
), OnClickListener.Listener {
    // Bit 0: view model, bit 1: everything
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * This is the only callback, so _internalCallbackOnClick does not look at its id.
     */
    @JvmField
    val mCallback1: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds)
    )

    /**
     * invalidateAll sets the full-rebind bit, so the first pass attaches the click listener.
     */
    init {
        bindings[3]?.let { LayoutBrandingIconBinding.bind(it as View) }
        saveButton.tag = null
        (bindings[0] as NestedScrollView).tag = null
        (bindings[1] as ConstraintLayout).tag = null
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Does nothing if the view model, spinner or address field is null. Position 0 counts as no
     * area chosen, so a valid pick is position 1 or higher. For example, position 2 with a
     * non-empty address stores areaList[2].id and that address.
     */
    final override fun _internalCallbackOnClick(sourceId: Int) {
        val model = mviewModel
        if (model != null) {
            val spinner = areaSpinner
            if (spinner != null) {
                spinner.selectedItemPosition
                val addressEdit = areaEdit
                if (addressEdit != null) {
                    addressEdit.text
                    if (addressEdit.text != null) {
                        addressEdit.text.toString()
                        val spinnerPosition = spinner.selectedItemPosition
                        val address = addressEdit.text.toString()
                        val error = when {
                            spinnerPosition <= 0 -> TextViewFormatter.getStringRes(R.string.clinic_area_valid)
                            address.isEmpty() -> TextViewFormatter.getStringRes(R.string.clinic_address_valid)
                            else -> null
                        }
                        // The error goes out as a one-shot FAILURE event on areaLiveData; nothing
                        // is stored.
                        if (error != null) {
                            model.areaLiveData.setValue(SingleEvent(Resource<Any>(Status.FAILURE, error)))
                        } else {
                            // The spinner position is used directly as the index into areaList. If
                            // arguments is null, the puts are skipped and navigate receives null.
                            model.arguments?.putString(
                                    "reg_dr_clinic_area_id",
                                    model.areaList[spinnerPosition].id
                            )
                            model.arguments?.putString("reg_dr_clinic_address", address)
                            model.navigate(
                                    RouteDestination.Register.SetClinicTimeFragment,
                                    model.arguments
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the full-rebind bit does any work. A view-model change alone updates no view, since the
     * click reads mviewModel when it happens.
     */
    final override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        if (dirtyFlagsLocal and 0x2L != 0L) {
            this.saveButton.setOnClickListener(mCallback1)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered here, so no property change causes a rebind.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setViewModel(viewModel: SetUpClinicAreaViewModel?) {
        this.mviewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(640)
        super.requestRebind()
    }

    companion object {

        // Maps view ids to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Slot 3 holds the branding include bound in init, and slots 10 and 14 back areaSpinner
         * and areaEdit.
         */
        init {
            sViewsWithIds.put(R.id.headerLogo, 3)
            sViewsWithIds.put(R.id.constraint_layout_clinic_location_area, 4)
            sViewsWithIds.put(R.id.image_area_big, 5)
            sViewsWithIds.put(R.id.text_area_header, 6)
            sViewsWithIds.put(R.id.text_area_sub_header, 7)
            sViewsWithIds.put(R.id.constraint_layout_area_spinner, 8)
            sViewsWithIds.put(R.id.image_area, 9)
            sViewsWithIds.put(R.id.spinner_area, 10)
            sViewsWithIds.put(R.id.image_arrow, 11)
            sViewsWithIds.put(R.id.constraint_layout_address, 12)
            sViewsWithIds.put(R.id.image_address_drawable, 13)
            sViewsWithIds.put(R.id.edit_address, 14)
        }
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as SetUpClinicAreaViewModel?)
            else -> return false
        }
        return true
    }
}
