/*
 * Carries a language list and two lists of MedicalEHRDosageInstruction items that can come from
 * JSON or travel between Android components as a Parcelable. The constructor reads the lists from
 * a Parcel through the property initializers, and writeToParcel writes them back. Both sides use
 * the order languageList, dosageList, instructionsList, and a change to one side must be matched
 * on the other.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EHRDosageInstruction(parcel: Parcel) : Parcelable {
    // Each list is read from the parcel into the field
    @Expose
    @SerializedName("languageList")
    val languageList: ArrayList<LanguageListItem> = ArrayList<LanguageListItem>().also { parcel.readList(it, LanguageListItem::class.java.classLoader) }


    /**
     * Kotlin runs property initializers in declaration order, so this read comes after
     * languageList; moving the declaration changes which parcel data the field gets.
     */
    @Expose
    @SerializedName("dosageList")
    val dosageList: ArrayList<MedicalEHRDosageInstruction> = ArrayList<MedicalEHRDosageInstruction>().also { parcel.readList(it, MedicalEHRDosageInstruction::class.java.classLoader) }

    @Expose
    @SerializedName("instructionsList")
    val instructionsList: ArrayList<MedicalEHRDosageInstruction> = ArrayList<MedicalEHRDosageInstruction>().also { parcel.readList(it, MedicalEHRDosageInstruction::class.java.classLoader) }




    override fun describeContents(): Int {
        // Returns 0 because the parcel content holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(languageList)
        parcel.writeList(dosageList)
        parcel.writeList(instructionsList)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is EHRDosageInstruction) {
            return false
        } else {
            if (this.languageList != other.languageList) {
                return false
            } else if (this.dosageList != other.dosageList) {
                return false
            } else {
                if (this.instructionsList != other.instructionsList) {
                    return false
                }

                return true
            }
        }
    }

    override fun hashCode(): Int {
        return (this.languageList.hashCode() * 31 + this.dosageList.hashCode()) * 31 + this.instructionsList.hashCode()
    }

    override fun toString(): String {
        return "EHRDosageInstruction(languageList=" + this.languageList + ", dosageList=" + this.dosageList + ", instructionsList=" + this.instructionsList + ")"
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild the object from a Parcel.
     */
    companion object CREATOR :  Parcelable.Creator<EHRDosageInstruction> {
        override fun createFromParcel(parcel: Parcel) =
            EHRDosageInstruction(
                parcel
            )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<EHRDosageInstruction?> {
            return arrayOfNulls(size)
        }
    }
}
