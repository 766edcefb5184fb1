/*
 * Gson request body that lists immunization reminder ids for one patient in one clinic.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The ids go out as a JSON array of integers. A null list is left out under Gson defaults, while
 * an empty list is sent as [].
 */
data class VaccineReminderRequest(@SerializedName("clinicid")
                                  @Expose
                                  private var clinicid: String?,

                                  @SerializedName("patientid")
                                  @Expose
                                  private var patientid: String?,

                                  @SerializedName("immunizationreminderids")
                                  @Expose
                                  private var immunizationreminderids: ArrayList<Int>?)
