/*
 * A named treatment plan with its id and its procedures. It can only be built from a Parcel, by
 * the CREATOR companion, and writeToParcel writes the id, the name and then the list in the same
 * order the init block reads them back. Equality covers all three fields.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TreatmentPlanListItem(parcel: Parcel) : Parcelable {

    @Expose
    @SerializedName("id")
     var id: String

    @Expose
    @SerializedName("name")
     var name: String

    @Expose
    @SerializedName("procedures")
     var procedures: ArrayList<ProcedureListItem>

    init {
        val idText = parcel.readString()
        val nameText = parcel.readString()
        val arrayList: ArrayList<ProcedureListItem> = ArrayList<ProcedureListItem>()
        parcel.readList(arrayList, ProcedureListItem::class.java.classLoader)
        // A null string read from the Parcel becomes the text "null" here rather than staying
        // null.
        this.id = idText.toString()
        this.name = nameText.toString()
        this.procedures = arrayList
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals. For example, with the id and name hashes at 1
        // and 2 and an empty list (hash 1), the result is 1 + (31 + 2) * 31 = 1024.
        return this.procedures.hashCode() + ((id.hashCode() * 31) + name.hashCode()) * 31
    }

    override fun toString(): String {
        return "TreatmentPlanListItem(id=$id, name=$name, procedures=$procedures)"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeList writes each ProcedureListItem by its own Parcelable logic, and readList in the
        // init block reads them back with that class's loader.
        dest.writeList(this.procedures);
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<TreatmentPlanListItem> {
        override fun createFromParcel(parcel: Parcel): TreatmentPlanListItem {
            return TreatmentPlanListItem(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentPlanListItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreatmentPlanListItem) return false

        if(id != other.id) return false
        if(name != other.name) return false
        if(procedures != other.procedures) return false

        return true
    }
}
