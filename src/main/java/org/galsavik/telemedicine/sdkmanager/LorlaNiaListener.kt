/*
 * Defines the callbacks through which meeting events reach the host app. Only onLeaveMeeting and
 * onParticipantIconClicked have no default body, so every implementer must supply them. Every
 * other callback is an empty no-op unless it is overridden.
 */
package org.galsavik.telemedicine.sdkmanager

import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.mediaEngine.model.ActiveParticipant
import org.galsavik.telemedicine.analytics.AnalyticsEvent

interface LorlaNiaListener {
    fun onLeaveMeeting()
    fun onRemoteParticipantJoined(jmMeetingUser: JMMeetingUser) {}
    fun onParticipantIconClicked()
    /**
     * Gets the active-participant list and a network level along with a flag and index; the
     * default ignores them all.
     */
    fun onLoudestParticipantIsLocalSDK(
        isLEqualZero: Boolean,
        zIndex: Int,
        listActiveParticipant: List<ActiveParticipant>,
        networkLevel: Int
    ) {
    }

    fun onRemoteUserLeftMeeting(jmMeetingUser: JMMeetingUser) {}
    fun onShareInviteClicked(meetingId: String, meetingPin: String, name: String) {}
    fun onLocalJoinedRoom(jmMeetingUser: JMMeetingUser) {}
    fun onHostRemoveParticipant() {}
    fun onHostSwitchClientRole(isHostRole: Boolean, jmMeetingUser: JMMeetingUser) {}
    fun onSwitchRemoteClientRole(isClientRole: Boolean, jmMeetingUser: JMMeetingUser) {}
    fun onHandRaised(isRaised: Boolean, jmMeetingUser: JMMeetingUser) {}
    /**
     * Analytics events arrive here and are dropped unless the listener overrides this.
     */
    fun onAnalyticsEvent(analyticsEvent: AnalyticsEvent) {}
    fun onLocalLeftRoom() {}
    fun onErrorFromSDK(error:String) {}
    fun toggleScreenShare(isSharing: Boolean) {}
}
