/*
 * Binds the email-entry dialog layout: it finds two buttons and the email field, attaches two
 * click listeners, and on each click either dismisses the attached EnterEmailDialog or checks the
 * typed address and hands it to the dialog. invalidateAll sets bit 0x2 of mDirtyFlags, which makes
 * executeBindings attach the listeners. setEnterEmailDialog raises only bit 0x1, which no binding
 * step reads. mEnterEmailDialog is read when a click arrives.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import android.widget.Toast
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.EnterEmailDialog
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.utils.KiviUtils

class DialogSendEmailBindingImpl : DialogSendEmailBinding, OnClickListener.Listener {

    /**
     * Six slots: 0 to 2 are tagged views and 3 to 5 come from sViewsWithIds, with slot 4 (etEmail)
     * becoming emailField.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>?) : super(bindingComponent, root
            , bindings!![1] as Button?
            , bindings!![2] as Button?
            , bindings!![4] as EditText?
            , bindings!![0] as ConstraintLayout?
    ) {
        this.sendButton.setTag(null)
        this.cancelButton.setTag(null)
        this.rootLayout.setTag(null)
        setRootTag(root)
        // listeners
        mCallback10 = OnClickListener(this, 2)
        // mCallback9 reports id 1 and mCallback10 reports id 2 to _internalCallbackOnClick.
        mCallback9 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L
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

    override fun setEnterEmailDialog(EnterEmailDialog: EnterEmailDialog?) {
        this.mEnterEmailDialog = EnterEmailDialog
        synchronized(this) {
            // executeBindings ignores 0x1, so a new dialog needs no rebind to take effect; clicks
            // read mEnterEmailDialog directly.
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
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            this.sendButton.setOnClickListener(mCallback9)
            this.cancelButton.setOnClickListener(mCallback10)
        }
    }

    override fun _internalCallbackOnClick(sourceView: Int) {
        // Id 1 only dismisses. Id 2 checks and submits the address. Other ids are ignored.
        if (sourceView != 1) {
            if (sourceView == 2) {
                // localize variables for thread safety
                val enterEmailDialog = mEnterEmailDialog
                // Nothing happens when no dialog or no email field is present.
                if (enterEmailDialog != null) {
                    val etEmailView = emailField

                    if (etEmailView != null) {
                        if (etEmailView.getText() != null) {
                            val etEmailViewTextString = etEmailView.getText().toString()

                            // Whitespace-only input counts as empty: "   " trims to "" and shows
                            // the please_enter_email message while the dialog stays open.
                            if ((etEmailViewTextString.trim()).isEmpty()) {
                                Toast.makeText(enterEmailDialog.activity,
                                        enterEmailDialog.activity.resources.getString(R.string.please_enter_email),
                                        Toast.LENGTH_SHORT).show()
                            } else if (KiviUtils.isInvalidEmail(etEmailViewTextString)) {
                                // The format check receives the text as typed, without trimming; a
                                // rejected address shows a message and keeps the dialog open.
                                Toast.makeText(enterEmailDialog.activity,
                                        enterEmailDialog.activity.resources.getString(R.string.please_enter_correct_email),
                                        Toast.LENGTH_SHORT).show()
                            } else {
                                enterEmailDialog.email.value = etEmailViewTextString.trim()
                                enterEmailDialog.dismiss()
                            }
                        }
                    }
                }
            }
        } else {
            mEnterEmailDialog?.dismiss()
        }
    }

    companion object {
        @JvmStatic
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.textVerified, 3)
            put(R.id.etEmail, 4)
            put(R.id.guideline, 5)
        }
    }
    /**
     * Starts at -1, but invalidateAll in the constructor overwrites it with 0x2.
     */
    var mDirtyFlags: Long = -1L
    // listeners
    val mCallback10: OnClickListener
    val mCallback9: OnClickListener

    /* flag mapping
        flag 0 (0x1L): enterEmailDialog
        flag 1 (0x2L): null
    flag mapping end*/

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only the dialog variable id is accepted and other ids return false; a value that is
            // not an EnterEmailDialog makes the cast throw.
            com.talrilor.kividoctors.BR.dialog -> setEnterEmailDialog(variable as EnterEmailDialog?)
            else -> return false
        }
        return true
    }
}
