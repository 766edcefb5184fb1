/*
 * Concrete exercise-plan save binding that resolves its views from the inflated tree, attaches the
 * save listener on the first full bind, and on click runs the dialog's save listener before
 * dismissing it. setDialog sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings acts
 * only on 0x2, since the click handler reads mDialog when tapped instead of at bind time.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.dialog.PatientExercisePlanSaveDialog;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

public class DialogPatientExercisePlanSaveBindingImpl extends DialogPatientExercisePlanSaveBinding implements OnClickListener.Listener {

    /**
     * Slot 2 holds the view passed on as the divider; slots 3 and 4 are resolved but not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.etNotes, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    public final OnClickListener saveClickListener;

    public long mDirtyFlags = -1L;

    public DialogPatientExercisePlanSaveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * bindings has five slots: 0 is the root layout and 1 the save button, both tagged views whose
     * tags are cleared below.
     */
    private DialogPatientExercisePlanSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
        );
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed back to _internalCallbackOnClick, which ignores it since there is one
        // button.
        saveClickListener = new OnClickListener(this, 1);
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
    public final void setDialog(PatientExercisePlanSaveDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a full bind requested earlier is not lost.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener attachment happens once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        PatientExercisePlanSaveDialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            // The listener runs while the dialog is still showing; if it throws, dismiss is not
            // reached.
            dialog.saveListener.invoke();

            dialog.dismiss();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.dialog == variableId) {
            setDialog((PatientExercisePlanSaveDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
