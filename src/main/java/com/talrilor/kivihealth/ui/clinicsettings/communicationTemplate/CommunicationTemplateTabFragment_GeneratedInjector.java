/*
 * Empty Hilt entry-point interface installed in FragmentComponent for
 * CommunicationTemplateTabFragment; Hilt_CommunicationTemplateTabFragment casts its component
 * object to this type on first attach.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationTemplateTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunicationTemplateTabFragment_GeneratedInjector {
}
