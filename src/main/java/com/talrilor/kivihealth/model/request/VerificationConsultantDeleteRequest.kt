/*
 * Gson request body that carries an entry id together with the doctor and clinic ids. All three
 * are non-null strings, so each one appears in the JSON.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerificationConsultantDeleteRequest(
    @SerializedName("id")
    @Expose
    private var id: String,
    @SerializedName("doctorid")
    @Expose
    private var doctorid: String,

    @SerializedName("clinicid")
    @Expose
    private var clinicid: String
)
