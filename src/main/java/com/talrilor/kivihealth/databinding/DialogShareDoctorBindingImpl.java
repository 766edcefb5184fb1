/*
 * Finds the share dialog's views by index and passes them to the abstract binding; with no
 * variables or observed fields, its rebind cycle only clears the dirty flag. mapBindings walks the
 * root and fills a 10-slot array: slot 0 is the root and slots 1 to 9 are the views whose ids
 * sViewsWithIds lists.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.R;

public class DialogShareDoctorBindingImpl extends DialogShareDoctorBinding {

    /**
     * Maps each view id to its slot in the bindings array, e.g. civImage to 6, which the
     * constructor casts to ShapeableImageView for doctorImage.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommendations_txt, 1);
        sViewsWithIds.put(R.id.clImage, 2);
        sViewsWithIds.put(R.id.clDrImage, 3);
        sViewsWithIds.put(R.id.tvDoctorName, 4);
        sViewsWithIds.put(R.id.tvDoctorSpec, 5);
        sViewsWithIds.put(R.id.civImage, 6);
        sViewsWithIds.put(R.id.showTextDoc, 7);
        sViewsWithIds.put(R.id.btnShare, 8);
        sViewsWithIds.put(R.id.btnShareText, 9);
    }

    public DialogShareDoctorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogShareDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[8]
            , (ShapeableImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library return the binding from
        // the view later.
        setRootTag(root);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs right after super(), so the constructor body's invalidateAll then
     * narrows every set bit down to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
