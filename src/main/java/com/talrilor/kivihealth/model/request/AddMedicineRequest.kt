/*
 * Describes a clinic medicine entry as a Gson request body that is also Java Serializable. Every
 * property is nullable and defaults to null, so under Gson's default settings only the fields a
 * caller sets reach the JSON.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * instructions and afterfood are private, so only the constructor or copy can set them, and only
 * Gson reflection, equals, hashCode and toString read them. Doses, timings and durations are all
 * strings. Serializing this object also serializes the instruction list, which works because
 * AddMedicineRequestInstructions is Serializable too.
 */
data class AddMedicineRequest(
    @Expose @SerializedName("instructions") private var instructions: ArrayList<AddMedicineRequestInstructions>?=null,
    @Expose @SerializedName("clinicid") var clinicid: String?=null,
    @Expose @SerializedName("salt") var salt: String?=null,
    @Expose @SerializedName("strength") var strength: String?=null,
    @Expose @SerializedName("durationmorning") var durationmorning: String?=null,
    @Expose @SerializedName("remotemedicineid") var remotemedicineid: String?=null,
    @Expose @SerializedName("type") var type: String?=null,
    @Expose @SerializedName("strengthperweight") var strengthperweight: String?=null,
    @Expose @SerializedName("beforefood") var beforefood: String?=null,
    @Expose @SerializedName("duration") var duration: String?=null,
    @Expose @SerializedName("manualtiming") var manualtiming: String?=null,
    @Expose @SerializedName("medicineInstructions") var medicineInstructions: String?=null,
    @Expose @SerializedName("afterfood") private var afterfood: String?=null,
    @Expose @SerializedName("durationnight") var durationnight: String?=null,
    @Expose @SerializedName("companyname") var companyname:String?=null,
    @Expose @SerializedName("name") var name:String?=null,
    @Expose @SerializedName("id") var id:String?=null,
    @Expose @SerializedName("durationnoon") var durationnoon:String?=null,
    @Expose @SerializedName("strengthtype") var strengthtype:String?=null,
    @Expose @SerializedName("durationtype") var durationtype:String?=null
):Serializable
