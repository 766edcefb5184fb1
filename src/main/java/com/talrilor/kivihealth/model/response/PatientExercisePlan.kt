/*
 * Carries a patient's exercise plan, made of the available templates and the patient's own
 * exercise entries, as Gson reads it from JSON and as it travels between Android components in a
 * Parcel. Gson sets both list fields by reflection, so the private setters do not stop it. The
 * Parcel path is symmetric: writeToParcel writes the two lists and the parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The only constructor takes a Parcel, so code outside Gson builds instances only through
 * CREATOR.createFromParcel.
 */
class PatientExercisePlan(parcel: Parcel) : Parcelable {
    @SerializedName("templates")
    @Expose
    var templates: ArrayList<PatientExerciseTemplate>? = null
        private set

    @SerializedName("patientExercises")
    @Expose
    var patientExercises: ArrayList<PatientExerciseData>? = null
        private set

    init {
        // Read as writeToParcel writes them; a null list comes back as null
        templates = parcel.createTypedArrayList(PatientExerciseTemplate.CREATOR)
        patientExercises = parcel.createTypedArrayList(PatientExerciseData.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match the init block: templates first, then patientExercises, or each list
        // would be read with the wrong CREATOR.
        parcel.writeTypedList(templates)
        parcel.writeTypedList(patientExercises)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientExercisePlan) return false

        // ArrayList equality is element by element, so two plans are equal when both lists hold
        // equal items in the same order, or are both null.
        if (templates != other.templates) return false
        if (patientExercises != other.patientExercises) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list counts as 0, which keeps hashCode consistent with equals treating two nulls
        // as equal.
        var result = templates?.hashCode() ?: 0
        result = 31 * result + (patientExercises?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PatientExercisePlan(templates=$templates, patientExercises=$patientExercises)"
    }

    companion object CREATOR : Parcelable.Creator<PatientExercisePlan> {
        override fun createFromParcel(parcel: Parcel): PatientExercisePlan {
            return PatientExercisePlan(parcel)
        }

        override fun newArray(size: Int): Array<PatientExercisePlan?> {
            return arrayOfNulls(size)
        }
    }
}
