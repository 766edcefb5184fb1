/*
 * Wraps the optional list of video streams from a JSON response under the key videoslist;
 * equality, hash and text form all come from that one list.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrVideoListResponse {
    @Expose
    @SerializedName("videoslist")
    val videosList: ArrayList<VideoStream>? = null

    override fun toString(): String {
        return "DrVideoListResponse(videosList=" + this.videosList + ")"
    }

    override fun hashCode(): Int {
        return this.videosList?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DrVideoListResponse) {
            return false
        } else {
            // A null list equals only another null list; otherwise both lists must hold equal
            // items in the same order.
            if (this.videosList != other.videosList) {
                return false
            }
            return true
        }
    }
}
