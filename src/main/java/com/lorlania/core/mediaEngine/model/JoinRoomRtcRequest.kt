package com.lorlania.core.mediaEngine.model

// Join Room Request to join a room
data class JoinRoomRtcRequest(
    val meetingId : String ,
    val meetingPin :String ,
    val displayName : String,
    val uid : Int ,
    val token : String ,
    val roomId : String ,
    val isAudience : Boolean ,
    val roomUrl  : String
)
