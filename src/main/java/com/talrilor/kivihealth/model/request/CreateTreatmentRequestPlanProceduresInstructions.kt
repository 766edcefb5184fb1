/*
 * Holds one instruction attached to a procedure: its text, a before value, an id, a time amount
 * and a time type, under lower-case JSON keys. No setter is defined, so unless reflection such as
 * Gson deserialization fills them, the fields keep their defaults of null and 0. equals and
 * hashCode read the same five fields, and list equality in CreateTreatmentRequestPlanProcedures
 * relies on them.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateTreatmentRequestPlanProceduresInstructions {
    @SerializedName("instructions")
    @Expose
    private var instructions: String? = null

    @SerializedName("before")
    @Expose
    private var before: String? = null

    @SerializedName("currentid")
    @Expose
    private var currentId = 0
    @SerializedName("time")
    @Expose
    private var time = 0
    @SerializedName("timetype")
    @Expose
    private var timeType: String? = null

    override fun toString(): String {
        return "CreateTreatmentRequestPlanProceduresInstructions(instructions=" + instructions + ", before=" + before + ", currentid=" + currentId + ", time=" + time + ", timetype=" + timeType + ")"
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is CreateTreatmentRequestPlanProceduresInstructions) return false
        val other = `object`
        if (instructions == null) {
            if (other.instructions != null) return false
        } else if (instructions != other.instructions) return false
        if (before == null) {
            if (other.before != null) return false
        } else if (before != other.before) return false
        if (currentId != other.currentId) return false
        if (time != other.time) return false
        if (timeType == null) {
            if (other.timeType != null) return false
        } else if (timeType != other.timeType) return false
        return true
    }

    /**
     * Multiplies as result*prime rather than prime*result, which gives the same value; with every
     * field at its default the result is 0.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = if (instructions == null) 0 else instructions!!.hashCode()
        result = result * prime + if (before == null) 0 else before!!.hashCode()
        result = result * prime + currentId
        result = result * prime + time
        result = result * prime + if (timeType == null) 0 else timeType!!.hashCode()
        return result
    }
}
