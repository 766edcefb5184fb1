package com.talrilor.kivihealth.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**Model to hold Drawer item details */
data class DrawerItem(
    @SerializedName("icon")
    @Expose
    val icon: Drawable,
    @SerializedName("textTitle")
    @Expose
    val textTitle: String,
    @SerializedName("tagPosition")
    @Expose
    val tagPosition: Int
)
