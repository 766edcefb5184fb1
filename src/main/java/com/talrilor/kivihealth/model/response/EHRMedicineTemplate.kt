/*
 * Describes a named medicine template and its list of items, filled from JSON or rebuilt from a
 * Parcel. The constructor reads id, templateName and medicines in that order through the property
 * initializers, and CREATOR calls that constructor. The write order in writeToParcel is therefore
 * the contract between the two sides.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EHRMedicineTemplate(parcel: Parcel) : Parcelable {
    /**
     * readString may return null, and toString on null yields the text "null", so id is never null
     * but may hold that text; templateName is read the same way.
     */
    @Expose
    @SerializedName("id")
    val id: String =parcel.readString().toString()

    @Expose
    @SerializedName("templatename")
    val templateName: String =parcel.readString().toString()

    // The list is read from the parcel into the field
    @Expose
    @SerializedName("medicines")
    val medicines: ArrayList<EHRMedicineTemplateItem> = ArrayList<EHRMedicineTemplateItem>().also { parcel.readList(it, EHRMedicineTemplateItem::class.java.classLoader) }




    /**
     * Writes id, templateName, then medicines. This must stay in the same order as the constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(templateName)
        parcel.writeList(medicines)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is EHRMedicineTemplate) {
            return false
        } else {
            if (this.id != other.id) {
                return false
            } else if (this.templateName != other.templateName) {
                return false
            } else {
                if (this.medicines != other.medicines) {
                    return false
                }
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // Both string fields are non-null, so their hashCode is called directly without a null
        // check.
        return (this.id.hashCode() * 31 + this.templateName.hashCode()) * 31 + this.medicines.hashCode()
    }

    override fun toString(): String {
        return "EHRMedicineTemplate(id=" + this.id + ", templatename=" + this.templateName + ", medicines=" + this.medicines + ")"
    }

    companion object CREATOR :  Parcelable.Creator<EHRMedicineTemplate> {
        override fun createFromParcel(parcel: Parcel) =
            EHRMedicineTemplate(
                parcel
            )

        /**
         * Returns an array of nulls of the given size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<EHRMedicineTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
