/*
 * Holds a clinic's details three ways: Room stores the scalar fields in table clinics, Gson maps
 * every @Expose field to and from JSON, and Parcelable passes a clinic between Android components.
 * City, speciality, area, auth code and token are skipped by Room through @Ignore. writeToParcel
 * and CREATOR must agree field by field, since a parcel keeps values only by order.
 */
package com.talrilor.kivihealth.data.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Every parameter has a default, so Clinic() yields an empty clinic whose id is a fresh random
 * UUID and so a new primary key.
 */
@Entity(tableName = "clinics")
data class Clinic(
        @PrimaryKey
        @ColumnInfo(name = "id")
        @SerializedName(value = "id")
        @Expose
        var id:String = UUID.randomUUID().toString(),
        @ColumnInfo(name = "name")
        @SerializedName(value = "name")
        @Expose
        var name:String? = null,
        @ColumnInfo(name = "mobile")
        @SerializedName(value = "mobile")
        @Expose
        var mobile:String? = null,
        @ColumnInfo(name = "email")
        @SerializedName(value = "email")
        @Expose
        var email:String? = null,
        @ColumnInfo(name = "address")
        @SerializedName(value = "address")
        @Expose
        var address:String? = null,
        @ColumnInfo(name = "opening_time")
        @SerializedName(value = "openingtime")
        @Expose
        var openingTime:String? = null,
        @ColumnInfo(name = "closing_time")
        @SerializedName(value = "closingtime")
        @Expose
        var closingTime:String? = null,
        @ColumnInfo(name = "voice_subscription")
        @SerializedName(value = "voicesubscription")
        @Expose
        var voiceSubscription:Boolean = false,
        @ColumnInfo(name = "is_deleted")
        @SerializedName(value = "isdeleted")
        @Expose
        var clinicIsDeleted:Int = 0,
        @SerializedName(value = "city")
        @Expose
        @Ignore
        var city:City? = null,
        @SerializedName(value = "speciality")
        @Expose
        @Ignore
        var speciality:String? = null,
        @SerializedName(value = "area")
        @Expose
        @Ignore
        var area:Area? = null,
        @SerializedName(value = "authcode")
        @Expose
        @Ignore
        var authCode:String? = null,
        @SerializedName(value = "kivitoken")
        @Expose
        @Ignore
        var kiviToken:String? = null): Parcelable {


    // Writes fields in the order that createFromParcel reads them back; city and area are not
    // written, so a clinic rebuilt from a parcel has both null.
    override fun writeToParcel(dest:Parcel,flags:Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(mobile)
        dest.writeString(email)
        dest.writeString(address)
        dest.writeString(openingTime)
        dest.writeString(closingTime)
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((if (voiceSubscription) 1 else 0).toByte())
        dest.writeInt(clinicIsDeleted)
        dest.writeString(speciality)
        dest.writeString(authCode)
        dest.writeString(kiviToken)
    }

    // Returns 0 because the parcel carries no file descriptors or other special objects.
    override fun describeContents():Int {
        return 0
    }

    companion object CREATOR:Parcelable.Creator<Clinic> {
        override fun createFromParcel(parcel:Parcel):Clinic {

            // readString can return null; in that case a new random id is made so the non-null id
            // still gets a value.
            val id = parcel.readString() ?: UUID.randomUUID().toString()
            val name = parcel.readString()
            val mobile = parcel.readString()
            val email = parcel.readString()
            val address = parcel.readString()
            val openingTime = parcel.readString()
            val closingTime = parcel.readString()
            // Any nonzero byte reads as true, matching the 1 or 0 written above.
            val voiceSubscription = parcel.readByte() != 0.toByte()
            val clinicIsDeleted = parcel.readInt()
            val speciality = parcel.readString()
            val authCode = parcel.readString()
            val kiviToken = parcel.readString()
            // Arguments up to clinicIsDeleted go by position; the rest are named so city and area
            // fall back to their null defaults.
            return Clinic(id,name,mobile,email,address,openingTime,closingTime,voiceSubscription,clinicIsDeleted,
                    speciality = speciality,authCode = authCode,kiviToken = kiviToken)
        }

        /**
         * Gives Parcel an array of the requested size, all entries null, to fill when reading
         * clinic arrays.
         */
        override fun newArray(size:Int):Array<Clinic?> {
            return arrayOfNulls(size)
        }
    }
}
