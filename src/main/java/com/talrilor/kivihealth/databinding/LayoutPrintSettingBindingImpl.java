/*
 * Connects the print settings layout's views to the fields of LayoutPrintSettingBinding. The
 * public constructor has mapBindings walk the root into a 57-slot array using sViewsWithIds. The
 * private constructor casts 46 of the slots into base fields and casts 10 more into locals only.
 * Slot 0 is the ConstraintLayout root. mDirtyFlags, guarded by this object's lock, records whether
 * a rebind is pending; construction leaves it at 0x1.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutPrintSettingBindingImpl extends LayoutPrintSettingBinding  {

    /**
     * Assigns 56 ids to slots 1 to 56 in roughly the order the views appear in the layout. With
     * slot 0 for the root, the array needs 56 + 1 = 57 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Guidelines (slots 1, 4, 8, 13, 17) and barriers (10, 19, 35) get slots so their types
        // are checked, but no base field receives them.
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
        sViewsWithIds.put(R.id.show_footer_switch, 40);
        sViewsWithIds.put(R.id.show_new_prescription_format, 41);
        sViewsWithIds.put(R.id.cl_common_layout_design, 42);
        sViewsWithIds.put(R.id.label_dr_left_signature, 43);
        sViewsWithIds.put(R.id.text_dr_left_signature, 44);
        sViewsWithIds.put(R.id.show_left_sign_switch, 45);
        sViewsWithIds.put(R.id.label_dr_right_signature, 46);
        sViewsWithIds.put(R.id.text_dr_right_signature, 47);
        sViewsWithIds.put(R.id.show_right_sign_switch, 48);
        sViewsWithIds.put(R.id.label_upload_signature, 49);
        sViewsWithIds.put(R.id.logoVerifySignature, 50);
        sViewsWithIds.put(R.id.clUploadSignature, 51);
        sViewsWithIds.put(R.id.frameUploadSignature, 52);
        // textUploadSignature (53) and textDefaultSignatureDesc (55) also end up only in
        // constructor locals.
        sViewsWithIds.put(R.id.textUploadSignature, 53);
        sViewsWithIds.put(R.id.textPanCardFileName, 54);
        sViewsWithIds.put(R.id.textDefaultSignatureDesc, 55);
        sViewsWithIds.put(R.id.textDefaultSignature, 56);
    }

    public LayoutPrintSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 57 must stay one more than the highest slot in sViewsWithIds; a new id at slot 57 would
        // need 58 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
    }
    private LayoutPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, the
        // first argument is slot 7 (cl_bottom_margin) and the last is slot 54
        // (textPanCardFileName).
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[40]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[45]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[48]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[54]
            );
        // Views without a field in the base binding; the casts still check their types.
        Barrier firstBarrier = (Barrier) bindings[10];
        Barrier secondBarrier = (Barrier) bindings[19];
        Barrier thirdBarrier = (Barrier) bindings[35];
        // Five guidelines; slot 1 is the layout-wide guideLine, the rest belong to the margin
        // rows.
        Guideline guideLine = (Guideline) bindings[1];
        Guideline bottomMarginGuideLine = (Guideline) bindings[8];
        Guideline leftMarginGuideLine = (Guideline) bindings[13];
        Guideline rightMarginGuideLine = (Guideline) bindings[17];
        Guideline topMarginGuideLine = (Guideline) bindings[4];
        // Slot 55 is textDefaultSignatureDesc and slot 53 is textUploadSignature. Neither has a
        // base field, so callers cannot reach them through this binding.
        TextView defaultSignatureDescText = (TextView) bindings[55];
        TextView uploadSignatureText = (TextView) bindings[53];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the line above has cleared the root's tag.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed field exists to report a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id as set and does not keep the value.
        boolean variableSet = true;
        return variableSet;
    }
}
