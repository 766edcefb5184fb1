/*
 * Carries one language entry from JSON (id, name, language code) and passes it between Android
 * components as a Parcelable. The Parcel constructor reads the three strings back in the same
 * order writeToParcel writes them. CREATOR forwards to that constructor when Android rebuilds the
 * object.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LanguageListItem(
    @Expose
    @SerializedName("id")
    val itemId: String,
    @Expose
    @SerializedName("name")
    val itemName: String,
    @Expose
    @SerializedName("languagecode")
    private val languageCode: String
) : Parcelable {
    /**
     * Order must match writeToParcel exactly: itemId, itemName, then languageCode. Changing the
     * order on only one side would shift the values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemName)
        parcel.writeString(languageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageListItem) return false

        if (itemId != other.itemId) return false
        if (itemName != other.itemName) return false
        if (languageCode != other.languageCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + languageCode.hashCode()
        return result
    }

    /**
     * Prints the JSON key names rather than the Kotlin property names, so the output lines up with
     * the server payload.
     */
    override fun toString(): String {
        return "LanguageListItem(id=$itemId, name=$itemName, languagecode=$languageCode)"
    }

    companion object CREATOR : Parcelable.Creator<LanguageListItem> {
        override fun createFromParcel(parcel: Parcel): LanguageListItem {
            return LanguageListItem(parcel)
        }

        override fun newArray(size: Int): Array<LanguageListItem?> {
            return arrayOfNulls(size)
        }
    }

}
