/*
 * Binds the prescription-save dialog layout: it finds the dialog's views, attaches two click
 * listeners, and turns each click into either dismissing the attached PrescriptionSaveDialog or
 * saving a prescription through its AddEhrSharedViewModel. mDirtyFlags is the shared state.
 * invalidateAll sets bit 0x2, and executeBindings uses that bit to wire the listeners. setDialog
 * raises bit 0x1, which no binding step reads. Clicks reach _internalCallbackOnClick with the id
 * given to each OnClickListener, and mDialog is read only when a click arrives, so setDialog can
 * run before or after the first binding pass.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.ehr.PrescriptionSaveDialog
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel

class DialogSavePrescriptionBindingImpl : DialogSavePrescriptionBinding, OnClickListener.Listener {

    /**
     * Collects 25 view slots from the root. Indices 0 to 2 are tagged views and 3 to 24 come from
     * sViewsWithIds, so a layout change must keep the id table and the casts below in step.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>?) : super(bindingComponent, root
            , bindings!![1] as Button?
            , bindings!![2] as Button?
            , bindings!![16] as AppCompatCheckBox?
            , bindings!![10] as AppCompatCheckBox?
            , bindings!![13] as AppCompatCheckBox?
            , bindings!![6] as AppCompatSpinner?
            , bindings!![11] as View?
            , bindings!![21] as View?
            , bindings!![20] as AppCompatRadioButton?
            , bindings!![23] as AppCompatRadioButton?
            , bindings!![0] as ConstraintLayout?
            , bindings!![4] as TextView?
            , bindings!![14] as View?
    ) {
        // The located views have their tags cleared, and the root is then tagged with this
        // binding.
        this.saveButton.setTag(null)
        this.cancelButton.setTag(null)
        this.rootLayout.setTag(null)
        setRootTag(root)
        // listeners
        mCallback10 = OnClickListener(this, 2)
        // mCallback9 reports id 1 and mCallback10 reports id 2, the numbers
        // _internalCallbackOnClick branches on.
        mCallback9 = OnClickListener(this, 1)
        // Without this call, bit 0x2 would never be set and executeBindings would leave both
        // buttons without listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: the result is only bit 0x2, which is the one bit
            // executeBindings acts on.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only bit 0x1 is raised, and executeBindings ignores it; the new dialog takes effect because
     * click handling reads mDialog when the click arrives.
     */
    override fun setDialog(Dialog: PrescriptionSaveDialog?) {
        this.mDialog = Dialog
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(104)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change raised during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            this.saveButton.setOnClickListener(mCallback9)
            this.cancelButton.setOnClickListener(mCallback10)
        }
    }

    override fun _internalCallbackOnClick(sourceView: Int) {
        // Id 1 only dismisses the dialog. Id 2 gathers the dialog's choices and saves them. Any
        // other id does nothing.
        if (sourceView != 1) {
            if (sourceView == 2) {
                // localize variables for thread safety
                val dialog = mDialog
                // When no dialog has been set, the click is ignored.
                if (dialog != null) {
                    // The cast throws if the dialog's view model is of another type.
                    val addEhrSharedViewModel = dialog.getViewModel() as AddEhrSharedViewModel
                    val mRadioOne = dialog.binding.radioOne.isChecked
                    // For example, radioOne checked gives "In-Clinic", and radioOne unchecked
                    // gives "Tele-Consultation" whatever the other radio button shows.
                    val visitType = if (mRadioOne) "In-Clinic" else "Tele-Consultation"
                    val shareViaSMS = dialog.binding.checkboxTwo.isChecked
                    val shareViaEmail = dialog.binding.checkboxOne.isChecked
                    val activityIcon = dialog.binding.checkboxThree.isChecked
                    val consultantId = dialog.selectedConsultantId
                    addEhrSharedViewModel.savePrescription(visitType, shareViaSMS, activityIcon, shareViaEmail, consultantId)
                }
            }
        } else {
            mDialog?.dismiss()
        }
    }

    companion object {
        @JvmStatic
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.textTitle, 3)
            put(R.id.textConsultingDoctor, 4)
            put(R.id.consultingDoctorFrame, 5)
            put(R.id.consulting_doctor_spinner, 6)
            put(R.id.tvShareVia, 7)
            put(R.id.share_via, 8)
            put(R.id.email, 9)
            put(R.id.cbEmail, 10)
            put(R.id.emailView, 11)
            put(R.id.whatsapp, 12)
            put(R.id.cbWhatsapp, 13)
            put(R.id.whatsappView, 14)
            put(R.id.app, 15)
            put(R.id.cbApp, 16)
            put(R.id.tvAppointmentType, 17)
            put(R.id.appointment_type, 18)
            put(R.id.in_clinic, 19)
            put(R.id.rbInClinic, 20)
            put(R.id.inClinicView, 21)
            put(R.id.teleConsultation, 22)
            put(R.id.rbTeleConsultation, 23)
            put(R.id.guideline, 24)
        }
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any binding
     * pass.
     */
    var mDirtyFlags: Long = -1L
    // listeners
    val mCallback10: OnClickListener
    val mCallback9: OnClickListener

    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the dialog variable id is accepted and any other id returns false; a value that is
        // not a PrescriptionSaveDialog makes the cast throw.
        when (variableId) {
            com.talrilor.kividoctors.BR.dialog -> setDialog(variable as PrescriptionSaveDialog?)
            else -> return false
        }
        return true
    }
}
