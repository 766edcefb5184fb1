/*
 * Empty Hilt entry-point interface installed in FragmentComponent for AddEmailTemplateFragment;
 * Hilt_AddEmailTemplateFragment casts its component object to this type on first attach.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEmailTemplateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddEmailTemplateFragment_GeneratedInjector {
}
