/*
 * Builds CoreTemplateViewModel instances for ViewModelProvider, handing over the application
 * context and shared native-call event given to this factory, and rejects every other requested
 * class with an exception.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallSharedEvent

class CoreTemplateViewModelFactory(
    private val applicationContext: Context,
    private val nativeCallSharedEvent: NativeCallSharedEvent
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of CoreTemplateViewModel, so the unchecked
        // cast to T holds for each accepted request.
        if (modelClass.isAssignableFrom(CoreTemplateViewModel::class.java)) {
            return CoreTemplateViewModel(
                applicationContext = applicationContext,
                nativeCallSharedFlowEvent = nativeCallSharedEvent
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
