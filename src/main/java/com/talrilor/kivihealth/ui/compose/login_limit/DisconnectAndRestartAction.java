/*
 * Kotlin no-argument callback that tells the login-limit view model to disconnect, then restarts
 * the app at the login screen in a fresh task and closes the current activity stack.
 */
package com.talrilor.kivihealth.ui.compose.login_limit;

import android.app.Activity;
import android.content.Intent;

import com.talrilor.kivihealth.ui.login.LoginNavActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class DisconnectAndRestartAction implements Function0 {
    public final LoginLimitErrorViewModel viewModel;
   public final Activity activity;

   public DisconnectAndRestartAction( LoginLimitErrorViewModel viewModel,  Activity activity) {
      this.viewModel = viewModel;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
            // Disconnect runs first, so the login screen opens after the view model has handled
            // the disconnect call.
            viewModel.disconnect();
            Intent intent = new Intent(activity, LoginNavActivity.class);
            // CLEAR_TASK only works together with NEW_TASK; with both, the existing task is
            // emptied before the login activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finishAffinity();
      return Unit.INSTANCE;
   }
}
