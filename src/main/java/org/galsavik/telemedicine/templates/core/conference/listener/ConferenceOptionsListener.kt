/*
 * Declares four conference-control callbacks; the mic and camera ones carry the requested on/off
 * state.
 */
package org.galsavik.telemedicine.templates.core.conference.listener

interface ConferenceOptionsListener {
    fun onParticipantIconClicked()
    fun toggleMic(enable: Boolean)
    fun toggleCamera(enable: Boolean)
    fun toggleScreenShare()
}
