/*
 * Pairs a meeting's ID and PIN with a URL.
 */
package com.lorlania.core.main.models

data class JMShareMeeting(val meetingId:String,val meetingPin:String,val url:String)
