package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.prescription.Medicine

/**Model to hold Add or Remove Medicine Values*/
data class AddRemoveMedicine(
    @SerializedName("medicine")
    @Expose
    val medicine: Medicine,
    @SerializedName("isAdd")
    @Expose
    val isAdd: Boolean,
)
