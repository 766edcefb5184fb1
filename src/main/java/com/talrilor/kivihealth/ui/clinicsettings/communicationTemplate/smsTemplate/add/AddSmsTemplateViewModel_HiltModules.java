/*
 * Groups the two Hilt modules for the add-SMS-template view model. An abstract binds module goes
 * in the activity-retained component and a key module goes in the view model component; both
 * declare nothing.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddSmsTemplateViewModel.class
)
public final class AddSmsTemplateViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
