/*
 * Empty entry-point interface for ProfileFragment, to which the fragment's component is cast on
 * attach.
 */
package com.talrilor.kivihealth.ui.editprofile.doctorprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ProfileFragment_GeneratedInjector {
}
