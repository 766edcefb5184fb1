/*
 * Bundles a named medicine template's items with a list of deleted integer ids; Parcelize
 * generates its parcel code.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists may be null; the name may not.
 */
@Parcelize
data class EhrMedicineData(

    @Expose
    @SerializedName("mTemplateList")
    val mTemplateList: ArrayList<EHRMedicineTemplateItem>?,

    @Expose
    @SerializedName("mDeletedList")
    val mDeletedList: ArrayList<Int>?,

    @Expose
    @SerializedName("mTemplateName")
    val mTemplateName: String

) : Parcelable
