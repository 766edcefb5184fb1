/*
 * Holds a treatment plan edit, as a list of procedure items plus a list of deleted item ids, that
 * is read from JSON and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel use one layout. For each list in turn, an int 0 marks null; otherwise a
 * 1 is followed by the size and then the elements. Both methods must keep the same order of fields
 * and steps.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TreatmentPlanData(
    @Expose
    @SerializedName("proceduresItem")
    val proceduresItem: ArrayList<ProcedureListItem>?,

    @Expose
    @SerializedName("deletedItem")
    val deletedItem: ArrayList<Int>?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is exposed through the static CREATOR field below, which Android looks up when it
     * rebuilds the object from a Parcel.
     */
    class Creator : Parcelable.Creator<TreatmentPlanData> {
        @Suppress("UNCHECKED_CAST")
        public override fun createFromParcel(parcel: Parcel): TreatmentPlanData {
            // Each list is preceded by a presence flag and then its size
            var proceduresItem: ArrayList<ProcedureListItem?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                proceduresItem = ArrayList(size)
                for (i in 0 until size) {
                    // readParcelable may return null, so the list is first typed with nullable
                    // elements and then cast when the object is built.
                    proceduresItem.add(parcel.readParcelable(TreatmentPlanData::class.java.classLoader))
                }
            }
            var deletedItem: ArrayList<Int>? = null
            // Reading must follow writing exactly. If a flag is skipped, the next int would be
            // taken as the wrong value.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                deletedItem = ArrayList(size)
                for (i in 0 until size) {
                    deletedItem.add(parcel.readInt())
                }
            }
            return TreatmentPlanData(proceduresItem as ArrayList<ProcedureListItem>?, deletedItem)
        }

        public override fun newArray(size: Int): Array<TreatmentPlanData?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "TreatmentPlanData(proceduresItem=${proceduresItem}, deletedItem=${deletedItem})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreatmentPlanData) return false

        // Lists compare element by element, so order matters.
        if(proceduresItem != other.proceduresItem) return false
        if(deletedItem != other.deletedItem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = proceduresItem?.hashCode() ?: 0
        result = 31 * result + (deletedItem?.hashCode() ?: 0)
        return result
    }

    /**
     * For example, a null proceduresItem and a deletedItem of [4, 7] write the ints 0, 1, 2, 4, 7.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
            if (proceduresItem == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(proceduresItem.size);
                for (item in proceduresItem) {
                    dest.writeParcelable(item, flags);
                }
            }

            if (deletedItem == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(deletedItem.size);
                for (item in deletedItem) {
                    dest.writeInt(item);
                }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreatmentPlanData> = Creator()
    }

}
