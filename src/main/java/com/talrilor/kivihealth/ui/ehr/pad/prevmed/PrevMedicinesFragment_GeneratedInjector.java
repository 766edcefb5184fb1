/*
 * Declares an empty Hilt entry point for PrevMedicinesFragment, installed in the fragment
 * component and used as the cast target on first attach.
 */
package com.talrilor.kivihealth.ui.ehr.pad.prevmed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PrevMedicinesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrevMedicinesFragment_GeneratedInjector {
}
