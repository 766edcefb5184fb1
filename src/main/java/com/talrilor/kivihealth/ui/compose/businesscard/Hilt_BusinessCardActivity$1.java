package com.talrilor.kivihealth.ui.compose.businesscard;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context listener for the business card activity that fetches the activity component once, when
 * the activity first receives a context.
 */
class Hilt_BusinessCardActivity$1 implements OnContextAvailableListener {
      public final BusinessCardActivity owner;

      public Hilt_BusinessCardActivity$1(BusinessCardActivity owner) {
          this.owner = owner;
      }

      @Override
      public final void onContextAvailable(Context context) {
          Hilt_BusinessCardActivity activity = owner;
          if (!activity.injected) {
              activity.injected = true;
              ((BusinessCardActivity_GeneratedInjector) activity.generatedComponent()).getClass();
          }
      }
  }
