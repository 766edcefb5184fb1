/*
 * Builds the left-eye PD item binding from an inflated ConstraintLayout: a static id table tells
 * mapBindings where each view lands, and the constructor passes six of those views to the
 * superclass in its parameter order. The layout has no variables, so bind passes change no views
 * and only reset the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutLeftEyePdItemBindingImpl extends LayoutLeftEyePdItemBinding {

    /**
     * Ids map to slots 1 to 11; slot 0 always holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guide_gd_line1, 1);
        sViewsWithIds.put(R.id.barr_line6, 2);
        sViewsWithIds.put(R.id.guide_gd_line2, 3);
        sViewsWithIds.put(R.id.guide_gd_line3, 4);
        sViewsWithIds.put(R.id.view_left_divide4, 5);
        sViewsWithIds.put(R.id.text_pd_label, 6);
        sViewsWithIds.put(R.id.view_pd_label1, 7);
        sViewsWithIds.put(R.id.tv_pDLValue, 8);
        sViewsWithIds.put(R.id.view_comments, 9);
        sViewsWithIds.put(R.id.text_purp_label, 10);
        sViewsWithIds.put(R.id.text_comments_details, 11);
    }

    public LayoutLeftEyePdItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus the eleven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutLeftEyePdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 9 becomes commentsView, 5
        // leftDivideView, 7 pdLabelView1, 11 commentsDetailsTv, 10 purposeLabelTv and 8 pdValueTv;
        // a view of another type at any of these slots throws ClassCastException here.
        super(root
                , (View) bindings[9]
                , (View) bindings[5]
                , (View) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , bindingComponent
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
		// No fields are registered for observation, so no change callback can mark this binding
		// dirty.
		return false;
	}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
