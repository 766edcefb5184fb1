/*
 * Gson request body for a vaccine reminder that names the clinic, patient, vaccine, immunization
 * record and due date.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There is no fixed platform field and every property is nullable, so under Gson's defaults any
 * null value is left out of the JSON. Some property names differ from their JSON keys:
 * immunizationId is sent as doctorimmunizationid and dueDate as duedate. The due date is a plain
 * string in whatever format the caller chooses.
 */
data class VaccineJivikaReminderRequest(@SerializedName("clinicid")
                                         @Expose
                                         private var clinicId: String?,

                                         @SerializedName("patientid")
                                         @Expose
                                         private var patientId: String?,

                                         @SerializedName("vaccinename")
                                         @Expose
                                         private var vaccineName: String?,

                                         @SerializedName("doctorimmunizationid")
                                         @Expose
                                         private var immunizationId: Int?,

                                         @SerializedName("duedate")
                                         @Expose
                                         private var dueDate: String?)
