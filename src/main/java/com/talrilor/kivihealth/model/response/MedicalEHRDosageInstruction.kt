package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A dosage or instruction group of the EHR settings: its id and its text in each language.
 */
@Parcelize
data class MedicalEHRDosageInstruction(
    @Expose @SerializedName("id") var id: String = "",
    @Expose @SerializedName("data") var data: ArrayList<MedicalEHRDosageInstructionItem>? = null
) : Parcelable
