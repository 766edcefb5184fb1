/*
 * Declares an empty entry point in FragmentComponent for MedicalDischargeFragment;
 * Hilt_MedicalDischargeFragment casts its component to this type when it attaches.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.discharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicalDischargeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicalDischargeFragment_GeneratedInjector {
}
