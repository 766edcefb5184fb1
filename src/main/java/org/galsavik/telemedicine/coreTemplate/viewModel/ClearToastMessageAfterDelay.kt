/*
 * Suspends for two seconds, then resets the view model's toast text.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import kotlinx.coroutines.delay

internal suspend fun clearToastMessageAfterDelay(viewModel: CoreTemplateViewModel) {
    delay(2000)
    viewModel.toastMessage.value = ""
}
