/*
 * An immutable set of seven print flags bound to JSON keys, several of them capitalised, which
 * must match exactly. @Parcelize generates the Parcel code for passing instances between Android
 * components, and the data class supplies equals, hashCode and toString.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrintSetting(

    @Expose
    @SerializedName("enabled")
    val enabled: Boolean,

    @Expose
    @SerializedName("Common")
    val common: Boolean,

    @Expose
    @SerializedName("Reports")
    val reports: Boolean,

    @Expose
    @SerializedName("EHRPrint")
    val ehrPrint: Boolean,

    @Expose
    @SerializedName("Receipts")
    val receipts: Boolean,

    @Expose
    @SerializedName("IPD")
    val ipd: Boolean,

    @Expose
    @SerializedName("Invoices")
    val invoices: Boolean

) : Parcelable
