/*
 * Gson request body pairing an id and a title with optional lefteye and righteye values; the eye
 * values default to null, and Gson leaves null fields out of the JSON.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SegmentListRequest(@SerializedName("id") @Expose  private var id: String?, @SerializedName("lefteye") @Expose var lefteye: String? = null,
                              @SerializedName("righteye") @Expose var righteye: String? = null,
                              @SerializedName("title") @Expose var title: String?) {

}
