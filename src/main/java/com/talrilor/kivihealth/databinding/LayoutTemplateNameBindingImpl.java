/*
 * Concrete template-name binding whose only work is filling the label from an HTML string
 * resource. mapBindings collects eight slots, and the constructor passes the constraint layout,
 * the edit field and the label to the base class. invalidateAll then sets bit 0 so that
 * executeBindings calls MiscHelpers.setHtmlStringResource.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

import unnamed.MiscHelpers;

public class LayoutTemplateNameBindingImpl extends LayoutTemplateNameBinding {

    /**
     * Slots 2 to 7 are the views located by id. Slot 0 is the root and slot 1 is the label, and
     * the constructor reads both by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start value is overwritten with 1 by invalidateAll in the constructor before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardview1, 2);
        sViewsWithIds.put(R.id.edit_template_name, 3);
        sViewsWithIds.put(R.id.cardview2, 4);
        sViewsWithIds.put(R.id.cl_add_update, 5);
        sViewsWithIds.put(R.id.label3, 6);
        sViewsWithIds.put(R.id.label2, 7);
    }

    public LayoutTemplateNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutTemplateNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constraint layout passed as rootLayout is cl_add_update from slot 5, not the root
        // view in slot 0.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            );
        // The card views and the two extra labels are only cast from their slots; no field keeps
        // them.
        CardView cardView1 = (CardView) bindings[2];
        CardView cardView2 = (CardView) bindings[4];
        TextView label2 = (TextView) bindings[7];
        TextView label3 = (TextView) bindings[6];
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the label text is written on the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0 is set only by invalidateAll, so the label is refreshed on the first pass and
        // after every later invalidateAll, never in between.
        if ((dirtyFlags & 1L) != 0L) {
            TextView label = this.labelView;
            MiscHelpers.setHtmlStringResource(label, R.string.template_name_text, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only invalidateAll can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
