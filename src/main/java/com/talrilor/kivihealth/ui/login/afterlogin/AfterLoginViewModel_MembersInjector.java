/*
 * Members injector for AfterLoginViewModel whose injectMembers leaves the given instance
 * untouched, so members injection for that view model does nothing.
 */
package com.talrilor.kivihealth.ui.login.afterlogin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AfterLoginViewModel_MembersInjector implements MembersInjector<AfterLoginViewModel> {
  @Override
  public void injectMembers(AfterLoginViewModel instance) {
  }
}
