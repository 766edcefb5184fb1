/*
 * Wraps the single TimelineFolder that Gson reads from the timelinefolders key of a response.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddFolderResponse(
    @SerializedName("timelinefolders")
    @Expose
    var timelineFolder: TimelineFolder?
)
