/*
 * Groups FractureToothData entries into separate upper and lower lists, each filled by Gson from
 * the JSON key named in its annotation.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FractureTooth(@Expose@SerializedName("fractureUpperTooth")val fractureUpperTooth: ArrayList<FractureToothData>, @Expose@SerializedName("fractureLowerTooth")val fractureLowerTooth: ArrayList<FractureToothData>
)
