/*
 * Hosts the subscription navigation graph on the given controller, opening at "subscription", with
 * routes from SubscriptionNavHost.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun SubscriptionNavGraph(
    navController: NavHostController
) {
    NavHost(navController, startDestination = "subscription", builder = SubscriptionNavHost(navController))
}
