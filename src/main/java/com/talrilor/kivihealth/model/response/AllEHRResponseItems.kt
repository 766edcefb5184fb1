/*
 * Carries one JSON list item whose keys Gson maps onto the annotated fields, which cover vital
 * readings, contact and vendor details, medicine strength, duration, daily timing and dosage, plus
 * timestamps and a remote flag. Nearly every value is held as a nullable string, so numbers and
 * yes/no flags arrive as text and any conversion is left to callers. Implementing Parcelable lets
 * an instance cross Android component boundaries. writeToParcel flattens it and
 * CREATOR.createFromParcel rebuilds it, so the two must list the fields in the same order and with
 * the same types.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id and isRemote are non-nullable; every other property accepts null, whether it comes from
 * JSON or from callers, and because this is a data class, equals and hashCode compare all of them.
 */
data class AllEHRResponseItems(

    @Expose
    @SerializedName("id")
    var id: String,


    @Expose
    @SerializedName("title")
    var title: String?,

    @Expose
    @SerializedName("description")
    var description: String?,

    @Expose
    @SerializedName("type")
    var type: String?,

    @Expose
    @SerializedName("vitalname")
    var vitalname: String?,

    @Expose
    @SerializedName("vitalunit")
    var vitalunit: String?,

    @Expose
    @SerializedName("name")
    var name: String?,

    @Expose
    @SerializedName("contact")
    var contact: String?,

    @Expose
    @SerializedName("emailid")
    var emailid: String?,

    @Expose
    @SerializedName("vendortype")
    var vendortype: String?,

    @Expose
    @SerializedName("address")
    var address: String?,

    @Expose
    @SerializedName("showOnPad")
    var showOnPad: String?,

    @Expose
    @SerializedName("showOnPrint")
    var showOnPrint: String?,


    @Expose
    @SerializedName("medicinename")
    var medicinename: String?,

    @Expose
    @SerializedName("medicinetype")
    var medicinetype: String?,

    @Expose
    @SerializedName("company")
    var company: String?,

    @Expose
    @SerializedName("companyname")
    var companyname: String?,

    @Expose
    @SerializedName("strength")
    var strength: String?,


    @Expose
    @SerializedName("strengthperweight")
    var strengthperweight: String?,


    @Expose
    @SerializedName("strengthtype")
    var strengthtype: String?,

    @Expose
    @SerializedName("duration")
    var duration: String?,

    @Expose
    @SerializedName("durationtype")
    var durationtype: String?,

    @Expose
    @SerializedName("morning")
    var morning: String?,

    @Expose
    @SerializedName("noon")
    var noon: String?,

    @Expose
    @SerializedName("night")
    var night: String?,

    @Expose
    @SerializedName("beforefood")
    var beforefood: String?,

    @Expose
    @SerializedName("manualtiming")
    var manualtiming: String?,


    @Expose
    @SerializedName("salt")
    var salt: String?,

    @Expose
    @SerializedName("medicinereview")
    var medicinereview: String?,


    @Expose
    @SerializedName("usedscore")
    var usedscore: String?,

    @Expose
    @SerializedName("dosage_in_mg")
    var dosage_in_mg: String?,
    @Expose
    @SerializedName("dosage_in_mg_per_ml")
    var dosage_in_mg_per_ml: String?,
    @Expose
    @SerializedName("dosage_per_day")
    var dosage_per_day: String?,
    @Expose
    @SerializedName("createdat")
    var createdat: String?,
    @Expose
    @SerializedName("updatedat")
    var updatedat: String?,
    @Expose
    @SerializedName("selected")
    var selected: String?,

    @Expose
    @SerializedName("recId")
    var recId: String?,

    @Expose
    @SerializedName("medicineInstructions")
    var medicineInstructions: String?,

    @Expose
    @SerializedName("isRemote")
    var isRemote: Boolean

):Parcelable{

    // Writes the fields by position with no keys or version marker, so this order must match the
    // read sequence in createFromParcel. It must also match the primary constructor's parameter
    // order, because the reader passes values positionally. Adding a field means inserting it at
    // the same index in all three places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null title, or any other null string written below, is read back as an empty string,
        // so a parceled copy can differ from the original under data class equals; for example,
        // title = null comes back as title = "".
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(vitalname)
        parcel.writeString(vitalunit)
        parcel.writeString(name)
        parcel.writeString(contact)
        parcel.writeString(emailid)
        parcel.writeString(vendortype)
        parcel.writeString(address)
        parcel.writeString(showOnPad)
        parcel.writeString(showOnPrint)
        parcel.writeString(medicinename)
        parcel.writeString(medicinetype)
        parcel.writeString(company)
        parcel.writeString(companyname)
        parcel.writeString(strength)
        parcel.writeString(strengthperweight)
        parcel.writeString(strengthtype)
        parcel.writeString(duration)
        parcel.writeString(durationtype)
        parcel.writeString(morning)
        parcel.writeString(noon)
        parcel.writeString(night)
        parcel.writeString(beforefood)
        parcel.writeString(manualtiming)
        parcel.writeString(salt)
        parcel.writeString(medicinereview)
        parcel.writeString(usedscore)
        parcel.writeString(dosage_in_mg)
        parcel.writeString(dosage_in_mg_per_ml)
        parcel.writeString(dosage_per_day)
        parcel.writeString(createdat)
        parcel.writeString(updatedat)
        parcel.writeString(selected)
        parcel.writeString(recId)
        parcel.writeString(medicineInstructions)
        // The Boolean goes out as an int, 1 for true and 0 for false; the reader maps any nonzero
        // value to true, and this int must stay last to line up with the final readInt.
        parcel.writeInt(if (isRemote) 1 else 0)
    }

    // Returning 0 declares that the flattened form holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class a static field of that name, which is where
    // Android's Parcelable machinery looks for the factory.
    companion object CREATOR : Parcelable.Creator<AllEHRResponseItems> {
        // Fields are read in the same order writeToParcel writes them; missing strings become ""
        override fun createFromParcel(parcel: Parcel): AllEHRResponseItems {
            return AllEHRResponseItems(
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readString()?:"",
                parcel.readInt() != 0)
        }

        /**
         * Supplies an empty array of the requested size when typed arrays are unparceled; every
         * slot starts null and is filled afterwards with rebuilt items.
         */
        override fun newArray(size: Int): Array<AllEHRResponseItems?> {
            return arrayOfNulls(size)
        }
    }

    // Builds a blank item in which every string is empty except selected and recId, which start at
    // "0", and isRemote is false, so code reading a fresh instance gets no nulls.
    constructor():this(id = "",title="",description = "",type = "",vitalname = "",vitalunit= "",
        name= "",contact= "",emailid= "",vendortype= "",
        address= "",showOnPad= "",showOnPrint= "",
        medicinename = "",medicinetype= "",company = "",companyname = "",
        strength= "",strengthperweight= "",strengthtype= "",duration="",
        durationtype= "",morning= "",noon= "",night= "", beforefood= "", manualtiming= "",
        salt= "", medicinereview= "", usedscore= "", dosage_in_mg= "",
        dosage_in_mg_per_ml= "", dosage_per_day= "", createdat= "", updatedat= "",
        selected= "0", recId= "0", medicineInstructions= "", isRemote= false
    )


}
