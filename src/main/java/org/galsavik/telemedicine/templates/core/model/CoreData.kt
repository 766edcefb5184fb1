package org.galsavik.telemedicine.templates.core.model

import com.lorlania.core.main.models.JMJoinMeetingConfig
import com.lorlania.core.main.models.JMJoinMeetingData
import kotlinx.coroutines.flow.MutableStateFlow
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener

/**
 * Data class to hold core configuration for LorlaNia meeting
 *
 * @param clientToken token for the client/user
 * @param coreListener listener for meeting callbacks
 * @param hostToken token for the host, may be null
 * @param jmJoinMeetingConfig configuration for joining the meeting
 * @param jmJoinMeetingData data for joining the meeting
 * @param isPiPEnabled state of Picture-in-Picture mode
 */
data class CoreData(
    val clientToken: String,
    val coreListener: LorlaNiaListener,
    val hostToken: String?,
    val jmJoinMeetingConfig: JMJoinMeetingConfig,
    val jmJoinMeetingData: JMJoinMeetingData,
    val isPiPEnabled: MutableStateFlow<Boolean>,
)
