/*
 * Wraps the file details list that Gson reads from the fileDetails key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadCertificateResponse(@Expose @SerializedName("fileDetails") val fileDetails: ArrayList<FileDetails>)
