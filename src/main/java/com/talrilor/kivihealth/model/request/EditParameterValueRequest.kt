/*
 * Wraps one EditParameterValueItem with the clinic and patient it belongs to; the parameter itself
 * may be null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditParameterValueRequest(
      @SerializedName("clinicid") @Expose var clinicId: String?,
      @SerializedName("patientid") @Expose var patientId: String?,
      @SerializedName("parameter") @Expose var parameter: EditParameterValueItem?)
