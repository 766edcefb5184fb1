/*
 * Binds the verification-certificate screen's views to a VerificationCertificateObservable and a
 * VerificationCertificateFragment with Android data binding. Setters and observable callbacks OR
 * bits into dirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears those bits, re-reads only the observable getters whose bit is set, and writes the
 * results into the views and the five included LayoutVerificationImageBinding items. Two inverse
 * listeners send edits of the two EditTexts back into the observable, and OnTextChangedImpl
 * watches the MRN field so it can open a ChangeMrnOnUploadingDialog. Every binding mask also holds
 * bit 0x100000000, which invalidateAll sets, so one full pass binds everything.
 */
package com.talrilor.kivihealth.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateObservable
import com.talrilor.kivihealth.ui.editprofile.verify.ChangeMrnOnUploadingDialog
import unnamed.MiscHelpers

/**
 * Unpacks the view array built by mapBindings into the base binding's fields by slot: slots 10 to
 * 14 are the included item bindings, 17 and 18 are plain Views, and one base argument is passed as
 * null. These slot numbers must agree with the setIncludes call and viewIdToIndex in the
 * companion, or the casts fail at inflation.
 */
class FragmentVerificationCertificateBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    FragmentVerificationCertificateBinding(
        component,
        view,
        os[9] as Button,
        os[8] as EditText,
        os[6] as EditText,
        os[2] as ImageView,
        os[13] as LayoutVerificationImageBinding,
        os[12] as LayoutVerificationImageBinding,
        os[11] as LayoutVerificationImageBinding,
        os[10] as LayoutVerificationImageBinding,
        os[14] as LayoutVerificationImageBinding,
        null,
        os[0] as ConstraintLayout,
        os[7] as TextView,
        os[3] as TextView,
        os[5] as TextView,
        os[1] as ConstraintLayout,
        os[18] as View,
        os[17] as View
    ), OnClickListener.Listener {

    /**
     * Public entry point: mapBindings walks the inflated view into a 22-slot array, using the
     * include table and id map from the companion, and hands that array to the private
     * constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 22, indexedLayouts, viewIdToIndex)
    )

    /**
     * Cached across passes: executeBindings creates it once, the first time a fragment is present,
     * and later only swaps its fragment, so lastNameEdit keeps the same listener object.
     */
    var textChangedListener: OnTextChangedImpl? = null
    /**
     * When the user edits firstNameEdit, this writes the text back to textCouncil and reports id 542.
     * That sets bit 8192, whose mask writes the same string back into the field.
     * TextViewBindingAdapter.setText skips unchanged text, so the round trip does not loop. With
     * no observable, the edit is dropped.
     */
    val educationalTextListener: InverseBindingListener = object : InverseBindingListener{
        override fun onChange() {
            val newValue = TextViewBindingAdapter.getTextString(firstNameEdit)
            val vm_educationHint = verificationCertificateObservable
            if(vm_educationHint != null){
                vm_educationHint.textCouncil = newValue
                vm_educationHint.notifyPropertyChanged(542)
            }
        }

    }
    /**
     * This is the reverse path for lastNameEdit. The edit goes to textMRNNo and reports 574, which sets
     * bit 2048 and rebinds lastNameEdit from the value just written.
     */
    val docDescTextListener: InverseBindingListener = object : InverseBindingListener{
        override fun onChange() {
            val newValue = TextViewBindingAdapter.getTextString(lastNameEdit)
            val vm_educationText = verificationCertificateObservable
            if(vm_educationText != null){
                vm_educationText.textMRNNo = newValue
                vm_educationText.notifyPropertyChanged(574)
            }
        }

    }
    /**
     * Holds one bit per input that needs rebinding, and every read and write of it happens inside
     * synchronized(this). The -1 start value is replaced by 0x100000000 when init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1
    /**
     * Assigned in init with callback id 1, and every click it reports ends in
     * _internalCallbackOnClick.
     */
    val clickListener: OnClickListener

    /**
     * Registers the new observable under local slot 3, so its property callbacks reach
     * onObservableChanged through onFieldChange. Bit 8 is part of every observable mask in
     * executeBindings, so a new observable causes all of its getters to be re-read.
     */
    override fun setVerificationCertificateObservable(vm: VerificationCertificateObservable?) {
        updateRegistration(3, vm)
        this.verificationCertificateObservable = vm
        synchronized(this) {
            dirtyFlags =
                dirtyFlags or 8
        }
        notifyPropertyChanged(453)
        requestRebind()
    }

    /**
     * Called from onFieldChange for slot 2. Only fieldId 0, meaning the whole object changed,
     * marks the binding dirty, and the return value tells the framework whether a rebind is
     * needed.
     */
    fun onFieldChanged4(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    /**
     * Same rule as onFieldChanged4, for slot 0 with bit 1.
     */
    fun onFieldChanged0(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }


    /**
     * Same rule for slot 4, setting bit 16.
     */
    fun onFieldChanged5(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
            return true
        }
        return false
    }

    /**
     * Same rule for slot 1, setting bit 2.
     */
    fun onFieldChanged1(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Maps a property id reported by the observable to one dirty bit, and that bit decides which
     * getter executeBindings re-reads. For example, id 89 sets 4096, and the only mask that holds
     * 4096 is 0x100001008, which re-reads councilVisibility and applies it to firstNameEdit and
     * titleMyDetails. An unknown id returns false, so no rebind is requested.
     */
    fun onObservableChanged(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        // Id 516 sets 128, which is tested only by mask 0x100000088: statusLayoutVisibility,
        // applied to headerLayout1.
        if (localFieldId == 516) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128
            }
            return true
        }
        if (localFieldId == 413) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 256
            }
            return true
        }
        if (localFieldId == 398) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 512
            }
            return true
        }
        if (localFieldId == 624) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1024
            }
            return true
        }
        if (localFieldId == 574) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2048
            }
            return true
        }
        if (localFieldId == 89) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4096
            }
            return true
        }
        if (localFieldId == 542) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8192
            }
            return true
        }
        if (localFieldId == 578) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16384
            }
            return true
        }
        if (localFieldId == 178) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32768
            }
            return true
        }
        if (localFieldId == 575) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 65536
            }
            return true
        }
        if (localFieldId == 571) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 131072
            }
            return true
        }
        if (localFieldId == 177) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 262144
            }
            return true
        }
        if (localFieldId == 569) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 524288
            }
            return true
        }
        if (localFieldId == 570) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1048576
            }
            return true
        }
        if (localFieldId == 176) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2097152
            }
            return true
        }
        if (localFieldId == 568) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4194304
            }
            return true
        }
        if (localFieldId == 556) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8388608
            }
            return true
        }
        if (localFieldId == 175) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16777216
            }
            return true
        }
        if (localFieldId == 557) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 33554432
            }
            return true
        }
        if (localFieldId == 594) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 67108864
            }
            return true
        }
        if (localFieldId == 179) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 134217728
            }
            return true
        }
        if (localFieldId == 595) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 268435456
            }
            return true
        }
        // Bit 0x20000000 is tested by mask 0x120000008, which recomputes the continue button's
        // enabled state and background.
        if (localFieldId == 412) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 536870912
            }
            return true
        }
        // Bit 0x40000000 is tested by mask 0x140000008, which re-reads buttonText for the continue
        // button.
        if (localFieldId == 34) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1073741824
            }
            return true
        }
        // This is bit 31, tested by mask 0x180000008 for verifyButtonVisibility.
        if (localFieldId == 625) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000000L
            }
            return true
        }
        return false
    }

    /**
     * The source id is not checked, because clickListener is the only callback this class creates.
     * With no fragment set, a click does nothing; otherwise the fragment's saveVerification runs.
     */
    override fun _internalCallbackOnClick(source: Int) {
        val vmSubmit = fragment
        if(vmSubmit != null){
            vmSubmit.saveVerification()
        }
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and schedules another pass instead of being lost. All values are gathered first
     * and then written to views, each step gated by its own mask.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // The fields are copied to locals once, so a setter that runs mid-pass cannot mix two
        // different objects into the same pass.
        val fragment = this.fragment
        val vmS = verificationCertificateObservable
        var textChangedListener: TextViewBindingAdapter.OnTextChanged? =
            null
        // 0x100000040 is bit 64 from setFragment plus the full-pass bit. With no fragment the
        // local stays null, so lastNameEdit gets only the inverse listener.
        if ((dirtyFlags and 0x100000040L) != 0L) {
            if (fragment != null) {
                if (this.textChangedListener == null) {
                    this.textChangedListener = OnTextChangedImpl()
                }
                this.textChangedListener!!.fragment = fragment
                textChangedListener = this.textChangedListener as OnTextChangedImpl
            }
        }
        var mrnTitle: String? = null
        var educationalMessage: String? = null
        var otherTitle: String? = null
        var secondLayoutVisibility = 0
        var mrnMessage: String? = null
        var hintText: String? = null
        var idFrontIconResId = 0
        var buttonText: String? = null
        var educationalIconResId = 0
        var idFrontMessage: String? = null
        var submitEnabled = false
        var buttonBackground: Drawable? = null
        var photoDrawable: Drawable? = null
        var secondLabelText: String? = null
        var buttonVisibility = 0
        var otherMessage: String? = null
        var idBackMessage: String? = null
        var idFrontTitle: String? = null
        var firstNameVisibility = 0
        var idBackIconResId = 0
        var educationalTitle: String? = null
        var text: String? = null
        var editable = false
        var otherIconResId = 0
        var mrnIconResId = 0
        var idBackTitle: String? = null
        // 0x1ffffff88 is the union of bit 8, bits 128 through 0x80000000 and the full-pass bit.
        // This skips all getters when only the fragment or an included binding changed. When vmS
        // is null, each value keeps its default: null for strings, false for booleans, and 0 for
        // the visibility ints, which is View.VISIBLE.
        if ((dirtyFlags and 0x1ffffff88L) != 0L) {
            if ((dirtyFlags and 0x100004008L) != 0L && vmS != null) {
                mrnTitle = vmS.textMrnFileName
            }
            if ((dirtyFlags and 0x102000008L) != 0L && vmS != null) {
                educationalMessage = vmS.textEduUrl
            }
            if ((dirtyFlags and 0x104000008L) != 0L && vmS != null) {
                otherTitle = vmS.textOtherFileName
            }
            if ((dirtyFlags and 0x100000088L) != 0L && vmS != null) {
                secondLayoutVisibility = vmS.statusLayoutVisibility
            }
            if ((dirtyFlags and 0x100010008L) != 0L && vmS != null) {
                mrnMessage = vmS.textMRNNoUrl
            }
            if ((dirtyFlags and 0x100002008L) != 0L && vmS != null) {
                hintText = vmS.textCouncil
            }
            if ((dirtyFlags and 0x100040008L) != 0L && vmS != null) {
                idFrontIconResId = vmS.imageIdFrontDocVisibility
            }
            if ((dirtyFlags and 0x140000008L) != 0L && vmS != null) {
                buttonText = vmS.buttonText
            }
            if ((dirtyFlags and 0x101000008L) != 0L && vmS != null) {
                educationalIconResId = vmS.imageEduDocVisibility
            }
            if ((dirtyFlags and 0x100080008L) != 0L && vmS != null) {
                idFrontMessage = vmS.textIdFrontUrl
            }
            // Unlike its neighbours, this block runs even without an observable. A null vmS
            // therefore still gives submitEnabled false and the border_stroke_aaaaaa drawable,
            // while verifyButtonEnabled true picks border_stroke_ff867a_radius. The drawable is
            // loaded through continueButton's context, so it resolves against that view's theme.
            if ((dirtyFlags and 0x120000008L) != 0L) {
                if (vmS != null) {
                    submitEnabled = vmS.verifyButtonEnabled
                }
                dirtyFlags = dirtyFlags or if (submitEnabled) 0x400000000L else 0x200000000L
                buttonBackground = AppCompatResources.getDrawable(
                    continueButton.context,
                    if (submitEnabled) R.drawable.border_stroke_ff867a_radius
                    else R.drawable.border_stroke_aaaaaa
                )
            }
            if ((dirtyFlags and 0x100000108L) != 0L && vmS != null) {
                photoDrawable = vmS.verifyHeaderLogo
            }
            if ((dirtyFlags and 0x100000208L) != 0L && vmS != null) {
                secondLabelText = vmS.textVerifyHeader
            }
            if ((dirtyFlags and 0x180000008L) != 0L && vmS != null) {
                buttonVisibility = vmS.verifyButtonVisibility
            }
            if ((dirtyFlags and 0x110000008L) != 0L && vmS != null) {
                otherMessage = vmS.textOtherUrl
            }
            if ((dirtyFlags and 0x100400008L) != 0L && vmS != null) {
                idBackMessage = vmS.textIdBackUrl
            }
            if ((dirtyFlags and 0x100020008L) != 0L && vmS != null) {
                idFrontTitle = vmS.textIdentityFileName
            }
            // The elvis default gives a null observable visibility 0, matching the defaults of the
            // other reads.
            if ((dirtyFlags and 0x100001008L) != 0L) {
                val visibility: Int? = vmS?.councilVisibility
                firstNameVisibility = visibility ?: 0
            }
            if ((dirtyFlags and 0x100200008L) != 0L && vmS != null) {
                idBackIconResId = vmS.imageIdBackDocVisibility
            }
            if ((dirtyFlags and 0x100800008L) != 0L && vmS != null) {
                educationalTitle = vmS.textEduFileName
            }
            if ((dirtyFlags and 0x100000808L) != 0L && vmS != null) {
                text = vmS.textMRNNo
            }
            // The single checked flag fans out: it enables both edit fields and sets the verified
            // state on all five items.
            if ((dirtyFlags and 0x100000408L) != 0L && vmS != null) {
                editable = vmS.checked
            }
            if ((dirtyFlags and 0x108000008L) != 0L && vmS != null) {
                otherIconResId = vmS.imageOtherDocVisibility
            }
            if ((dirtyFlags and 0x100008008L) != 0L && vmS != null) {
                mrnIconResId = vmS.imageMrnDocVisibility
            }
            if ((dirtyFlags and 0x100100008L) != 0L && vmS != null) {
                idBackTitle = vmS.textIdentityBackFileName
            }
        }
        // The background and the enabled state share one mask, so the drawable always matches
        // whether the button accepts clicks.
        if ((dirtyFlags and 0x120000008L) != 0L) {
            continueButton.setBackground(buttonBackground)
            continueButton.setEnabled(submitEnabled)
        }
        // one-time setup on the first binding pass
        if ((dirtyFlags and 0x100000000L) != 0L) {
            // Listeners, subtitles and positions change only on a full pass. Each item's subtitle
            // and position here match the data bound to it below: frontAadharItem at position 3
            // gets the textEdu values, frontLicenseItem at 2 the ID back values, backLicenseItem
            // at 1 the ID front values, selfieItem at 0 the MRN values and signatureItem at 4 the
            // other-document values.
            continueButton.setOnClickListener(clickListener)
            // firstNameEdit gets only the inverse listener. The watcher for lastNameEdit is set in
            // the bit-64 block instead, because it carries the fragment-based listener.
            TextViewBindingAdapter.setTextWatcher(firstNameEdit, null, null, null, educationalTextListener)
            frontAadharItem.setSubtitle(root.getResources().getString(R.string.text_educational_header))
            frontAadharItem.setPosition(3)
            frontLicenseItem.setSubtitle(root.getResources().getString(R.string.text_id_proof_back_header))
            frontLicenseItem.setPosition(2)
            backLicenseItem.setSubtitle(root.getResources().getString(R.string.text_id_proof_front_header))
            backLicenseItem.setPosition(1)
            selfieItem.setSubtitle(root.getResources().getString(R.string.text_mrn_certificate_header))
            selfieItem.setPosition(0)
            signatureItem.setSubtitle(root.getResources().getString(R.string.text_other_header))
            signatureItem.setPosition(4)
            MiscHelpers.setHtmlStringResource(
                titleDetails,
                R.string.text_medical_registration_number,
                titleDetails
            )
        }
        if ((dirtyFlags and 0x140000008L) != 0L) {
            TextViewBindingAdapter.setText(continueButton, buttonText)
        }
        if ((dirtyFlags and 0x180000008L) != 0L) {
            continueButton.setVisibility(buttonVisibility)
        }
        if ((dirtyFlags and 0x100002008L) != 0L) {
            TextViewBindingAdapter.setText(firstNameEdit, hintText)
        }
        if ((dirtyFlags and 0x100001008L) != 0L) {
            firstNameEdit.setVisibility(firstNameVisibility)
            titleMyDetails.setVisibility(firstNameVisibility)
        }
        // Every edit field and item follows checked together, so they can never disagree.
        if ((dirtyFlags and 0x100000408L) != 0L) {
            firstNameEdit.setEnabled(editable)
            lastNameEdit.setEnabled(editable)
            frontAadharItem.setVerified(editable)
            frontLicenseItem.setVerified(editable)
            backLicenseItem.setVerified(editable)
            selfieItem.setVerified(editable)
            signatureItem.setVerified(editable)
        }
        if ((dirtyFlags and 0x100000808L) != 0L) {
            TextViewBindingAdapter.setText(lastNameEdit, text)
        }
        // Rebuilt whenever the fragment changes. setTextWatcher replaces the previous watcher on
        // lastNameEdit rather than adding a second one, and the same fragment, possibly null, is
        // handed to all five items.
        if ((dirtyFlags and 0x100000040L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                lastNameEdit,
                null,
                textChangedListener,
                null,
                docDescTextListener
            )
            frontAadharItem.setCertificateFragment(fragment)
            frontLicenseItem.setCertificateFragment(fragment)
            backLicenseItem.setCertificateFragment(fragment)
            selfieItem.setCertificateFragment(fragment)
            signatureItem.setCertificateFragment(fragment)
        }
        if ((dirtyFlags and 0x100000108L) != 0L) {
            photoImage.setImageDrawable(photoDrawable)
        }
        if ((dirtyFlags and 0x100800008L) != 0L) {
            frontAadharItem.setTitle(educationalTitle)
        }
        if ((dirtyFlags and 0x101000008L) != 0L) {
            frontAadharItem.setIconResId(educationalIconResId)
        }
        if ((dirtyFlags and 0x102000008L) != 0L) {
            frontAadharItem.setMessage(educationalMessage)
        }
        if ((dirtyFlags and 0x100100008L) != 0L) {
            frontLicenseItem.setTitle(idBackTitle)
        }
        if ((dirtyFlags and 0x100200008L) != 0L) {
            frontLicenseItem.setIconResId(idBackIconResId)
        }
        if ((dirtyFlags and 0x100400008L) != 0L) {
            frontLicenseItem.setMessage(idBackMessage)
        }
        if ((dirtyFlags and 0x100020008L) != 0L) {
            backLicenseItem.setTitle(idFrontTitle)
        }
        if ((dirtyFlags and 0x100040008L) != 0L) {
            backLicenseItem.setIconResId(idFrontIconResId)
        }
        if ((dirtyFlags and 0x100080008L) != 0L) {
            backLicenseItem.setMessage(idFrontMessage)
        }
        if ((dirtyFlags and 0x100004008L) != 0L) {
            selfieItem.setTitle(mrnTitle)
        }
        if ((dirtyFlags and 0x100008008L) != 0L) {
            selfieItem.setIconResId(mrnIconResId)
        }
        if ((dirtyFlags and 0x100010008L) != 0L) {
            selfieItem.setMessage(mrnMessage)
        }
        if ((dirtyFlags and 0x104000008L) != 0L) {
            signatureItem.setTitle(otherTitle)
        }
        if ((dirtyFlags and 0x108000008L) != 0L) {
            signatureItem.setIconResId(otherIconResId)
        }
        if ((dirtyFlags and 0x110000008L) != 0L) {
            signatureItem.setMessage(otherMessage)
        }
        if ((dirtyFlags and 0x100000208L) != 0L) {
            TextViewBindingAdapter.setText(titleFamilyName, secondLabelText)
        }
        if ((dirtyFlags and 0x100000088L) != 0L) {
            headerLayout1.setVisibility(secondLayoutVisibility)
        }
        // The included bindings are flushed after this binding's own writes on every pass,
        // whatever the flags, so values just set on the items reach their views in the same pass.
        val itemSignatureImage = selfieItem
        executeBindingsOn(itemSignatureImage)
        val itemSelfieImage = backLicenseItem
        executeBindingsOn(itemSelfieImage)
        val itemBackImage = frontLicenseItem
        executeBindingsOn(itemBackImage)
        val itemFrontImage = frontAadharItem
        executeBindingsOn(itemFrontImage)
        val itemDocumentImage = signatureItem
        executeBindingsOn(itemDocumentImage)
    }

    /**
     * Pending work anywhere makes the whole screen pending: this binding's own flags are checked
     * under the lock first, then each included item in turn.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (selfieItem.hasPendingBindings()) {
            return true
        }
        if (backLicenseItem.hasPendingBindings()) {
            return true
        }
        if (frontLicenseItem.hasPendingBindings()) {
            return true
        }
        if (frontAadharItem.hasPendingBindings()) {
            return true
        }
        if (signatureItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs. The single bit 0x100000000 is enough because every mask in
     * executeBindings includes it, so the next pass re-reads every getter and repeats the one-time
     * setup. The children are invalidated too, because they keep their own flags.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100000000L
        }
        selfieItem.invalidateAll()
        backLicenseItem.invalidateAll()
        frontLicenseItem.invalidateAll()
        frontAadharItem.invalidateAll()
        signatureItem.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change by the slot its source was registered under. Slot 3 is the observable from
     * updateRegistration(3, vm); each other slot maps only fieldId 0 to its own bit, and unknown
     * slots return false.
     */
    protected override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 ->
                return onFieldChanged0(fieldId)
            1 ->
                return onFieldChanged1(fieldId)
            2 ->
                return onFieldChanged4(fieldId)
            3 ->
                return onObservableChanged(fieldId)
            4 ->
                return onFieldChanged5(fieldId)
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 32
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * The included bindings keep their own lifecycle owner, so each one is updated here together
     * with this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        selfieItem.setLifecycleOwner(lifecycleOwner)
        backLicenseItem.setLifecycleOwner(lifecycleOwner)
        frontLicenseItem.setLifecycleOwner(lifecycleOwner)
        frontAadharItem.setLifecycleOwner(lifecycleOwner)
        signatureItem.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 64 selects only the fragment-dependent work in executeBindings: the text-changed
     * listener on lastNameEdit and setCertificateFragment on the items. No observable getter is
     * re-read.
     */
    override fun setFragment(vmSubmit: VerificationCertificateFragment?) {
        this.fragment = vmSubmit
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64
        }
        notifyPropertyChanged(152)
        requestRebind()
    }


    // listener class
    class OnTextChangedImpl() : TextViewBindingAdapter.OnTextChanged {
        /**
         * Assigned in executeBindings before the instance is installed as a watcher, and only when
         * a fragment exists, so onTextChanged never finds it unset.
         */
        lateinit var fragment: VerificationCertificateFragment

        /**
         * This watcher is passed as the on-change callback, which TextViewBindingAdapter calls
         * before docDescTextListener, so textMRNNo still holds the previous text. For example,
         * with textMRNNo "AB12" and a typed fifth character, the lengths are 4 and 5 and the check
         * passes. Only lengths are compared, so replacing one character with another does not
         * trigger it. When the binding itself writes textMRNNo into the field, the observable
         * already holds the new text, the lengths match, and nothing happens.
         */
        override fun onTextChanged(charVal: CharSequence, start: Int, before: Int, count: Int) {
            // A null textMRNNo gives a null length, which never equals the new length, so the
            // check passes.
            if (fragment.observable.imageMrnDocVisibility == 0 && fragment.observable.textMRNNo?.length != charVal.length) {
                // Outside edit-profile mode the edit is accepted without a dialog.
                if (fragment.isEditProfile) {
                    val certificateFragment = fragment
                    ChangeMrnOnUploadingDialog(
                        certificateFragment.requireActivity(),
                        object : ChangeMrnOnUploadingDialog.ChangeMrnOnUploadingClickListener {
                            override fun getFragment(): VerificationCertificateFragment = certificateFragment
                        }
                    ).show()
                }
            }
        }

    }

    companion object {
        /**
         * The 22 slots match the count passed to mapBindings in the constructor.
         */
        private val indexedLayouts = ViewDataBinding.IncludedLayouts(
            22
        )
        @JvmField
        val viewIdToIndex =
            SparseIntArray()

        init {
            // The five item layouts are included inside the view at slot 4 and land in slots 10 to
            // 14, the same indices the constructor casts to LayoutVerificationImageBinding.
            indexedLayouts.setIncludes(
                4, arrayOf(
                    "layout_verification_image",
                    "layout_verification_image",
                    "layout_verification_image",
                    "layout_verification_image",
                    "layout_verification_image"
                ),
                intArrayOf(10, 11, 12, 13, 14),
                intArrayOf(
                    R.layout.layout_verification_image,
                    R.layout.layout_verification_image,
                    R.layout.layout_verification_image,
                    R.layout.layout_verification_image,
                    R.layout.layout_verification_image
                )
            )
            // Views that have an id but no binding expression get slots 15 to 21. Of these, only
            // 17 and 18 are passed on to the base class.
            viewIdToIndex.put(R.id.cardView, 15)
            viewIdToIndex.put(R.id.text_verification, 16)
            viewIdToIndex.put(R.id.view_verification, 17)
            viewIdToIndex.put(R.id.view_mrn_edit, 18)
            viewIdToIndex.put(R.id.text_Verification_doc_header, 19)
            viewIdToIndex.put(R.id.text_Verification_doc_desc, 20)
            viewIdToIndex.put(R.id.guideline, 21)
        }
    }

    /**
     * Binding tags are needed only while mapBindings locates the views, so they are cleared here.
     * The five items are then registered as contained bindings so that they share this binding's
     * lifecycle.
     */
    init {
        continueButton.setTag(null)
        firstNameEdit.setTag(null)
        lastNameEdit.setTag(null)
        photoImage.setTag(null)
        setContainedBinding(frontAadharItem)
        setContainedBinding(frontLicenseItem)
        setContainedBinding(backLicenseItem)
        setContainedBinding(selfieItem)
        setContainedBinding(signatureItem)
        headerLayout.setTag(null)
        (os[4] as ConstraintLayout).setTag(null)
        titleMyDetails.setTag(null)
        titleFamilyName.setTag(null)
        titleDetails.setTag(null)
        headerLayout1.setTag(null)
        setRootTag(view)
        // The click listener is created before invalidateAll requests the first pass, and that
        // pass attaches it to continueButton.
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Returns false for any variable id other than observable and fragment. A value of the wrong
     * type makes the cast throw a ClassCastException instead of being ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setVerificationCertificateObservable(variable as VerificationCertificateObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as VerificationCertificateFragment?)
            else -> return false
        }
        return true
    }
}
