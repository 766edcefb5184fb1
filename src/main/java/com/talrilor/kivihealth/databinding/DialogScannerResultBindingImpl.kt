/*
 * Keeps the scanner-result dialog's labels, containers and button in step with a
 * ScannerObservable. Each property change becomes a bit in mDirtyFlags, and executeBindings later
 * reads only the properties whose bits are set and writes them to their views.
 * setScannerObservable registers the object under local field id 0, so its change events come back
 * through onFieldChange and onChangeScannerObservable, which map each field id to one of 24
 * property bits. Bit 0x1 (the whole observable) and bit 0x2000000 (full invalidation) are part of
 * every view's mask, so either one refreshes every view. The lock on this guards mDirtyFlags
 * across setter, callbacks and binding pass.
 */
package com.talrilor.kivihealth.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.utils.ScannerObservable

class DialogScannerResultBindingImpl : DialogScannerResultBinding {

    /**
     * Receives the views already found and passes them straight to the superclass. No mapping from
     * the root happens here, and no binding pass is requested.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?, actionButton: Button?,
            containerPrimary: ConstraintLayout?, containerSecondary: ConstraintLayout?, containerTertiary: ConstraintLayout?,
            textLabel1: TextView?, textLabel10: TextView?, textLabel11: TextView?, textLabel12: TextView?,
            textLabel13: TextView?, textLabel14: TextView?, textLabel15: TextView?, textLabel16: TextView?,
            textLabel17: TextView?, textLabel18: TextView?, textLabel2: TextView?, textLabel3: TextView?,
            textLabel4: TextView?, textLabel5: TextView?, textLabel6: TextView?, textLabel7: TextView?,
            textLabel8: TextView?, textLabel9: TextView?) : super(bindingComponent, root, actionButton,
            containerPrimary, containerSecondary, containerTertiary, textLabel1, textLabel10, textLabel11, textLabel12,
            textLabel13, textLabel14, textLabel15, textLabel16, textLabel17, textLabel18, textLabel2, textLabel3,
            textLabel4, textLabel5, textLabel6, textLabel7, textLabel8, textLabel9)

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, leaving only bit 25, which is enough because every
            // mask in executeBindings includes 0x2000000.
            mDirtyFlags = 0x2000000L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, even a single property bit, counts as a pending binding.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setScannerObservable(ScannerObservable: ScannerObservable?) {
        // Moves change observation to this object under local id 0, the id onFieldChange switches
        // on.
        updateRegistration(0, ScannerObservable)
        this.mScannerObservable = ScannerObservable
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the observable rebinds all views, and a null
            // observable resets them to their defaults.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // Local id 0 is the only one registered; any other id falls through and returns false.
        when (localFieldId) {
            0 -> {
                return onChangeScannerObservable(`object` as ScannerObservable, fieldId)
            }
        }
        return false
    }

    // fieldId values are the generated BR ids of the observed properties
    private fun onChangeScannerObservable(ScannerObservable: ScannerObservable, fieldId: Int): Boolean {
        // Field id 0 reports that all properties changed, so the whole-object bit 0x1 is raised
        // instead of a single property bit, which refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        else if (fieldId == 465) {
            // Each further id raises one property bit. For example, id 465 sets 0x2, which only
            // the corporateDepartment mask 0x2000003 tests, so only textLabel3 is rewritten.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        else if (fieldId == 87) {
            // Id 87 sets 0x4, the corporateVisibility bit, which drives containerPrimary's
            // visibility and nothing else.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        else if (fieldId == 141) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        else if (fieldId == 88) {
            // Id 88 sets 0x10, which is tested only by the corporateId mask 0x2000011 that feeds
            // textLabel11.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        else if (fieldId == 487) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        else if (fieldId == 100) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        else if (fieldId == 649) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        else if (fieldId == 645) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        else if (fieldId == 646) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        else if (fieldId == 647) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        else if (fieldId == 648) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        else if (fieldId == 85) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        else if (fieldId == 71) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        else if (fieldId == 72) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        else if (fieldId == 73) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        else if (fieldId == 65) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        else if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        else if (fieldId == 522) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        else if (fieldId == 533) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        else if (fieldId == 532) {
            synchronized(this) {
                // Id 532 sets 0x100000, the statusText bit. textLabel4 also depends on the
                // statusIcon and statusTextColor bits, so each of its three properties refreshes
                // on its own.
                mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        else if (fieldId == 534) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        else if (fieldId == 643) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
            }
            return true
        }
        else if (fieldId == 35) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L
            }
            return true
        }
        else if (fieldId == 576) {
            // Id 576 raises the highest property bit, 0x1000000, which is tested by the
            // futureVisibility mask 0x3000001 for textLabel2.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L
            }
            return true
        }
        // An unlisted id changes no flag, and returning false reports that the change needs no
        // rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a change raised while
            // views are being written sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val scannerObservableClinicName: String?
        val scannerObservableTodayVisibility: Int
        val scannerObservableCoWinId: String?
        val scannerObservableCorporateVisibility: Int
        // Text values and the icon default to null, visibilities and the colour to 0, and
        // cancelled to false.
        val scannerObservableStatusIcon: Drawable?
        val scannerObservableCareMemberId: String?
        val scannerObservableCorporateId: String?
        val scannerObservableStatusText: String?
        val scannerObservableAppointmentTime: String?
        val scannerObservableStatusIconVisibility: Int
        val scannerObservableCareStatus: String?
        val scannerObservablePatientName: String?
        val scannerObservableCorporateCode: String?
        val scannerObservableCareVisibility: Int
        val scannerObservableCorporateDepartment: String?
        val scannerObservableCorporateName: String?
        val scannerObservablePatientIdNumber: String?
        val scannerObservableCancelled: Boolean
        val scannerObservableCareProgramCode: String?
        val scannerObservableCareTier: String?
        val scannerObservableFutureVisibility: Int
        val scannerObservableCoWinDoseNumber: String?
        val scannerObservableCoWinBeneficiaryId: String?
        val scannerObservableStatusTextColor: Int

        // Read once into a local, so every property read in this pass comes from the same
        // reference.
        val scannerObservable = mScannerObservable

        // 0x3ffffff covers bits 0 to 25, so this branch runs whenever anything is dirty. Inside
        // it, each property is read only if its own bit, bit 0 or bit 25 is set; otherwise it
        // keeps its default.
        if ((dirtyFlags and 0x3ffffffL) != 0L) {
            // Example: the clinicName mask 0x2010001 is bits 25, 16 and 0. After only id 65
            // (0x10000) it is read and textLabel1 rewritten, while a pass with only 0x4 set leaves
            // it null and never touches textLabel1.
            scannerObservableClinicName = if ((dirtyFlags and 0x2010001L) != 0L && scannerObservable != null) scannerObservable.clinicName else null
            // With a null observable, every value here is null, 0 or false. A visibility of 0 is
            // View.VISIBLE, so views stay visible with empty text.
            scannerObservableTodayVisibility = if ((dirtyFlags and 0x2800001L) != 0L && scannerObservable != null) scannerObservable.todayVisibility else 0
            scannerObservableCoWinId = if ((dirtyFlags and 0x2000101L) != 0L && scannerObservable != null) scannerObservable.coWinId else null
            scannerObservableCorporateVisibility = if ((dirtyFlags and 0x2000005L) != 0L && scannerObservable != null) scannerObservable.corporateVisibility else 0
            scannerObservableStatusIcon = if ((dirtyFlags and 0x2080001L) != 0L && scannerObservable != null) scannerObservable.statusIcon else null
            scannerObservableCareMemberId = if ((dirtyFlags and 0x2000009L) != 0L && scannerObservable != null) scannerObservable.careMemberId else null
            scannerObservableCorporateId = if ((dirtyFlags and 0x2000011L) != 0L && scannerObservable != null) scannerObservable.corporateId else null
            scannerObservableStatusText = if ((dirtyFlags and 0x2100001L) != 0L && scannerObservable != null) scannerObservable.statusText else null
            scannerObservableAppointmentTime = if ((dirtyFlags and 0x2020001L) != 0L && scannerObservable != null) scannerObservable.appointmentTime else null
            scannerObservableStatusIconVisibility = if ((dirtyFlags and 0x2400001L) != 0L && scannerObservable != null) scannerObservable.statusIconVisibility else 0
            scannerObservableCareStatus = if ((dirtyFlags and 0x2008001L) != 0L && scannerObservable != null) scannerObservable.careStatus else null
            scannerObservablePatientName = if ((dirtyFlags and 0x2000021L) != 0L && scannerObservable != null) scannerObservable.patientName else null
            scannerObservableCorporateCode = if ((dirtyFlags and 0x2004001L) != 0L && scannerObservable != null) scannerObservable.corporateCode else null
            scannerObservableCareVisibility = if ((dirtyFlags and 0x2000081L) != 0L && scannerObservable != null) scannerObservable.careVisibility else 0
            scannerObservableCorporateDepartment = if ((dirtyFlags and 0x2000003L) != 0L && scannerObservable != null) scannerObservable.corporateDepartment else null
            scannerObservableCorporateName = if ((dirtyFlags and 0x2000041L) != 0L && scannerObservable != null) scannerObservable.corporateName else null
            scannerObservablePatientIdNumber = if ((dirtyFlags and 0x2001001L) != 0L && scannerObservable != null) scannerObservable.patientIdNumber else null
            // A default of false clears the strike-through on textLabel16 when the observable is
            // null.
            scannerObservableCancelled = if ((dirtyFlags and 0x2040001L) != 0L && scannerObservable != null) scannerObservable.cancelled else false
            scannerObservableCareProgramCode = if ((dirtyFlags and 0x2002001L) != 0L && scannerObservable != null) scannerObservable.careProgramCode else null
            scannerObservableCareTier = if ((dirtyFlags and 0x2000401L) != 0L && scannerObservable != null) scannerObservable.careTier else null
            scannerObservableFutureVisibility = if ((dirtyFlags and 0x3000001L) != 0L && scannerObservable != null) scannerObservable.futureVisibility else 0
            scannerObservableCoWinDoseNumber = if ((dirtyFlags and 0x2000201L) != 0L && scannerObservable != null) scannerObservable.coWinDoseNumber else null
            scannerObservableCoWinBeneficiaryId = if ((dirtyFlags and 0x2000801L) != 0L && scannerObservable != null) scannerObservable.coWinBeneficiaryId else null
            scannerObservableStatusTextColor = if ((dirtyFlags and 0x2200001L) != 0L && scannerObservable != null) scannerObservable.statusTextColor else 0
        }
        else {
            // This branch runs only when dirtyFlags is 0. Every mask test below then fails, so
            // these defaults are never written to a view.
            scannerObservableClinicName = null
            scannerObservableTodayVisibility = 0
            scannerObservableCoWinId = null
            scannerObservableCorporateVisibility = 0
            scannerObservableStatusIcon = null
            scannerObservableCareMemberId = null
            scannerObservableCorporateId = null
            scannerObservableStatusText = null
            scannerObservableAppointmentTime = null
            scannerObservableStatusIconVisibility = 0
            scannerObservableCareStatus = null
            scannerObservablePatientName = null
            scannerObservableCorporateCode = null
            scannerObservableCareVisibility = 0
            scannerObservableCorporateDepartment = null
            scannerObservableCorporateName = null
            scannerObservablePatientIdNumber = null
            scannerObservableCancelled = false
            scannerObservableCareProgramCode = null
            scannerObservableCareTier = null
            scannerObservableFutureVisibility = 0
            scannerObservableCoWinDoseNumber = null
            scannerObservableCoWinBeneficiaryId = null
            scannerObservableStatusTextColor = 0
        }
        // Each view write tests the same mask as the value it uses, so a value left at its default
        // because its bit was clear is never applied to a view.
        if ((dirtyFlags and 0x2800001L) != 0L) {
            this.actionButton.setVisibility(scannerObservableTodayVisibility)
        }
        if ((dirtyFlags and 0x2000005L) != 0L) {
            // containerPrimary follows the bit-2 property and containerSecondary the bit-7
            // property, so either container can change without touching any label.
            this.containerPrimary.setVisibility(scannerObservableCorporateVisibility)
        }
        if ((dirtyFlags and 0x2000081L) != 0L) {
            this.containerSecondary.setVisibility(scannerObservableCareVisibility)
        }
        if ((dirtyFlags and 0x2010001L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel1, scannerObservableClinicName)
        }
        if ((dirtyFlags and 0x2001001L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel10, scannerObservablePatientIdNumber)
        }
        if ((dirtyFlags and 0x2000011L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel11, scannerObservableCorporateId)
        }
        if ((dirtyFlags and 0x2002001L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel12, scannerObservableCareProgramCode)
        }
        if ((dirtyFlags and 0x2004001L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel13, scannerObservableCorporateCode)
        }
        if ((dirtyFlags and 0x2008001L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel14, scannerObservableCareStatus)
        }
        if ((dirtyFlags and 0x2000021L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel15, scannerObservablePatientName)
        }
        if ((dirtyFlags and 0x2020001L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel16, scannerObservableAppointmentTime)
        }
        // textLabel16 has two separate masks. The appointmentTime bit rewrites its text and the
        // cancelled bit only changes its paint flags, so toggling cancellation leaves the time
        // text as it is.
        if ((dirtyFlags and 0x2040001L) != 0L) {
            // strike through the text when cancelled (0x10 is the strike-through paint flag)
            val view: TextView = this.textLabel16
            if (scannerObservableCancelled) {
                view.paintFlags = view.paintFlags or 0x10
            } else {
                // Clearing with the inverted bit leaves every other paint flag as it was.
                view.paintFlags = view.paintFlags and 0x10.inv()
            }
        }
        if ((dirtyFlags and 0x2000041L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel17, scannerObservableCorporateName)
        }
        if ((dirtyFlags and 0x2000009L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel18, scannerObservableCareMemberId)
        }
        // futureVisibility owns bit 24, which sits next to bit 25, so its mask reads 0x3000001
        // instead of the 0x2…1 form of the others.
        if ((dirtyFlags and 0x3000001L) != 0L) {
            this.textLabel2.setVisibility(scannerObservableFutureVisibility)
        }
        if ((dirtyFlags and 0x2000003L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel3, scannerObservableCorporateDepartment)
        }
        // Background, text and colour of textLabel4 come from bits 19, 20 and 21, so any one can
        // change without rewriting the other two.
        if ((dirtyFlags and 0x2080001L) != 0L) {
            this.textLabel4.setBackground(scannerObservableStatusIcon)
        }
        if ((dirtyFlags and 0x2100001L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel4, scannerObservableStatusText)
        }
        if ((dirtyFlags and 0x2200001L) != 0L) {
            // With a null observable the colour is 0, which as an ARGB value is fully transparent.
            this.textLabel4.setTextColor(scannerObservableStatusTextColor)
        }
        if ((dirtyFlags and 0x2400001L) != 0L) {
            // Only the visibility of textLabel5 is bound; its text is not set here.
            this.textLabel5.setVisibility(scannerObservableStatusIconVisibility)
        }
        if ((dirtyFlags and 0x2000101L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel6, scannerObservableCoWinId)
        }
        if ((dirtyFlags and 0x2000201L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel7, scannerObservableCoWinDoseNumber)
        }
        if ((dirtyFlags and 0x2000401L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel8, scannerObservableCareTier)
        }
        if ((dirtyFlags and 0x2000801L) != 0L) {
            TextViewBindingAdapter.setText(this.textLabel9, scannerObservableCoWinBeneficiaryId)
        }
    }

    /**
     * Starts at 0, so hasPendingBindings reports false until a setter, a change event or
     * invalidateAll raises a bit.
     */
    @JvmField
    var mDirtyFlags: Long = 0L
    /* flag mapping
        flag 0 (0x1L): scannerObservable
        flag 1 (0x2L): scannerObservable.corporateDepartment
        flag 2 (0x4L): scannerObservable.corporateVisibility
        flag 3 (0x8L): scannerObservable.careMemberId
        flag 4 (0x10L): scannerObservable.corporateId
        flag 5 (0x20L): scannerObservable.patientName
        flag 6 (0x40L): scannerObservable.corporateName
        flag 7 (0x80L): scannerObservable.careVisibility
        flag 8 (0x100L): scannerObservable.coWinId
        flag 9 (0x200L): scannerObservable.coWinDoseNumber
        flag 10 (0x400L): scannerObservable.careTier
        flag 11 (0x800L): scannerObservable.coWinBeneficiaryId
        flag 12 (0x1000L): scannerObservable.patientIdNumber
        flag 13 (0x2000L): scannerObservable.careProgramCode
        flag 14 (0x4000L): scannerObservable.corporateCode
        flag 15 (0x8000L): scannerObservable.careStatus
        flag 16 (0x10000L): scannerObservable.clinicName
        flag 17 (0x20000L): scannerObservable.appointmentTime
        flag 18 (0x40000L): scannerObservable.cancelled
        flag 19 (0x80000L): scannerObservable.statusIcon
        flag 20 (0x100000L): scannerObservable.statusText
        flag 21 (0x200000L): scannerObservable.statusTextColor
        flag 22 (0x400000L): scannerObservable.statusIconVisibility
        flag 23 (0x800000L): scannerObservable.todayVisibility
        flag 24 (0x1000000L): scannerObservable.futureVisibility
        flag 25 (0x2000000L): null
    flag mapping end*/

    companion object {
        @JvmStatic
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.corporateGuideLine, 22)
            put(R.id.textEmpIdHeader, 23)
            put(R.id.textCorporateNameHeader, 24)
            put(R.id.textCowinRelationHeader, 25)
            put(R.id.textDepartmentHeader, 26)
            put(R.id.barrierCorporateDetails, 27)
            put(R.id.weCareGuideLine, 28)
            put(R.id.textWeCareIdHeader, 29)
            put(R.id.textWeCareNameHeader, 30)
            put(R.id.textWeCareRelationHeader, 31)
            put(R.id.textWeCareStatusHeader, 32)
            put(R.id.barrierWeCare, 33)
            put(R.id.guideLine, 34)
            put(R.id.textContactHeader, 35)
            put(R.id.textCowinBeneficiaryHeader, 36)
            put(R.id.barrierCowinBeneficiary, 37)
            put(R.id.textCowinContactHeader, 38)
            put(R.id.barrierCowinContact, 39)
            put(R.id.textCowinRegisteredNameHeader, 40)
            put(R.id.barrierCowinRegisteredName, 41)
            put(R.id.textCenterNameHeader, 42)
            put(R.id.barrierCenterName, 43)
            put(R.id.textDateTimeHeader, 44)
            put(R.id.barrierDateTime, 45)
            put(R.id.textStatusHeader, 46)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the observable variable id is accepted and any other id returns false; a value that
        // is not a ScannerObservable makes the cast throw.
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setScannerObservable(variable as ScannerObservable?)
            else -> return false
        }
        return true
    }
}
