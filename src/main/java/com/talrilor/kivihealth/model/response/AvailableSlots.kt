/*
 * Describes one slot entry as a data class, so equals, hashCode, toString and copy are generated
 * over all eight constructor properties.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * and keys absent from the JSON keep 0 or null. All properties are private, so outside code cannot
 * read them by name.
 */
data class AvailableSlots(@Expose
                          @SerializedName("id")
                          private var id: Int = 0,
                          @Expose
                          @SerializedName("days")
                          private var days: String? = null,
                          @Expose
                          @SerializedName("timeslotfrom")
                          private var timeslotfrom: String? = null,
                          @Expose
                          @SerializedName("timeslotto")
                          private var timeslotto: String? = null,
                          @Expose
                          @SerializedName("timeslotfrom2")
                          private var timeslotfrom2: String? = null,
                          @Expose
                          @SerializedName("timeslotto2")
                          private var timeslotto2: String? = null,
                          @Expose
                          @SerializedName("slottime")
                          private var slottime: Int = 0,
                          @Expose
                          @SerializedName("maximumAppointment")
                          private var maximumAppointment: Int = 0)
