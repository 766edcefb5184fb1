/*
 * Empty Hilt entry-point interface; Hilt_ResetPasswordFragment casts the object from its f() to
 * this type during onAttach.
 */
package com.talrilor.kivihealth.ui.login.password.reset;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface ResetPasswordFragment_GeneratedInjector {
}
