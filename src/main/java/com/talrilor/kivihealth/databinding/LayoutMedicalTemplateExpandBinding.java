/*
 * Declares the medical-template section binding: a leading icon, four labels and seven divider
 * views, plus two variables, a ClinicSettingsObservable and a ClinicSettingsFragment, that a
 * generated subclass stores and reacts to. Callers set the variables through the abstract setters
 * and read them back through the getters.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;

public abstract class LayoutMedicalTemplateExpandBinding extends ViewDataBinding {

    /**
     * Read during each bind pass to pick view visibilities; assigned by the subclass's
     * setObservable.
     */
    public ClinicSettingsObservable mObservable;
    /**
     * Consulted when a label is clicked, to reach the fragment's view model.
     */
    public ClinicSettingsFragment mFragment;

    public final ImageView leadingIcon;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    public final TextView quaternaryLabel;
    public final View dividerView1;
    public final View dividerView2;
    public final View dividerView3;
    public final View dividerView4;
    public final View dividerView5;
    public final View dividerView6;
    public final View dividerView7;

    public LayoutMedicalTemplateExpandBinding(DataBindingComponent component, View parent, ImageView imageView, TextView primaryLabel, TextView secondaryLabel, TextView tertiaryLabel, TextView quaternaryLabel, View dividerView1, View dividerView2, View dividerView3, View dividerView4, View dividerView5, View dividerView6, View dividerView7) {
        // One observed local field, the slot the subclass uses for the observable.
        super(component, parent, 1);
        this.leadingIcon = imageView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.quaternaryLabel = quaternaryLabel;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.dividerView4 = dividerView4;
        this.dividerView5 = dividerView5;
        this.dividerView6 = dividerView6;
        this.dividerView7 = dividerView7;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setObservable(ClinicSettingsObservable observable);

    public abstract void setFragment(ClinicSettingsFragment fragment);

    public ClinicSettingsObservable getObservable() {
        return mObservable;
    }

    public ClinicSettingsFragment getFragment() {
        return mFragment;
    }
}
