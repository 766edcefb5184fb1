/*
 * Hosts the subscription screens. onCreate shows SubscriptionNavGraph and registers a back handler
 * that pops the stack only when its check on the current destination is true.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import com.talrilor.kivihealth.base.BaseComposeActivity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseComposeActivity::class)
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    lateinit var navController: NavHostController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Assigned only during composition, so navController must not be read before
            // setContent first composes.
            navController = rememberNavController()
            SubscriptionNavGraph(navController)
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
    /**
     * Built at construction, before onCreate registers it; being enabled from the start, it
     * consumes every back press.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (navController.currentDestination?.equals("subscription")) {
                true -> {
                    navController.popBackStack()
                }
                else -> {}
            }
        }
    }
}
