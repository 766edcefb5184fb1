/*
 * Empty Hilt entry-point interface installed in FragmentComponent for EmailTemplateFragment;
 * Hilt_EmailTemplateFragment casts its component object to this type on first attach.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailTemplateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailTemplateFragment_GeneratedInjector {
}
