/*
 * Empty Hilt entry point installed in FragmentComponent for SetUpLoginFragment. Its Hilt_ base
 * class casts its component to this type when attaching.
 */
package com.talrilor.kivihealth.ui.register.loginid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SetUpLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SetUpLoginFragment_GeneratedInjector {
}
