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
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.OpenMrnChangeDialogListener
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateObservable
import com.talrilor.kivihealth.ui.editprofile.verify.ChangeMrnOnUploadingDialog
import unnamed.MiscHelpers

/**
 * Each os slot is the index mapBindings assigned to that view. The index has to match the
 * companion tables and the mask layout in executeBindings.
 */
class FragmentVerificationCertificateBindingImpl private constructor(
    component: DataBindingComponent,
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
        os[0] as ConstraintLayout,
        os[7] as TextView,
        os[3] as TextView,
        os[5] as TextView,
        os[1] as ConstraintLayout,
        os[18] as View,
        os[17] as View
    ), OnClickListener.Listener {

    constructor(component: DataBindingComponent, view: View) : this(
        component,
        view,
        mapBindings(component, view, 22, indexedLayouts, viewIdToIndex)
    )

    var textChangedListener: OnTextChangedImpl? = null
    /**
     * When the user edits firstNameEdit, this writes the text back to hintText and reports id 542.
     * That sets bit 8192, whose mask writes the same string back into the field.
     * TextViewBindingAdapter.setText skips unchanged text, so the round trip does not loop. With
     * no observable, the edit is dropped.
     */
    val educationalTextListener: InverseBindingListener = object : InverseBindingListener{
        override fun onChange() {
            val newValue = TextViewBindingAdapter.getTextString(firstNameEdit)
            val vm_educationHint = observable
            if(vm_educationHint != null){
                vm_educationHint.hintText = newValue
                vm_educationHint.notifyPropertyChanged(542)
            }
        }

    }
    /**
     * This is the reverse path for lastNameEdit. The edit goes to text and reports 574, which sets
     * bit 2048 and rebinds lastNameEdit from the value just written.
     */
    val docDescTextListener: InverseBindingListener = object : InverseBindingListener{
        override fun onChange() {
            val newValue = TextViewBindingAdapter.getTextString(lastNameEdit)
            val vm_educationText = observable
            if(vm_educationText != null){
                vm_educationText.text = newValue
                vm_educationText.notifyPropertyChanged(574)
            }
        }

    }
    /**
     * Starts as all ones. invalidateAll in init immediately replaces it with only the full-rebind
     * bit.
     */
    var dirtyFlags: Long = -1
    val clickListener: OnClickListener

    /**
     * Registering in slot 3 routes this object's property callbacks to onObservableChanged. Bit 8
     * then marks every observable-derived view as stale.
     */
    override fun setObservable(vm: VerificationCertificateObservable?) {
        updateRegistration(3, vm)
        this.observable = vm
        synchronized(this) {
            dirtyFlags =
                dirtyFlags or 8
        }
        notifyPropertyChanged(453)
        requestRebind()
    }

    fun onFieldChanged4(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    fun onFieldChanged0(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }


    fun onFieldChanged5(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
            return true
        }
        return false
    }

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
     * Property ids map one-to-one onto bits 128..0x80000000 tested in executeBindings. Id 0 means
     * every property changed, so it sets bit 8, which every observable mask includes. Ids with no
     * branch return false and cause no rebind.
     */
    fun onObservableChanged(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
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
        if (localFieldId == 412) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 536870912
            }
            return true
        }
        if (localFieldId == 34) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1073741824
            }
            return true
        }
        if (localFieldId == 625) {
            synchronized(this) {
                // Bit 31 is written as a Long literal so it stays a single positive bit. A
                // negative Int would sign-extend and also set the full-rebind bit and above.
                dirtyFlags = dirtyFlags or 0x80000000L
            }
            return true
        }
        return false
    }

    /**
     * There is only one click listener, id 1, so source is not checked. Without a fragment the
     * click does nothing.
     */
    override fun _internalCallbackOnClick(source: Int) {
        val vmSubmit = fragment
        if(vmSubmit != null){
            vmSubmit.submitVerification()
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fragment = this.fragment
        val vmS = observable
        var textChangedListener: TextViewBindingAdapter.OnTextChanged? =
            null
        // A fragment change (bit 64) or a full rebind (bit 0x100000000) re-points the shared
        // text-change listener at the current fragment. It is created once and then reused. With
        // no fragment the local stays null, so a null listener reaches lastNameEdit below.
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
        // 0x1ffffff88 is the union of bit 8 (observable replaced), bits 128 through 0x80000000
        // (one per observable property) and the full-rebind bit. Values are read only when one of
        // these is set. With a null observable every value keeps its default: null, 0 or false.
        if ((dirtyFlags and 0x1ffffff88L) != 0L) {
            // Each mask is the property's own bit, plus 8 (observable replaced), plus 0x100000000
            // (full rebind). For example, 0x100004008 is 0x4000 (property id 578, mrnTitle) + 8 +
            // 0x100000000.
            if ((dirtyFlags and 0x100004008L) != 0L && vmS != null) {
                mrnTitle = vmS.mrnTitle
            }
            if ((dirtyFlags and 0x102000008L) != 0L && vmS != null) {
                educationalMessage = vmS.educationalMessage
            }
            if ((dirtyFlags and 0x104000008L) != 0L && vmS != null) {
                otherTitle = vmS.otherTitle
            }
            if ((dirtyFlags and 0x100000088L) != 0L && vmS != null) {
                secondLayoutVisibility = vmS.secondLayoutVisibility
            }
            if ((dirtyFlags and 0x100010008L) != 0L && vmS != null) {
                mrnMessage = vmS.mrnMessage
            }
            if ((dirtyFlags and 0x100002008L) != 0L && vmS != null) {
                hintText = vmS.hintText
            }
            if ((dirtyFlags and 0x100040008L) != 0L && vmS != null) {
                idFrontIconResId = vmS.idFrontIconResId
            }
            if ((dirtyFlags and 0x140000008L) != 0L && vmS != null) {
                buttonText = vmS.buttonText
            }
            if ((dirtyFlags and 0x101000008L) != 0L && vmS != null) {
                educationalIconResId = vmS.educationalIconResId
            }
            if ((dirtyFlags and 0x100080008L) != 0L && vmS != null) {
                idFrontMessage = vmS.idFrontMessage
            }
            if ((dirtyFlags and 0x120000008L) != 0L) {
                if (vmS != null) {
                    submitEnabled = vmS.submitEnabled
                }
                // These two bits are only added to the local snapshot, after it has been taken
                // from the field.
                dirtyFlags = dirtyFlags or if (submitEnabled) 0x400000000L else 0x200000000L
                buttonBackground = AppCompatResources.getDrawable(
                    continueButton.context,
                    if (submitEnabled) R.drawable.border_stroke_ff867a_radius
                    else R.drawable.border_stroke_aaaaaa
                )
            }
            if ((dirtyFlags and 0x100000108L) != 0L && vmS != null) {
                photoDrawable = vmS.photoDrawable
            }
            if ((dirtyFlags and 0x100000208L) != 0L && vmS != null) {
                secondLabelText = vmS.secondLabelText
            }
            if ((dirtyFlags and 0x180000008L) != 0L && vmS != null) {
                buttonVisibility = vmS.buttonVisibility
            }
            if ((dirtyFlags and 0x110000008L) != 0L && vmS != null) {
                otherMessage = vmS.otherMessage
            }
            if ((dirtyFlags and 0x100400008L) != 0L && vmS != null) {
                idBackMessage = vmS.idBackMessage
            }
            if ((dirtyFlags and 0x100020008L) != 0L && vmS != null) {
                idFrontTitle = vmS.idFrontTitle
            }
            if ((dirtyFlags and 0x100001008L) != 0L) {
                // With a null observable this becomes 0, which is View.VISIBLE, so the field and
                // its label both show.
                val visibility: Int? = vmS?.firstNameVisibility
                firstNameVisibility = visibility ?: 0
            }
            if ((dirtyFlags and 0x100200008L) != 0L && vmS != null) {
                idBackIconResId = vmS.idBackIconResId
            }
            if ((dirtyFlags and 0x100800008L) != 0L && vmS != null) {
                educationalTitle = vmS.educationalTitle
            }
            if ((dirtyFlags and 0x100000808L) != 0L && vmS != null) {
                text = vmS.text
            }
            if ((dirtyFlags and 0x100000408L) != 0L && vmS != null) {
                editable = vmS.editable
            }
            if ((dirtyFlags and 0x108000008L) != 0L && vmS != null) {
                otherIconResId = vmS.otherIconResId
            }
            if ((dirtyFlags and 0x100008008L) != 0L && vmS != null) {
                mrnIconResId = vmS.mrnIconResId
            }
            if ((dirtyFlags and 0x100100008L) != 0L && vmS != null) {
                idBackTitle = vmS.idBackTitle
            }
        }
        // Background and enabled state always change together, both driven by submitEnabled. A
        // disabled button gets the grey stroke.
        if ((dirtyFlags and 0x120000008L) != 0L) {
            continueButton.setBackground(buttonBackground)
            continueButton.setEnabled(submitEnabled)
        }
        // one-time setup on the first binding pass
        if ((dirtyFlags and 0x100000000L) != 0L) {
            continueButton.setOnClickListener(clickListener)
            TextViewBindingAdapter.setTextWatcher(firstNameEdit, null, educationalTextListener)
            frontImageItem.setSubtitle(root.getResources().getString(R.string.text_educational_header))
            frontImageItem.setPosition(3)
            backImageItem.setSubtitle(root.getResources().getString(R.string.text_id_proof_back_header))
            backImageItem.setPosition(2)
            selfieImageItem.setSubtitle(root.getResources().getString(R.string.text_id_proof_front_header))
            selfieImageItem.setPosition(1)
            signatureImageItem.setSubtitle(root.getResources().getString(R.string.text_mrn_certificate_header))
            signatureImageItem.setPosition(0)
            documentImageItem.setSubtitle(root.getResources().getString(R.string.text_other_header))
            documentImageItem.setPosition(4)
            MiscHelpers.setHtmlStringResource(
                thirdLabel,
                R.string.text_medical_registration_number,
                thirdLabel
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
            fourthLabel.setVisibility(firstNameVisibility)
        }
        if ((dirtyFlags and 0x100000408L) != 0L) {
            firstNameEdit.setEnabled(editable)
            lastNameEdit.setEnabled(editable)
            frontImageItem.setVerified(editable)
            backImageItem.setVerified(editable)
            selfieImageItem.setVerified(editable)
            signatureImageItem.setVerified(editable)
            documentImageItem.setVerified(editable)
        }
        if ((dirtyFlags and 0x100000808L) != 0L) {
            TextViewBindingAdapter.setText(lastNameEdit, text)
        }
        // Keyed to the fragment bit only, not to the observable bit. Replacing the observable
        // leaves the existing listeners and fragment references in place.
        if ((dirtyFlags and 0x100000040L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                lastNameEdit,
                textChangedListener,
                docDescTextListener
            )
            frontImageItem.setCertificateFragment(fragment)
            backImageItem.setCertificateFragment(fragment)
            selfieImageItem.setCertificateFragment(fragment)
            signatureImageItem.setCertificateFragment(fragment)
            documentImageItem.setCertificateFragment(fragment)
        }
        if ((dirtyFlags and 0x100000108L) != 0L) {
            photoImage.setImageDrawable(photoDrawable)
        }
        if ((dirtyFlags and 0x100800008L) != 0L) {
            frontImageItem.setTitle(educationalTitle)
        }
        if ((dirtyFlags and 0x101000008L) != 0L) {
            frontImageItem.setIconResId(educationalIconResId)
        }
        if ((dirtyFlags and 0x102000008L) != 0L) {
            frontImageItem.setMessage(educationalMessage)
        }
        if ((dirtyFlags and 0x100100008L) != 0L) {
            backImageItem.setTitle(idBackTitle)
        }
        if ((dirtyFlags and 0x100200008L) != 0L) {
            backImageItem.setIconResId(idBackIconResId)
        }
        if ((dirtyFlags and 0x100400008L) != 0L) {
            backImageItem.setMessage(idBackMessage)
        }
        if ((dirtyFlags and 0x100020008L) != 0L) {
            selfieImageItem.setTitle(idFrontTitle)
        }
        if ((dirtyFlags and 0x100040008L) != 0L) {
            selfieImageItem.setIconResId(idFrontIconResId)
        }
        if ((dirtyFlags and 0x100080008L) != 0L) {
            selfieImageItem.setMessage(idFrontMessage)
        }
        if ((dirtyFlags and 0x100004008L) != 0L) {
            signatureImageItem.setTitle(mrnTitle)
        }
        if ((dirtyFlags and 0x100008008L) != 0L) {
            signatureImageItem.setIconResId(mrnIconResId)
        }
        if ((dirtyFlags and 0x100010008L) != 0L) {
            signatureImageItem.setMessage(mrnMessage)
        }
        if ((dirtyFlags and 0x104000008L) != 0L) {
            documentImageItem.setTitle(otherTitle)
        }
        if ((dirtyFlags and 0x108000008L) != 0L) {
            documentImageItem.setIconResId(otherIconResId)
        }
        if ((dirtyFlags and 0x110000008L) != 0L) {
            documentImageItem.setMessage(otherMessage)
        }
        if ((dirtyFlags and 0x100000208L) != 0L) {
            TextViewBindingAdapter.setText(secondLabel, secondLabelText)
        }
        if ((dirtyFlags and 0x100000088L) != 0L) {
            secondLayout.setVisibility(secondLayoutVisibility)
        }
        // Included item bindings are flushed last, so the setters called above in this same pass
        // take effect immediately rather than on a later frame.
        val itemSignatureImage = signatureImageItem
        itemSignatureImage.executePendingBindings()
        val itemSelfieImage = selfieImageItem
        itemSelfieImage.executePendingBindings()
        val itemBackImage = backImageItem
        itemBackImage.executePendingBindings()
        val itemFrontImage = frontImageItem
        itemFrontImage.executePendingBindings()
        val itemDocumentImage = documentImageItem
        itemDocumentImage.executePendingBindings()
    }

    /**
     * Pending work in any included item also counts, not just this binding's own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (signatureImageItem.hasPendingBindings()) {
            return true
        }
        if (selfieImageItem.hasPendingBindings()) {
            return true
        }
        if (backImageItem.hasPendingBindings()) {
            return true
        }
        if (frontImageItem.hasPendingBindings()) {
            return true
        }
        if (documentImageItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The flags are assigned rather than ORed, because every mask in executeBindings includes
     * 0x100000000. Any bits already pending are therefore covered.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100000000L
        }
        signatureImageItem.invalidateAll()
        selfieImageItem.invalidateAll()
        backImageItem.invalidateAll()
        frontImageItem.invalidateAll()
        documentImageItem.invalidateAll()
        requestRebind()
    }

    protected override fun onFieldChange(
        localFieldId: Int,
        obj: Any,
        fieldId: Int
    ): Boolean {
        // localFieldId is the registration slot. Slots 0, 1, 2, 4 and 5 set bits 1, 2, 4, 16 and
        // 32. Slot 3 is the observable registered in setObservable. Any other slot is ignored.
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
     * The owner is forwarded to every included item, so their LiveData bindings follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        signatureImageItem.setLifecycleOwner(lifecycleOwner)
        selfieImageItem.setLifecycleOwner(lifecycleOwner)
        backImageItem.setLifecycleOwner(lifecycleOwner)
        frontImageItem.setLifecycleOwner(lifecycleOwner)
        documentImageItem.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only bit 64 is set, so just the listener and fragment hookups are rebound, not the
     * observable values.
     */
    override fun setFragment(vmSubmit: VerificationCertificateFragment) {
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
         * This is always assigned in executeBindings right after construction. Calling
         * onTextChanged before that throws UninitializedPropertyAccessException.
         */
        lateinit var fragment: VerificationCertificateFragment

        override fun onTextChanged(charVal: CharSequence, start: Int, before: Int, count: Int) {
            // A dialog appears only when mrnIconResId is 0, the new text length differs from the
            // stored text and the fragment is in edit-profile mode. A same-length edit, such as
            // replacing one character, does not trigger it.
            if (fragment.getObservable().mrnIconResId == 0 && fragment.getObservable().text.length != charVal.length) {
                if (fragment.isEditProfile) {
                    ChangeMrnOnUploadingDialog(
                        fragment.requireActivity(),
                        OpenMrnChangeDialogListener(fragment)
                    ).show()
                }
            }
        }

    }

    companion object {
        /**
         * Slot 4 is the container for the five included item layouts, which occupy slots 10 to 14.
         * mapBindings fills 22 slots in total.
         */
        @JvmField
        protected val indexedLayouts = ViewDataBinding.IncludedLayouts(
            22
        )
        @JvmField
        val viewIdToIndex =
            SparseIntArray()

        init {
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
            // Slots 15 to 21 are plain views found by id. Only 17 and 18 are passed to the
            // superclass, and the rest are not kept.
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
     * Tags set by the layout are cleared from bound views. setRootTag links this binding to its
     * root view.
     */
    init {
        continueButton.setTag(null)
        firstNameEdit.setTag(null)
        lastNameEdit.setTag(null)
        photoImage.setTag(null)
        setContainedBinding(frontImageItem)
        setContainedBinding(backImageItem)
        setContainedBinding(selfieImageItem)
        setContainedBinding(signatureImageItem)
        setContainedBinding(documentImageItem)
        firstLayout.setTag(null)
        (os[4] as ConstraintLayout).setTag(null)
        fourthLabel.setTag(null)
        secondLabel.setTag(null)
        thirdLabel.setTag(null)
        secondLayout.setTag(null)
        setRootTag(view)
        // clickListener must be assigned before invalidateAll schedules the first pass, which
        // attaches it to continueButton.
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as VerificationCertificateObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as VerificationCertificateFragment?)
            else -> return false
        }
        return true
    }
}
