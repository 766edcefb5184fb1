/*
 * Describes one file attached to an email template, keyed by its own id and the template id, with
 * name, upload time as a string and URL.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailTemplateFile (

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("templateId")
    val templateId: Int,

    @Expose
    @SerializedName("fileName")
    val fileName: String,

    @Expose
    @SerializedName("fileUploadTime")
    val fileUploadTime: String,

    @Expose
    @SerializedName("fileUrl")
    val fileUrl: String
) : Parcelable
