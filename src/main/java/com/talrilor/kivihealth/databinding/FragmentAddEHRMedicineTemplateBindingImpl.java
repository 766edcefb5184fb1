/*
 * Connects a layout's search field and list to a data binding that has no variables or
 * expressions. The public constructor maps the view tree into a four-slot array using
 * sViewsWithIds, and the private one hands two of those views to the parent. The dirty flag only
 * records that a rebind was requested, because executeBindings has nothing to apply.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentAddEHRMedicineTemplateBindingImpl extends FragmentAddEHRMedicineTemplateBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the three
     * ids take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.label_add_treatment, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentAddEHRMedicineTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentAddEHRMedicineTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (EditText) bindings[1]
            , bindingComponent
            , (RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then replaces the all-ones
        // initial flag with bit 0x1 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a pass only clears the flags. After
                // that, hasPendingBindings returns false until invalidateAll runs again.
                mDirtyFlags = 0x0L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
