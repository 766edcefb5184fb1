/*
 * Callback contract for list-wide filter and sort choices, each taking no arguments.
 */
package org.galsavik.telemedicine.templates.core.participants.listener

interface ParticipantListOptionsListener {
    fun onFilterParticipant()
    fun onSortByCameraStatus()
    fun onSortByMicStatus()
    fun onSortAscending()
    fun onSortDescending()
}
