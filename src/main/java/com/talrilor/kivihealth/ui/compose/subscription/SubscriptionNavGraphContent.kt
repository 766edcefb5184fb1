/*
 * Declares the two subscription routes: "subscription" shows SubscriptionPage, whose onBack
 * navigates to "package_list", and "package_list" renders SubscriptionActivityLambda.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun SubscriptionNavHost(navController: NavHostController): NavGraphBuilder.() -> Unit = {
    composable("subscription") { _ ->
        SubscriptionPage(
            onBack = { navController.navigate("package_list") }
        )
    }
    composable("package_list", content = SubscriptionActivityLambda)
}
