/*
 * Describes one treatment plan as returned by the server, with its doctor, consulting doctor,
 * procedures, id and overall discount fields. It extends TimelineObject and can also be passed
 * through a Parcel. Doctors are written with writeParcelable, which records their class, while
 * procedures are written as a typed list that depends on TreatmentPlansProcedures.CREATOR when
 * read back. The discount values and usedForInvoice are kept as raw strings, exactly as they
 * appear in the JSON.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.TimelineObject

data class TreatmentPlansListItem(
    @Expose
    @SerializedName("doctor")
    var doctor: TreatmentPlansDoctor?,
    @Expose
    @SerializedName("consultingdoctor")
    val consultingDoctor: TreatmentPlansDoctor?,
    @Expose
    @SerializedName("treatmentprocedures")
    var treatmentProcedures: ArrayList<TreatmentPlansProcedures>?,
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("overalldiscount")
    val overallDiscount: String?,
    @Expose
    @SerializedName("overallfinaldiscount")
    val overallFinalDiscount: String?,
    @Expose
    @SerializedName("overalldiscounttype")
    val overallDiscountType: String?,
    @Expose
    @SerializedName("usedforinvoice")
    val usedForInvoice: String?
) : TimelineObject(), Parcelable {
    /**
     * Each readParcelable uses TreatmentPlansDoctor's class loader so the class name stored by
     * writeParcelable can be resolved. A doctor that was null when written comes back as null. The
     * fields are read in the exact order that writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TreatmentPlansDoctor::class.java.classLoader),
        parcel.readParcelable(TreatmentPlansDoctor::class.java.classLoader),
        parcel.createTypedArrayList(TreatmentPlansProcedures.CREATOR),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable accepts null and records it, which lets both nullable doctor fields
        // round-trip.
        parcel.writeParcelable(doctor, flags)
        parcel.writeParcelable(consultingDoctor, flags)
        // Unlike the doctors, this list is written without class names, so the reader must supply
        // the matching CREATOR.
        parcel.writeTypedList(treatmentProcedures)
        parcel.writeInt(id)
        parcel.writeString(overallDiscount)
        parcel.writeString(overallFinalDiscount)
        parcel.writeString(overallDiscountType)
        parcel.writeString(usedForInvoice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreatmentPlansListItem> {
        override fun createFromParcel(parcel: Parcel): TreatmentPlansListItem {
            return TreatmentPlansListItem(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentPlansListItem?> {
            return arrayOfNulls(size)
        }
    }

}
