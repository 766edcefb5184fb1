/*
 * Member-less entry-point interface installed in Hilt's FragmentComponent; Hilt_SmsEmailFragment
 * casts its component object to this type when attaching.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SmsEmailFragment.class
)
public interface SmsEmailFragment_GeneratedInjector {
}
