/*
 * Builds the print settings binding. mapBindings walks the inflated root and fills 40 slots by
 * view id, and the private constructor casts 28 of those slots into the superclass fields. It then
 * tags the root and requests one pass. The layout has no expressions, so later calls only set or
 * clear a single dirty bit.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutIpdPrintBindingImpl extends LayoutIpdPrintBinding {

    /**
     * Maps 39 ids to slots 1 to 39, with slot 0 for the root. Some slots, such as the guideLine
     * and barrier ids and the content font style group, have no field; those views are reached
     * through the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine, 1);
        sViewsWithIds.put(R.id.label_top_margin, 2);
        sViewsWithIds.put(R.id.cl_top_margin, 3);
        sViewsWithIds.put(R.id.guideLine_top_margin, 4);
        sViewsWithIds.put(R.id.edit_top_margin, 5);
        sViewsWithIds.put(R.id.label_bottom_margin, 6);
        sViewsWithIds.put(R.id.cl_bottom_margin, 7);
        sViewsWithIds.put(R.id.guideLine_bottom_margin, 8);
        sViewsWithIds.put(R.id.edit_bottom_margin, 9);
        sViewsWithIds.put(R.id.barrier1, 10);
        sViewsWithIds.put(R.id.label_left_margin, 11);
        sViewsWithIds.put(R.id.cl_left_margin, 12);
        sViewsWithIds.put(R.id.guideLine_left_margin, 13);
        sViewsWithIds.put(R.id.edit_left_margin, 14);
        sViewsWithIds.put(R.id.label_right_margin, 15);
        sViewsWithIds.put(R.id.cl_right_margin, 16);
        sViewsWithIds.put(R.id.guideLine_right_margin, 17);
        sViewsWithIds.put(R.id.edit_right_margin, 18);
        sViewsWithIds.put(R.id.barrier2, 19);
        sViewsWithIds.put(R.id.label_page_size, 20);
        sViewsWithIds.put(R.id.framePageSize, 21);
        sViewsWithIds.put(R.id.page_size_spinner, 22);
        sViewsWithIds.put(R.id.label_page_orient, 23);
        sViewsWithIds.put(R.id.frameOrientation, 24);
        sViewsWithIds.put(R.id.page_orient_spinner, 25);
        sViewsWithIds.put(R.id.label_heading_font_size, 26);
        sViewsWithIds.put(R.id.frameFontSize, 27);
        sViewsWithIds.put(R.id.heading_font_size_spinner, 28);
        sViewsWithIds.put(R.id.label_content_font_size, 29);
        sViewsWithIds.put(R.id.frameContentFontSize, 30);
        sViewsWithIds.put(R.id.content_font_size_spinner, 31);
        sViewsWithIds.put(R.id.label_sub_content_font_size, 32);
        sViewsWithIds.put(R.id.frameSubContentFontSize, 33);
        sViewsWithIds.put(R.id.sub_content_font_size_spinner, 34);
        sViewsWithIds.put(R.id.barrier3, 35);
        sViewsWithIds.put(R.id.labelContentFontStyle, 36);
        sViewsWithIds.put(R.id.frameContentFontStyle, 37);
        sViewsWithIds.put(R.id.contentFontStyleSpinner, 38);
        sViewsWithIds.put(R.id.show_header_switch, 39);
    }

    public LayoutIpdPrintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 slots: the root plus 39 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    /**
     * Each cast picks a slot fixed by sViewsWithIds: bottomMarginLayout is slot 7
     * (cl_bottom_margin), topMarginLayout is slot 3 (cl_top_margin), and headingFontSizeFrame is
     * slot 27 (frameFontSize). Moving an id in the map shifts its slot, and the casts here must
     * move with it, or a ClassCastException or the wrong view results.
     */
    private LayoutIpdPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding after clearing its tag on the line above.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Nothing to bind, so executing only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    /**
     * The initializer runs after super(); invalidateAll then replaces this all-ones value with
     * 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports every id as set without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
