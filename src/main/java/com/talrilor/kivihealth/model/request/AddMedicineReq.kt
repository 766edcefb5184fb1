package com.talrilor.kivihealth.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A medicine of the clinic's EHR templates, as the medicine screen saves it and hands it back to
 * the prescription pad ("new_medicine").
 */
@Parcelize
data class AddMedicineReq(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("medicineid") val medicineId: String?,
    @Expose @SerializedName("medicinename") val medicineName: String?,
    @Expose @SerializedName("medicinetype") val medicineType: String?,
    @Expose @SerializedName("composition") val composition: String?,
    @Expose @SerializedName("beforefood") val beforeFood: Boolean,
    @Expose @SerializedName("afterfood") val afterFood: Boolean,
    @Expose @SerializedName("morning") val morning: String?,
    @Expose @SerializedName("noon") val noon: String?,
    @Expose @SerializedName("night") val night: String?,
    @Expose @SerializedName("strength") val strength: String?,
    @Expose @SerializedName("strengthtype") val strengthType: String?,
    @Expose @SerializedName("durationtype") val durationType: String?,
    @Expose @SerializedName("instruction") val instruction: String?,
    @Expose @SerializedName("companyname") val companyName: String?,
    @Expose @SerializedName("salt") val salt: String?,
    @Expose @SerializedName("clinicid") val clinicId: String?,
    @Expose @SerializedName("medicinename_id") val medicineName_id: String?,
    @Expose @SerializedName("frequency") val frequency: String?,
    @Expose @SerializedName("route") val route: String?,
    @Expose @SerializedName("duration") val duration: String?,
    @Expose @SerializedName("manualtiming") val manualTiming: String?,
    @Expose @SerializedName("quantity") val quantity: String?,
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("remotemedicineid") val remoteMedicineId: String?,
    @Expose @SerializedName("strengthperweight") val strengthPerWeight: String?,
    @Expose @SerializedName("dosage") val dosage: String?,
    @Expose @SerializedName("unit") val unit: String?,
    @Expose @SerializedName("timing") val timing: String?,
    @Expose @SerializedName("remarks") val remarks: String?,
    @Expose @SerializedName("specialinstruction") val specialInstruction: String?,
    @Expose @SerializedName("active") val active: Int?,
    @Expose @SerializedName("searchformula") val searchFormula: String?,
    @Expose @SerializedName("searchname") val searchName: String?,
    @Expose @SerializedName("medicineInstructions") val medicineInstructions: String?,
    @Expose @SerializedName("dosages") val dosages: ArrayList<String>?,
    @Expose @SerializedName("instructions") val instructions: ArrayList<String>?,
    @Expose @SerializedName("language") val language: String?,
    @Expose @SerializedName("languages") val languages: ArrayList<String>?,
    @Expose @SerializedName("frequencies") val frequencies: ArrayList<String>?,
    @Expose @SerializedName("createdat") val createdAt: String?,
    @Expose @SerializedName("updatedat") val updatedAt: String?,
    @Expose @SerializedName("blankfield") val blankField: String?
) : Parcelable
