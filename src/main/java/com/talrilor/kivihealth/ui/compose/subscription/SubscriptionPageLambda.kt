/*
 * Composable content that only draws LogoBar, with no parameters or state.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import androidx.compose.runtime.Composable

internal val SubscriptionPageLambda: @Composable() () -> Unit = {
    LogoBar()
}
