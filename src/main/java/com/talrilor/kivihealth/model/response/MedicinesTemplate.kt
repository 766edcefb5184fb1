/*
 * Describes a named prescription template whose Medicine list comes from JSON key
 * "templatemedicine"; selected defaults to false and is also read from the "selected" key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.prescription.Medicine

data class MedicinesTemplate(
    @Expose
    @SerializedName("id")
    var id:String?=null,

    @Expose
    @SerializedName("templatename")
    var templateName:String?=null,

    @Expose
    @SerializedName("templatemedicine")
    var medicines:List<Medicine>?=null,

    @Expose
    @SerializedName("selected")
    var selected:Boolean=false

)
