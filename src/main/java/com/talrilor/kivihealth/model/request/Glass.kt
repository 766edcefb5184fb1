/*
 * Holds one glasses record as Gson-mapped strings, with the JSON key for each property set by its
 * SerializedName. It also extends TimelineObject and is Serializable. Every property is nullable
 * and defaults to null, and Gson leaves null properties out of the output by default, so a partly
 * filled record sends only its set keys.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.TimelineObject
import java.io.Serializable

/**
 * The 18 measurement and comment properties are var so they can be edited after creation. glassId,
 * doctorId and doctorName are val, so in Kotlin they are set only through the constructor or by
 * Gson. Values are kept as strings and never parsed.
 */
data class Glass(
    @Expose
    @SerializedName("comments")
    var comments: String? = null,

    @Expose
    @SerializedName("ldaxis")
    var ldAxis: String? = null,

    @Expose
    @SerializedName("ldcylinder")
    var ldCylinder: String? = null,

    @Expose
    @SerializedName("ldspehere")
    var ldSpehere: String? = null,

    @Expose
    @SerializedName("ldvision")
    var ldVision: String? = null,

    @Expose
    @SerializedName("lnaxis")
    var lnAxis: String? = null,

    @Expose
    @SerializedName("lncylinder")
    var lnCylinder: String? = null,

    @Expose
    @SerializedName("lnspehere")
    var lnSpehere: String? = null,

    @Expose
    @SerializedName("lnvision")
    var lnVision: String? = null,

    @Expose
    @SerializedName("pupildistance")
    var pupilDistance: String? = null,

    @Expose
    @SerializedName("rdaxis")
    var rdAxis: String? = null,

    @Expose
    @SerializedName("rdcylinder")
    var rdCylinder: String? = null,

    @Expose
    @SerializedName("rdspehere")
    var rdSpehere: String? = null,

    @Expose
    @SerializedName("rdvision")
    var rdVision: String? = null,

    @Expose
    @SerializedName("rnaxis")
    var rnAxis: String? = null,

    @Expose
    @SerializedName("rncylinder")
    var rnCylinder: String? = null,

    @Expose
    @SerializedName("rnspehere")
    var rnSpehere: String? = null,

    @Expose
    @SerializedName("rnvision")
    var rnVision: String? = null,

    @Expose
    @SerializedName("glassid")
    val glassId: String? = null,

    @Expose
    @SerializedName("doctorid")
    val doctorId: String? = null,

    @Expose
    @SerializedName("doctorname")
    val doctorName: String? = null
) : TimelineObject(), Serializable
