/*
 * Listens on the app-wide EventBus for password-validation and phone-unlock events and handles
 * each on the Main dispatcher. collectLatest cancels handling still in progress when a newer
 * matching event arrives.
 */
package dashboard

import com.talrilor.kivihealth.utils.eventbus.AppEvent
import com.talrilor.kivihealth.utils.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.registerForCoroutineEvents() {
    EventBus.events.filter { (it == AppEvent.VALIDATE_PASSWORD) || (it == AppEvent.PHONE_UNLOCK) }
        .collectLatest {
            when (it) {
                AppEvent.VALIDATE_PASSWORD -> {
                    withContext(Dispatchers.Main) {
                        notifyPasswordValidation()
                    }
                }
                AppEvent.PHONE_UNLOCK -> {
                    // A null or 0 sync state skips the resync. Any other value triggers
                    // syncData(false).
                    if (dataSyncRepository.syncState.value != null) {
                        if (dataSyncRepository.syncState.value == 0) return@collectLatest
                        withContext(Dispatchers.Main) {
                            activity?.syncData(false)
                        }
                    }
                }
                else -> Unit
            }

        }

}
