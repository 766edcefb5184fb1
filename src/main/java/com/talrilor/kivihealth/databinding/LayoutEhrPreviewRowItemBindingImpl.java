/*
 * Binds the preview row item layout with no binding expressions. Its constructor forwards a long
 * positional list of views to the superclass, and the other methods only manage the dirty flag of
 * the ViewDataBinding rebind cycle. invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports whether the flag is non-zero, and executeBindings clears it without
 * touching a view. onFieldChange observes nothing, and setVariable stores nothing.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class LayoutEhrPreviewRowItemBindingImpl extends LayoutEhrPreviewRowItemBinding {

    /**
     * Static, so it is filled once when the class loads and all instances share the same 45
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Entries 1 to 4 come before the table cells, with glassTableView at 4 directly ahead of
        // them.
        sViewsWithIds.put(R.id.cl_half_curve, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.subItemRecyclerview, 3);
        sViewsWithIds.put(R.id.glassTableView, 4);
        // Entries 5 to 23 repeat one pattern for each prefix dR, nR, dL and nL: Text, Sphere,
        // Cylinder, Axis, VA. dR has no Text entry, so it takes four slots (5 to 8), and each
        // later prefix takes five: nR 9 to 13, dL 14 to 18, nL 19 to 23.
        sViewsWithIds.put(R.id.dRSphere, 5);
        sViewsWithIds.put(R.id.dRCylinder, 6);
        sViewsWithIds.put(R.id.dRAxis, 7);
        sViewsWithIds.put(R.id.dRVA, 8);
        sViewsWithIds.put(R.id.nRText, 9);
        sViewsWithIds.put(R.id.nRSphere, 10);
        sViewsWithIds.put(R.id.nRCylinder, 11);
        sViewsWithIds.put(R.id.nRAxis, 12);
        sViewsWithIds.put(R.id.nRVA, 13);
        sViewsWithIds.put(R.id.dLText, 14);
        sViewsWithIds.put(R.id.dLSphere, 15);
        sViewsWithIds.put(R.id.dLCylinder, 16);
        sViewsWithIds.put(R.id.dLAxis, 17);
        sViewsWithIds.put(R.id.dLVA, 18);
        sViewsWithIds.put(R.id.nLText, 19);
        sViewsWithIds.put(R.id.nLSphere, 20);
        sViewsWithIds.put(R.id.nLCylinder, 21);
        sViewsWithIds.put(R.id.nLAxis, 22);
        sViewsWithIds.put(R.id.nLVA, 23);
        // pDLValue at 24 stands alone between the cell groups and the section blocks.
        sViewsWithIds.put(R.id.pDLValue, 24);
        // Entries 25 to 45 form three blocks of seven, for Anterior, SegmentOne and SegmentTwo.
        // Each block holds root, right label, first line, right layout, left label, second line
        // and left layout. A block starting at n puts its left layout at n + 6, for example 25 + 6
        // = 31 for addleftAnteriorLayout.
        sViewsWithIds.put(R.id.llAnteriorRoot, 25);
        sViewsWithIds.put(R.id.righteyeLabel, 26);
        sViewsWithIds.put(R.id.viewline1, 27);
        sViewsWithIds.put(R.id.addRightAnteriorLayout, 28);
        sViewsWithIds.put(R.id.lefteyeLabel, 29);
        sViewsWithIds.put(R.id.viewline2, 30);
        sViewsWithIds.put(R.id.addleftAnteriorLayout, 31);
        // Second block, SegmentOne, spanning 32 to 38 with the same seven-part order.
        sViewsWithIds.put(R.id.llSegmentOneRoot, 32);
        sViewsWithIds.put(R.id.righteyeSegmentOneLabel, 33);
        sViewsWithIds.put(R.id.viewlineSegmentOne1, 34);
        sViewsWithIds.put(R.id.addRightSegmentOneLayout, 35);
        sViewsWithIds.put(R.id.lefteyeSegmentOneLabel, 36);
        sViewsWithIds.put(R.id.viewlineSegmentOne2, 37);
        sViewsWithIds.put(R.id.addleftSegmentOneLayout, 38);
        // Third block, SegmentTwo, spanning 39 to 45; addleftSegmentTwoLayout at 45 is the highest
        // index.
        sViewsWithIds.put(R.id.llSegmentTwoRoot, 39);
        sViewsWithIds.put(R.id.righteyeSegmentTwoLabel, 40);
        sViewsWithIds.put(R.id.viewlineSegmentTwo1, 41);
        sViewsWithIds.put(R.id.addRightSegmentTwoLayout, 42);
        sViewsWithIds.put(R.id.lefteyeSegmentTwoLabel, 43);
        sViewsWithIds.put(R.id.viewlineSegmentTwo2, 44);
        sViewsWithIds.put(R.id.addleftSegmentTwoLayout, 45);
    }

    /**
     * Non-zero means a rebind is pending; this class touches it only inside synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Arguments reach the superclass in exactly the order received, after bindingComponent and
     * root. Matching is by position only, and long runs share a type: six LinearLayouts, then
     * TextViews interrupted by four ConstraintLayouts and one RecyclerView, then six plain Views.
     * Swapping neighbours of the same type therefore compiles and binds the wrong view. Parameter
     * names do not follow the types either; add_segment_two_right_layout, for example, is a
     * TextView.
     */
    public LayoutEhrPreviewRowItemBindingImpl(DataBindingComponent bindingComponent, View root
            , LinearLayout left_table_right_layout, LinearLayout right_table_left_layout, LinearLayout add_right_icon_layout
            , LinearLayout add_left_icon_layout, LinearLayout add_segment_one_right_layout, LinearLayout add_segment_one_left_layout
            , TextView add_segment_two_right_layout, TextView add_segment_two_left_layout, TextView titleView, TextView dr_sphere
            , TextView dr_cylinder, TextView dr_axis, TextView dr_value, TextView nriore_eye
            , ConstraintLayout right_priore_eye, TextView nr_sphere, TextView nr_cylinder, TextView nr_axis
            , ConstraintLayout half_curve_layout, ConstraintLayout right_eye_segment_one_layout, ConstraintLayout right_eye_segment_two_layout
            , TextView nr_value, TextView nl_priore_eye, TextView half_curve_summary_layout, TextView rl_priore, TextView ll_priore, TextView rl_segment_one_priore
            , TextView rl_segment_two_priore, TextView ll_segment_one_priore, TextView ll_segment_two_priore, TextView k_r_value, TextView medication_summary_layout, TextView l_r_value
            , RecyclerView left_eye_anterior, TextView exec_plan_summary_layout
            , View record_summary, View eye_anterior_summary, View right_template_anterior
            , View segment_one_right_summary, View guide_one_segment_one_left_summary, View right_template_segment_one_summary) {
        super(bindingComponent, root, left_table_right_layout, right_table_left_layout, add_right_icon_layout
                , add_left_icon_layout, add_segment_one_right_layout, add_segment_one_left_layout, add_segment_two_right_layout
                , add_segment_two_left_layout, titleView, dr_sphere, dr_cylinder, dr_axis
                , dr_value, nriore_eye, right_priore_eye, nr_sphere, nr_cylinder
                , nr_axis, half_curve_layout, right_eye_segment_one_layout, right_eye_segment_two_layout
                , nr_value, nl_priore_eye, half_curve_summary_layout, rl_priore, ll_priore, rl_segment_one_priore
                , rl_segment_two_priore, ll_segment_one_priore, ll_segment_two_priore, k_r_value, medication_summary_layout, l_r_value
                , left_eye_anterior, exec_plan_summary_layout
                , record_summary, eye_anterior_summary, right_template_anterior
                , segment_one_right_summary, guide_one_segment_one_left_summary, right_template_segment_one_summary);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Stores 1 under the lock; requestRebind below then schedules the pass outside it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after invalidateAll the value is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bind pass sets no view; resetting the flag to 0 is its only effect.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is acknowledged with true, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }
}
