/*
 * Pairs one time stamp with a list of exercise items, so Gson can parse it and Android components
 * can pass it as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order. The list is rebuilt item by item through PatientExerciseDataItem's CREATOR.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientExerciseData : Parcelable
{
	@Expose
	@SerializedName("timestamp")
	val timestamp: Long

	@Expose
	@SerializedName("exercises")
	val exercises: ArrayList<PatientExerciseDataItem>?

	constructor(parcel: Parcel)
	{
		timestamp = parcel.readLong()
		// Reads a count, then that many items. It returns null when a null list was written,
		// because writeTypedList records a count of -1 for null.
		exercises = parcel.createTypedArrayList(PatientExerciseDataItem.CREATOR)
	}

	override fun writeToParcel(dest: Parcel,
							   flags: Int)
	{
		dest.writeLong(timestamp)
		dest.writeTypedList(exercises)
	}

	override fun describeContents(): Int
	{
		return 0
	}

	override fun equals(other: Any?): Boolean
	{
		if (this === other)
		{
			return true
		}
		if (other == null || this::class != other::class)
		{
			return false
		}
		other as PatientExerciseData

		if (timestamp != other.timestamp)
		{
			return false
		}
		// Null-safe list comparison: two null lists are equal, and otherwise ArrayList compares
		// elements in order.
		return if (if (exercises != null) exercises != other.exercises else other.exercises != null) false else true
	}

	override fun hashCode(): Int
	{
		var result =
			(timestamp xor (timestamp ushr 32)).toInt()
		result =
				31 * result + if (exercises != null) exercises.hashCode() else 0
		return result
	}

	override fun toString(): String
	{
		val sb = StringBuilder()
		sb.append("PatientExerciseData")
		sb.append("(")
		sb.append("timestamp=").append(timestamp)
		sb.append(", exercises=").append(exercises)
		sb.append(")")
		return sb.toString()
	}

	// Naming the companion CREATOR gives the class a static CREATOR field, which is where Android
	// looks for the factory when reading a Parcel.
	companion object CREATOR : Parcelable.Creator<PatientExerciseData>
	{
		override fun createFromParcel(parcel: Parcel): PatientExerciseData
		{
			return PatientExerciseData(parcel)
		}

		override fun newArray(size: Int): Array<PatientExerciseData?>
		{
			return arrayOfNulls(size)
		}
	}
}
