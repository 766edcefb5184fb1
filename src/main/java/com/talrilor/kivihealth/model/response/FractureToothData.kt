/*
 * One fractured-tooth entry read from JSON, pairing an integer toothImg value with an integer
 * code.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FractureToothData (@Expose@SerializedName("toothImg")val toothImg:Int,
                            @Expose@SerializedName("code")val code:Int
                            )
