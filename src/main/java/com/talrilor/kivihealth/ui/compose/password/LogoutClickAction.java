/*
 * Kotlin no-argument callback that passes a logout click to the validate-password view model and
 * returns Unit.
 */
package com.talrilor.kivihealth.ui.compose.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutClickAction implements Function0 {
    public final ValidatePasswordViewModel viewModel;

   public LogoutClickAction( ValidatePasswordViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
            ValidatePasswordViewModel viewModel = LogoutClickAction.this.viewModel;
            // With a null view model the click does nothing instead of throwing.
            if (viewModel != null) {
               viewModel.onLogoutClick();
            }
      return Unit.INSTANCE;
   }
}
