/*
 * Declares the abstract binding for the consent editor, with fourteen option icons, a type spinner
 * and two variables: the owning fragment and the selected position. Subclasses store both
 * variables through the abstract setters. The icons are passed to the constructor in numeric
 * order, one to fourteen, while the fields are declared in text order, ten to fourteen before one.
 * Check the constructor to see which view lands in which field.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit.EditConsentFragment;

public abstract class LayoutEditConsentEditorBinding extends ViewDataBinding {
    public EditConsentFragment fragment;
    /**
     * Boxed, so it can be null when no position has been set.
     */
    public Integer selectedPosition;
    public final ImageView option10Icon;
    public final ImageView option11Icon;
    public final ImageView option12Icon;
    public final ImageView option13Icon;
    public final ImageView option14Icon;
    public final ImageView option1Icon;
    public final ImageView option2Icon;
    public final ImageView option3Icon;
    public final ImageView option4Icon;
    public final ImageView option5Icon;
    public final ImageView option6Icon;
    public final ImageView option7Icon;
    public final ImageView option8Icon;
    public final ImageView option9Icon;
    public final AppCompatSpinner typeSpinner;

    public abstract void setFragment(EditConsentFragment editConsentFragment);

    public abstract void setSelectedPosition(Integer num);

    /**
     * The option icons come in numeric order, followed by the type spinner last.
     */
    public LayoutEditConsentEditorBinding(DataBindingComponent _bindingComponent, View _root, ImageView option1Icon2, ImageView option2Icon2, ImageView option3Icon2, ImageView option4Icon2, ImageView option5Icon2, ImageView option6Icon2, ImageView option7Icon2, ImageView option8Icon2, ImageView option9Icon2, ImageView option10Icon2, ImageView option11Icon2, ImageView option12Icon2, ImageView option13Icon2, ImageView option14Icon2, AppCompatSpinner typeSpinner2) {
        // Zero local field slots: neither variable is observed for changes.
        super(_bindingComponent, _root, 0);
        this.option1Icon = option1Icon2;
        this.option2Icon = option2Icon2;
        this.option3Icon = option3Icon2;
        this.option4Icon = option4Icon2;
        this.option5Icon = option5Icon2;
        this.option6Icon = option6Icon2;
        this.option7Icon = option7Icon2;
        this.option8Icon = option8Icon2;
        this.option9Icon = option9Icon2;
        this.option10Icon = option10Icon2;
        this.option11Icon = option11Icon2;
        this.option12Icon = option12Icon2;
        this.option13Icon = option13Icon2;
        this.option14Icon = option14Icon2;
        this.typeSpinner = typeSpinner2;
    }
}
