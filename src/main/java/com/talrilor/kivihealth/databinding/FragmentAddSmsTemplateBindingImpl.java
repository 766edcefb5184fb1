/*
 * Binds the add-SMS-template layout, which has no data variables, so its binding cycle only tracks
 * one dirty bit. invalidateAll sets that bit and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentAddSmsTemplateBindingImpl extends FragmentAddSmsTemplateBinding  {

    /**
     * Maps each layout view id to its slot number in the bindings array, slots 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.typeTemplateLabelTv, 1);
        sViewsWithIds.put(R.id.templateNameEdt, 2);
        sViewsWithIds.put(R.id.templateDescriptionLabelTv, 3);
        sViewsWithIds.put(R.id.templateDescEdt, 4);
    }

    public FragmentAddSmsTemplateBindingImpl(DataBindingComponent bindingComponent, View root, EditText templateNameEdt, EditText templateDescEdt) {
        super(bindingComponent, root, templateDescEdt, templateNameEdt);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // While this bit is set, hasPendingBindings returns true; the next executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
