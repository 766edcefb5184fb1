/*
 * Abstract binding whose only children are five included sub-bindings. The constructor stores each
 * one and tells ViewDataBinding to reserve five local observed-field slots, one per include. The
 * implementation numbers those slots 0 to 4 in its onFieldChange switch.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExperienceEducationBinding extends ViewDataBinding {
  public final AdapterBottomButtonBinding buttonLayout;

  public final AdapterEducationDetailBinding education;

  public final AdapterExperienceDetailsBinding experience;

  public final AdapterAdditionalSpecializationBinding additionalSpec;

  public final AdapterTopEducationBinding qualification;

  public FragmentExperienceEducationBinding(DataBindingComponent bindingComponent, View root,
      AdapterBottomButtonBinding buttonLayout, AdapterEducationDetailBinding education,
      AdapterExperienceDetailsBinding experience, AdapterAdditionalSpecializationBinding additionalSpec,
      AdapterTopEducationBinding qualification) {
    // The 5 must equal the number of included bindings; each include takes one slot through which
    // its change events reach the parent.
    super(bindingComponent, root, 5);
    this.buttonLayout = buttonLayout;
    this.education = education;
    this.experience = experience;
    this.additionalSpec = additionalSpec;
    this.qualification = qualification;
  }
}
