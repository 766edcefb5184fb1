/*
 * Holds one consent form as read from JSON, with integer id and markAsDefault fields and nullable
 * text fields. @Parcelize generates the Parcel read and write code from the constructor
 * properties. Because it is a data class, equals, hashCode and toString cover all seven
 * properties.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentForm(@SerializedName("id")
                       @Expose val id: Int,
                       @SerializedName("consentformtitle")
                       @Expose val consentFormTitle: String?,
                       @SerializedName("consentformdata")
                       @Expose val consentFormData: String?,
                       @SerializedName("createdat")
                       @Expose val createdDate: String?,
                       @SerializedName("updatedat")
                       @Expose val updatedDate: String?,
                       @SerializedName("markasdefault")
                       @Expose val markAsDefault: Int,
                       @SerializedName("doctor")
                       @Expose val doctor: String?) : Parcelable
