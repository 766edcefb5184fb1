/*
 * Models an agreement reply: a list of active agreements under activeHPAgreements and one
 * HPErrorMessage object under HPErrorMessages. The two nested classes carry those parts.
 * ActiveHPAgreement adds an ordering by id so the list can be sorted, while equals, hashCode and
 * toString at every level cover all declared properties. The outer equals delegates to List.equals
 * and HPErrorMessage.equals, so two responses match only when each agreement matches in the same
 * order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HealthPatriDrAgreementResponse {

    @Expose
    @SerializedName("activeHPAgreements")
    var activeHPAgreements:List<ActiveHPAgreement>?=null

    /**
     * The JSON key is plural but maps to a single object, not a list.
     */
    @Expose
    @SerializedName("HPErrorMessages")
    var hpErrorMessage:HPErrorMessage?=null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthPatriDrAgreementResponse) return false
        if (activeHPAgreements != other.activeHPAgreements) return false
        if (hpErrorMessage != other.hpErrorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = activeHPAgreements?.hashCode() ?: 0
        result = 31 * result + (hpErrorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HealthPatriDrAgreementResponse(activeHPAgreements=$activeHPAgreements, hpErrorMessage=$hpErrorMessage)"
    }


    /**
     * One active agreement. Its doctor, clinic and patient ids and its expiry arrive as strings,
     * while id is an Int.
     */
    class ActiveHPAgreement : Comparable<ActiveHPAgreement>{

        @Expose
        @SerializedName("id")
        var id:Int = 0

        @Expose
        @SerializedName("doctorid")
        var doctorId:String?=null

        @Expose
        @SerializedName("clinicid")
        var clinicId:String?=null

        @Expose
        @SerializedName("patientid")
        var patientId:String?=null

        @Expose
        @SerializedName("expiredat")
        var expiredAt:String?=null

        /**
         * Orders by id alone: id 3 against id 7 gives -1, and 7 against 3 gives 1. Two agreements
         * with the same id compare as 0 even when equals is false because another field differs. A
         * TreeSet or TreeMap built on this ordering treats them as the same key.
         */
        override fun compareTo(other: ActiveHPAgreement): Int {
            return when {
                this.id > other.id -> 1
                this.id < other.id -> -1
                else -> 0
            }
        }

        override fun toString(): String {
            return "ActiveHPAgreement(id=$id, doctorId=$doctorId, clinicId=$clinicId, patientId=$patientId, expiredAt=$expiredAt)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveHPAgreement) return false
            if (id != other.id) return false
            if (doctorId != other.doctorId) return false
            if (clinicId != other.clinicId) return false
            if (patientId != other.patientId) return false
            if (expiredAt != other.expiredAt) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + (doctorId?.hashCode() ?: 0)
            result = 31 * result + (clinicId?.hashCode() ?: 0)
            result = 31 * result + (patientId?.hashCode() ?: 0)
            result = 31 * result + (expiredAt?.hashCode() ?: 0)
            return result
        }

    }


    /**
     * Each property holds the text sent under one upper-case JSON key. A key absent from the JSON
     * leaves its property null.
     */
    class HPErrorMessage {

        @Expose
        @SerializedName("HP_SHARED_INFO_MISSING")
        var sharedInfoMissing:String?=null

        @Expose
        @SerializedName("HP_DOCTOR_INFORMATION_MISSING")
        var doctorInformationMissing:String?=null

        @Expose
        @SerializedName("HP_PATIENT_INFORMATION_MISSING")
        var patientInformationMissing:String?=null

        @Expose
        @SerializedName("HP_SHARED_INFO_EXPIRED")
        var sharedInfoExpired:String?=null

        override fun toString(): String {
            return "HPErrorMessage(HP_SHARED_INFO_MISSING=$sharedInfoMissing, HP_DOCTOR_INFORMATION_MISSING=$doctorInformationMissing, HP_PATIENT_INFORMATION_MISSING=$patientInformationMissing, HP_SHARED_INFO_EXPIRED=$sharedInfoExpired)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HPErrorMessage) return false
            if (sharedInfoMissing != other.sharedInfoMissing) return false
            if (doctorInformationMissing != other.doctorInformationMissing) return false
            if (patientInformationMissing != other.patientInformationMissing) return false
            if (sharedInfoExpired != other.sharedInfoExpired) return false
            return true
        }

        override fun hashCode(): Int {
            // Follows the same 31-multiplier chain as the other types, with null counted as 0. For
            // example, with only sharedInfoExpired set to s, the result is s.hashCode().
            var result = sharedInfoMissing?.hashCode() ?: 0
            result = 31 * result + (doctorInformationMissing?.hashCode() ?: 0)
            result = 31 * result + (patientInformationMissing?.hashCode() ?: 0)
            result = 31 * result + (sharedInfoExpired?.hashCode() ?: 0)
            return result
        }

    }

}
