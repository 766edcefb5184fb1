/*
 * Pairs a Fragment with an integer title for one tab, keyed for JSON.
 */
package com.talrilor.kivihealth.model

import androidx.fragment.app.Fragment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tabs(
    @Expose
    @SerializedName("fragment")
    val fragment: Fragment,
    @Expose
    @SerializedName("title")
    val title: Int)
