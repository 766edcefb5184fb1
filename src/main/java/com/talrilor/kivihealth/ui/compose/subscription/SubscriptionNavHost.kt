/*
 * Adds two destinations to a navigation graph, "subscription" and "package_list"; the subscription
 * page's onBack action navigates to the package list.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.SubscriptionNavHost(
    navController: NavHostController
) {
    composable("subscription") {
        SubscriptionPage(onBack = { navController.navigate("package_list") })
    }

    composable("package_list") {
        SubscriptionPackageList()
    }

}
