/*
 * Holds a Gson-parsed set of on/off flags for medical template features, made Parcelable by the
 * code that @Parcelize generates.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * any flag absent from the JSON stays false.
 */
@Parcelize
data class MedicalTemplates(
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean=false,
    @Expose
    @SerializedName("Procedure")
    val procedure: Boolean=false,
    @Expose
    @SerializedName("TreatmentPlan")
    val treatmentPlan: Boolean=false,
    @Expose
    @SerializedName("EHR")
    val ehr: Boolean=false,
    @Expose
    @SerializedName("Discharge")
    val discharge: Boolean=false,
    @Expose
    @SerializedName("IPDNotes")
    val ipdNotes: Boolean=false,
    @Expose
    @SerializedName("CareProgram")
    val careProgram: Boolean=false,
    @Expose
    @SerializedName("ExercisePlan")
    val exercisePlan: Boolean=false
):Parcelable
