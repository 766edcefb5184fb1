/*
 * Runs injection once for the consultation activity when its context becomes available. The base
 * class constructor registers this listener, and the listener uses the base class's injected flag
 * so that later callbacks do nothing.
 */
package com.talrilor.kivihealth.ui.nms;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NmsConsultationActivity$1 implements OnContextAvailableListener {
   /**
    * Kept so the callback can reach the injected flag and generatedComponent, both declared on the
    * abstract base class.
    */
   public final NmsConsultationActivity activity;

   public Hilt_NmsConsultationActivity$1(NmsConsultationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(ComponentActivity componentActivity) {
      Hilt_NmsConsultationActivity hiltActivity = this.activity;
      if (!hiltActivity.injected) {
         // The flag is set before the component is fetched, so any later callback on the same
         // instance returns at once.
         hiltActivity.injected = true;
         // The injector declares no members; only the component is checked
         ((NmsConsultationActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
      }

   }
}
