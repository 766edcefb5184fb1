/*
 * Holds a participant's uid and volume, delivered as lists to onTopSpeakers.
 */
package com.galsavik.jmmediasdk

data class ActiveParticipant(
    val uid: String,
    val volume: Int
)
