/*
 * Empty entry-point interface installed in the fragment component; PaymentDetailsFragment's
 * onAttach casts its component to this type on the first attach.
 */
package com.talrilor.kivihealth.ui.editprofile.paymentdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentDetailsFragment_GeneratedInjector {
}
