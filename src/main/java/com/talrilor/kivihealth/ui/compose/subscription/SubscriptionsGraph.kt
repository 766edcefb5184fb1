/*
 * Closed set of the two subscription screens, each a singleton data object.
 */
package com.talrilor.kivihealth.ui.compose.subscription

sealed class SubscriptionsGraph {
    data object Subscription : SubscriptionsGraph()

    data object PackageList : SubscriptionsGraph()

}
