/*
 * Entry-point interface installed in FragmentComponent for MedicalProcedureFragment; it declares
 * no methods, and the fragment's Hilt base only casts its component to this type on first attach.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MedicalProcedureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicalProcedureFragment_GeneratedInjector {
}
