/*
 * An empty entry-point interface installed in FragmentComponent and linked by @OriginatingElement
 * to NativeLanguageSettingFragment. It declares no methods.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NativeLanguageSettingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NativeLanguageSettingFragment_GeneratedInjector {
}
