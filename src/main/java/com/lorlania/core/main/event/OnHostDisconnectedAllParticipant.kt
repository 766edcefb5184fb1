/*
 * Declares a payload-free JmClientEvent singleton, so every reference shares one instance.
 */
package com.lorlania.core.main.event

object OnHostDisconnectedAllParticipant : JmClientEvent
