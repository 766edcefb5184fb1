/*
 * Fetches the module visibility settings and stores them in availableModules when the call
 * succeeds. The callback then runs on the main thread, whether the call returned null or not.
 */
package dashboard

import com.talrilor.kivihealth.model.response.AvailableModuleResponse
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.getAvailableModuleVisibilitySettings(callback: (() -> Unit?)?) {
    val resource = apiHelper.getAvailableModuleSettings() ?: run {
        withContext(Dispatchers.Main) { // Perform Task in Main Thread...
            invokeAvailableModuleCallback(callback)
        }
        return
    }
    // A failed status or null data leaves the previous availableModules unchanged.
    if (resource.status == Status.SUCCESS) {
        resource.data?.let { availableModuleResponse: AvailableModuleResponse ->
            availableModules = availableModuleResponse
        }
    }
    withContext(Dispatchers.Main) { // Perform Task in Main Thread...
        invokeAvailableModuleCallback(callback)
    }
}
