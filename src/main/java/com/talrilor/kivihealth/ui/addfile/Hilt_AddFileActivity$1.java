/*
 * Context-available callback that runs the activity's Hilt injection step once: the injected flag
 * is checked and set first, so later calls do nothing.
 */
package com.talrilor.kivihealth.ui.addfile;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AddFileActivity$1 implements OnContextAvailableListener {
  public Hilt_AddFileActivity$1(AddFileActivity addFileActivity) {
    activity = addFileActivity;
  }

  public final AddFileActivity activity;

  @Override
  public void a(ComponentActivity componentActivity) {
    if (!activity.injected) {
      activity.injected = true;
      ((AddFileActivity_GeneratedInjector) activity.generatedComponent()).getClass();
    }
  }
}
