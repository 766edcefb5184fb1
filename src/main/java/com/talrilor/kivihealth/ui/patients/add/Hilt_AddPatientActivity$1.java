/*
 * Runs injection once for the add-patient activity when its context becomes available, guarded by
 * the base class's injected flag.
 */
package com.talrilor.kivihealth.ui.patients.add;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddPatientActivity$1 implements OnContextAvailableListener {
   /**
    * Kept so the callback can reach the injected flag and generatedComponent on the abstract base
    * class.
    */
   public final AddPatientActivity activity;

   public Hilt_AddPatientActivity$1(AddPatientActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(ComponentActivity componentActivity) {
      Hilt_AddPatientActivity hiltActivity = this.activity;
      if (!hiltActivity.injected) {
         // The flag is set before the component is fetched, so repeated callbacks skip the work.
         hiltActivity.injected = true;
         // The injector declares no members; only the component is checked
         ((AddPatientActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
      }

   }
}
