/*
 * Binds the receipt reason dialog layout to a ReceiptReasonDialog. setDialog only stores the
 * dialog, and the cancel and confirm buttons get click listeners in the first executeBindings
 * pass. Each click goes through _internalCallbackOnClick, which reads mDialog at that moment.
 * Confirm passes a non-empty reason to the dialog's reason live data and dismisses; cancel just
 * dismisses.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.receipt.ReceiptReasonDialog;
import com.talrilor.kivihealth.utils.KiviUtils;

public class ReceiptReasonDialogBindingImpl extends ReceiptReasonDialogBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Views that have ids but no expressions, keyed to bindings-array slots 3 to 7. Slots 3, 4 and
     * 6 become the divider, the message text and the reason EditText; slot 5 is textReason and
     * slot 7 the guideline.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_f3f3f3, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textMsg, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textReason, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_reason, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideline, 7);
    }
    // listeners
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback3;

    public ReceiptReasonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array in which slots 0 to 2 are the root layout and the two
        // buttons that carry binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReceiptReasonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x2 alone is enough for the first pass, because it is the only bit executeBindings tests.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Bit 0x1 is never tested in executeBindings, so setting the dialog triggers a pass that
     * changes no view.
     */
    @Override
    public final void setDialog(ReceiptReasonDialog dialog) {
        this.mDialog = dialog;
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
        // Flags are read and cleared together under the lock so that a concurrent invalidate is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback3);
            this.confirmButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            // Confirm: a reason of length 0 shows a toast and keeps the dialog open. Any other
            // text, even "  " of length 2, is posted and the dialog is dismissed. A null mDialog
            // ignores the click.
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                ReceiptReasonDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    if (dialog.getReason().length() > 0) {
                        dialog.getReasonLiveData().setValue(dialog.getReason());
                        dialog.dismiss();
                    } else {
                        KiviUtils.showToast(dialog.getContext(), "Please enter the reason.");
                    }
                }
                break;
            }
            // Cancel dismisses without posting anything.
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                ReceiptReasonDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dialog
        0x2L: click listeners
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.dialog is accepted; other ids return false.
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((ReceiptReasonDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
