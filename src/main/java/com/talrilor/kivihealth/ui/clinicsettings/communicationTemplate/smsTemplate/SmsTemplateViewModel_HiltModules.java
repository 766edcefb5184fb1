/*
 * Groups the two Hilt modules for the SMS template view model. An abstract binds module goes in
 * the activity-retained component and a key module goes in the view model component; both declare
 * nothing.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SmsTemplateViewModel.class
)
public final class SmsTemplateViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
