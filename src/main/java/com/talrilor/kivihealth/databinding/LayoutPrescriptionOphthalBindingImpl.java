/*
 * Concrete ophthalmic prescription binding. Eleven ids map to slots 1 to 11, and mapBindings fills
 * a 12-slot array with the ConstraintLayout root at 0. The constructor passes four of those views
 * to the base fields. A dirty flag under this instance's lock marks a pending pass, and that pass
 * only clears the flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutPrescriptionOphthalBindingImpl extends LayoutPrescriptionOphthalBinding{

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        // linearOphthalTableDesign, guide_line1, guide_line2, text_empty, rightEyeText,
        // leftEyeText and barr_line1 are found but not passed to super, so no field refers to
        // them.
        sViewsWithIds.put(R.id.linearOphthalTableDesign, 2);
        sViewsWithIds.put(R.id.guide_line1, 3);
        sViewsWithIds.put(R.id.guide_line2, 4);
        sViewsWithIds.put(R.id.text_empty, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.rightEyeText, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.leftEyeText, 9);
        sViewsWithIds.put(R.id.barr_line1, 10);
        sViewsWithIds.put(R.id.addOphthalTableLayout, 11);
    }



    public long mDirtyFlags = -1L;



    public LayoutPrescriptionOphthalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus eleven ids; a new id needs a free slot below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }


    private LayoutPrescriptionOphthalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // Example: addOphthalTableLayout at slot 11 comes first, tv_title at 1 second, and view1
        // at 6 and view2 at 8 last.
        super(bindingComponent, root, (LinearLayout)object[11], (TextView)object[1], (View)object[6], (View)object[8]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)object[0]).setTag(null);
        setRootTag((View)root);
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

        // After the flag is set to 1, requestRebind asks the library to schedule executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }
}
