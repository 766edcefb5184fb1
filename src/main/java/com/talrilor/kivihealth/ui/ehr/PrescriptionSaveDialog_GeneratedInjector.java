/*
 * Empty entry-point interface in the fragment component. Hilt_PrescriptionSaveDialog casts its
 * component to this type during its single injection pass.
 */
package com.talrilor.kivihealth.ui.ehr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrescriptionSaveDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrescriptionSaveDialog_GeneratedInjector {
}
