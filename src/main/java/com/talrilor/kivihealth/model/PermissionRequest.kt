/*
 * Bundles a permission name, defaulting to READ_PHONE_STATE, with a callback to run on grant and
 * an optional callback, possibly null, for denial.
 */
package com.talrilor.kivihealth.model

import android.Manifest
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PermissionRequest(
    @Expose
    @SerializedName("permission")
    val permission: String? = Manifest.permission.READ_PHONE_STATE,
    @Expose
    @SerializedName("onDeniedAction")
    val onDeniedAction: (() -> Unit)?,
    @Expose
    @SerializedName("onGrantedAction")
    val onGrantedAction: () -> Unit
)
