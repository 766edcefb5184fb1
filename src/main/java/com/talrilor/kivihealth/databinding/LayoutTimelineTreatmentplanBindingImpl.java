/*
 * Concrete binding for the treatment-plan card. It locates the card's views by id once, at
 * construction, and after that keeps only dirty-flag bookkeeping. executeBindings writes nothing
 * to the views, so content goes through the public view fields directly. setVariable reports every
 * id as handled without storing a value.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.timeline.adapter.TimeLineAdapterItemObservable;

public class LayoutTimelineTreatmentplanBindingImpl extends LayoutTimelineTreatmentplanBinding {

    /**
     * Maps eleven ids to slots 1 to 11 of a 12-slot array, with slot 0 the root ConstraintLayout;
     * slots 2, 4 and 8 are filled but not passed to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.image_doc_type, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.barr_line1, 4);
        sViewsWithIds.put(R.id.card_cbMain, 5);
        sViewsWithIds.put(R.id.text_doctor_name, 6);
        sViewsWithIds.put(R.id.image_option_icon, 7);
        sViewsWithIds.put(R.id.barr_line2, 8);
        sViewsWithIds.put(R.id.view_text, 9);
        sViewsWithIds.put(R.id.layout_procedures, 10);
        sViewsWithIds.put(R.id.text_upload_time, 11);
    }

    public LayoutTimelineTreatmentplanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 12 views indexed by the slots above, which the private constructor
        // casts into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutTimelineTreatmentplanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (View) bindings[3]
            , (View) bindings[9]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from 0x1, which marks a change to the
                // observed item.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterItem((TimeLineAdapterItemObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterItem(TimeLineAdapterItemObservable AdapterItem, int fieldId) {
        // A whole-object change (field id 0) sets 0x1, which makes hasPendingBindings true until
        // the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every bit under the lock, so hasPendingBindings turns false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
