/*
 * Links the save-EHR dialog layout to its fragment. The constructor collects 16 view slots,
 * creates three numbered click callbacks and calls invalidateAll. invalidateAll sets flag 0x2, so
 * the next executeBindings attaches the callbacks to the checkbox layout, cancel button and save
 * button. setFragment only stores the fragment under flag 0x1, so it never reattaches listeners.
 * Clicks are routed by callback id through _internalCallbackOnClick.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment;

/**
 * Binding for the save-EHR dialog. It sends clicks on three views to whatever fragment is held in
 * mFragment at the moment of the click, through numbered callbacks.
 */
public class FragmentSaveEhrDialogBindingImpl extends FragmentSaveEhrDialogBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 3, the views cast in
     * the private constructor, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.tvShareVia, 5);
        sViewsWithIds.put(R.id.share_via, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.cbPrescriptionEmail, 8);
        sViewsWithIds.put(R.id.emailView, 9);
        sViewsWithIds.put(R.id.whatsapp, 10);
        sViewsWithIds.put(R.id.cbPrescriptionWhatsapp, 11);
        sViewsWithIds.put(R.id.whatsappView, 12);
        sViewsWithIds.put(R.id.app, 13);
        sViewsWithIds.put(R.id.cbPrescriptionApp, 14);
        sViewsWithIds.put(R.id.switchPrint, 15);
    }
    /**
     * Each listener carries its own id (1, 2 or 3) back to _internalCallbackOnClick, and that id,
     * not the field name, picks the action.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback3;

    public FragmentSaveEhrDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot index, 15 for switchPrint, so every mapped view has
        // a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentSaveEhrDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; a view of another type
        // in a slot throws ClassCastException here.
        super(bindingComponent, root
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (AppCompatCheckBox) bindings[14]
            , (AppCompatCheckBox) bindings[8]
            , (AppCompatCheckBox) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[9]
            , (SwitchCompat) bindings[15]
            , (View) bindings[12]
            );
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.checkBoxLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The callbacks are built after the views are in place and before invalidateAll, so the
        // first executeBindings has non-null listeners to attach.
        mCallback2 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flags with 0x2 and requests a rebind, which is the pass
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 fragment bit is dropped. executeBindings
        // only tests 0x2, so nothing depends on that bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFragment(com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment Fragment) {
        // Clicks read this field directly, so a new fragment takes effect on the next click
        // without waiting for a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        // The rebind this requests sees only 0x1 and therefore changes no views.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running at the same
            // time marks a fresh change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation (0x2). A flags value of 0x1 from
        // setFragment alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback3);
            this.checkBoxLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // As wired in executeBindings, id 1 comes from the checkbox layout, 2 from the cancel
        // button and 3 from the save button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                // When no fragment has been set, the click is ignored instead of throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.submitPrescription();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull;
                fragmentJavaLangObjectNull = (fragment) != (null);
                // This is the same action as id 1, reached from the save button.
                if (fragmentJavaLangObjectNull) {
                    fragment.submitPrescription();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.dialog is accepted and routed to setFragment. A value of another type fails the
        // cast, while null clears the fragment and turns every click into a no-op.
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setFragment((SaveEhrDialogFragment) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
}
