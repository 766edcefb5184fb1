/*
 * Keeps the add-patient screen's views and three included sub-layouts in step with an
 * AddEditPatientObservable, and routes taps to an AddPatientActivity. Changes arrive through
 * onFieldChange, setObservable and setActivity. Each of these ORs bits into dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. Text typed into the edit fields flows back through
 * InverseBindingListeners that write an observable property and notify its id, and taps go through
 * numbered OnClickListener callbacks into _internalCallbackOnClick. Bit 0x100000000000 marks a
 * full rebind; invalidateAll sets it at the end of construction, and only that bit attaches the
 * listeners and text watchers.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.imageview.ShapeableImageView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.patients.add.AddEditPatientObservable
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.view.InterceptEditText
import com.talrilor.kivihealth.view.NoMenuEditText

/**
 * Primary constructor: it receives the 74-slot array from mapBindings and casts chosen slots to
 * the base class's view and included-binding fields. If the array came from a different layout, an
 * entry of the wrong type throws ClassCastException here. The array stays visible to init, which
 * also clears the tags on slots 0 and 2; those slots have no field.
 */
class ActivityAddPatientNewBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ActivityAddPatientNewBinding(
    component, view, os[55] as View, os[54] as View, os[1] as Button, os[38] as ConstraintLayout,
    os[37] as ConstraintLayout, os[46] as View, os[36] as NoMenuEditText,
    os[14] as NoMenuEditText, os[12] as NoMenuEditText, os[35] as TextView,
    os[25] as EditText, os[34] as TextView, os[27] as EditText, os[11] as InterceptEditText,
    os[13] as TextView, os[30] as NoMenuEditText, os[3] as NoMenuEditText,
    os[9] as NoMenuEditText, os[10] as NoMenuEditText, os[20] as EditText, os[16] as EditText,
    os[32] as NoMenuEditText, os[31] as TextView, os[5] as NoMenuEditText,
    os[28] as NoMenuEditText, os[4] as NoMenuEditText, os[33] as NoMenuEditText,
    os[21] as TextView, os[29] as NoMenuEditText, os[23] as TextView, os[18] as EditText,
    os[47] as ShapeableImageView, os[26] as TextView, os[19] as TextView, os[17] as TextView,
    os[8] as TextView, os[15] as TextView, os[22] as TextView, os[24] as TextView,
    os[42] as LayoutAdvanceDetailAddPatientBinding, os[40] as LayoutCorporateDetailAddPatientBinding,
    os[41] as LayoutCowinDetailAddPatientBinding, os[7] as RadioButton, os[6] as RadioButton,
    os[44] as NestedScrollView, os[39] as TextView, os[43] as TextView,
    os[49] as TextView, os[48] as TextView), OnClickListener.Listener {

    /**
     * Public entry point. mapBindings walks the inflated tree under view and uses sIncludes and
     * sViewsWithIds to place each view and included binding at its index. It then hands the filled
     * array to the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 74, sIncludes, sViewsWithIds)
    )

    /**
     * Bit set of parts that need a refresh, guarded by synchronized(this). 0x1 and 0x2 come from
     * local fields 0 and 1, 0x4 from the observable as a whole and 0x8 from local field 3. 0x10
     * comes from setActivity, and 0x20 up to 0x80000000000 each come from one observable property.
     * 0x100000000000 means rebind everything. The field starts with every bit set; init's
     * invalidateAll replaces that with the full-rebind bit alone.
     */
    private var dirtyFlags: Long = -1

    /**
     * Called when a registered observable reports a change; localFieldId says which registration
     * sent it, and 2 is the one setObservable makes. Returning true marks this binding for a
     * rebind, and false ignores the event. Unknown local ids fall through to false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCorporateDetail(fieldId)
            1 -> return onChangeCowinDetail(fieldId)
            2 -> return onChangeObservable(fieldId)
            3 -> {
                // For local field 3, only a whole-object change (field id 0) counts; every
                // single-property change is dropped.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Only field id 0 sets the bit; any other id from this source returns false and triggers
     * nothing.
     */
    private fun onChangeCorporateDetail(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same rule as the corporate handler, but it sets bit 0x2.
     */
    private fun onChangeCowinDetail(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    // Maps each changed property id of the observable to its dirty flag bit
    private fun onChangeObservable(fieldId: Int): Boolean {
        // Field id 0 means every property changed, so it sets 0x4, which every property mask in
        // executeBindings includes, and they all refresh. Each other id sets one bit. For example,
        // id 145 sets 0x40, and the next pass then reads observable.firstName into stateEdit under
        // mask 0x100000000044. An id not listed returns false and causes no rebind.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
            494 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
            145 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
            439 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
            241 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
            156 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
            160 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }
            158 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                return true
            }
            159 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
                return true
            }
            84 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
                return true
            }
            21 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
                return true
            }
            111 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
                return true
            }
            112 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
                return true
            }
            19 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
                return true
            }
            20 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
                return true
            }
            86 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000L
                }
                return true
            }
            90 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100000L
                }
                return true
            }
            157 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200000L
                }
                return true
            }
            167 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
                return true
            }
            652 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800000L
                }
                return true
            }
            161 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000000L
                }
                return true
            }
            464 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000000L
                }
                return true
            }
            632 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000000L
                }
                return true
            }
            511 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000000L
                }
                return true
            }
            29 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000000L
                }
                return true
            }
            75 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000000L
                }
                return true
            }
            262 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000000L
                }
                return true
            }
            503 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000000L
                }
                return true
            }
            138 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100000000L
                }
                return true
            }
            171 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200000000L
                }
                return true
            }
            170 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400000000L
                }
                return true
            }
            169 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800000000L
                }
                return true
            }
            446 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000000000L
                }
                return true
            }
            61 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000000000L
                }
                return true
            }
            60 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000000000L
                }
                return true
            }
            25 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000000000L
                }
                return true
            }
            24 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000000000L
                }
                return true
            }
            10 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000000000L
                }
                return true
            }
            14 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000000000L
                }
                return true
            }
            15 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Swaps the observed object. updateRegistration(2, ...) moves the change listener from the old
     * observable to the new one under local field 2, so later property changes reach
     * onChangeObservable. Bit 0x4 makes the next pass reread every observable-backed value and
     * hand the object to all three includes. With a null argument that pass writes null texts,
     * visibility 0 (View.VISIBLE) and enabled false.
     */
    override fun setObservable(Observable: AddEditPatientObservable?) {
        updateRegistration(2, Observable)
        this.mObservable = Observable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        // Notifies listeners on this binding itself. requestRebind then schedules executeBindings
        // rather than running it at once, so several setter calls in a row can share one pass.
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    /**
     * Reports pending work if any own bit is set or if any of the three includes has pending
     * bindings. The lock covers only the read of dirtyFlags; the includes are asked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (corporateDetailLayout.hasPendingBindings()) {
            return true
        }
        if (cowinDetailLayout.hasPendingBindings()) {
            return true
        }
        return if (advanceDetailLayout.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Assigns the full-rebind bit rather than ORing it in. Every mask in executeBindings contains
     * that bit, so nothing set earlier is skipped. The includes are invalidated too, and the next
     * pass rewrites every view and attaches the listeners again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100000000000L
        }
        corporateDetailLayout.invalidateAll()
        cowinDetailLayout.invalidateAll()
        advanceDetailLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the owner down so the three included bindings observe the same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        corporateDetailLayout.setLifecycleOwner(lifecycleOwner)
        cowinDetailLayout.setLifecycleOwner(lifecycleOwner)
        advanceDetailLayout.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        // Copies the flags and clears them in one locked step. A change that arrives while this
        // pass runs sets fresh bits, and the next pass handles it instead of losing it.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Both variables are read once, so the whole pass works on one activity and one observable
        // even if a setter runs meanwhile.
        val activity = mActivity
        val observable = mObservable
        // Locals keep their defaults (null, 0, false) when the observable is null or their bit is
        // clear, and a default is written to a view only when that view's mask is set. Local names
        // do not follow the properties they hold, so trace each one from its read to its setter.
        // For example, gender holds identityNumber and goes to genderEdit, and lastName holds
        // ageText and goes to lastNameEdit.
        var submitText: String? = null
        var gender: String? = null
        var occupationLabelText: String? = null
        var bmiLabelText: String? = null
        var occupation: String? = null
        var corporateVisibility = 0
        var pinCode: String? = null
        var lastNameEnabled = false
        var pinVisibility = 0
        var advanceText: String? = null
        var middleName: String? = null
        var cowinVisibility = 0
        var ageVisibility = 0
        var advanceVisibility = 0
        var country: String? = null
        var emailLabelText: String? = null
        var bloodGroup: String? = null
        var lastName: String? = null
        var referral: String? = null
        var city: String? = null
        var mobileLabelTag: String? = null
        var addressLabelText: String? = null
        var weight: String? = null
        var dob: String? = null
        var genderLabelTag: String? = null
        var emailLabelTag: String? = null
        var firstName: String? = null
        var height: String? = null
        var emailVisibility = 0
        var detail: String? = null
        var mobileLabelText: String? = null
        var idNumber: String? = null
        var address: String? = null
        var email: String? = null
        var genderTypeOne = false
        var genderTypeZero = false
        var addressLabelTag: String? = null
        var age: String? = null
        var state: String? = null
        var genderLabelText: String? = null
        // The outer mask covers 0x4, every single-property bit and the full-rebind bit. A pass
        // caused only by setActivity or by local fields 0, 1 or 3 therefore skips every observable
        // read.
        if (dirtyFlags and 0x1fffffffffe4L != 0L) {
            // Each mask is the full-rebind bit plus 0x4 plus the property's own bit. For example,
            // 0x100000000024 = 0x100000000000 + 0x20 + 0x4, where 0x20 comes from property id 494.
            // The read reruns after invalidateAll, after a new or wholly changed observable, or
            // when that one property changes. The same mask guards the matching view write further
            // down.
            if (dirtyFlags and 0x100000000024L != 0L && observable != null) {
                submitText = observable.submitText
            }
            if (dirtyFlags and 0x100800000004L != 0L && observable != null) {
                gender = observable.identityNumber
            }
            if (dirtyFlags and 0x100008000004L != 0L && observable != null) {
                occupationLabelText = observable.species
            }
            if (dirtyFlags and 0x100002000004L != 0L && observable != null) {
                bmiLabelText = observable.patientGroupNames
            }
            if (dirtyFlags and 0x100080000004L != 0L && observable != null) {
                occupation = observable.skypeId
            }
            if (dirtyFlags and 0x100000080004L != 0L && observable != null) {
                // Include visibilities come from two properties: corporateDetailsVisibility goes
                // to corporateDetailLayout's root, and observable.corporateVisibility (local
                // cowinVisibility) goes to cowinDetailLayout's root.
                corporateVisibility = observable.corporateDetailsVisibility
            }
            if (dirtyFlags and 0x100000000804L != 0L && observable != null) {
                pinCode = observable.guardianFirstName
            }
            if (dirtyFlags and 0x100000020004L != 0L && observable != null) {
                lastNameEnabled = observable.ageEditable
            }
            if (dirtyFlags and 0x100000000404L != 0L && observable != null) {
                pinVisibility = observable.guardianVisibility
            }
            // advanceText and advanceVisibility use bits 0x40000000000 and 0x80000000000, from
            // property ids 14 and 15. They feed addressHintLabel and the advance include's root.
            if (dirtyFlags and 0x140000000004L != 0L && observable != null) {
                advanceText = observable.advanceText
            }
            if (dirtyFlags and 0x100000004004L != 0L && observable != null) {
                middleName = observable.alternateContact
            }
            if (dirtyFlags and 0x100000100004L != 0L && observable != null) {
                cowinVisibility = observable.corporateVisibility
            }
            if (dirtyFlags and 0x100000200004L != 0L && observable != null) {
                ageVisibility = observable.guardianDetailsVisibility
            }
            if (dirtyFlags and 0x180000000004L != 0L && observable != null) {
                advanceVisibility = observable.advanceVisibility
            }
            if (dirtyFlags and 0x100000001004L != 0L && observable != null) {
                country = observable.guardianLastName
            }
            if (dirtyFlags and 0x104000000004L != 0L && observable != null) {
                emailLabelText = observable.city
            }
            if (dirtyFlags and 0x100000000104L != 0L && observable != null) {
                bloodGroup = observable.lastName
            }
            if (dirtyFlags and 0x100000040004L != 0L && observable != null) {
                lastName = observable.ageText
            }
            if (dirtyFlags and 0x100000800004L != 0L && observable != null) {
                referral = observable.weight
            }
            if (dirtyFlags and 0x100100000004L != 0L && observable != null) {
                city = observable.email
            }
            if (dirtyFlags and 0x108000000004L != 0L && observable != null) {
                mobileLabelTag = observable.areaId
            }
            if (dirtyFlags and 0x100000010004L != 0L && observable != null) {
                addressLabelText = observable.dobDisplay
            }
            if (dirtyFlags and 0x100000000084L != 0L && observable != null) {
                weight = observable.middleName
            }
            if (dirtyFlags and 0x100000400004L != 0L && observable != null) {
                dob = observable.height
            }
            if (dirtyFlags and 0x100200000004L != 0L && observable != null) {
                genderLabelTag = observable.identityTypeId
            }
            if (dirtyFlags and 0x102000000004L != 0L && observable != null) {
                emailLabelTag = observable.cityId
            }
            if (dirtyFlags and 0x120000000004L != 0L && observable != null) {
                firstName = observable.address
            }
            if (dirtyFlags and 0x100040000004L != 0L && observable != null) {
                height = observable.localId
            }
            if (dirtyFlags and 0x100004000004L != 0L && observable != null) {
                emailVisibility = observable.veterinaryVisibility
            }
            if (dirtyFlags and 0x100010000004L != 0L && observable != null) {
                detail = observable.breed
            }
            if (dirtyFlags and 0x110000000004L != 0L && observable != null) {
                mobileLabelText = observable.area
            }
            if (dirtyFlags and 0x101000000004L != 0L && observable != null) {
                idNumber = observable.nhId
            }
            if (dirtyFlags and 0x100000002004L != 0L && observable != null) {
                address = observable.contactNumber
            }
            if (dirtyFlags and 0x100020000004L != 0L && observable != null) {
                email = observable.color
            }
            // The gender type is checked even with a null observable, and then counts as 0, so
            // femaleRadio is checked. A value of 1 checks maleRadio. Any other value leaves
            // both unchecked.
            if (dirtyFlags and 0x100000000204L != 0L) {
                var genderType = 0
                if (observable != null) {
                    genderType = observable.gender
                }
                genderTypeOne = genderType == 1
                if (genderType == 0) {
                    genderTypeZero = true
                }
            }
            if (dirtyFlags and 0x100000008004L != 0L && observable != null) {
                addressLabelTag = observable.dob
            }
            if (dirtyFlags and 0x100001000004L != 0L && observable != null) {
                age = observable.headCircumference
            }
            if (dirtyFlags and 0x100000000044L != 0L && observable != null) {
                state = observable.firstName
            }
            if (dirtyFlags and 0x100400000004L != 0L && observable != null) {
                genderLabelText = observable.identityType
            }
        }
        // Runs only on a full rebind, so click callbacks and text watchers are attached once per
        // invalidation, not on every property change. Passing null for the before, on and after
        // hooks leaves only the inverse listener, which is called when the text changes.
        if (dirtyFlags and 0x100000000000L != 0L) {
            submitButton.setOnClickListener(saveCallback)
            topLayout.setOnClickListener(advanceCallback)
            TextViewBindingAdapter.setTextWatcher(firstNameEdit, null, null, null, firstNameEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(middleNameEdit, null, null, null, middleNameEditandroidTextAttrChanged)
            mobileLabel.setOnClickListener(areaCallback)
            emailLabel.setOnClickListener(cityCallback)
            TextViewBindingAdapter.setTextWatcher(addressEdit, null, null, null, addressEditandroidTextAttrChanged)
            // addressLabel gets two bindings: a click callback (source 2, showDobClick) and a text
            // watcher that copies its text into dobDisplay.
            addressLabel.setOnClickListener(dobCallback)
            TextViewBindingAdapter.setTextWatcher(addressLabel, null, null, null, addressLabelandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(cityEdit, null, null, null, cityEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(stateEdit, null, null, null, stateEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(pinEdit, null, null, null, pinEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(countryEdit, null, null, null, countryEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(ageEdit, null, null, null, ageEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(dobEdit, null, null, null, dobEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(genderEdit, null, null, null, genderEditandroidTextAttrChanged)
            genderLabel.setOnClickListener(identityTypesCallback)
            TextViewBindingAdapter.setTextWatcher(bloodGroupEdit, null, null, null, bloodGroupEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(heightEdit, null, null, null, heightEditandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(weightEdit, null, null, null, weightEditandroidTextAttrChanged)
            bmiLabel.setOnClickListener(patientGroupCallback)
            TextViewBindingAdapter.setTextWatcher(occupationEdit, null, null, null, occupationEditandroidTextAttrChanged)
            occupationLabel.setOnClickListener(speciesCallback)
            TextViewBindingAdapter.setTextWatcher(referralEdit, null, null, null, referralEditandroidTextAttrChanged)
        }
        if (dirtyFlags and 0x100000000024L != 0L) {
            TextViewBindingAdapter.setText(submitButton, submitText)
        }
        // When the user types in firstNameEdit, its inverse listener stores the text in address
        // and notifies id 10, which sets 0x20000000000, and this write runs on the next pass.
        // TextViewBindingAdapter.setText leaves the view untouched when the text already matches,
        // so the round trip does not loop.
        if (dirtyFlags and 0x120000000004L != 0L) {
            TextViewBindingAdapter.setText(firstNameEdit, firstName)
        }
        if (dirtyFlags and 0x100000020004L != 0L) {
            // lastNameEdit is the only view here whose enabled state is bound; a null observable
            // leaves lastNameEnabled false and disables it.
            lastNameEdit.setEnabled(lastNameEnabled)
        }
        if (dirtyFlags and 0x100000040004L != 0L) {
            TextViewBindingAdapter.setText(lastNameEdit, lastName)
        }
        if (dirtyFlags and 0x100000004004L != 0L) {
            TextViewBindingAdapter.setText(middleNameEdit, middleName)
        }
        if (dirtyFlags and 0x108000000004L != 0L) {
            // mobileLabel carries areaId as its tag and area as its text, each under its own bit
            // so either can change alone. emailLabel (cityId, city), addressLabel (dob,
            // dobDisplay) and genderLabel (identityTypeId, identityType) follow the same pairing.
            mobileLabel.setTag(mobileLabelTag)
        }
        if (dirtyFlags and 0x110000000004L != 0L) {
            TextViewBindingAdapter.setText(mobileLabel, mobileLabelText)
        }
        if (dirtyFlags and 0x100010000004L != 0L) {
            TextViewBindingAdapter.setText(mobileEdit, detail)
        }
        // One value, veterinaryVisibility, shows or hides these six views together. That includes
        // occupationLabel, which also has its own text and click binding.
        if (dirtyFlags and 0x100004000004L != 0L) {
            mobileEdit.setVisibility(emailVisibility)
            emailEdit.setVisibility(emailVisibility)
            occupationLabel.setVisibility(emailVisibility)
            titleLabel.setVisibility(emailVisibility)
            valueLabel.setVisibility(emailVisibility)
            unitLabel.setVisibility(emailVisibility)
        }
        if (dirtyFlags and 0x102000000004L != 0L) {
            emailLabel.setTag(emailLabelTag)
        }
        if (dirtyFlags and 0x104000000004L != 0L) {
            TextViewBindingAdapter.setText(emailLabel, emailLabelText)
        }
        if (dirtyFlags and 0x100020000004L != 0L) {
            TextViewBindingAdapter.setText(emailEdit, email)
        }
        if (dirtyFlags and 0x100000002004L != 0L) {
            TextViewBindingAdapter.setText(addressEdit, address)
        }
        if (dirtyFlags and 0x100000008004L != 0L) {
            addressLabel.setTag(addressLabelTag)
        }
        if (dirtyFlags and 0x100000010004L != 0L) {
            TextViewBindingAdapter.setText(addressLabel, addressLabelText)
        }
        if (dirtyFlags and 0x100100000004L != 0L) {
            TextViewBindingAdapter.setText(cityEdit, city)
        }
        if (dirtyFlags and 0x100000000044L != 0L) {
            TextViewBindingAdapter.setText(stateEdit, state)
        }
        if (dirtyFlags and 0x100000000804L != 0L) {
            TextViewBindingAdapter.setText(pinEdit, pinCode)
        }
        // guardianVisibility sets pinEdit, countryEdit and errorLabel as a group.
        if (dirtyFlags and 0x100000000404L != 0L) {
            pinEdit.setVisibility(pinVisibility)
            countryEdit.setVisibility(pinVisibility)
            errorLabel.setVisibility(pinVisibility)
        }
        if (dirtyFlags and 0x100000001004L != 0L) {
            TextViewBindingAdapter.setText(countryEdit, country)
        }
        if (dirtyFlags and 0x100001000004L != 0L) {
            TextViewBindingAdapter.setText(ageEdit, age)
        }
        // guardianDetailsVisibility sets these six views as a group; ageEdit, dobEdit and
        // referralEdit among them also take text from other properties.
        if (dirtyFlags and 0x100000200004L != 0L) {
            ageEdit.setVisibility(ageVisibility)
            dobEdit.setVisibility(ageVisibility)
            referralEdit.setVisibility(ageVisibility)
            subtitleLabel.setVisibility(ageVisibility)
            noteLabel.setVisibility(ageVisibility)
            hintLabel.setVisibility(ageVisibility)
        }
        if (dirtyFlags and 0x100000400004L != 0L) {
            TextViewBindingAdapter.setText(dobEdit, dob)
        }
        if (dirtyFlags and 0x100800000004L != 0L) {
            TextViewBindingAdapter.setText(genderEdit, gender)
        }
        if (dirtyFlags and 0x100200000004L != 0L) {
            genderLabel.setTag(genderLabelTag)
        }
        if (dirtyFlags and 0x100400000004L != 0L) {
            TextViewBindingAdapter.setText(genderLabel, genderLabelText)
        }
        if (dirtyFlags and 0x100000000104L != 0L) {
            TextViewBindingAdapter.setText(bloodGroupEdit, bloodGroup)
        }
        if (dirtyFlags and 0x100040000004L != 0L) {
            TextViewBindingAdapter.setText(heightEdit, height)
        }
        if (dirtyFlags and 0x100000000084L != 0L) {
            TextViewBindingAdapter.setText(weightEdit, weight)
        }
        if (dirtyFlags and 0x101000000004L != 0L) {
            TextViewBindingAdapter.setText(bmiEdit, idNumber)
        }
        if (dirtyFlags and 0x100002000004L != 0L) {
            TextViewBindingAdapter.setText(bmiLabel, bmiLabelText)
        }
        if (dirtyFlags and 0x100080000004L != 0L) {
            TextViewBindingAdapter.setText(occupationEdit, occupation)
        }
        if (dirtyFlags and 0x100008000004L != 0L) {
            TextViewBindingAdapter.setText(occupationLabel, occupationLabelText)
        }
        if (dirtyFlags and 0x100000800004L != 0L) {
            TextViewBindingAdapter.setText(referralEdit, referral)
        }
        // Only the include's root is shown or hidden here; its inner views are bound by the
        // include itself in executeBindingsOn below.
        if (dirtyFlags and 0x180000000004L != 0L) {
            advanceDetailLayout.getRoot().setVisibility(advanceVisibility)
        }
        // Only advanceDetailLayout and corporateDetailLayout receive the activity;
        // cowinDetailLayout receives just the observable.
        if (dirtyFlags and 0x100000000010L != 0L) {
            advanceDetailLayout.setActivity(activity)
            corporateDetailLayout.setActivity(activity)
        }
        // Runs whenever 0x4 is set, so a whole-object change (field id 0) also hands the same
        // observable to the includes again.
        if (dirtyFlags and 0x100000000004L != 0L) {
            advanceDetailLayout.setObservable(observable)
            corporateDetailLayout.setObservable(observable)
            cowinDetailLayout.setObservable(observable)
        }
        if (dirtyFlags and 0x100000080004L != 0L) {
            corporateDetailLayout.getRoot().setVisibility(corporateVisibility)
        }
        if (dirtyFlags and 0x100000100004L != 0L) {
            cowinDetailLayout.getRoot().setVisibility(cowinVisibility)
        }
        // Both radios are written each time, so moving gender from 0 to 1 unchecks femaleRadio as
        // it checks maleRadio. This class attaches no change listener to either radio.
        if (dirtyFlags and 0x100000000204L != 0L) {
            CompoundButtonBindingAdapter.setChecked(femaleRadio, genderTypeZero)
            CompoundButtonBindingAdapter.setChecked(maleRadio, genderTypeOne)
        }
        if (dirtyFlags and 0x140000000004L != 0L) {
            TextViewBindingAdapter.setText(addressHintLabel, advanceText)
        }
        // The includes run their own pending bindings in this same pass, after they have received
        // the activity and observable above.
        executeBindingsOn(corporateDetailLayout)
        executeBindingsOn(cowinDetailLayout)
        executeBindingsOn(advanceDetailLayout)
    }

    /**
     * Receives the source id each OnClickListener was built with in init and calls the matching
     * activity method. mActivity is read at tap time, so a tap before setActivity, or after it was
     * set to null, does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val activity = mActivity
                activity?.save()
            }
            2 -> {
                val activity1 = mActivity
                activity1?.showDobClick()
            }
            3 -> {
                val activity2 = mActivity
                activity2?.patientGroupClick()
            }
            4 -> {
                val activity3 = mActivity
                activity3?.speciesCLick()
            }
            5 -> {
                val activity4 = mActivity
                activity4?.showIdentityTypes()
            }
            6 -> {
                val activity5 = mActivity
                activity5?.cityClick()
            }
            7 -> {
                val activity6 = mActivity
                activity6?.areaClick()
            }
            8 -> {
                val activity7 = mActivity
                activity7?.showAdvanceClick()
            }
        }
    }

    /**
     * Inverse binding for firstNameEdit. On each text change it copies the text into
     * observable.address and notifies id 10, which onChangeObservable turns into bit
     * 0x20000000000. With no observable set, this listener stores the typed text nowhere.
     */
    private val firstNameEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.address = callbackArg0
                    _mObservable.notifyPropertyChanged(10)
                }
            }
        }

    /**
     * Copies middleNameEdit text into alternateContact; id 21 maps to 0x4000, the bit whose mask
     * rewrites middleNameEdit.
     */
    private val middleNameEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(middleNameEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.alternateContact = callbackArg0
                    _mObservable.notifyPropertyChanged(21)
                }
            }
        }

    /**
     * Copies addressEdit text into contactNumber; id 84 maps to 0x2000, which guards the
     * addressEdit write.
     */
    private val addressEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.contactNumber = callbackArg0
                    _mObservable.notifyPropertyChanged(84)
                }
            }
        }

    /**
     * Copies addressLabel text into dobDisplay; id 112 maps to 0x10000, which guards the
     * addressLabel text write.
     */
    private val addressLabelandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLabel)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.dobDisplay = callbackArg0
                    _mObservable.notifyPropertyChanged(112)
                }
            }
        }

    /**
     * Copies cityEdit text into email; id 138 maps to 0x100000000, which guards the cityEdit
     * write.
     */
    private val cityEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.email = callbackArg0
                    _mObservable.notifyPropertyChanged(138)
                }
            }
        }

    /**
     * Copies stateEdit text into firstName; id 145 maps to 0x40, which guards the stateEdit write.
     */
    private val stateEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.firstName = callbackArg0
                    _mObservable.notifyPropertyChanged(145)
                }
            }
        }

    /**
     * Copies pinEdit text into guardianFirstName; id 158 maps to 0x800, which guards the pinEdit
     * write.
     */
    private val pinEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.guardianFirstName = callbackArg0
                    _mObservable.notifyPropertyChanged(158)
                }
            }
        }

    /**
     * Copies countryEdit text into guardianLastName; id 159 maps to 0x1000, which guards the
     * countryEdit write.
     */
    private val countryEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.guardianLastName = callbackArg0
                    _mObservable.notifyPropertyChanged(159)
                }
            }
        }

    /**
     * Copies ageEdit text into headCircumference; id 161 maps to 0x1000000, which guards the
     * ageEdit write.
     */
    private val ageEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ageEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.headCircumference = callbackArg0
                    _mObservable.notifyPropertyChanged(161)
                }
            }
        }

    /**
     * Copies dobEdit text into height; id 167 maps to 0x400000, which guards the dobEdit write.
     */
    private val dobEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dobEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.height = callbackArg0
                    _mObservable.notifyPropertyChanged(167)
                }
            }
        }

    /**
     * Copies genderEdit text into identityNumber; id 169 maps to 0x800000000, which guards the
     * genderEdit write.
     */
    private val genderEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(genderEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.identityNumber = callbackArg0
                    _mObservable.notifyPropertyChanged(169)
                }
            }
        }

    /**
     * Copies bloodGroupEdit text into lastName; id 241 maps to 0x100, which guards the
     * bloodGroupEdit write.
     */
    private val bloodGroupEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bloodGroupEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.lastName = callbackArg0
                    _mObservable.notifyPropertyChanged(241)
                }
            }
        }

    /**
     * Copies heightEdit text into localId; id 262 maps to 0x40000000, which guards the heightEdit
     * write.
     */
    private val heightEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(heightEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.localId = callbackArg0
                    _mObservable.notifyPropertyChanged(262)
                }
            }
        }

    /**
     * Copies weightEdit text into middleName; id 439 maps to 0x80, which guards the weightEdit
     * write.
     */
    private val weightEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.middleName = callbackArg0
                    _mObservable.notifyPropertyChanged(439)
                }
            }
        }

    /**
     * Copies occupationEdit text into skypeId; id 503 maps to 0x80000000, which guards the
     * occupationEdit write.
     */
    private val occupationEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(occupationEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.skypeId = callbackArg0
                    _mObservable.notifyPropertyChanged(503)
                }
            }
        }

    /**
     * Copies referralEdit text into weight; id 652 maps to 0x800000, which guards the referralEdit
     * write.
     */
    private val referralEditandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val callbackArg0 =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referralEdit)
                val _mObservable = mObservable
                if (_mObservable != null) {
                    _mObservable.weight = callbackArg0
                    _mObservable.notifyPropertyChanged(652)
                }
            }
        }

    /**
     * Stores the activity used for click routing and passed to two includes. Unlike setObservable,
     * it registers nothing, so only a new call here sets bit 0x10.
     */
    override fun setActivity(Activity: AddPatientActivity?) {
        this.mActivity = Activity
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    companion object {
        /**
         * sIncludes tells mapBindings which include tags sit inside which parent view, and at
         * which array slot to bind each one.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // 74 is the size of the binding array and matches the count passed to mapBindings; the
            // highest slot used is 73.
            sIncludes = ViewDataBinding.IncludedLayouts(74)
            // Inside the view at slot 2, the corporate and cowin layouts are bound into slots 40
            // and 41, in the order of the name array.
            sIncludes.setIncludes(
                2,
                arrayOf("layout_corporate_detail_add_patient", "layout_cowin_detail_add_patient"),
                intArrayOf(40, 41),
                intArrayOf(
                    R.layout.layout_corporate_detail_add_patient,
                    R.layout.layout_cowin_detail_add_patient
                )
            )
            // The advance layout sits inside the view at slot 37 and is bound into slot 42.
            sIncludes.setIncludes(
                37, arrayOf("layout_advance_detail_add_patient"),
                intArrayOf(42),
                intArrayOf(R.layout.layout_advance_detail_add_patient)
            )
            // Maps views that have an id but no binding expression to slots 43 to 73. Several of
            // these slots feed base-class fields in the primary constructor; for example, slot 44
            // becomes the NestedScrollView and slot 47 the ShapeableImageView.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.textHeader, 43)
            sViewsWithIds.put(R.id.scrollView, 44)
            sViewsWithIds.put(R.id.cl_main, 45)
            sViewsWithIds.put(R.id.clProfilePics, 46)
            sViewsWithIds.put(R.id.image_profile_pic, 47)
            sViewsWithIds.put(R.id.txtUploadPicture, 48)
            sViewsWithIds.put(R.id.txtCapturePhoto, 49)
            sViewsWithIds.put(R.id.guideline, 50)
            sViewsWithIds.put(R.id.labelPatientName, 51)
            sViewsWithIds.put(R.id.labelGender, 52)
            sViewsWithIds.put(R.id.radio_group_sex, 53)
            sViewsWithIds.put(R.id.bg_radio_button_male, 54)
            sViewsWithIds.put(R.id.bg_radio_button_female, 55)
            sViewsWithIds.put(R.id.labelContactNo, 56)
            sViewsWithIds.put(R.id.etContactView, 57)
            sViewsWithIds.put(R.id.tv_contact_prefix, 58)
            sViewsWithIds.put(R.id.labelAlternateNo, 59)
            sViewsWithIds.put(R.id.alternateContact, 60)
            sViewsWithIds.put(R.id.tv_alternate_contact_prefix, 61)
            sViewsWithIds.put(R.id.labelDateofBirth, 62)
            sViewsWithIds.put(R.id.labelAge, 63)
            sViewsWithIds.put(R.id.labelPatientGroup, 64)
            sViewsWithIds.put(R.id.labecase, 65)
            sViewsWithIds.put(R.id.labeSkype, 66)
            sViewsWithIds.put(R.id.labeEmail, 67)
            sViewsWithIds.put(R.id.labeIdType, 68)
            sViewsWithIds.put(R.id.labeIdNumber, 69)
            sViewsWithIds.put(R.id.labeNhid, 70)
            sViewsWithIds.put(R.id.labeCity, 71)
            sViewsWithIds.put(R.id.labeArea, 72)
            sViewsWithIds.put(R.id.labeStreetAddress, 73)
        }
    }

    // listeners
    private val cityCallback: OnClickListener
    /**
     * Source id 7, set on mobileLabel, calls areaClick. The cityCallback field above uses source
     * 6, is set on emailLabel and calls cityClick.
     */
    private val areaCallback: OnClickListener
    /**
     * Source id 4, set on occupationLabel, calls speciesCLick.
     */
    private val speciesCallback: OnClickListener
    /**
     * Source id 5, set on genderLabel, calls showIdentityTypes.
     */
    private val identityTypesCallback: OnClickListener
    /**
     * Source id 2, set on addressLabel, calls showDobClick.
     */
    private val dobCallback: OnClickListener
    /**
     * Source id 3, set on bmiLabel, calls patientGroupClick.
     */
    private val patientGroupCallback: OnClickListener
    /**
     * Source id 8, set on topLayout, calls showAdvanceClick.
     */
    private val advanceCallback: OnClickListener
    /**
     * Source id 1, set on submitButton, calls save.
     */
    private val saveCallback: OnClickListener

    /**
     * Runs after the property initializers above, so dirtyFlags and every inverse listener already
     * exist when invalidateAll is called at the end.
     */
    init {
        // Bound views carry layout tags that mapBindings used to find their slots; they are
        // cleared here now that the slots are filled.
        submitButton.setTag(null)
        topLayout.setTag(null)
        bottomLayout.setTag(null)
        firstNameEdit.setTag(null)
        lastNameEdit.setTag(null)
        middleNameEdit.setTag(null)
        mobileLabel.setTag(null)
        mobileEdit.setTag(null)
        emailLabel.setTag(null)
        emailEdit.setTag(null)
        addressEdit.setTag(null)
        addressLabel.setTag(null)
        cityEdit.setTag(null)
        stateEdit.setTag(null)
        pinEdit.setTag(null)
        countryEdit.setTag(null)
        ageEdit.setTag(null)
        dobEdit.setTag(null)
        genderEdit.setTag(null)
        genderLabel.setTag(null)
        bloodGroupEdit.setTag(null)
        heightEdit.setTag(null)
        weightEdit.setTag(null)
        bmiEdit.setTag(null)
        bmiLabel.setTag(null)
        occupationEdit.setTag(null)
        occupationLabel.setTag(null)
        referralEdit.setTag(null)
        titleLabel.setTag(null)
        subtitleLabel.setTag(null)
        noteLabel.setTag(null)
        errorLabel.setTag(null)
        hintLabel.setTag(null)
        valueLabel.setTag(null)
        unitLabel.setTag(null)
        // Links each include to this binding as its parent, so a rebind request raised inside an
        // include is passed up to this binding.
        setContainedBinding(advanceDetailLayout)
        setContainedBinding(corporateDetailLayout)
        setContainedBinding(cowinDetailLayout)
        (os[0] as ConstraintLayout).setTag(null)
        (os[2] as ConstraintLayout).setTag(null)
        femaleRadio.setTag(null)
        maleRadio.setTag(null)
        addressHintLabel.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
        // The callbacks are built before invalidateAll, so the first full pass has non-null
        // listeners to attach. The second argument is the source id that _internalCallbackOnClick
        // switches on.
        cityCallback = OnClickListener(this, 6)
        areaCallback = OnClickListener(this, 7)
        speciesCallback = OnClickListener(this, 4)
        identityTypesCallback = OnClickListener(this, 5)
        dobCallback = OnClickListener(this, 2)
        patientGroupCallback = OnClickListener(this, 3)
        advanceCallback = OnClickListener(this, 8)
        saveCallback = OnClickListener(this, 1)
        // Leaves only the full-rebind bit set and requests the first pass.
        invalidateAll()
    }

    /**
     * Dispatches by variable id to the two setters and returns true. Any other id returns false,
     * so the caller learns that this layout has no such variable. A non-null value of the wrong
     * type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as AddEditPatientObservable?)
            com.talrilor.kividoctors.BR.activity -> setActivity(variable as AddPatientActivity?)
            else -> return false
        }
        return true
    }
}
