/*
 * Holds one measurement entry and makes it Parcelable, so it can travel in Intents and Bundles.
 * The parcel constructor reads the fields in exactly the order writeToParcel writes them, so any
 * added field must go into both at the same position.
 */
package com.velnovel.measurement

import android.os.Parcel
import android.os.Parcelable

data class Velnovel(var id: Int = 0 ,var value: String? = "", var isVelnovel: Boolean = false,
                 var name: String? = null, var units: String? = null , var content: String? = null) :Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(value)
        // The boolean is stored as one byte, 1 for true, and the reader treats any non-zero byte
        // as true.
        parcel.writeByte(if (isVelnovel) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(units)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Velnovel> {
        override fun createFromParcel(parcel: Parcel): Velnovel {
            return Velnovel(parcel)
        }

        override fun newArray(size: Int): Array<Velnovel?> {
            return arrayOfNulls(size)
        }
    }
}
