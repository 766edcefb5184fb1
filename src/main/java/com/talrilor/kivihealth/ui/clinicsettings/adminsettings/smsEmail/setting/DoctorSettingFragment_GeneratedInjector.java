/*
 * Empty entry-point interface in Hilt's FragmentComponent; Hilt_DoctorSettingFragment casts its
 * component object to this type inside both onAttach overloads.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DoctorSettingFragment.class
)
public interface DoctorSettingFragment_GeneratedInjector {
}
