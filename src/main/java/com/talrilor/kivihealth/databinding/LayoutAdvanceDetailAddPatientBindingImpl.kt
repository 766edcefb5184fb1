/*
 * Fills the advance-details form from an AddEditPatientObservable and copies the two history
 * fields back into it, while an AddPatientActivity handles four clicks. onFieldChange maps each
 * observable field id to one bit. executeBindings reads a getter and updates its views only when
 * that field's bit, bit 1 (observable replaced or whole-object change) or bit 2048 (invalidateAll)
 * is set. The activity is read only inside the click callback, so replacing it sets bit 2 but
 * updates no view. With no observable, every value stays null or 0, which clears the texts and
 * leaves the views visible.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Referrer
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.patients.add.AddEditPatientObservable
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.view.NoMenuEditText

/**
 * Binding for the advance-details part of the add-patient form. One observable at registration
 * slot 0 drives every text, tag and visibility; the activity only receives clicks.
 *
 * The views by what they show (the base class's field names): blood group addressTv, SMS language
 * addressLabelTv, referred by labelTv, add referral socialLabelTv, medical history bankDetails with
 * its label nameLabelTv, other history insuranceDetails with its label nameTv.
 */
class LayoutAdvanceDetailAddPatientBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutAdvanceDetailAddPatientBinding(
    component,
    root,
    bindings[2] as TextView?,
    bindings[1] as TextView?,
    bindings[6] as NoMenuEditText?,
    bindings[8] as NoMenuEditText?,
    bindings[3] as TextView?,
    bindings[5] as TextView?,
    bindings[7] as TextView?,
    bindings[4] as TextView?
), OnClickListener.Listener {
    /**
     * Two-way half for bankDetails: each edit is written to editTextAText. If no observable is set,
     * the edit is dropped.
     */
    val textInverseListener1: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Copies the edited text back into the observable
            val callbackArg = TextViewBindingAdapter.getTextString(bankDetails)
            // The observable is read when the edit happens, so the text goes to whichever
            // observable is set at that moment; the value is stored in medicalHistory.
            val holder = mObservable
            if (holder != null) {
                holder.medicalHistory = callbackArg
            }
        }
    }
    /**
     * Same as textInverseListener1, for insuranceDetails and editTextBText.
     */
    val textInverseListener2: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Copies the edited text back into the observable
            val callbackArg = TextViewBindingAdapter.getTextString(insuranceDetails)
            // Also reads the observable at edit time, and stores the text in otherHistory.
            val holder = mObservable
            if (holder != null) {
                holder.otherHistory = callbackArg
            }
        }
    }
    /**
     * Built with id 1 and attached to addressLabelTv; a click calls langClick.
     */
    val addReferralClickListener: OnClickListener
    // Bit mask of bindings that still have to be executed
    var dirtyFlags: Long = -1
    /**
     * Built with id 2 and attached to addressTv; a click calls bloodGroupCLick.
     */
    val activityClickListener: OnClickListener
    /**
     * Built with id 4 and attached to socialLabelTv; a click calls addReferralClick.
     */
    val bloodGroupClickListener: OnClickListener

    /**
     * Built with id 3 and attached to labelTv; a click calls referralClick.
     */
    val langClickListener: OnClickListener

    /**
     * mapBindings fills 13 slots with no includes; slots 9 to 12 are filled by id through
     * viewIdToIndex.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 13, null, viewIdToIndex)
    )

    /**
     * Clears the binding tags on the updated views; executeBindings later gives addressLabelTv the
     * language tag and gives labelTv the Referrer object as tags.
     */
    init {
        this.addressTv.setTag(null)
        this.addressLabelTv.setTag(null)
        this.bankDetails.setTag(null)
        this.insuranceDetails.setTag(null)
        this.labelTv.setTag(null)
        this.nameLabelTv.setTag(null)
        this.nameTv.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.socialLabelTv.setTag(null)
        setRootTag(root)
        langClickListener = OnClickListener(this, 3)
        addReferralClickListener = OnClickListener(this, 1)
        bloodGroupClickListener = OnClickListener(this, 4)
        activityClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The mask is taken and cleared under the lock, so bits set during this pass stay for
            // the next one.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val holder = mObservable
        var holderVisibilityA = 0
        var holderReferrer: Referrer? = null
        var holderEditTextBText: String? = null
        var holderTextC: String? = null
        var holderEditTextAText: String? = null
        var holderTextB: String? = null
        var holderTagB: String? = null
        var holderTextA: String? = null
        var holderVisibilityB = 0
        // 4093 is every bit from 1 to 2048 except 2, so a change to only the activity skips all
        // getter reads.
        if (dirtyFlags and 4093 != 0L) {
            // Each getter's mask is 2048|1 plus its own field bit. For example, 2057 is 2048+8+1
            // for field 239: a language change sets only bit 8, so only the language is read and
            // only addressLabelTv's text is rewritten.
            if ((dirtyFlags and 2057 != 0L) && holder != null) {
                holderTextB = holder.language
            }
            if ((dirtyFlags and 2113 != 0L) && holder != null) {
                holderTextC = holder.referredByName
            }
            if ((dirtyFlags and 3073 != 0L) && holder != null) {
                holderEditTextBText = holder.otherHistory
            }
            if ((dirtyFlags and 2305 != 0L) && holder != null) {
                holderEditTextAText = holder.medicalHistory
            }
            if ((dirtyFlags and 2053 != 0L) && holder != null) {
                holderTagB = holder.languageTag
            }
            if ((dirtyFlags and 2177 != 0L) && holder != null) {
                holderVisibilityA = holder.medicalHistoryVisibility
            }
            if ((dirtyFlags and 2081 != 0L) && holder != null) {
                holderReferrer = holder.referrer
            }
            if ((dirtyFlags and 2065 != 0L) && holder != null) {
                holderTextA = holder.bloodGroup
            }
            if ((dirtyFlags and 2561 != 0L) && holder != null) {
                holderVisibilityB = holder.otherHistoryVisibility
            }
        }
        // Click listeners and text watchers are attached only on a full invalidate, that is, at
        // construction and on each invalidateAll call.
        if (dirtyFlags and 2048 != 0L) {
            addressTv.setOnClickListener(activityClickListener)
            addressLabelTv.setOnClickListener(addReferralClickListener)
            TextViewBindingAdapter.setTextWatcher(bankDetails, null, null, null, textInverseListener1)
            TextViewBindingAdapter.setTextWatcher(insuranceDetails, null, null, null, textInverseListener2)
            labelTv.setOnClickListener(langClickListener)
            socialLabelTv.setOnClickListener(bloodGroupClickListener)
        }
        if (dirtyFlags and 2065 != 0L) {
            TextViewBindingAdapter.setText(addressTv, holderTextA)
        }
        if (dirtyFlags and 2053 != 0L) {
            // addressLabelTv carries the language tag alongside its displayed language text.
            addressLabelTv.setTag(holderTagB)
        }
        if (dirtyFlags and 2057 != 0L) {
            TextViewBindingAdapter.setText(addressLabelTv, holderTextB)
        }
        if (dirtyFlags and 2177 != 0L) {
            // Each history field shares its visibility with its label: bankDetails with
            // nameLabelTv, and insuranceDetails with nameTv.
            bankDetails.setVisibility(holderVisibilityA)
            nameLabelTv.setVisibility(holderVisibilityA)
        }
        if (dirtyFlags and 2305 != 0L) {
            TextViewBindingAdapter.setText(bankDetails, holderEditTextAText)
        }
        if (dirtyFlags and 2561 != 0L) {
            insuranceDetails.setVisibility(holderVisibilityB)
            nameTv.setVisibility(holderVisibilityB)
        }
        if (dirtyFlags and 3073 != 0L) {
            TextViewBindingAdapter.setText(insuranceDetails, holderEditTextBText)
        }
        if (dirtyFlags and 2081 != 0L) {
            // labelTv stores the whole Referrer object as its tag, while its text is
            // referredByName.
            labelTv.setTag(holderReferrer)
        }
        if (dirtyFlags and 2113 != 0L) {
            TextViewBindingAdapter.setText(labelTv, holderTextC)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        // Setting only 2048 is enough, because every mask in executeBindings includes it.
        synchronized(this) { dirtyFlags = 2048 }
        requestRebind()
    }

    /**
     * Only slot 0 is registered, by setObservable. Each field id sets its own bit; for example, 28
     * sets 16 (blood group) and 459 sets 1024 (other history). Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 1
            }
            return true
        } else if (fieldId == 240) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 4
            }
            return true
        } else if (fieldId == 239) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 8
            }
            return true
        } else if (fieldId == 28) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 16
            }
            return true
        } else if (fieldId == 486) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 32
            }
            return true
        } else if (fieldId == 485) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 64
            }
            return true
        } else if (fieldId == 432) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 128
            }
            return true
        } else if (fieldId == 431) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 256
            }
            return true
        } else if (fieldId == 460) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 512
            }
            return true
        } else if (fieldId == 459) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 1024
            }
            return true
        }
        return false
    }

    /**
     * Maps ids to activity calls: 1 calls langClick, 2 bloodGroupCLick, 3 referralClick and 4
     * addReferralClick. Other ids, or a null activity, do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        val executableActivity = mActivity
                        if (executableActivity != null) {
                            executableActivity.addReferralClick()
                        }
                    }
                    return
                }
                val executableActivity = mActivity
                if (executableActivity != null) {
                    executableActivity.referralClick()
                }
                return
            } else {
                val executableActivity = mActivity
                if (executableActivity != null) {
                    executableActivity.bloodGroupCLick()
                }
                return
            }
        }
        val executableActivity = mActivity
        if (executableActivity != null) {
            executableActivity.langClick()
        }
        return
    }

    override fun setObservable(observable: AddEditPatientObservable?) {
        // Moves slot 0's change listener to the new observable, so its field changes arrive in
        // onFieldChange.
        updateRegistration(0, observable)
        mObservable = observable
        synchronized(this) { dirtyFlags = dirtyFlags or 1 }
        notifyPropertyChanged(453)
        requestRebind()
    }

    override fun setActivity(activity: AddPatientActivity?) {
        // Bit 2 lies outside mask 4093, so the requested rebind updates no view.
        this.mActivity = activity
        synchronized(this) { dirtyFlags = dirtyFlags or 2 }
        notifyPropertyChanged(3)
        requestRebind()
    }

    companion object {
        /**
         * Ids of views that have no expressions, placed in slots 9 to 12.
         */
        val viewIdToIndex: SparseIntArray = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.guideline1, 9)
            viewIdToIndex.put(R.id.labeSmsLanguage, 10)
            viewIdToIndex.put(R.id.labeBloodGroup, 11)
            viewIdToIndex.put(R.id.labelReferredBy, 12)
        }
    }

    /**
     * Unknown ids return false, so a caller can tell that the variable is not handled here.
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
