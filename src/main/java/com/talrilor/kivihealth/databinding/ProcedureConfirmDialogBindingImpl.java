/*
 * Connects a confirmation dialog layout to a ProcedureConfirmDialogObservable and a
 * ProcedureConfirmDialog. Setters and observable events only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and refreshes just the views they cover: the
 * negative button's visibility, the image in slot 4 and the title text. Button clicks go through
 * _internalCallbackOnClick by source id and read the dialog at click time, so the dialog may be
 * set after binding.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialogObservable;

public class ProcedureConfirmDialogBindingImpl extends ProcedureConfirmDialogBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Views that have ids but no expressions, keyed to their slots in the bindings array. Slot 5
     * becomes the superclass's View argument and slot 6 holds the guideline.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_f3f3f3, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideline, 6);
    }
    // views
    public final ImageView mboundView4;
    // listeners
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public ProcedureConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array in one walk of the layout, and the private constructor
        // then unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProcedureConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.dialogLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x20, but every executeBindings mask includes that bit, so a full pass re-reads
     * all observable values and attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * updateRegistration on local field 0 moves the change listener to the new observable, whose
     * events then reach onFieldChange. With a null observable, the next pass applies visibility 0,
     * no drawable and null text.
     */
    @Override
    public final void setObservable(ProcedureConfirmDialogObservable observable) {
        updateRegistration(0, observable);
        this.observable = observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in no executeBindings mask, so this stores the dialog without touching any view.
     */
    @Override
    public final void setDialog(ProcedureConfirmDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((ProcedureConfirmDialogObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Turns property ids into the bits named in the flag mapping. Returning true makes the base
     * class schedule a rebind, and an unknown id returns false. Example: id 38 sets 0x8, the
     * visibility bit.
     */
    private boolean onChangeObservable(ProcedureConfirmDialogObservable observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 579) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so bits set during the view
        // updates start a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String observableMessage = null;
        int observableVisibility = 0;
        ProcedureConfirmDialogObservable observable = this.observable;
        Drawable observableIcon = null;

        // 0x3d is the union of the three masks below. A visibility event leaves 0x8: 0x8 & 0x29 is
        // nonzero while 0x31 and 0x25 miss, so only getVisibility runs and only the negative
        // button changes.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0 && observable != null) {
                observableVisibility = observable.getVisibility();
            }
            if ((dirtyFlags & 0x31L) != 0 && observable != null) {
                observableIcon = observable.getIcon();
            }
            if ((dirtyFlags & 0x25L) != 0 && observable != null) {
                observableMessage = observable.message;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.negativeButton.setVisibility(observableVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.negativeButton.setOnClickListener(mCallback1);
            this.positiveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setImageDrawable(observableIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The adapter skips setText when the shown text already equals the message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, observableMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Case 1, the negative button, only dismisses. Case 2, the positive button, hands
        // dialog.action to the dialog's live data before dismissing. A null dialog makes both
        // clicks do nothing.
        switch(sourceId) {
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                ProcedureConfirmDialog dialog = this.dialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                ProcedureConfirmDialog dialog = this.dialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.getLiveData().setValue(dialog.action);

                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: observable
        0x2L: dialog
        0x4L: observable.message
        0x8L: observable.visibility
        0x10L: observable.icon
        0x20L: click listeners
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare; BR.observer is the id that reaches
        // setObservable.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((ProcedureConfirmDialog) variable);
        }
        else if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((ProcedureConfirmDialogObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
