/*
 * Binds the add-notes dialog layout to an AddProceduresNotesDialog. One button dismisses the
 * dialog. The other button checks the note text and hands it back through the dialog's liveData.
 * The constructor maps the views, creates both click listeners and marks everything dirty, so the
 * first executeBindings attaches the listeners. The dialog is read only when a click fires, so
 * replacing it never needs the views to be redrawn.
 */
package com.talrilor.kivihealth.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.AddProceduresNotesDialog
import com.talrilor.kivihealth.generated.callback.OnClickListener

class DialogAddProceduresNotesBindingImpl : DialogAddProceduresNotesBinding, OnClickListener.Listener {

    /**
     * Bit 0x1 means a new dialog was set and bit 0x2 means a full invalidation; it is read and
     * written only under this object's lock. The starting -1 is replaced by invalidateAll in the
     * constructor.
     */
    var dirtyFlags: Long = -1L
    val saveClickListener: OnClickListener
    val cancelClickListener: OnClickListener

    companion object {
        @JvmField
        val viewIndexMap: SparseIntArray = SparseIntArray()

        init {
            // These views are found by id into slots 3 to 5, and slot 4 becomes the notes EditText
            // passed to the superclass.
            viewIndexMap.put(R.id.textVerified, 3)
            viewIndexMap.put(R.id.etNotes, 4)
            viewIndexMap.put(R.id.guideline, 5)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap)
    )
    private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(component, view,
        os[1] as Button?, os[2] as Button?, os[4] as EditText?, os[0] as ConstraintLayout?
    ) {
        this.buttonPrimary.tag = null
        this.buttonSecondary.tag = null
        this.layoutRoot.tag = null
        setRootTag(view)
        // The ids 2 and 1 are the values _internalCallbackOnClick switches on, so the two must
        // stay in step.
        saveClickListener = OnClickListener(this, 2)
        cancelClickListener = OnClickListener(this, 1)
        this.invalidateAll()
    }
    override fun setDialog(variable: AddProceduresNotesDialog?) {
        this.mDialog = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(104)
        super.requestRebind()
    }
    /**
     * Id 1 only dismisses. Id 2 trims the note, for example "  knee pain " becomes "knee pain",
     * posts it to liveData and dismisses. A blank or whitespace-only note only shows a toast and
     * leaves the dialog open. With no dialog set, neither id does anything.
     */
    override fun _internalCallbackOnClick(i: Int) {
        if (i != 1) {
            if (i == 2) {
                val observableField = mDialog
                if (observableField != null) {
                    val editText = editNotes
                    if (editText != null) {
                        if (editText.text != null) {
                            val text = editText.text.toString()
                            if (text.trim().toString().length == 0) {
                                // Empty notes are rejected with a hint instead of closing the dialog
                                val context: Context = observableField.context
                                Toast.makeText(context, context.resources.getString(R.string.add_notes), Toast.LENGTH_SHORT).show()
                            } else {
                                observableField.liveData.value = text.trim().toString()
                                observableField.dismiss()
                            }
                        }
                    }
                }
            }
        } else {
            val observableField = mDialog
            if (observableField != null) {
                observableField.dismiss()
            }
        }
    }
    override fun executeBindings() {
        var j: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during binding survive
            // for the next pass.
            j = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Only a full invalidation attaches listeners; setting the dialog (bit 0x1) does not. The
        // primary button gets the cancel listener and the secondary button gets the save listener.
        if (j and 2 != 0L) {
            this.buttonPrimary.setOnClickListener(
                cancelClickListener
            )
            this.buttonSecondary.setOnClickListener(
                saveClickListener
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        // No observable is registered, so field changes never cause a rebind.
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2
        }
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.dialog -> setDialog(variable as AddProceduresNotesDialog?)
            else -> return false
        }
        return true
    }
}
