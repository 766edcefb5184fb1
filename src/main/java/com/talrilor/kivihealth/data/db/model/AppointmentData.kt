/*
 * Carries a patient, an appointment and a consultant together. Room fills each part's columns from
 * a single result row through @Embedded, and the Parcelable code passes all three parts, any of
 * which may be null.
 */
package com.talrilor.kivihealth.data.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import com.google.gson.annotations.Expose

data class AppointmentData(
        @Expose
        @Embedded
        var patient: Patient?,
        @Expose
        @Embedded
        var appointment: Appointment?,
        @Expose
        @Embedded
        var consultant: ClinicDoctors?
) : Parcelable {
    /**
     * Reads the three parts in the order writeToParcel writes them, and a part written as null
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(Patient::class.java.classLoader),
            parcel.readParcelable(Appointment::class.java.classLoader),
            parcel.readParcelable(ClinicDoctors::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(patient, flags)
        parcel.writeParcelable(appointment, flags)
        parcel.writeParcelable(consultant, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Static CREATOR field that Android uses to unparcel an AppointmentData.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentData> {
        override fun createFromParcel(parcel: Parcel): AppointmentData {
            return AppointmentData(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentData?> {
            return arrayOfNulls(size)
        }
    }

}
