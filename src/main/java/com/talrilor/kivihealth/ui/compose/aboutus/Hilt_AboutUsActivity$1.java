/*
 * Context listener for the about us activity that looks up the activity component once, as soon as
 * the activity first has a context.
 */
package com.talrilor.kivihealth.ui.compose.aboutus;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AboutUsActivity$1 implements OnContextAvailableListener {
      public final AboutUsActivity owner;

      public Hilt_AboutUsActivity$1(AboutUsActivity owner) {
          this.owner = owner;
      }

      @Override
      public final void onContextAvailable(Context context) {
          Hilt_AboutUsActivity activity = owner;
          // The shared injected flag makes this a one-time step, so a later context callback skips
          // the lookup.
          if (!activity.injected) {
              activity.injected = true;
              ((AboutUsActivity_GeneratedInjector) activity.generatedComponent()).getClass();
          }
      }
  }
