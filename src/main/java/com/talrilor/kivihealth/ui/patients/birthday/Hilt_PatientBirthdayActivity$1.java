/*
 * Runs injection once for the patient birthday activity when its context becomes available. The
 * base class constructor registers it, and the base class's injected flag makes later callbacks do
 * nothing.
 */
package com.talrilor.kivihealth.ui.patients.birthday;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PatientBirthdayActivity$1 implements OnContextAvailableListener {
   /**
    * Kept so the callback can reach the injected flag and generatedComponent, both declared on the
    * abstract base class.
    */
   public final PatientBirthdayActivity activity;

   public Hilt_PatientBirthdayActivity$1(PatientBirthdayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(ComponentActivity componentActivity) {
      Hilt_PatientBirthdayActivity hiltActivity = this.activity;
      if (!hiltActivity.injected) {
         // The flag is set before the component is fetched, so only the first callback does the
         // work.
         hiltActivity.injected = true;
         // The injector declares no members; only the component is checked
         ((PatientBirthdayActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
      }

   }
}
