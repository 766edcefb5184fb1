/*
 * Holds the views of a print settings form: a label, container and EditText for each of four
 * margin sides, plus spinners for page size, orientation and heading, content and sub-content font
 * sizes. Each spinner has a matching frame and label, and there is one header switch. No variables
 * or observed fields exist, so callers read and write these widgets directly.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutIpdPrintBinding extends ViewDataBinding {

    /**
     * One container per margin side. With the edit and label fields below, each side has three
     * views matched by name.
     */
    public final ConstraintLayout bottomMarginLayout;

    public final ConstraintLayout leftMarginLayout;

    public final ConstraintLayout rightMarginLayout;

    public final ConstraintLayout topMarginLayout;

    /**
     * Content font size spinner. Its frame and label are contentFontSizeFrame and
     * contentFontSizeLabel.
     */
    public final AppCompatSpinner contentFontSizeSpinner;

    /**
     * Margins are entered as text in EditText, so any conversion to numbers happens in callers.
     */
    public final EditText bottomMarginEdit;

    public final EditText leftMarginEdit;

    public final EditText rightMarginEdit;

    public final EditText topMarginEdit;

    /**
     * Five frames pair with spinners by name, except orientationFrame, which goes with
     * pageOrientSpinner.
     */
    public final FrameLayout contentFontSizeFrame;

    public final FrameLayout headingFontSizeFrame;

    public final FrameLayout orientationFrame;

    public final FrameLayout pageSizeFrame;

    public final FrameLayout subContentFontSizeFrame;

    public final AppCompatSpinner headingFontSizeSpinner;

    /**
     * Nine labels: one per margin side and one per spinner.
     */
    public final TextView bottomMarginLabel;

    public final TextView contentFontSizeLabel;

    public final TextView headingFontSizeLabel;

    public final TextView leftMarginLabel;

    public final TextView pageOrientLabel;

    public final TextView pageSizeLabel;

    public final TextView rightMarginLabel;

    public final TextView subContentFontSizeLabel;

    public final TextView topMarginLabel;

    /**
     * Orientation and page size spinners; their labels are pageOrientLabel and pageSizeLabel.
     */
    public final AppCompatSpinner pageOrientSpinner;

    public final AppCompatSpinner pageSizeSpinner;

    /**
     * The only toggle in the form.
     */
    public final SwitchCompat showHeaderSwitch;

    public final AppCompatSpinner subContentFontSizeSpinner;
    /**
     * Parameters keep the field order. The subclass passes views positionally in this order, so
     * reordering must be done in both places.
     */
    public LayoutIpdPrintBinding(DataBindingComponent bindingComponent, View root_
        , ConstraintLayout bottomMarginLayout
        , ConstraintLayout leftMarginLayout
        , ConstraintLayout rightMarginLayout
        , ConstraintLayout topMarginLayout
        , AppCompatSpinner contentFontSizeSpinner
        , EditText bottomMarginEdit
        , EditText leftMarginEdit
        , EditText rightMarginEdit
        , EditText topMarginEdit
        , FrameLayout contentFontSizeFrame
        , FrameLayout headingFontSizeFrame
        , FrameLayout orientationFrame
        , FrameLayout pageSizeFrame
        , FrameLayout subContentFontSizeFrame
        , AppCompatSpinner headingFontSizeSpinner
        , TextView bottomMarginLabel
        , TextView contentFontSizeLabel
        , TextView headingFontSizeLabel
        , TextView leftMarginLabel
        , TextView pageOrientLabel
        , TextView pageSizeLabel
        , TextView rightMarginLabel
        , TextView subContentFontSizeLabel
        , TextView topMarginLabel
        , AppCompatSpinner pageOrientSpinner
        , AppCompatSpinner pageSizeSpinner
        , SwitchCompat showHeaderSwitch
        , AppCompatSpinner subContentFontSizeSpinner
    ) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root_, 0);
        this.bottomMarginLayout = bottomMarginLayout;
        this.leftMarginLayout = leftMarginLayout;
        this.rightMarginLayout = rightMarginLayout;
        this.topMarginLayout = topMarginLayout;
        this.contentFontSizeSpinner = contentFontSizeSpinner;
        this.bottomMarginEdit = bottomMarginEdit;
        this.leftMarginEdit = leftMarginEdit;
        this.rightMarginEdit = rightMarginEdit;
        this.topMarginEdit = topMarginEdit;
        this.contentFontSizeFrame = contentFontSizeFrame;
        this.headingFontSizeFrame = headingFontSizeFrame;
        this.orientationFrame = orientationFrame;
        this.pageSizeFrame = pageSizeFrame;
        this.subContentFontSizeFrame = subContentFontSizeFrame;
        this.headingFontSizeSpinner = headingFontSizeSpinner;
        this.bottomMarginLabel = bottomMarginLabel;
        this.contentFontSizeLabel = contentFontSizeLabel;
        this.headingFontSizeLabel = headingFontSizeLabel;
        this.leftMarginLabel = leftMarginLabel;
        this.pageOrientLabel = pageOrientLabel;
        this.pageSizeLabel = pageSizeLabel;
        this.rightMarginLabel = rightMarginLabel;
        this.subContentFontSizeLabel = subContentFontSizeLabel;
        this.topMarginLabel = topMarginLabel;
        this.pageOrientSpinner = pageOrientSpinner;
        this.pageSizeSpinner = pageSizeSpinner;
        this.showHeaderSwitch = showHeaderSwitch;
        this.subContentFontSizeSpinner = subContentFontSizeSpinner;
    }
}
