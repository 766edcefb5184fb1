/*
 * Typed view holder for the common print-settings screen. The constructor receives each view and
 * nested layout binding and keeps it in a public final field, so screen code reads the views
 * directly instead of searching the hierarchy. Two variables, a CommonPrintSettingsFragment and a
 * CommonPrintSettingObservable, live in plain public fields. Their setters are abstract and left
 * to a subclass, while the getters here just return the fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingObservable;
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment;
import com.talrilor.kivihealth.utils.TextEditor;

/**
 * Abstract, so a concrete subclass supplies the binding pass and the two variable setters; callers
 * can work against this type alone.
 */
public abstract class FragmentCommonPrintSettingsBinding extends ViewDataBinding {

    /**
     * These hold bindings of included layouts, not views; the views inside each included layout
     * are reached through that binding's own fields.
     */
    public final LayoutHorizontalTextEditorBinding firstHorizontalEditor;
    public final LayoutHorizontalTextEditorBinding secondHorizontalEditor;
    /**
     * A different included layout type from the horizontal editors around it.
     */
    public final LayoutPrintSettingBinding printSettingBinding;
    public final LayoutHorizontalTextEditorBinding thirdHorizontalEditor;
    public final LayoutHorizontalTextEditorBinding fourthHorizontalEditor;
    public final LayoutHorizontalTextEditorBinding fifthHorizontalEditor;
    public final LayoutHorizontalTextEditorBinding sixthHorizontalEditor;
    /**
     * Views of the app's TextEditor type, kept exactly as passed in.
     */
    public final TextEditor firstTextEditor;
    public final TextEditor secondTextEditor;
    public final TextEditor thirdTextEditor;
    public final TextEditor fourthTextEditor;
    public final TextEditor fifthTextEditor;
    public final TextEditor sixthTextEditor;
    /**
     * Cards and radio groups are listed interleaved, card then group then card then group,
     * matching the constructor's parameter order.
     */
    public final CardView firstCardView;
    public final RadioGroup firstRadioGroup;
    public final CardView secondCardView;
    public final RadioGroup secondRadioGroup;
    /**
     * Eight image views named only by position, so a maintainer must check the constructor call to
     * know which layout view each one is.
     */
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final ImageView fourthImageView;
    public final ImageView fifthImageView;
    public final ImageView sixthImageView;
    public final ImageView seventhImageView;
    public final ImageView eighthImageView;
    public final ConstraintLayout firstLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final ConstraintLayout firstOptionLayout;
    public final ConstraintLayout secondOptionLayout;
    public final ConstraintLayout thirdOptionLayout;
    public final ConstraintLayout fourthOptionLayout;
    public final ConstraintLayout fifthOptionLayout;
    public final ConstraintLayout sixthOptionLayout;
    public final CardView thirdCardView;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    public final RadioButton fourthRadioButton;
    public final RadioButton fifthRadioButton;
    public final RadioButton sixthRadioButton;
    public final RadioGroup thirdRadioGroup;
    public final TextView firstSubLabel;
    public final TextView secondSubLabel;
    public final TextView thirdSubLabel;
    public final TextView fourthSubLabel;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final View fourthDivider;

    /**
     * Not final, unlike the view fields, so they can be replaced after construction; getFragment
     * and getObservable return null until something assigns them.
     */
    public CommonPrintSettingsFragment mFragment;
    public CommonPrintSettingObservable mObservable;

    /**
     * Each argument is stored unchanged in the field of the same name, so a caller must pass views
     * in exactly this order. Swapping two arguments of the same type still compiles and binds the
     * wrong view.
     */
    public FragmentCommonPrintSettingsBinding(DataBindingComponent _bindingComponent, View _root,
        LayoutHorizontalTextEditorBinding firstHorizontalEditor,
        LayoutHorizontalTextEditorBinding secondHorizontalEditor,
        LayoutPrintSettingBinding printSettingBinding,
        LayoutHorizontalTextEditorBinding thirdHorizontalEditor,
        LayoutHorizontalTextEditorBinding fourthHorizontalEditor,
        LayoutHorizontalTextEditorBinding fifthHorizontalEditor,
        LayoutHorizontalTextEditorBinding sixthHorizontalEditor,
        TextEditor firstTextEditor, TextEditor secondTextEditor, TextEditor thirdTextEditor,
        TextEditor fourthTextEditor, TextEditor fifthTextEditor, TextEditor sixthTextEditor,
        CardView firstCardView, RadioGroup firstRadioGroup, CardView secondCardView,
        RadioGroup secondRadioGroup,
        ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
        ImageView fourthImageView,
        ImageView fifthImageView, ImageView sixthImageView, ImageView seventhImageView,
        ImageView eighthImageView,
        ConstraintLayout firstLayout, TextView firstLabel, TextView secondLabel,
        TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
        ConstraintLayout firstOptionLayout, ConstraintLayout secondOptionLayout,
        ConstraintLayout thirdOptionLayout, ConstraintLayout fourthOptionLayout, ConstraintLayout fifthOptionLayout,
        ConstraintLayout sixthOptionLayout, CardView thirdCardView, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton, RadioButton fourthRadioButton, RadioButton fifthRadioButton, RadioButton sixthRadioButton, RadioGroup thirdRadioGroup, TextView firstSubLabel, TextView secondSubLabel, TextView thirdSubLabel, TextView fourthSubLabel, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider) {
        // The third argument is the number of local observable slots the base class reserves for
        // change tracking, here 8.
        super(_bindingComponent, _root, 8);
        this.firstHorizontalEditor = firstHorizontalEditor;
        this.secondHorizontalEditor = secondHorizontalEditor;
        this.printSettingBinding = printSettingBinding;
        this.thirdHorizontalEditor = thirdHorizontalEditor;
        this.fourthHorizontalEditor = fourthHorizontalEditor;
        this.fifthHorizontalEditor = fifthHorizontalEditor;
        this.sixthHorizontalEditor = sixthHorizontalEditor;
        this.firstTextEditor = firstTextEditor;
        this.secondTextEditor = secondTextEditor;
        this.thirdTextEditor = thirdTextEditor;
        this.fourthTextEditor = fourthTextEditor;
        this.fifthTextEditor = fifthTextEditor;
        this.sixthTextEditor = sixthTextEditor;
        this.firstCardView = firstCardView;
        this.firstRadioGroup = firstRadioGroup;
        this.secondCardView = secondCardView;
        this.secondRadioGroup = secondRadioGroup;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.sixthImageView = sixthImageView;
        this.seventhImageView = seventhImageView;
        this.eighthImageView = eighthImageView;
        this.firstLayout = firstLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.fifthOptionLayout = fifthOptionLayout;
        this.sixthOptionLayout = sixthOptionLayout;
        this.thirdCardView = thirdCardView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fourthRadioButton = fourthRadioButton;
        this.fifthRadioButton = fifthRadioButton;
        this.sixthRadioButton = sixthRadioButton;
        this.thirdRadioGroup = thirdRadioGroup;
        this.firstSubLabel = firstSubLabel;
        this.secondSubLabel = secondSubLabel;
        this.thirdSubLabel = thirdSubLabel;
        this.fourthSubLabel = fourthSubLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    /**
     * The concrete subclass decides how a new fragment is kept and whether a rebind follows.
     */
    public abstract void setFragment(CommonPrintSettingsFragment fragment);

    public abstract void setObservable(CommonPrintSettingObservable observable);

    /**
     * Returns the field as it stands, null if nothing has assigned it.
     */
    public CommonPrintSettingsFragment getFragment() {
        return mFragment;
    }

    public CommonPrintSettingObservable getObservable() {
        return mObservable;
    }
}
