/*
 * Holds one inpatient billing record decoded from JSON by Gson using the @SerializedName keys, and
 * lets it travel between Android components as a Parcelable. The secondary constructor rebuilds an
 * instance from a Parcel in the exact field order that writeToParcel writes. The nested
 * MediclaimInfoResponse is carried as its own Parcelable. CREATOR is the entry point Android calls
 * to unparcel, and it forwards to that constructor. Equality and hashing cover all nine
 * properties, so two records match only when every field matches.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IpdBillingResponse(
    @Expose
    @SerializedName("invoice")
    private val invoice: String,
    @Expose
    @SerializedName("consultingdoctors")
    val consultingDoctors: String,
    @Expose
    @SerializedName("mediclaimdetails")
    val mediclaimDetails: MediclaimInfoResponse?,
    @Expose
    @SerializedName("Ipdnumber")
    val ipdNumber: String,
    @Expose
    @SerializedName("admittedon")
    val admittedOn: String,
    @Expose
    @SerializedName("dischargedon")
    val dischargedOn: String,
    @Expose
    @SerializedName("room")
    val room: String,
    @Expose
    @SerializedName("admittedontime")
    val admittedOnTime: String,
    @Expose
    @SerializedName("dischargedontime")
    val dischargedOnTime: String
):Parcelable{
    /**
     * Reads fields strictly in the order writeToParcel writes them, so adding, removing or
     * reordering a property means changing both places together. Otherwise later fields receive
     * the wrong values. The class loader is passed so the nested Parcelable's class can be found
     * when it is read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readParcelable(MediclaimInfoResponse::class.java.classLoader),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoice)
        parcel.writeString(consultingDoctors)
        // Written between consultingDoctors and ipdNumber. A null value is recorded by the Parcel
        // and comes back as null through readParcelable.
        parcel.writeParcelable(mediclaimDetails, flags)
        parcel.writeString(ipdNumber)
        parcel.writeString(admittedOn)
        parcel.writeString(dischargedOn)
        parcel.writeString(room)
        parcel.writeString(admittedOnTime)
        parcel.writeString(dischargedOnTime)
    }

    /**
     * Zero means the parcelled data carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpdBillingResponse) return false

        if (invoice != other.invoice) return false
        if (consultingDoctors != other.consultingDoctors) return false
        if (mediclaimDetails != other.mediclaimDetails) return false
        if (ipdNumber != other.ipdNumber) return false
        if (admittedOn != other.admittedOn) return false
        if (dischargedOn != other.dischargedOn) return false
        if (room != other.room) return false
        if (admittedOnTime != other.admittedOnTime) return false
        if (dischargedOnTime != other.dischargedOnTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = invoice.hashCode()
        result = 31 * result + consultingDoctors.hashCode()
        // A null mediclaim contributes 0, so records without mediclaim details still hash
        // consistently with equals, which treats two nulls as equal.
        result = 31 * result + (mediclaimDetails?.hashCode() ?: 0)
        result = 31 * result + ipdNumber.hashCode()
        result = 31 * result + admittedOn.hashCode()
        result = 31 * result + dischargedOn.hashCode()
        result = 31 * result + room.hashCode()
        result = 31 * result + admittedOnTime.hashCode()
        result = 31 * result + dischargedOnTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "IpdBillingResponse(invoice=$invoice, consultingdoctors=$consultingDoctors, mediclaimdetails=$mediclaimDetails, Ipdnumber=$ipdNumber, admittedon=$admittedOn, dischargedon=$dischargedOn, room=$room, admittedontime=$admittedOnTime, dischargedontime=$dischargedOnTime)"
    }

    companion object CREATOR : Parcelable.Creator<IpdBillingResponse> {
        override fun createFromParcel(parcel: Parcel): IpdBillingResponse {
            return IpdBillingResponse(parcel)
        }

        override fun newArray(size: Int): Array<IpdBillingResponse?> {
            return arrayOfNulls(size)
        }
    }

}
