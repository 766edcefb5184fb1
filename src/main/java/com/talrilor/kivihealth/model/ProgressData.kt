/*
 * Counts API calls finished so far against an expected total that defaults to three.
 */
package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProgressData(
    @Expose
    @SerializedName("mApiCount")
    var mApiCount: Int = 0,
    @Expose
    @SerializedName("mTotalApiCount")
    var mTotalApiCount: Int = 3
)
