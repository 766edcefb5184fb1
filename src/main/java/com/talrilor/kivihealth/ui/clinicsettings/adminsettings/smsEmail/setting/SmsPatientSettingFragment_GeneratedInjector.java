/*
 * An empty entry-point interface installed in FragmentComponent and tied to
 * SmsPatientSettingFragment, which its Hilt base class casts its component to.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsPatientSettingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SmsPatientSettingFragment_GeneratedInjector {
}
