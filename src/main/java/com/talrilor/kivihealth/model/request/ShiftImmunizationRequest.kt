/*
 * Request body naming a clinic and a patient, a days value as a string, and a list of vaccine
 * entries.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property is a nullable var defaulting to null, so the object can be built empty and filled
 * in later; any field still null is left out by Gson.
 */
data class ShiftImmunizationRequest(@SerializedName("shiftimmunizationdata") @Expose
                                    var shiftimmunizationdata: ArrayList<Shiftimmunizationdata>? = null,
                                    @SerializedName("clinicid") @Expose
                                    var clinicid: String? = null,
                                    @SerializedName("shiftimmunizationdays") @Expose
                                    var shiftimmunizationdays: String? = null,
                                    @SerializedName("patientid") @Expose
                                    var patientid: String? = null) {

}
