/*
 * Carries the packages and offers lists from one response, and either list may be null when its
 * key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionPackagesResponse(
    @Expose
    @SerializedName("packages")
    var packages: List<Packages>?,
    @Expose
    @SerializedName("offers")
    var offers: List<Offers>?
)
