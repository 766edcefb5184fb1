/*
 * Callback contract for actions on a single participant, each receiving the target meeting user as
 * a non-null value.
 */
package org.galsavik.telemedicine.templates.core.participants.listener

import com.lorlania.core.main.models.JMMeetingUser

interface ParticipantOptionsListener {
    fun onMoveToAudience(participant : JMMeetingUser)
    fun onMoveToParticipant(participant : JMMeetingUser)
    /**
     * One callback serves both adding and removing, so isCoHost tells the implementer which case
     * applies.
     */
    fun onAddRemoveCoHost(participant : JMMeetingUser, isCoHost: Boolean)
    fun onParticipantCameraStateChange(participant : JMMeetingUser)
    fun onParticipantMicStateChange(participant : JMMeetingUser)
    fun onRemoveParticipant(participant : JMMeetingUser)
    fun onParticipantHandRaiseStateChange(participant : JMMeetingUser)
}
