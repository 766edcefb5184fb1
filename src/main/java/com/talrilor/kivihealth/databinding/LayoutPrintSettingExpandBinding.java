/*
 * Declares the six text views and six plain views of the expandable print settings layout. It also
 * declares two binding variables whose setters a subclass must supply. The base is built with one
 * observed-field slot. The getters only read back the m-prefixed fields, so what they return
 * depends entirely on the subclass setters.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;

public abstract class LayoutPrintSettingExpandBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
  /**
   * Read by getClinicSettingsObservable; this class never assigns it, so it stays null until a
   * subclass setter does.
   */
  public ClinicSettingsObservable mClinicSettingsObservable;
    /**
     * Read by getClinicSettingsFragment; like the field above, it is null until assigned
     * elsewhere.
     */
    public ClinicSettingsFragment mClinicSettingsFragment;
    public LayoutPrintSettingExpandBinding(DataBindingComponent _bindingComponent, View _root, TextView firstTextView,
        TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
        TextView fifthTextView, TextView sixthTextView, View firstView, View secondView,
        View thirdView, View fourthView, View fifthView, View sixthView) {
        // Passes 1 as the observed-field count, reserving one slot for an observed object.
        super(_bindingComponent, _root, 1);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }
    /**
     * Abstract, so the concrete subclass decides how the value is stored and whether views are
     * refreshed.
     */
    public abstract void setClinicSettingsObservable(ClinicSettingsObservable clinicSettingsObservable);
    public abstract void setClinicSettingsFragment(ClinicSettingsFragment clinicSettingsFragment);

    /**
     * Returns the stored field directly, which is null if setClinicSettingsObservable has not
     * assigned it.
     */
    public ClinicSettingsObservable getClinicSettingsObservable() {
        return mClinicSettingsObservable;
    }

    /**
     * Returns the stored field, which is null until setClinicSettingsFragment assigns it.
     */
    public ClinicSettingsFragment getClinicSettingsFragment() {
        return mClinicSettingsFragment;
    }
}
