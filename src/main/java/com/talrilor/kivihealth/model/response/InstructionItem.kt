/*
 * Holds one instruction row with its text, time, time type, a before flag and an addButton flag.
 * It can be parsed by Gson, built from its five values in code, or passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must read and write the
 * same five fields in the same order: before, instruction, time, timeType, addButton.
 * hideAddButton is the only method besides direct assignment that changes addButton after
 * construction.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class InstructionItem() : Parcelable {

    @SerializedName("before")
    @Expose
    var before = false

    @SerializedName("instruction")
    @Expose
    var instruction: String = ""

    @SerializedName("time")
    @Expose
    var time: String = ""

    @SerializedName("timetype")
    @Expose
    var timeType: String = ""

    /**
     * Defaults to true, so an item made with the empty constructor or parsed without "addbutton"
     * shows the button.
     */
    @SerializedName("addbutton")
    @Expose
    var addButton = true

    /**
     * addButtonHide is stored into addButton exactly as passed, with no inversion.
     */
    constructor(
        instruction: String,
        time: String,
        timetype: String,
        isBeforeChecked: Boolean,
        addButtonHide: Boolean
    ) : this() {
        this.instruction = instruction
        this.time = time
        this.timeType = timetype
        before = isBeforeChecked
        addButton = addButtonHide
    }

    /**
     * The reads must follow the order of writeToParcel. The fields are non-null, so writeToParcel
     * never writes a null string; toString() keeps the result typed as non-null String.
     */
    constructor(parcel: Parcel) : this() {
        before = parcel.readByte() != 0.toByte()
        instruction = parcel.readString().toString()
        time = parcel.readString().toString()
        timeType = parcel.readString().toString()
        addButton = parcel.readByte() != 0.toByte()
    }

    fun hideAddButton() {
        addButton = false

    }

    /**
     * Each Boolean goes out as one byte, 1 for true and 0 for false, which the Parcel constructor
     * turns back with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (before) 1 else 0)
        parcel.writeString(instruction)
        parcel.writeString(time)
        parcel.writeString(timeType)
        parcel.writeByte(if (addButton) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstructionItem) return false

        if (before != other.before) return false
        if (instruction != other.instruction) return false
        if (time != other.time) return false
        if (timeType != other.timeType) return false
        if (addButton != other.addButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = before.hashCode()
        result = 31 * result + instruction.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + timeType.hashCode()
        result = 31 * result + addButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstructionItem(before=$before, instruction=$instruction, time=$time, timetype=$timeType, addbutton=$addButton)"
    }

    /**
     * Parcelable needs a static CREATOR field; naming the companion CREATOR gives the class that
     * field. newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<InstructionItem> {
        override fun createFromParcel(parcel: Parcel): InstructionItem {
            return InstructionItem(parcel)
        }

        override fun newArray(size: Int): Array<InstructionItem?> {
            return arrayOfNulls(size)
        }
    }
}
