package com.talrilor.kivihealth.ui.compose.subscription

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import unnamed.ActionThunk

fun SubscriptionNavHost(navController: NavHostController): NavGraphBuilder.() -> Unit = {
    composable("subscription") { _ ->
        SubscriptionPage(
            action = ActionThunk(navController, 17)
        )
    }
}
