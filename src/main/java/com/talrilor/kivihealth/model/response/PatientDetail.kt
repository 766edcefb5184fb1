/*
 * Gathers what the response holds about one patient. This includes nested sections for personal,
 * contact, address, medical, referral, guardian, growth, clinic, corporate and other details,
 * several id strings, and created and updated time stamps, all mapped from JSON keys by Gson.
 * Every field is nullable and starts as null, so a missing key leaves it null. equals and hashCode
 * compare and mix all twenty fields in one fixed order, and they hand each nested section to that
 * type's own equals and hashCode. toString prints the fields in the same order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Clinic

class PatientDetail
{
	// Most properties are var, so equality and hash change whenever one is reassigned. Don't
	// change an instance while it is a HashMap key or sits in a HashSet.
	@Expose
	@SerializedName("personaldetails")
	var personalDetails: PersonalDetails? = null
	@Expose
	@SerializedName("contactdetails")
	var contactDetails: ContactDetails? = null
	@Expose
	@SerializedName("addressdetails")
	var addressDetails: AddressDetails? = null
	@Expose
	@SerializedName("medicaldetails")
	var medicalDetails: MedicalDetails? = null
	@Expose
	@SerializedName("referredby")
	var referredBy: ReferredBy? = null
	@Expose
	@SerializedName("otherdetails")
	var otherDetails: OtherDetails? = null
	// Gson matches this key string exactly. Renaming the Kotlin property is harmless, but changing
	// the string stops the field from being filled.
	@Expose
	@SerializedName("gurdiandetails")
	var guardianDetails: GuardianDetails? = null
	@Expose
	@SerializedName("growthparameter")
	var growthParameter: GrowthParameter? = null
	@Expose
	@SerializedName("uniqueid")
	var uniqueId: String? = null
	@Expose
	@SerializedName("liveid")
	var liveId: String? = null
	// This property and the other val properties can't be assigned from Kotlin code. Their values
	// come only from deserialisation, and otherwise they stay null.
	@Expose
	@SerializedName("netmedspatientid")
	val netmedsPatientId: String? = null

	@Expose
	@SerializedName("jhhpatientid")
	val jhhPatientId: String? = null

	@Expose
	@SerializedName("consultationid")
	val consultationId: String? = null
	// The time stamps arrive as strings, so equals compares them as text and not as instants.
	@Expose
	@SerializedName("createddatetimestamp")
	var createdDateTimeStamp: String? = null

	@Expose
	@SerializedName("updateddatetimestamp")
	var updatedDateTimeStamp: String? = null

	// Clinic comes from the database model package, so this response uses the same type as stored
	// clinic data.
	@Expose
	@SerializedName("clinicdetails")
	val clinicDetails: Clinic? = null

	@Expose
	@SerializedName("corporatedetails")
	var corporateDetails: CorporateDetails? = null

	@Expose
	@SerializedName("wecaredetails")
	val weCareDetails: WeCare? = null

	@Expose
	@SerializedName("cowindetails")
	var cowinDetails: CoWinDetails? = null

	@Expose
	@SerializedName("identity")
	var identity: PatientIdentity? = null

    // The labels are fixed strings and some differ from the property names, such as weCare for
    // weCareDetails and clinicdetails for clinicDetails. Search logs by the label.
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PatientDetail(")
        sb.append("personalDetails=")
                .append(personalDetails)
        sb.append(", contactDetails=")
                .append(contactDetails)
        sb.append(", addressDetails=")
                .append(addressDetails)
        sb.append(", medicalDetails=")
                .append(medicalDetails)
        sb.append(", referredBy=")
                .append(referredBy)
        sb.append(", otherDetails=")
                .append(otherDetails)
        sb.append(", gurdianDetails=")
                .append(guardianDetails)
        sb.append(", growthParameter=")
                .append(growthParameter)
        sb.append(", uniqueId=")
                .append(uniqueId)
        sb.append(", liveId=")
                .append(liveId)
        sb.append(", netmedspatientid=")
                .append(netmedsPatientId)
        sb.append(", jhhPatientId=")
                .append(jhhPatientId)
        sb.append(", consultationid=")
                .append(consultationId)
        sb.append(", createdDateTimeStamp=")
                .append(createdDateTimeStamp)
        sb.append(", updatedDateTimeStamp=")
                .append(updatedDateTimeStamp)
        sb.append(", clinicdetails=")
                .append(clinicDetails)
        sb.append(", corporateDetails=")
            .append(corporateDetails)
        sb.append(", weCare=")
                .append(weCareDetails)
        sb.append(", cowinDetails=")
                .append(cowinDetails)
        sb.append(", identity=")
                .append(identity)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        // Because runtime classes are compared, an instance never equals an instance of a
        // subclass.
        if (other == null || this::class != other::class)
        {
            return false
        }
	other as PatientDetail

        // Each nested section is compared with its own equals. If a section type keeps identity
        // equality, two PatientDetail objects parsed separately from the same JSON compare
        // unequal.
        if (personalDetails != other.personalDetails)
        {
            return false
        }
        if (contactDetails != other.contactDetails)
        {
            return false
        }
	if (addressDetails != other.addressDetails)
	{
	    return false
	}
	if (medicalDetails != other.medicalDetails)
	{
	    return false
	}
	if (referredBy != other.referredBy)
	{
	    return false
	}
	if (otherDetails != other.otherDetails)
	{
	    return false
	}
	if (guardianDetails != other.guardianDetails)
	{
	    return false
	}
	if (growthParameter != other.growthParameter)
	{
	    return false
	}
	// Kotlin's != on nullable strings is null-safe: two nulls are equal, but null and a value are
	// not.
	if (uniqueId != other.uniqueId)
	{
	    return false
	}
	if (liveId != other.liveId)
	{
	    return false
	}
	if (netmedsPatientId != other.netmedsPatientId)
	{
	    return false
	}
	if (jhhPatientId != other.jhhPatientId)
	{
	    return false
	}
	if (consultationId != other.consultationId)
	{
	    return false
	}
	if (createdDateTimeStamp != other.createdDateTimeStamp)
	{
	    return false
	}
	if (updatedDateTimeStamp != other.updatedDateTimeStamp)
	{
	    return false
	}
	if (clinicDetails != other.clinicDetails)
	{
	    return false
	}
	if (corporateDetails != other.corporateDetails)
	{
	    return false
	}
	if (weCareDetails != other.weCareDetails)
	{
	    return false
	}
	if (cowinDetails != other.cowinDetails)
	{
	    return false
	}
	return identity == other.identity
    }

    // Mixes the fields in the same order that equals checks them, so equal objects hash alike. A
    // new field must be added here, in equals and in toString.
    override fun hashCode(): Int
    {
        // Example: if only personalDetails is set and it hashes to h, each of the nineteen later
        // steps multiplies by 31 and adds 0. The result is h * 31^19, and Int overflow wraps
        // silently.
        var result =
            if (personalDetails != null) personalDetails!!.hashCode() else 0
        result =
                31 * result + if (contactDetails != null) contactDetails!!.hashCode() else 0
        result =
            31 * result + if (addressDetails != null) addressDetails!!.hashCode() else 0
        result =
            31 * result + if (medicalDetails != null) medicalDetails!!.hashCode() else 0
        result =
            31 * result + if (referredBy != null) referredBy!!.hashCode() else 0
        result =
            31 * result + if (otherDetails != null) otherDetails!!.hashCode() else 0
        result =
            31 * result + if (guardianDetails != null) guardianDetails!!.hashCode() else 0
        result =
            31 * result + if (growthParameter != null) growthParameter!!.hashCode() else 0
        result =
            31 * result + if (uniqueId != null) uniqueId!!.hashCode() else 0
        result =
            31 * result + if (liveId != null) liveId!!.hashCode() else 0
	result =
	    31 * result + if (netmedsPatientId != null) netmedsPatientId!!.hashCode() else 0
	result =
	    31 * result + if (jhhPatientId != null) jhhPatientId!!.hashCode() else 0
	result =
	    31 * result + if (consultationId != null) consultationId!!.hashCode() else 0
	result =
	    31 * result + if (createdDateTimeStamp != null) createdDateTimeStamp!!.hashCode() else 0
	result =
	    31 * result + if (updatedDateTimeStamp != null) updatedDateTimeStamp!!.hashCode() else 0
	result =
	    31 * result + if (clinicDetails != null) clinicDetails!!.hashCode() else 0
	result =
	    31 * result + if (corporateDetails != null) corporateDetails!!.hashCode() else 0
	result =
	    31 * result + if (weCareDetails != null) weCareDetails!!.hashCode() else 0
	result =
	    31 * result + if (cowinDetails != null) cowinDetails!!.hashCode() else 0
	result =
	    31 * result + if (identity != null) identity!!.hashCode() else 0
	return result
    }
}
