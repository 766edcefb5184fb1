/*
 * Links the consultation charges layout to SetUpConsultantFeeViewModel. The constructor collects
 * ten view slots, binds the included branding header and creates one click callback. invalidateAll
 * sets flag 0x2, so executeBindings attaches that callback to the save button, while setViewModel
 * only swaps the model under flag 0x1. On click, the text of both fee fields is read and handed to
 * submitCharges as strings, using whatever model is held at that moment.
 */
package com.talrilor.kivihealth.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.register.charges.SetUpConsultantFeeViewModel;

public class FragmentSetUpConsultantFeeBindingImpl extends FragmentSetUpConsultantFeeBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Slots 3 to 9 are mapped by id here. Slots 0 to 2 (scroll view, constraint layout and save
     * button) have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLogo, 3);
        sViewsWithIds.put(R.id.constraint_layout_clinic_consultation_fees, 4);
        sViewsWithIds.put(R.id.image_fees_big, 5);
        sViewsWithIds.put(R.id.text_fees_header, 6);
        sViewsWithIds.put(R.id.text_fees_sub_header, 7);
        sViewsWithIds.put(R.id.edit_consultation_charges, 8);
        sViewsWithIds.put(R.id.edit_follow_up_charges, 9);
    }
    public final OnClickListener mCallback1;

    public FragmentSetUpConsultantFeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 to 9, the highest being the follow-up fee field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSetUpConsultantFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes the consultation fee field and slot 9 the follow-up field, matching the
        // parent's parameter order.
        super(bindingComponent, root
            , (Button) bindings[2]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            );
        // included branding header
        Object headerLogo = bindings[3];
        // Slot 3 can be null, so the branding binding is created only when a view is there. The
        // returned binding is not kept.
        if (headerLogo != null) {
            LayoutBrandingIconBinding.bind((View) headerLogo);
        }
        this.saveButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Id 1 is the only source this binding creates, which is why _internalCallbackOnClick does
        // not look at sourceId.
        mCallback1 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value with 0x2 and schedules the first pass, the one
        // that attaches the save listener.
        invalidateAll();
    }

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

    @Override
    public final void setViewModel(com.talrilor.kivihealth.ui.register.charges.SetUpConsultantFeeViewModel ViewModel) {
        // Clicks read mviewModel directly, so a new model is used on the next click even though
        // the rebind requested here sees only 0x1 and changes nothing.
        this.mviewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(640);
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
            // The flags are copied and cleared under the lock, so a concurrent setViewModel is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The save listener is set only on a full invalidation; a pass caused by setViewModel
        // alone leaves it as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        SetUpConsultantFeeViewModel viewModel = mviewModel;
        // Every check must pass for the model to be called; with no model set, or a null field or
        // text, the click does nothing. For example, fields holding "500" and "" produce
        // submitCharges("500", ""), because empty text is still non-null.
        if (viewModel != null) {
            EditText consultationFeeEdit = this.consultationFeeEdit;
            if (consultationFeeEdit != null) {
                Editable consultationFeeEditGetText = consultationFeeEdit.getText();
                if (consultationFeeEditGetText != null) {
                    EditText followUpFeeEdit = this.followUpFeeEdit;
                    if (followUpFeeEdit != null) {
                        Editable followUpFeeEditGetText = followUpFeeEdit.getText();
                        if (followUpFeeEditGetText != null) {
                            // getText is read again here, so the strings reflect the fields at the
                            // moment of the click, and they are passed on exactly as entered.
                            viewModel.submitCharges(consultationFeeEdit.getText().toString(), followUpFeeEdit.getText().toString());
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type fails the cast, and null makes
        // later clicks do nothing.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((SetUpConsultantFeeViewModel) variable);
        }
        else {
            // False signals that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
}
