/*
 * Gson wrapper holding the treatment plans from a response, with value equality on that one field.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TreatmentPlanResponse {
    /**
     * The key is matched exactly as written, so its spelling must stay as it is.
     */
    @Expose
    @SerializedName("treatmenPlans")
     var treatmentPlans: TreatmentPlans?=null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreatmentPlanResponse) return false

        if(treatmentPlans != other.treatmentPlans) return false

        return true
    }

    override fun hashCode(): Int {
        // A null treatmentPlans hashes to 0.
        return treatmentPlans.hashCode()
    }

    override fun toString(): String {
        return "TreatmentPlanResponse(treatmenPlans=${treatmentPlans})"
    }
}
