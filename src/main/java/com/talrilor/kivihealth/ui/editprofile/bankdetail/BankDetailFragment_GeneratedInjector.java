/*
 * Empty entry point installed in FragmentComponent; Hilt_BankDetailFragment casts its component to
 * this type during onAttach.
 */
package com.talrilor.kivihealth.ui.editprofile.bankdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BankDetailFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BankDetailFragment_GeneratedInjector {
}
