/*
 * Concrete participant row binding. mapBindings collects the root and four id-tagged views into an
 * array, and the constructor passes three of them to the base fields. A dirty flag, guarded by
 * this instance's lock, records whether a binding pass is pending. No variables exist, so a pass
 * only clears the flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutParticipantsItemBindingImpl extends LayoutParticipantsItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // container gets slot 1; mapBindings finds it, but it is not handed to the base
        // constructor.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tv_initials, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.view_bottom_line, 4);
    }

    public long mDirtyFlags = -1L;



    public LayoutParticipantsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private LayoutParticipantsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // Arguments follow the base signature: the root, view_bottom_line from slot 4, tv_initials
        // from 2, tv_name from 3, then the component.
        super(root, (View)object[4], (TextView)object[2], (TextView)object[3], bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)object[0]).setTag(null);
        this.setRootTag((View)root);
        this.invalidateAll();
    }



    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {

            return this.mDirtyFlags != 0L;

        }

    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {

            this.mDirtyFlags = 1L;

        }

        this.requestRebind();

    }



    @Override
    public final boolean onFieldChange(int index, Object object, int dirt) {
        // Returns false for any change, since no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {

            this.mDirtyFlags = 0L;

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
