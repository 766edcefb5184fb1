/*
 * Carries a remote appointment's type and an id stored under the JSON key skypeid; both stay null
 * unless set or parsed.
 */
package com.talrilor.kivihealth.model.appointment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TeleAppointment(
        @Expose
        @SerializedName("type")
        var type: String? = null,
        @Expose
        @SerializedName("skypeid")
        var skypeId: String? = null)
