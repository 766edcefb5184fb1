/*
 * Gson model for one chat attachment's metadata, where each field is nullable and stays null when
 * its JSON key is missing.
 */
package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

/**
 * File size is kept as a string exactly as sent, not parsed into a number.
 */
data class Attachments (
    @SerializedName("fileID") val fileID: String? = null,
    @SerializedName("fileSize") val fileSize: String? = null,
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("documentURL") val documentURL: String? = null,
    @SerializedName("downloadURL") val downloadURL: String? = null,
    @SerializedName("imageTrancodedURL") val imageTrancodedURL: String? = null,
    )
