/*
 * Holds one medicine entry of a template as Gson maps it from JSON, and lets it travel between
 * Android components as a Parcelable. Every field except remote is a nullable String.
 * writeToParcel and createFromParcel therefore move eighteen strings and then one int, in a single
 * fixed order that both must share. equals, hashCode and toString cover all nineteen fields,
 * including the private ones, so two items match only when every value matches.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel passes values in the order of these constructor parameters. Adding, removing or
 * moving a field means changing the constructor, createFromParcel and writeToParcel together, or
 * values land in the wrong fields.
 */
class EHRMedicineTemplateItem(
    @Expose @SerializedName("recId")
    var recId: String?,

    @Expose @SerializedName("medicineId")
    var medicineId: String?,

    @Expose @SerializedName("medicineTemplateId")
    private var medicineTemplateId: String?,

    @Expose @SerializedName("medicinename")
    var medicineName: String?,

    @Expose @SerializedName("type")
    var type: String?,

    @Expose @SerializedName("salt")
    var salt: String?,

    @Expose @SerializedName("strength")
    var strength: String?,

    @Expose @SerializedName("strengthtype")
    var strengthType: String?,

    @Expose @SerializedName("strengthperweight")
    private var strengthPerWeight: String?,

    @Expose @SerializedName("duration")
    var duration: String?,

    @Expose @SerializedName("durationtype")
    var durationType: String?,

    @Expose @SerializedName("morning")
    var morning: String?,

    @Expose @SerializedName("noon")
    var noon: String?,

    @Expose @SerializedName("night")
    var night: String?,

    @Expose @SerializedName("beforefood")
    private var beforeFood: String?,

    @Expose @SerializedName("instructions")
    var instructions: String?,

    @Expose @SerializedName("manualtiming")
    var manualTiming: String?,

    @Expose @SerializedName("selected")
    var selected: String?,

    @Expose @SerializedName("isRemote")
    var remote: Boolean,
) : Parcelable {
    override fun toString(): String {
        return "EHRMedicineTemplateItem(recId=$recId, medicineId=$medicineId, medicineTemplateId=$medicineTemplateId, medicinename=$medicineName, type=$type, salt=$salt, strength=$strength, strengthtype=$strengthType, strengthperweight=$strengthPerWeight, duration=$duration, durationtype=$durationType, morning=$morning, noon=$noon, night=$night, beforefood=$beforeFood, instructions=$instructions, manualtiming=$manualTiming, selected=$selected, isRemote=$remote)"
    }

    companion object CREATOR : Parcelable.Creator<EHRMedicineTemplateItem> {
        /**
         * Reads the values back in exactly the order writeToParcel wrote them: eighteen strings,
         * then the int flag. The flag becomes true for any nonzero value, so 1 gives true and 0
         * gives false.
         */
        override fun createFromParcel(parcel: Parcel): EHRMedicineTemplateItem =
            EHRMedicineTemplateItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable contract
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<EHRMedicineTemplateItem?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the argument order in createFromParcel. writeString accepts
     * null, and readString returns it as null again.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(recId)
        parcel.writeString(medicineId)
        parcel.writeString(medicineTemplateId)
        parcel.writeString(medicineName)
        parcel.writeString(type)
        parcel.writeString(salt)
        parcel.writeString(strength)
        parcel.writeString(strengthType)
        parcel.writeString(strengthPerWeight)
        parcel.writeString(duration)
        parcel.writeString(durationType)
        parcel.writeString(morning)
        parcel.writeString(noon)
        parcel.writeString(night)
        parcel.writeString(beforeFood)
        parcel.writeString(instructions)
        parcel.writeString(manualTiming)
        parcel.writeString(selected)
        // The flag goes out as 1 or 0 and is read back with a nonzero test.
        parcel.writeInt(if (remote) 1 else 0)
    }

    /**
     * Compares field by field with Kotlin's null-aware !=, so two nulls in the same field count as
     * equal, and a null never equals an empty string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EHRMedicineTemplateItem) return false

        if (recId != other.recId) return false
        if (medicineId != other.medicineId) return false
        if (medicineTemplateId != other.medicineTemplateId) return false
        if (medicineName != other.medicineName) return false
        if (type != other.type) return false
        if (salt != other.salt) return false
        if (strength != other.strength) return false
        if (strengthType != other.strengthType) return false
        if (strengthPerWeight != other.strengthPerWeight) return false
        if (duration != other.duration) return false
        if (durationType != other.durationType) return false
        if (morning != other.morning) return false
        if (noon != other.noon) return false
        if (night != other.night) return false
        if (beforeFood != other.beforeFood) return false
        if (instructions != other.instructions) return false
        if (manualTiming != other.manualTiming) return false
        if (selected != other.selected) return false
        if (remote != other.remote) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into the running hash with the multiply-by-31 step, a null field
        // counting as 0. For example, recId "a" (hash 97) and a null medicineId give 31 * 97 + 0 =
        // 3007 after two steps. The fields are the same set that equals compares, so equal items
        // always hash alike.
        var result = recId?.hashCode() ?: 0
        result = 31 * result + (medicineId?.hashCode() ?: 0)
        result = 31 * result + (medicineTemplateId?.hashCode() ?: 0)
        result = 31 * result + (medicineName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (salt?.hashCode() ?: 0)
        result = 31 * result + (strength?.hashCode() ?: 0)
        result = 31 * result + (strengthType?.hashCode() ?: 0)
        result = 31 * result + (strengthPerWeight?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (durationType?.hashCode() ?: 0)
        result = 31 * result + (morning?.hashCode() ?: 0)
        result = 31 * result + (noon?.hashCode() ?: 0)
        result = 31 * result + (night?.hashCode() ?: 0)
        result = 31 * result + (beforeFood?.hashCode() ?: 0)
        result = 31 * result + (instructions?.hashCode() ?: 0)
        result = 31 * result + (manualTiming?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + remote.hashCode()
        return result
    }

    /**
     * Gives an item with empty strings, selected set to "0" and remote false. Gson uses a
     * no-argument constructor when one exists, so keys absent from the JSON keep these values
     * instead of staying null.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "0", false)
}
