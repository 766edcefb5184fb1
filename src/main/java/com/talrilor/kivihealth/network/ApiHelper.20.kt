package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest

/**
 * Each call wraps its service result with fromBaseResponse and turns any Exception into a Resource
 * with fromException, so callers get a Resource instead of a thrown Exception. Suggestion,
 * inventory and IPD calls use apiService2, while the rest use apiService.
 */
class ApiHelper(private  val apiService: ApiService,private  val apiService2: ApiService2):HandleResponse {

    suspend fun getAllMedicineCompanySuggestionDataResponse(query:String):Resource{
        return try {
            fromBaseResponse(apiService2.getAllMedicineCompanySuggestionData(query))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getInvoiceCategoryResponse():Resource{
        return try {
            // The platform is sent as the fixed value "android".
            fromBaseResponse(apiService2.getInvoiceCategory("android"))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun inventoryReq(req:InventoryReq):Resource{
        return try {
            fromBaseResponse(apiService2.sendInventoryRequest(req))
        }catch (e:Exception){
            fromException(e)
        }
    }

    /**
     * The settings map goes to the service unchanged, so its keys and value types must already be
     * what that endpoint accepts.
     */
    suspend fun updateInventorySetting(settings:HashMap<String, Any>):Resource{
        return try {
            fromBaseResponse(apiService2.updateInventorySetting(settings))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun callPackageListData(request: ClinicRequest):Resource{
        return try {
            // The full URL is built per call by plain concatenation, so AppConfig.c must end with
            // a slash for this path to resolve.
            fromBaseResponse(apiService.getSubscriptionPackages("application/json",AppConfig.c+"api/kivihealthapi/kivihealthapisubscriptionpackages",request))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getAllMedicineSuggestionDataResponse(query:String):Resource{
        return try {
            fromBaseResponse(apiService2.getAllMedicineSuggestionData(query))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getInvoiceInventoriesData(category:String,query:String):Resource{
        return try {
            fromBaseResponse(apiService2.getInvoiceInventoriesData("application/json",category,query))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun jhhSendAppLinkStatus():Resource{
        return try {
            fromBaseResponse(apiService2.sendJhhAppLinkStatus())
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun updateIpdSetting(settings:HashMap<String, Any>):Resource{
        return try {
            fromBaseResponse(apiService2.updateIpdSetting(settings))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun callProcedureGroupListData(request: LastSyncRequest): Resource{
        return try {
            // Passing request by name means every parameter between the content type and request
            // takes its default value.
            fromBaseResponse(apiService.getTreatmentProceduresGroup("application/json",request=request))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getAllSpecialization(request: BankDetailRequest): Resource {
        return try {
            fromBaseResponse(apiService.getAllSpecializations(request))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun getInvoiceList(request: PatientBodyRequest) :Resource{
        return try {
            fromBaseResponse(apiService.getInvoices("application/json",request))
        }catch (e:Exception){
            fromException(e)
        }
    }

    suspend fun languageData() :Resource{
        return try {
            fromBaseResponse(apiService.getLanguageList())
        }catch (e:Exception){
            fromException(e)
        }
    }

}
