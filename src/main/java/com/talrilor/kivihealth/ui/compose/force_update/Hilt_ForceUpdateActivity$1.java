/*
 * Context listener for the force update activity that fetches the activity component once, when
 * the activity first receives a context.
 */
package com.talrilor.kivihealth.ui.compose.force_update;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ForceUpdateActivity$1 implements OnContextAvailableListener {
      public final ForceUpdateActivity owner;

      public Hilt_ForceUpdateActivity$1(ForceUpdateActivity owner) {
          this.owner = owner;
      }

      @Override
      public final void onContextAvailable(Context context) {
          Hilt_ForceUpdateActivity activity = owner;
          if (!activity.injected) {
              activity.injected = true;
              ((ForceUpdateActivity_GeneratedInjector) activity.generatedComponent()).getClass();
          }
      }
  }
