/*
 * Wires a dialog layout's two buttons to click handling. The first binding pass attaches the
 * listeners, and every click comes back to _internalCallbackOnClick with the numeric source id of
 * its OnClickListener. Cancel dismisses the dialog. Save checks two text fields of the dialog's
 * own binding in order and shows a message for the first empty one; if both have text, it passes
 * both texts to the dialog's view model and dismisses. The dialog is read fresh from mDialog on
 * each click, so clicks before setDialog does nothing.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesViewModel;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.dialog.AddProgressNotesDialog;

import unnamed.ComposeUtilsKt;

public class DialogAddProgressNotesBindingImpl extends DialogAddProgressNotesBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not
     * listed here but are still read from that array by the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.editTextName, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
        sViewsWithIds.put(R.id.editTextDescription, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it. Bit 0x1 marks a new dialog and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener cancelClickCallback;
    public final OnClickListener saveClickCallback;

    public DialogAddProgressNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the slot count: the highest slot index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogAddProgressNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            );
        // Tags are cleared once the views are mapped (slot 1 cancels, slot 2 saves).
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        cancelClickCallback = new OnClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the sourceId values
        // _internalCallbackOnClick switches on, so cancel clicks arrive as 1 and save clicks as 2.
        saveClickCallback = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending dialog bit. That is harmless
                // because no view reads the dialog during binding.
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

    @Override
    public final void setDialog(AddProgressNotesDialog Dialog) {
        // Stores the reference that the click handlers read later. The 0x1 bit set below matches
        // no branch in executeBindings, so the scheduled pass only clears it.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // No observable objects are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copy-and-clear under the lock: flags set by another thread after this block stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. The callbacks are final objects, so a later
        // pass never needs to attach them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonPrimary.setOnClickListener(cancelClickCallback);
            this.buttonSecondary.setOnClickListener(saveClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AddProgressNotesDialog dialog = mDialog;
                // With no dialog set, a cancel click is ignored.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddProgressNotesDialog dialog = mDialog;
                if (dialog != null) {
                    // The name field is checked before the description. For example, if both are
                    // empty, only "Please enter template name" is shown and the dialog stays open.
                    if (ComposeUtilsKt.getTextLength(dialog.getBinding().editSecondary) == 0) {
                        BaseActivity activity = dialog.getBaseActivity();
                        // If the dialog has no activity, the message is skipped and nothing else
                        // happens.
                        if (activity != null) {
                            activity.showMessage("Please enter template name");
                        }
                    } else if (ComposeUtilsKt.getTextLength(dialog.getBinding().editNotes) == 0) {
                        BaseActivity activity = dialog.getBaseActivity();
                        if (activity != null) {
                            activity.showMessage("Please enter description");
                        }
                    } else {
                        // The cast assumes the dialog's view model is an
                        // AddProgressNotesViewModel; any other type throws ClassCastException
                        // here.
                        AddProgressNotesViewModel viewModel = ((AddProgressNotesViewModel) (dialog.getViewModel()));
                        viewModel.addNewProgressNoteTemplate(dialog.getBinding().editSecondary.getText().toString(), dialog.getBinding().editNotes.getText().toString());
                        // Dismisses only after the view model call returns, so an exception from
                        // it leaves the dialog open.
                        dialog.dismiss();
                    }
                }
                break;
            }
        }
    }
/* flag mapping
    flag 0 (0x1L): dialog
    flag 1 (0x2L): null
flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the dialog variable id is accepted; any other id returns false and changes nothing.
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((AddProgressNotesDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
