/*
 * Empty Hilt entry-point interface tied to OnlinePaymentActivity and installed in the activity
 * component; it declares no methods of its own.
 */
package com.talrilor.kivihealth.ui.payment.online;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnlinePaymentActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface OnlinePaymentActivity_GeneratedInjector {
}
