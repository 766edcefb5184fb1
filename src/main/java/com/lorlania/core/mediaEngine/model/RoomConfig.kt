/*
 * Collects a room's settings: url, display name, key and nullable pin, with token, channel, uid
 * and role flags defaulting to empty strings, zero or false.
 */
package com.lorlania.core.mediaEngine.model

data class RoomConfig(
    val url:String ,
    val displayName :String,
    val key :String ,
    val pin :String?,
    val accessToken : String? =""  ,
    val channelName : String? = "" ,
    val uid  : Int= 0 ,
    val isOwner : Boolean = false ,
    val isCoHostOwner : Boolean = false,
    val isBreakoutRoom : Boolean = false ,
    val isParticipantInAudienceMode: Boolean = false ,

)
