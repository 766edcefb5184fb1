/*
 * Context-available listener that fetches ChatTabsActivity's component and casts it to the
 * activity's injector type, using the activity's injected flag so this happens at most once.
 */
package com.talrilor.kivihealth.chat.tabs;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChatTabsActivity$1 implements OnContextAvailableListener {
  public final ChatTabsActivity chatTabsActivity;
  public Hilt_ChatTabsActivity$1(ChatTabsActivity chatTabsActivity) {
    this.chatTabsActivity = chatTabsActivity;
  }

  @Override
  public final void a(ComponentActivity activity) {
    // The flag is set before the component is fetched, so a repeated callback returns without
    // doing anything.
    if (!chatTabsActivity.injected) {
      chatTabsActivity.injected = true;
      ((ChatTabsActivity_GeneratedInjector) chatTabsActivity.generatedComponent()).getClass();
    }
  }
}
