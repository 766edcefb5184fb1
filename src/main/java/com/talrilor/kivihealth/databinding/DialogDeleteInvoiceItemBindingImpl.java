/*
 * Binds the delete-invoice-item dialog layout: it pulls the root layout, both buttons and the
 * inventory checkbox out of the inflated view tree, attaches click listeners on the first full
 * bind, and routes clicks back to the bound DeleteInvoiceDialog. The dialog arrives through
 * setVariable or setDialog and sets dirty bit 0x1, while invalidateAll sets bit 0x2;
 * executeBindings acts only on 0x2. Each click handler reads the dialog field at click time, so a
 * dialog set later takes effect without attaching new listeners.
 */
package com.talrilor.kivihealth.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.dialog.DeleteInvoiceDialog;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

public class DialogDeleteInvoiceItemBindingImpl extends DialogDeleteInvoiceItemBinding implements OnClickListener.Listener {

    /**
     * Static table from layout view ids to slots in the bindings array; slots 0 to 2 come from
     * tagged views, slots 3 to 5 from these ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etNotes, 3);
        sViewsWithIds.put(R.id.checkboxInventory, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    /**
     * Callback ids 1 and 2 let the single _internalCallbackOnClick tell the cancel and confirm
     * buttons apart.
     */
    public final OnClickListener cancelClickListener;
    public final OnClickListener confirmClickListener;

    public long mDirtyFlags = -1L;

    public DialogDeleteInvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The array has 6 slots, but only slots 0, 1, 2 and 4 reach the base class, so the notes field
     * and guideline are located but not kept.
     */
    private DialogDeleteInvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (CheckBox) bindings[4]
            , (ConstraintLayout) bindings[0]
        );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        cancelClickListener = new OnClickListener(this, 1);
        confirmClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which executeBindings does
                // not act on anyway.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDialog(DeleteInvoiceDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a flag set by another thread
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(cancelClickListener);
            this.btnConfirm.setOnClickListener(confirmClickListener);
        }
    }

    // Callback 1 only closes the dialog; callback 2 publishes the item and then closes it.
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // Any id other than 1 or 2 does nothing.
        if (callbackArg_0 != 1) {
            if (callbackArg_0 == 2) {
                DeleteInvoiceDialog dialog = this.dialog;
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // The confirm box's state is published before dismiss, so it reaches observers
                    // even though the dialog then closes.
                    dialog.getResult().setValue(dialog.getChecked());
                    dialog.dismiss();
                }
            }
        } else {
            Dialog dialog1 = this.dialog;
            boolean dialogJavaLangObjectNull = false;
            dialogJavaLangObjectNull = (dialog1) != (null);
            if (dialogJavaLangObjectNull) {
                dialog1.dismiss();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((DeleteInvoiceDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
