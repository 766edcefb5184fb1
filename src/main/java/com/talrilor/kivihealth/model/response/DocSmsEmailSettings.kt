/*
 * Holds a settings block parsed by Gson: a title, an enabled flag, a list of Setting controls and
 * two admin entries.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys literally, so "adminRightsdahboard" and "adminpassword" must be spelled
 * exactly as the server sends them.
 */
data class DocSmsEmailSettings(
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean,
    @Expose
    @SerializedName("controls")
    val controls: ArrayList<Setting>?,
    @Expose
    @SerializedName("adminRightsdahboard")
    val adminRightsDashboard: Setting?,
    @Expose
    @SerializedName("adminpassword")
    val adminPassword: AdminPasswordSetting?
)
