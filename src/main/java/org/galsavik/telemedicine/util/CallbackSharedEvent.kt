/*
 * Holds one process-wide SharedEventFlow of LorlaNiaHealthCareEvent, created lazily on first
 * access and then reused.
 */
package org.galsavik.telemedicine.util

import com.lorlania.core.shareevent.SharedEventFlow
import org.galsavik.telemedicine.templates.core.LorlaNiaHealthCareEvent

object CallbackSharedEvent {

    val callbackFlow: SharedEventFlow<LorlaNiaHealthCareEvent> by lazy {
        return@lazy SharedEventFlow<LorlaNiaHealthCareEvent>()
    }

}
