/*
 * Empty Hilt entry-point interface; the update-parameter activity's context listener casts its
 * component to this type.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface UpdateparameterActivity_GeneratedInjector {
}
