/*
 * Binds the previous-prescription dialog layout to a PrevRxDialogFragment. A full rebind attaches
 * two click callbacks, and the callbacks read the current fragment only when clicked. Clicking
 * closeImageView dismisses the dialog. Clicking titleTextView collects the medicines marked
 * selected in the fragment's adapter and, if there are any, hands them with the view model's
 * selected position to the newWritePrescriptionFragment back stack entry through its saved state,
 * then dismisses. No observable fields are tracked, so the flags record only the fragment
 * assignment and full rebinds.
 */
package com.talrilor.kivihealth.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxDialogFragment
import com.talrilor.kivihealth.utils.KiviUtils

class FragmentPrevRxDialogBindingImpl : FragmentPrevRxDialogBinding, OnClickListener.Listener {
    val mCallback6: OnClickListener
    val mCallback7: OnClickListener

    /**
     * Bit 0x1 marks a new dialog fragment and bit 0x2 a full rebind. The starting value is
     * overwritten with 0x2 by the constructor's invalidateAll.
     */
    var mDirtyFlags: Long = -1

    override fun _internalCallbackOnClick(sourceId: Int) {
        if (sourceId == 1) {
            val dialogFragment: PrevRxDialogFragment? = this.mDialogFragment
            if (dialogFragment != null) {
                dialogFragment.dismiss()
            }
        } else if (sourceId == 2) {
            val dialogFragment: PrevRxDialogFragment? = this.mDialogFragment
            if (dialogFragment != null) {
                // The list stays null until the first selected medicine is found. A null list
                // after the loop, including the case of a null adapter, therefore means nothing
                // was chosen.
                var medicines: ArrayList<Medicine>? = null
                val adapter = dialogFragment.adapter
                if (adapter != null) {
                    for (m in adapter.medicines as List<Medicine>) {
                        if (m.isSelected) {
                            if (medicines == null) {
                                medicines = ArrayList()
                            }
                            medicines.add(m)
                        }
                    }
                }
                if (medicines != null && !medicines.isEmpty()) {
                    // The bundle carries keys meds and view_pos and is stored under key data in
                    // that back stack entry's saved state. getBackStackEntry throws
                    // IllegalArgumentException when newWritePrescriptionFragment is not on the
                    // back stack, so this path needs it there.
                    var bundle = Bundle()
                    bundle.putParcelableArrayList("meds", medicines)
                    bundle.putInt("view_pos", dialogFragment.mViewModel.selectedPosition)
                    NavHostFragment.findNavController(dialogFragment)
                            .getBackStackEntry(R.id.newWritePrescriptionFragment)
                            .savedStateHandle
                            .set("data", bundle)
                    dialogFragment.dismiss()
                } else {
                    // With no selection the dialog stays open and a toast is shown instead.
                    KiviUtils.showToast(dialogFragment.requireActivity(), "Please selected item")
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only the full-rebind bit attaches the listeners. Bit 0x1 from setDialogFragment alone
        // causes no view work, because the callbacks fetch mDialogFragment at click time.
        if (dirtyFlags and 2L != 0L) {
            this.closeImageView.setOnClickListener(mCallback6)
            this.titleTextView.setOnClickListener(mCallback7)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * Always false because this binding registers no observables, so no field change needs a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setDialogFragment(dialogFragment: PrevRxDialogFragment?) {
        this.mDialogFragment = dialogFragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(104)
        requestRebind()
    }

    /**
     * mapBindings fills an 8-slot array. Slots 3 to 7 come from sViewsWithIds and the rest from
     * the layout's binding tags.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds)) {}

    private constructor(component: DataBindingComponent?, view: View, objects: Array<Any?>) : super(component, view, objects[3] as ConstraintLayout, objects[5] as View, objects[1] as ImageView, objects[6] as RecyclerView, objects[2] as TextView, objects[7] as TextView) {
        this.closeImageView.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        this.titleTextView.setTag(null)
        setRootTag(view)
        // Created before invalidateAll so the first full rebind has them to attach.
        mCallback6 = OnClickListener(this, 1)
        mCallback7 = OnClickListener(this, 2)
        invalidateAll()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cl_bottom_view, 3)
            sViewsWithIds.put(R.id.tv_title, 4)
            sViewsWithIds.put(R.id.divider, 5)
            sViewsWithIds.put(R.id.rv_medicines, 6)
            sViewsWithIds.put(R.id.tv_no_data, 7)
        }
    }

    /**
     * Only the dialog variable is accepted; any other id returns false, telling the caller the
     * value was not applied here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.dialog -> setDialogFragment(variable as PrevRxDialogFragment?)
            else -> return false
        }
        return true
    }
}
