/*
 * Optional name, user id and keep flag for one call participant.
 */
package com.lorlania.core.mediaEngine.conference.model

class CallUser(val name: String?=null, val userId: String?=null, val keep: Boolean?=null)
