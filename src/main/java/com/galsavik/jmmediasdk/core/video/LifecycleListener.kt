/*
 * Forwards a lifecycle owner's pause and resume to RoomService as background true and false. Other
 * events are ignored, and nothing happens until setRoomService has been called.
 */
package com.galsavik.jmmediasdk.core.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galsavik.jmmediasdk.core.service.RoomService

class LifecycleListener : LifecycleEventObserver {

    private var roomService: RoomService? = null

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            roomService?.onBackgroundDetected(false)
        } else if (event == Lifecycle.Event.ON_PAUSE) {
          roomService?.onBackgroundDetected(true)
        }

    }

    fun setRoomService(roomService:RoomService){
        this.roomService = roomService
    }
}
