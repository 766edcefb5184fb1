package com.talrilor.kivihealth.ui.compose.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class LogoutClickAction implements Function0 {
    public final ValidatePasswordViewModel viewModel;

   public LogoutClickAction( ValidatePasswordViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
            ValidatePasswordViewModel viewModel = LogoutClickAction.this.viewModel;
            // With a null view model the click does nothing.
            if (viewModel != null) {
               // Launched in a new standalone scope rather than the view model's own scope, so
               // clearing the view model does not cancel the logout.
               BuildersKt.c(
                   CoroutineScopeKt.CoroutineScope(Dispatchers.c),
                   null, null, new ValidatePasswordViewModel$onLogoutClick$1( viewModel,
                       null), 3);
            }
      return Unit.INSTANCE;
   }
}
