/*
 * Binds a table-row layout by finding three child views by id and handing them to its parent
 * binding class. It has no variables or observable fields. The constructor maps the views, tags
 * the root and calls invalidateAll, which sets the dirty flag and requests a rebind;
 * executeBindings later only clears that flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutNonAvailableTableItemBindingImpl extends LayoutNonAvailableTableItemBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {

        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // itself, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_from, 1);
        sViewsWithIds.put(R.id.text_to, 2);
        sViewsWithIds.put(R.id.image_delete, 3);
    }



    public long mDirtyFlags = -1L;



    public LayoutNonAvailableTableItemBindingImpl(DataBindingComponent bindingComponent, View root) {

        // The count 4 sizes the array: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));

    }



    private LayoutNonAvailableTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // Slots are passed by index in the parent's parameter order: image_delete at 3 comes
        // first, then text_from at 1 and text_to at 2.
        super(bindingComponent, root, (ImageView)object[3], (TextView)object[1], (TextView)object[2]);
        this.mDirtyFlags = -1L;
        ((TableRow)object[0]).setTag(null);
        setRootTag((View)root);
        // Leaves mDirtyFlags at 1 and schedules the first binding pass.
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
        // Any id and value are accepted without being stored, and true is returned each time.
        boolean variableSet = true;
        return variableSet;
    }
}
