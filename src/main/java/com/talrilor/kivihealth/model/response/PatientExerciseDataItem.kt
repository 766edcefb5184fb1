/*
 * Describes one exercise entry: an id, name, description and comments, an uploaded file's name,
 * url and upload time, and a creation time. Gson parses it, and Android components carry it as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and that order is the only format the two share. PatientExerciseData relies on the CREATOR
 * here to rebuild each item in its list. equals, hashCode and toString cover all eight fields in
 * that same order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientExerciseDataItem : Parcelable
{
	@Expose
	@SerializedName("id")
	val itemId: String?

	@Expose
	@SerializedName("comments")
	val comments: String?

	@Expose
	@SerializedName("createdat")
	private val createdAt: Long

	// createdAt, filename and fileUploadTime are private with no getter. Outside code sees them
	// only in toString output, but they still decide equality and hash.
	@Expose
	@SerializedName("filename")
	private val filename: String?

	@Expose
	@SerializedName("fileuploadtime")
	private val fileUploadTime: String?

	@Expose
	@SerializedName("name")
	val itemName: String?

	@Expose
	@SerializedName("description")
	val description: String?

	@Expose
	@SerializedName("fileurl")
	val fileUrl: String?

	constructor(parcel: Parcel)
	{
		// A string written as null reads back as null, so the nullable types survive a round trip.
		itemId = parcel.readString()
		comments = parcel.readString()
		// createdAt is the only long here. If its position differed from writeToParcel, every
		// later string would be read from the wrong place.
		createdAt = parcel.readLong()
		filename = parcel.readString()
		fileUploadTime = parcel.readString()
		itemName = parcel.readString()
		description = parcel.readString()
		fileUrl = parcel.readString()
	}

	// This order is the parcel format that the Parcel constructor reads back. Add any new field at
	// the same position in both places.
	override fun writeToParcel(dest: Parcel,
							   flags: Int)
	{
		dest.writeString(itemId)
		dest.writeString(comments)
		dest.writeLong(createdAt)
		dest.writeString(filename)
		dest.writeString(fileUploadTime)
		dest.writeString(itemName)
		dest.writeString(description)
		dest.writeString(fileUrl)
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
		other as PatientExerciseDataItem

		if (if (itemId != null) itemId != other.itemId else other.itemId != null) return false
		if (if (comments != null) comments != other.comments else other.comments != null) return false
		// createdAt is a primitive, so a plain comparison is enough.
		if (createdAt != other.createdAt) return false
		if (if (filename != null) filename != other.filename else other.filename != null) return false
		if (if (fileUploadTime != null) fileUploadTime != other.fileUploadTime else other.fileUploadTime != null) return false
		if (if (itemName != null) itemName != other.itemName else other.itemName != null) return false
		if (if (description != null) description != other.description else other.description != null) return false
		// The nested if returns false when the urls differ and true when both match or both are
		// null.
		return if (if (fileUrl != null) fileUrl != other.fileUrl else other.fileUrl != null) false else true
	}

	override fun hashCode(): Int
	{
		// A null string adds 0 at its step, so a null field and a string that hashes to 0 look
		// alike here. equals still tells them apart.
		var result = if (itemId != null) itemId.hashCode() else 0
		result = 31 * result + if (comments != null) comments.hashCode() else 0
		// Folds the long into an int. For createdAt = 4294967297 (2^32 + 1), the high half 1 xor
		// the low half 1 cancel, and this step adds 0.
		result =
			31 * result + (createdAt xor (createdAt ushr 32)).toInt()
		result = 31 * result + if (filename != null) filename.hashCode() else 0
		result =
				31 * result + if (fileUploadTime != null) fileUploadTime.hashCode() else 0
		result = 31 * result + if (itemName != null) itemName.hashCode() else 0
		result = 31 * result + if (description != null) description.hashCode() else 0
		result = 31 * result + if (fileUrl != null) fileUrl.hashCode() else 0
		return result
	}

	override fun toString(): String
	{
		val sb = StringBuilder()
		sb.append("PatientExerciseDataItem")
		sb.append("(")
		sb.append("id=").append(itemId)
		sb.append(", comments=").append(comments)
		// The labels follow the JSON keys, not the property names.
		sb.append(", createdat=").append(createdAt)
		sb.append(", filename=").append(filename)
		sb.append(", fileuploadtime=").append(fileUploadTime)
		sb.append(", name=").append(itemName)
		sb.append(", description=").append(description)
		sb.append(", fileurl=").append(fileUrl)
		sb.append(")")
		return sb.toString()
	}

	companion object CREATOR : Parcelable.Creator<PatientExerciseDataItem>
	{
		override fun createFromParcel(parcel: Parcel): PatientExerciseDataItem
		{
			return PatientExerciseDataItem(parcel)
		}

		/**
		 * Gives Parcel a typed array of the requested length. Every slot starts as null until
		 * createFromParcel fills it.
		 */
		override fun newArray(size: Int): Array<PatientExerciseDataItem?>
		{
			return arrayOfNulls(size)
		}
	}

}
