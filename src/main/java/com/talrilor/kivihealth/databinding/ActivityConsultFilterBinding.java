/*
 * Holds the views of the consult filter screen (six check boxes, five divider views, an image, two
 * constraint layouts and four text views), plus a JhhConsultFilterViewModel variable that
 * subclasses set through setViewModel. The constructor only stores each view; nothing is bound
 * until a subclass does so.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.jhh.filter.JhhConsultFilterViewModel;

public abstract class ActivityConsultFilterBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox1;

    public final AppCompatCheckBox checkBox2;

    public final View divider1;

    public final View divider2;

    public final ImageView imageView;

    public final AppCompatCheckBox checkBox3;

    public final ConstraintLayout constraintLayout1;

    public final ConstraintLayout constraintLayout2;

    public final AppCompatCheckBox checkBox4;

    public final View divider3;

    public final AppCompatCheckBox checkBox5;

    public final View divider4;

    public final AppCompatCheckBox checkBox6;

    public final View divider5;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;
    /**
     * Set through the subclass's setViewModel; null until then.
     */
    public JhhConsultFilterViewModel viewModel;

    /**
     * Arguments arrive interleaved, not grouped by type: checkBox3 follows imageView, and
     * checkBox4 to checkBox6 alternate with divider3 to divider5. Many arguments share a type, so
     * passing two check boxes or two dividers in swapped order compiles but stores them under the
     * wrong fields. The 0 handed to ViewDataBinding means no fields are observed.
     */
    public ActivityConsultFilterBinding(DataBindingComponent dataBindingComponent, View view, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, View view2, View view3, ImageView imageView, AppCompatCheckBox appCompatCheckBox3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatCheckBox appCompatCheckBox4, View view4, AppCompatCheckBox appCompatCheckBox5, View view5, AppCompatCheckBox appCompatCheckBox6, View view6, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, 0);
        this.checkBox1 = appCompatCheckBox;
        this.checkBox2 = appCompatCheckBox2;
        this.divider1 = view2;
        this.divider2 = view3;
        this.imageView = imageView;
        this.checkBox3 = appCompatCheckBox3;
        this.constraintLayout1 = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.checkBox4 = appCompatCheckBox4;
        this.divider3 = view4;
        this.checkBox5 = appCompatCheckBox5;
        this.divider4 = view5;
        this.checkBox6 = appCompatCheckBox6;
        this.divider5 = view6;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public abstract void setViewModel(JhhConsultFilterViewModel jhhConsultFilterViewModel);
}
