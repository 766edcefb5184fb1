/*
 * Destination content that ignores its back stack entry and always shows SubscriptionPackageList;
 * SubscriptionNavHost uses it for the "package_list" route.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal val SubscriptionActivityLambda:
        @Composable() AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _ ->
        SubscriptionPackageList()
    }
