/*
 * Pairs an id and a name for serialization. With no equals override, instances compare by
 * identity.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Parameter(
    @Expose @SerializedName("id")
    private var id : String?,
    @Expose @SerializedName("name")
    private var name : String?,
) {
}
