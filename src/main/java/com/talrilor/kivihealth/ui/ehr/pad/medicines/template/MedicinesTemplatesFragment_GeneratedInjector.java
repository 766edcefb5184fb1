/*
 * Declares an empty Hilt entry point, installed in the fragment component for
 * MedicinesTemplatesFragment, which the base class casts the component to on first attach.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines.template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MedicinesTemplatesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MedicinesTemplatesFragment_GeneratedInjector {
}
