/*
 * Keeps the personal-info form views and a VerificationPersonalInfoObservable in step in both
 * directions. Setters and field-change notifications record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later copies the flagged observable fields into the edit
 * texts and the speciality text view, and the five inverse listeners copy user edits back into the
 * observable. A full rebind (bit 0x80) also attaches the text watchers, the two click callbacks
 * and the HTML labels. Clicks on secondTextView and firstTextView open a file selection dialog or
 * a speciality bottom dialog through the current fragment.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.DialogSpecialityListener
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.DialogUploadImageListener
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoObservable
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoViewModel
import unnamed.MiscHelpers

class FragmentPersonalInfoBindingImpl : FragmentPersonalInfoBinding, OnClickListener.Listener {
    /**
     * Both callbacks are built once in the constructor and attached to their views only during a
     * full rebind, so later partial rebinds keep the same instances.
     */
    val mCallback46: OnClickListener
    val mCallback47: OnClickListener

    /**
     * Bit set of pending work: 0x1 means the observable was replaced or notified with field id 0,
     * 0x2 a new fragment, 0x4 firstName, 0x8 lastName, 0x10 email, 0x20 mobileNumber, 0x40
     * speciality and 0x80 a full rebind. It starts as all ones, but the constructor's
     * invalidateAll overwrites that with 0x80. Every write and read happens under the instance
     * lock.
     */
    var mDirtyFlags: Long = -1

    /**
     * Copies the current text of thirdEditText into observable.lastName. When no
     * observable is set, the edit is dropped. The other four listeners follow the same rule for
     * their own fields.
     */
    val lastNameandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val lastName = TextViewBindingAdapter.getTextString(thirdEditText)
            val observable = this@FragmentPersonalInfoBindingImpl.mPersonalInfoObservable
            if (observable != null) {
                observable.lastName = lastName
            }
        }
    }

    val firstNameandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val firstName = TextViewBindingAdapter.getTextString(secondEditText)
            val observable = this@FragmentPersonalInfoBindingImpl.mPersonalInfoObservable
            if (observable != null) {
                observable.firstName = firstName
            }
        }
    }

    val emailandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val email = TextViewBindingAdapter.getTextString(firstEditText)
            val observable = this@FragmentPersonalInfoBindingImpl.mPersonalInfoObservable
            if (observable != null) {
                observable.email = email
            }
        }
    }

    val mobileNumberandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val mobileNumber = TextViewBindingAdapter.getTextString(fourthEditText)
            val observable = this@FragmentPersonalInfoBindingImpl.mPersonalInfoObservable
            if (observable != null) {
                observable.mobileNumber = mobileNumber
            }
        }
    }

    val specialityandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val speciality = TextViewBindingAdapter.getTextString(firstTextView)
            val observable = this@FragmentPersonalInfoBindingImpl.mPersonalInfoObservable
            if (observable != null) {
                observable.speciality = speciality
            }
        }
    }

    /**
     * sourceId 1 comes from mCallback46 (secondTextView) and 2 from mCallback47
     * (firstTextView). The handler is read at click time, so a click with no handler set
     * does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        if (sourceId == 1) {
            val personalInfoFragment = this.mPersonalInfoFragment
            if (personalInfoFragment != null) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the click arrives.
                val activity = personalInfoFragment.requireActivity()
                val listener = DialogUploadImageListener(personalInfoFragment)
                FileSelectionDialog(activity, listener).show()
            }
        } else if (sourceId == 2) {
            val personalInfoFragment = this.mPersonalInfoFragment
            if (personalInfoFragment != null) {
                // The speciality names come from the fragment's lazily created adapter list, and
                // an empty list makes the click do nothing. Null names are dropped, and the
                // observable's current speciality is passed to the dialog with the list and a
                // DialogSpecialityListener built around the fragment.
                if (personalInfoFragment.lazyAdapter.value.isNotEmpty()) {
                    personalInfoFragment.viewModel as VerificationPersonalInfoViewModel
                    val activity = personalInfoFragment.requireActivity()
                    val specialityDialogListener = DialogSpecialityListener(personalInfoFragment)
                    CustomBottomDialog(activity, ArrayList<String>(
                            personalInfoFragment.lazyAdapter.value.mapNotNull { it.name }),
                            personalInfoFragment.observable.speciality,
                            specialityDialogListener).show()
                }
            }
        }
    }

    /**
     * mapBindings fills a 31-slot array, so index 30 fits. Slots 11 to 30 come from sViewsWithIds
     * and the rest from the layout's binding tags. The private constructor casts each slot it
     * needs to its view type.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 31, null, sViewsWithIds))

    private constructor(component: DataBindingComponent?, view: View, objects: Array<Any?>) : super(component, view, objects[6] as EditText, objects[3] as EditText, objects[5] as EditText, objects[8] as EditText, objects[28] as ImageView, objects[23] as ImageView, objects[14] as ShapeableImageView, objects[17] as RadioGroup, objects[30] as RecyclerView, objects[25] as RecyclerView, objects[10] as TextView, objects[1] as TextView, objects[2] as TextView, objects[7] as TextView, objects[4] as TextView, objects[9] as TextView, objects[29] as View, objects[24] as View, objects[13] as View) {
        // Clears the binding tags once the views have been found; setRootTag then links the root
        // view to this binding.
        firstEditText.tag = null
        secondEditText.tag = null
        thirdEditText.tag = null
        fourthEditText.tag = null
        (objects[0] as ConstraintLayout).tag = null
        firstTextView.tag = null
        secondTextView.tag = null
        thirdTextView.tag = null
        fourthTextView.tag = null
        fifthTextView.tag = null
        sixthTextView.tag = null
        setRootTag(view)
        // Created before invalidateAll schedules the first full rebind, which is the pass that
        // attaches them to the views.
        mCallback46 = OnClickListener(this, 1)
        mCallback47 = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun setPersonalInfoObservable(observable: VerificationPersonalInfoObservable?) {
        // Moves the field-change listener from the previous observable to this one, so its
        // notifications reach onFieldChange with localFieldId 0. Bit 0x1 then rewrites every form
        // field from the new object, and with a null observable each field is rewritten with null.
        updateRegistration(0, observable)
        this.mPersonalInfoObservable = observable
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(453)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and clearing the flags in one locked step means a change flagged while this pass
        // runs keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val observable = this.mPersonalInfoObservable
        var lastName: String? = null
        var firstName: String? = null
        var email: String? = null
        var mobileNumber: String? = null
        var speciality: String? = null
        // Bit 0x80 marks a full rebind; the lower bits track the observable and its single fields.
        if (dirtyFlags and 0xfdL != 0L) {
            // Example: a lastName change alone leaves flags at 0x8, which passes 0xfd and only the
            // 0x89 mask. Only thirdEditText gets new text, and no watchers are reattached.
            if (dirtyFlags and 0x89L != 0L && observable != null) {
                lastName = observable.lastName
            }
            if (dirtyFlags and 0x85L != 0L && observable != null) {
                firstName = observable.firstName
            }
            if (dirtyFlags and 0x91L != 0L && observable != null) {
                email = observable.email
            }
            if (dirtyFlags and 0xa1L != 0L && observable != null) {
                mobileNumber = observable.mobileNumber
            }
            if (dirtyFlags and 0xc1L != 0L && observable != null) {
                speciality = observable.speciality
            }
        }
        // Each view write uses the same mask as its read above, so a view is touched only when its
        // value was fetched in this pass.
        if (dirtyFlags and 0x91L != 0L) {
            TextViewBindingAdapter.setText(firstEditText, email)
        }
        if (dirtyFlags and 0x80L != 0L) {
            // Watchers and click listeners are attached only on a full rebind; the first pass
            // after construction is one because invalidateAll sets 0x80.
            TextViewBindingAdapter.setTextWatcher(firstEditText, null, null, null, emailandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(secondEditText, null, null, null, firstNameandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(thirdEditText, null, null, null, lastNameandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(fourthEditText, null, null, null, mobileNumberandroidTextAttrChanged)
            firstTextView.setOnClickListener(mCallback47)
            TextViewBindingAdapter.setTextWatcher(firstTextView, null, null, null, specialityandroidTextAttrChanged)
            secondTextView.setOnClickListener(mCallback46)
            // The four label views get their text from HTML string resources through MiscHelpers,
            // once per full rebind.
            MiscHelpers.setHtmlStringResource(thirdTextView, R.string.first_name_html, thirdTextView)
            MiscHelpers.setHtmlStringResource(fourthTextView, R.string.gender_html, fourthTextView)
            MiscHelpers.setHtmlStringResource(fifthTextView, R.string.last_name_html, fifthTextView)
            MiscHelpers.setHtmlStringResource(sixthTextView, R.string.speciality_html, sixthTextView)
        }
        if (dirtyFlags and 0x85L != 0L) {
            TextViewBindingAdapter.setText(secondEditText, firstName)
        }
        if (dirtyFlags and 0x89L != 0L) {
            TextViewBindingAdapter.setText(thirdEditText, lastName)
        }
        if (dirtyFlags and 0xa1L != 0L) {
            TextViewBindingAdapter.setText(fourthEditText, mobileNumber)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(firstTextView, speciality)
        }
    }

    override fun invalidateAll() {
        // Assigning instead of OR-ing loses nothing: 0x80 appears in every mask in
        // executeBindings, so a full rebind refreshes every field anyway.
        synchronized(this) { mDirtyFlags = 128 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Only changes from the observable registered as local field 0 count. Each known field id sets
     * the bit executeBindings tests for that field, while an unknown id or another local field
     * returns false and leaves the flags untouched. Example: field id 352 sets 0x40, so the next
     * pass copies speciality into firstTextView.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        when (fieldId) {
            0 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            317 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            325 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
            306 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            326 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            352 -> synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
            else -> return false
        }
        return true
    }

    override fun setPersonalInfoFragment(handler: VerificationPersonalInfoFragment?) {
        this.mPersonalInfoFragment = handler
        // Bit 0x2 is part of no mask that executeBindings acts on, so this rebind changes no
        // views.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(152)
        requestRebind()
    }

    companion object {
        /**
         * Filled once in the companion init, before any instance maps its views. The constructor
         * reads slots 13, 14, 17, 23, 24, 25, 28, 29 and 30 from these entries.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cardView_personal_info, 11)
            sViewsWithIds.put(R.id.text_verification, 12)
            sViewsWithIds.put(R.id.view_verification, 13)
            sViewsWithIds.put(R.id.imageProfileDoc, 14)
            sViewsWithIds.put(R.id.frame_bg, 15)
            sViewsWithIds.put(R.id.textEmailHeader, 16)
            sViewsWithIds.put(R.id.radioGroup, 17)
            sViewsWithIds.put(R.id.radioMale, 18)
            sViewsWithIds.put(R.id.radioFemale, 19)
            sViewsWithIds.put(R.id.textMobileHeader, 20)
            sViewsWithIds.put(R.id.cardView_professional_exp, 21)
            sViewsWithIds.put(R.id.text_experience, 22)
            sViewsWithIds.put(R.id.imageExperienceCollapseExpand, 23)
            sViewsWithIds.put(R.id.viewExperience, 24)
            sViewsWithIds.put(R.id.recyclerViewExperienceDetails, 25)
            sViewsWithIds.put(R.id.cardView_education, 26)
            sViewsWithIds.put(R.id.text_education, 27)
            sViewsWithIds.put(R.id.imageEducationCollapseExpand, 28)
            sViewsWithIds.put(R.id.viewEducation, 29)
            sViewsWithIds.put(R.id.recyclerViewEducationDetails, 30)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = true
}
