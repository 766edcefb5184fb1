/*
 * Gson model naming a PDF file and its orientation, both nullable, with filename mutable after
 * parsing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendPDFResponse(

        @SerializedName("filename")
        @Expose
        var filename: String?,


        @SerializedName("orientation")
        @Expose
        val orientation: String?,


        )
