/*
 * Empty Hilt entry-point interface installed in FragmentComponent; the AfterLoginFragment base
 * class casts the fragment component to it when the fragment first attaches.
 */
package com.talrilor.kivihealth.ui.login.afterlogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AfterLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AfterLoginFragment_GeneratedInjector {
}
