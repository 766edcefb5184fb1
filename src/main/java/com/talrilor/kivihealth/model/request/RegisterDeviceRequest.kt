/*
 * Gathers the device and app details used to register a device with a clinic: ids, model and
 * product names, manufacturer, SDK level, app version and platform. Every field starts null and is
 * filled through its own setter, so a caller sets only what it has. The platform is set through
 * setAndroidPlatform, which takes no argument. equals and hashCode use all eleven fields, so two
 * requests match only when every field matches, including the platform.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterDeviceRequest {

    @SerializedName("clinicid")
    @Expose
    private var clinicId: String? = null

    @SerializedName("deviceid")
    @Expose
    private var deviceId: String? = null

    @SerializedName("imeinumber")
    @Expose
    private var imeiNumber: String? = null

    @SerializedName("model")
    @Expose
    private var model: String? = null

    @SerializedName("modelid")
    @Expose
    private var modelId: String? = null

    @SerializedName("productname")
    @Expose
    private var productName: String? = null

    /**
     * sdkVersion and appVersionCode are nullable Int values. An unset value is therefore distinct
     * from 0 in equals, although both contribute 0 to hashCode.
     */
    @SerializedName("sdkversion")
    @Expose
    private var sdkVersion: Int? = null

    @SerializedName("manufacturername")
    @Expose
    private var manufacturerName: String? = null

    @SerializedName("appversioncode")
    @Expose
    private var appVersionCode: Int? = null

    @SerializedName("appversionname")
    @Expose
    private var appVersionName: String? = null

    /**
     * Stays null unless setAndroidPlatform is called; no setter takes a value for this field.
     */
    @SerializedName("fromplatform")
    @Expose
    private var fromPlatform: String? = null

    fun setAppVersionCode(appVersionCode: Int?) {
        this.appVersionCode = appVersionCode
    }

    fun setAppVersionName(appVersionName: String?) {
        this.appVersionName = appVersionName
    }

    fun setClinicId(clinicId: String?) {
        this.clinicId = clinicId
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    /**
     * This is the only value the class ever assigns to fromPlatform, so calling the method more
     * than once has no further effect.
     */
    fun setAndroidPlatform() {
        this.fromPlatform = "android"
    }

    fun setImeiNumber(imeiNumber: String?) {
        this.imeiNumber = imeiNumber
    }

    fun setManufacturerName(manufacturerName: String?) {
        this.manufacturerName = manufacturerName
    }

    fun setModel(model: String?) {
        this.model = model
    }

    fun setModelId(modelId: String?) {
        this.modelId = modelId
    }

    fun setProductName(productName: String?) {
        this.productName = productName
    }

    fun setSdkVersion(sdkVersion: Int?) {
        this.sdkVersion = sdkVersion
    }

    override fun toString(): String {
        return "RegisterDeviceRequest(clinicid=$clinicId, deviceid=$deviceId, imeinumber=$imeiNumber, model=$model, modelid=$modelId, productname=$productName, sdkversion=$sdkVersion, manufacturername=$manufacturerName, appversioncode=$appVersionCode, appversionname=$appVersionName, fromplatform=$fromPlatform)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterDeviceRequest) return false
        if (clinicId != other.clinicId) return false
        if (deviceId != other.deviceId) return false
        if (imeiNumber != other.imeiNumber) return false
        if (model != other.model) return false
        if (modelId != other.modelId) return false
        if (productName != other.productName) return false
        // == on Int? compares values, so two separately boxed values of 30 are equal.
        if (sdkVersion != other.sdkVersion) return false
        if (manufacturerName != other.manufacturerName) return false
        if (appVersionCode != other.appVersionCode) return false
        if (appVersionName != other.appVersionName) return false
        if (fromPlatform != other.fromPlatform) return false
        return true
    }

    /**
     * Each nullable field adds its own hash or 0, and an Int hashes to its own value. With every
     * other field null, sdkVersion 30 is followed by four more fields and gives 30 * 31^4 =
     * 27705630.
     */
    override fun hashCode(): Int {
        var result = clinicId?.hashCode() ?: 0
        result = result * 31 + (deviceId?.hashCode() ?: 0)
        result = result * 31 + (imeiNumber?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (modelId?.hashCode() ?: 0)
        result = result * 31 + (productName?.hashCode() ?: 0)
        result = result * 31 + (sdkVersion?.hashCode() ?: 0)
        result = result * 31 + (manufacturerName?.hashCode() ?: 0)
        result = result * 31 + (appVersionCode?.hashCode() ?: 0)
        result = result * 31 + (appVersionName?.hashCode() ?: 0)
        result = result * 31 + (fromPlatform?.hashCode() ?: 0)
        return result
    }
}
