/*
 * Turns a connectivity status into a ShowNoNetworkUI event on the given view model: Available
 * hides the no-network UI and Lost shows it.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import com.lorlania.core.network.ConnectivityObserver
import org.galsavik.telemedicine.common.utilities.Log
import org.galsavik.telemedicine.coreTemplate.conference.ShowNoNetworkUI

fun handleNetworkStatus(viewModel: CoreTemplateViewModel, status: ConnectivityObserver.Status) {
    Log.d(viewModel.TAG, "Current network status: $status")

    // Any other status sends no event, so the UI keeps the state set by the last Available or
    // Lost.
    when (status) {
        ConnectivityObserver.Status.Available -> {
            viewModel.onEvent(ShowNoNetworkUI(isVisible = false))
        }
        ConnectivityObserver.Status.Lost -> {
            viewModel.onEvent(ShowNoNetworkUI(isVisible = true))
        }
        else -> {
        }
    }
}
