package com.talrilor.kivihealth.ui.compose.contact_us;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context listener for the contact us activity that fetches the activity component once, when the
 * activity first gets a context.
 */
class Hilt_ContactUsActivity$1 implements OnContextAvailableListener {
      public final ContactUsActivity owner;

      public Hilt_ContactUsActivity$1(ContactUsActivity owner) {
          this.owner = owner;
      }

      @Override
      public final void onContextAvailable(Context context) {
          Hilt_ContactUsActivity activity = owner;
          // Because the flag is set before the component is fetched, a second callback returns at
          // once.
          if (!activity.injected) {
              activity.injected = true;
              ((ContactUsActivity_GeneratedInjector) activity.generatedComponent()).getClass();
          }
      }
  }
