/*
 * Holds the reply to a data pull: Gson maps each JSON key onto one nullable list of database model
 * rows (patient groups, referrers, languages, clinic staff, timeline folders, SMS templates,
 * corporate details, species). A key the server leaves out arrives as null, not as an empty list,
 * so callers must check each list.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.db.model.Corporate
import com.talrilor.kivihealth.data.db.model.Language
import com.talrilor.kivihealth.data.db.model.PatientGroup
import com.talrilor.kivihealth.data.db.model.Referrer
import com.talrilor.kivihealth.data.db.model.Species

/**
 * The species key is the capitalised "Species", unlike the others; Gson matches keys
 * case-sensitively.
 */
data class PullMyDataResponse(
        @Expose
        @SerializedName("patientgroup")
        val patientGroup: List<PatientGroup>?,
        @Expose
        @SerializedName("refraldoctors")
        val refralDoctors: List<Referrer>?,
        @Expose
        @SerializedName("doctorlanguage")
        val doctorLanguage: List<Language>?,
        @Expose
        @SerializedName("clinicstaff")
        val consultants: List<Consultant>?,
        @Expose
        @SerializedName("timelinefolders")
        val timelineFolders: List<TimelineFolder>?,
        @Expose
        @SerializedName("smstemplates")
        val smsTemplates: List<SmsTemplate>?,
        @Expose
        @SerializedName("corporatedetail")
        val corporateDetails: List<Corporate>?,
        @Expose
        @SerializedName("Species")
        val veterinarySpecies: List<Species>?)
