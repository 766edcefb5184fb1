/*
 * Gson model for one named setting with an integer value, a display title and an enabled flag.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Setting(

        @SerializedName("field")
        @Expose
        val field: String? = null,
        @SerializedName("value")
        @Expose
        var value: Int? = null,
        @SerializedName("title")
        @Expose
        val title: String? = null,

        @SerializedName("enabled")
        @Expose
        val enabled: Boolean = false
) : Parcelable
