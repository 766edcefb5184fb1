/*
 * Holds a file name and a URL read from JSON, with equality and hashing over both.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessCard() {

    @Expose
    @SerializedName("fileName")
    var fileName: String? = null

    @Expose
    @SerializedName("fileUrl")
    var fileUrl: String? = null


    override fun toString(): String {
        return "BusinessCard(fileName=$fileName, fileUrl=$fileUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessCard) return false

        if (fileName != other.fileName) return false
        if (fileUrl != other.fileUrl) return false

        return true
    }

    /**
     * Folds the two hashes as 31 * first + second, with nulls counting 0. For example, fileName
     * "a" (hash 97) and fileUrl null give 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = fileName?.hashCode() ?: 0
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        return result
    }
}
