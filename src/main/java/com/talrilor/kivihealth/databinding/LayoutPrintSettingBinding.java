/*
 * Declares typed view fields for the print settings layout, covering page margins, page size and
 * orientation, font size and style choices, header, footer and signature controls. It is built
 * with no observed fields, so it only holds view references. LayoutPrintSettingBindingImpl maps
 * the layout's ids into a bindings array and passes the cast slots into this constructor in
 * parameter order. Some view ids differ from their field names; the comments below give the id
 * each field receives.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPrintSettingBinding extends ViewDataBinding {
    /**
     * The four margin containers receive cl_bottom_margin (slot 7), cl_left_margin (12),
     * cl_right_margin (16) and cl_top_margin (3).
     */
    public final ConstraintLayout bottomMarginLayout;
    /**
     * Receives cl_common_layout_design (slot 42).
     */
    public final ConstraintLayout commonLayoutDesignLayout;
    public final ConstraintLayout leftMarginLayout;
    public final ConstraintLayout rightMarginLayout;
    public final ConstraintLayout topMarginLayout;
    /**
     * Receives clUploadSignature (slot 51).
     */
    public final ConstraintLayout uploadSignatureLayout;
    /**
     * Receives content_font_size_spinner (slot 31). The next field receives
     * contentFontStyleSpinner (slot 38).
     */
    public final AppCompatSpinner contentFontSizeSpinner;
    public final AppCompatSpinner contentFontStyleSpinner;
    /**
     * The margin inputs receive edit_bottom_margin (slot 9), edit_left_margin (14),
     * edit_right_margin (18) and edit_top_margin (5).
     */
    public final EditText bottomMarginEdit;
    public final EditText leftMarginEdit;
    public final EditText rightMarginEdit;
    public final EditText topMarginEdit;
    /**
     * Frames around the spinners receive frameContentFontSize (slot 30) and frameContentFontStyle
     * (37).
     */
    public final FrameLayout contentFontSizeFrame;
    public final FrameLayout contentFontStyleFrame;
    /**
     * Receives frameFontSize (slot 27), an id without the word heading in it.
     */
    public final FrameLayout headingFontSizeFrame;
    /**
     * Receives frameOrientation (slot 24). pageSizeFrame receives framePageSize (21),
     * subContentFontSizeFrame receives frameSubContentFontSize (33) and uploadSignatureFrame
     * receives frameUploadSignature (52).
     */
    public final FrameLayout orientationFrame;
    public final FrameLayout pageSizeFrame;
    public final FrameLayout subContentFontSizeFrame;
    public final FrameLayout uploadSignatureFrame;
    /**
     * Receives heading_font_size_spinner (slot 28).
     */
    public final AppCompatSpinner headingFontSizeSpinner;
    /**
     * Each label receives the matching label_ or label id. For example, bottomMarginLabel receives
     * label_bottom_margin (slot 6) and contentFontStyleLabel receives labelContentFontStyle (36).
     */
    public final TextView bottomMarginLabel;
    public final TextView contentFontSizeLabel;
    public final TextView contentFontStyleLabel;
    /**
     * Receive label_dr_left_signature (slot 43) and label_dr_right_signature (46).
     */
    public final TextView drLeftSignatureLabel;
    public final TextView drRightSignatureLabel;
    public final TextView headingFontSizeLabel;
    public final TextView leftMarginLabel;
    public final TextView pageOrientLabel;
    public final TextView pageSizeLabel;
    public final TextView rightMarginLabel;
    public final TextView subContentFontSizeLabel;
    public final TextView topMarginLabel;
    /**
     * Receives label_upload_signature (slot 49).
     */
    public final TextView uploadSignatureLabel;
    /**
     * Receives logoVerifySignature (slot 50).
     */
    public final ImageView logoVerifyImage;
    /**
     * Receive page_orient_spinner (slot 25) and page_size_spinner (22).
     */
    public final AppCompatSpinner pageOrientSpinner;
    public final AppCompatSpinner pageSizeSpinner;
    /**
     * Receives show_footer_switch (slot 40). showHeaderSwitch receives show_header_switch (39).
     */
    public final SwitchCompat showFooterSwitch;
    public final SwitchCompat showHeaderSwitch;
    /**
     * Receives show_left_sign_switch (slot 45). showRightSignSwitch receives
     * show_right_sign_switch (48).
     */
    public final SwitchCompat showLeftSignSwitch;
    /**
     * Receives show_new_prescription_format (slot 41) and is typed as a checkbox, unlike the
     * switches around it.
     */
    public final AppCompatCheckBox showNewPrescriptionCheckBox;
    public final SwitchCompat showRightSignSwitch;
    /**
     * Receives sub_content_font_size_spinner (slot 34).
     */
    public final AppCompatSpinner subContentFontSizeSpinner;
    /**
     * Receives textDefaultSignature (slot 56) as a plain TextView.
     */
    public final TextView defaultSignatureText;
    /**
     * Both signature fields are EditText despite the Text suffix, receiving text_dr_left_signature
     * (slot 44) and text_dr_right_signature (47).
     */
    public final EditText drLeftSignatureText;
    public final EditText drRightSignatureText;
    /**
     * Receives textPanCardFileName (slot 54).
     */
    public final TextView panCardFileNameText;
    /**
     * LayoutPrintSettingBindingImpl passes 46 casts strictly by position, so adding, removing or
     * reordering a parameter here needs the same change there. A mismatch either throws
     * ClassCastException or binds the wrong view silently.
     */
    public LayoutPrintSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout bottomMarginLayout, ConstraintLayout commonLayoutDesignLayout,
      ConstraintLayout leftMarginLayout, ConstraintLayout rightMarginLayout,
      ConstraintLayout topMarginLayout, ConstraintLayout uploadSignatureLayout,
      AppCompatSpinner contentFontSizeSpinner, AppCompatSpinner contentFontStyleSpinner,
      EditText bottomMarginEdit, EditText leftMarginEdit, EditText rightMarginEdit,
      EditText topMarginEdit, FrameLayout contentFontSizeFrame, FrameLayout contentFontStyleFrame,
      FrameLayout headingFontSizeFrame, FrameLayout orientationFrame, FrameLayout pageSizeFrame,
      FrameLayout subContentFontSizeFrame, FrameLayout uploadSignatureFrame,
      AppCompatSpinner headingFontSizeSpinner, TextView bottomMarginLabel,
      TextView contentFontSizeLabel, TextView contentFontStyleLabel, TextView drLeftSignatureLabel,
      TextView drRightSignatureLabel, TextView headingFontSizeLabel, TextView leftMarginLabel,
      TextView pageOrientLabel, TextView pageSizeLabel, TextView rightMarginLabel,
      TextView subContentFontSizeLabel, TextView topMarginLabel, TextView uploadSignatureLabel,
      ImageView logoVerifyImage, AppCompatSpinner pageOrientSpinner,
      AppCompatSpinner pageSizeSpinner, SwitchCompat showFooterSwitch,
      SwitchCompat showHeaderSwitch, SwitchCompat showLeftSignSwitch,
      AppCompatCheckBox showNewPrescriptionCheckBox, SwitchCompat showRightSignSwitch,
      AppCompatSpinner subContentFontSizeSpinner, TextView defaultSignatureText,
      EditText drLeftSignatureText, EditText drRightSignatureText, TextView panCardFileNameText) {
        // Passes 0 as the observed-field count, so this binding watches no observable objects.
        super(_bindingComponent, _root, 0);
        this.bottomMarginLayout = bottomMarginLayout;
        this.commonLayoutDesignLayout = commonLayoutDesignLayout;
        this.leftMarginLayout = leftMarginLayout;
        this.rightMarginLayout = rightMarginLayout;
        this.topMarginLayout = topMarginLayout;
        this.uploadSignatureLayout = uploadSignatureLayout;
        this.contentFontSizeSpinner = contentFontSizeSpinner;
        this.contentFontStyleSpinner = contentFontStyleSpinner;
        this.bottomMarginEdit = bottomMarginEdit;
        this.leftMarginEdit = leftMarginEdit;
        this.rightMarginEdit = rightMarginEdit;
        this.topMarginEdit = topMarginEdit;
        this.contentFontSizeFrame = contentFontSizeFrame;
        this.contentFontStyleFrame = contentFontStyleFrame;
        this.headingFontSizeFrame = headingFontSizeFrame;
        this.orientationFrame = orientationFrame;
        this.pageSizeFrame = pageSizeFrame;
        this.subContentFontSizeFrame = subContentFontSizeFrame;
        this.uploadSignatureFrame = uploadSignatureFrame;
        this.headingFontSizeSpinner = headingFontSizeSpinner;
        this.bottomMarginLabel = bottomMarginLabel;
        this.contentFontSizeLabel = contentFontSizeLabel;
        this.contentFontStyleLabel = contentFontStyleLabel;
        this.drLeftSignatureLabel = drLeftSignatureLabel;
        this.drRightSignatureLabel = drRightSignatureLabel;
        this.headingFontSizeLabel = headingFontSizeLabel;
        this.leftMarginLabel = leftMarginLabel;
        this.pageOrientLabel = pageOrientLabel;
        this.pageSizeLabel = pageSizeLabel;
        this.rightMarginLabel = rightMarginLabel;
        this.subContentFontSizeLabel = subContentFontSizeLabel;
        this.topMarginLabel = topMarginLabel;
        this.uploadSignatureLabel = uploadSignatureLabel;
        this.logoVerifyImage = logoVerifyImage;
        this.pageOrientSpinner = pageOrientSpinner;
        this.pageSizeSpinner = pageSizeSpinner;
        this.showFooterSwitch = showFooterSwitch;
        this.showHeaderSwitch = showHeaderSwitch;
        this.showLeftSignSwitch = showLeftSignSwitch;
        this.showNewPrescriptionCheckBox = showNewPrescriptionCheckBox;
        this.showRightSignSwitch = showRightSignSwitch;
        this.subContentFontSizeSpinner = subContentFontSizeSpinner;
        this.defaultSignatureText = defaultSignatureText;
        this.drLeftSignatureText = drLeftSignatureText;
        this.drRightSignatureText = drRightSignatureText;
        this.panCardFileNameText = panCardFileNameText;
    }

}
