/*
 * Backs the add-invoice screen. On creation it loads consultants and invoice categories on the IO
 * dispatcher and sets dataLoaded once both attempts finish. calculateTotals turns the items and
 * discount settings held in invoiceModel into gross, discount, tax and net figures, keeps them in
 * fields and posts them through invoiceDetailData. The remaining methods follow one pattern: post
 * LOADING, call apiHelper, then post the outcome to their LiveData. The selection and totals
 * fields are plain mutable state that the screen reads after these posts.
 */
package com.talrilor.kivihealth.ui.invoice.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.domain.FetchConsultantsUseCase
import com.talrilor.kivihealth.model.request.InvoiceDetailModel
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.response.AddInvoiceRequest
import com.talrilor.kivihealth.model.response.InvoiceCategories
import com.talrilor.kivihealth.model.response.InvoiceCategorySettingsResponse
import com.talrilor.kivihealth.model.response.InvoiceModel
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.CommonUtils

@HiltViewModel
class AddInvoiceViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val fetchConsultantsUseCase: FetchConsultantsUseCase,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    var consultantNames = arrayListOf<String>()
    var categories = arrayListOf<InvoiceCategories>()
    /**
     * Index into consultants, not into a consultant id; it stays 0 when no consultant list loads.
     */
    var selectedConsultantIndex = 0
    var autoSelectConsultant = false

    // Declare totals
    var netTotal: Float = 0f
    var grossTotal: Float = 0f
    var taxTotal: Float = 0f
    var discountTotal: Float = 0f

    /**
     * fetchCommonPrintData sends this value with the current clinic id, so it has to hold the
     * wanted timeline before that call.
     */
    var timeLineId: String = ""

    val commonPrintData = MutableLiveData<SingleEvent<Resource<Any>>>()

    val invoiceDetailData = MutableLiveData<SingleEvent<InvoiceDetailModel>>()
    /**
     * Created on first access with the user id and an empty item list; calculateTotals and the
     * consultant auto-selection both read it.
     */
    val invoiceModel: InvoiceModel by lazy { InvoiceModel(appDataManager.userId, arrayListOf()) }

    val addInvoiceData: MutableLiveData<Resource<Any>> by lazy { MutableLiveData() }

    private val _dataLoaded = MutableLiveData(false)
    val dataLoaded: LiveData<Boolean> = _dataLoaded

    /**
     * Written only inside this class; screens observe the read-only invoiceData.
     */
    private val _invoiceData = MutableLiveData<SingleEvent<Resource<Any>>>()
    val invoiceData: LiveData<SingleEvent<Resource<Any>>> = _invoiceData

    var consultants: ArrayList<Consultant> = arrayListOf()

    init {
        viewModelScope.launch(Dispatchers.IO){
            // Each load turns an exception into null, so a failed request leaves consultants or
            // categories at their previous values instead of ending the coroutine.
            val invoiceCategoryDeferred = async { try { apiHelper.getInvoiceCategoryResponse() } catch (e: Exception) { null } }
            val invoiceCategoryResponse = try { invoiceCategoryDeferred.await() } catch (e: Exception) { null }
            val consultantsDeferred = async { try { fetchConsultantsUseCase.consultantRepository.fetchClinicConsultants(false) } catch (e: Exception) { null } }
            val fetchConsultantsResponse = try { consultantsDeferred.await() } catch (e: Exception) { null }
            if (!fetchConsultantsResponse.isNullOrEmpty()) {
                consultants = ArrayList(fetchConsultantsResponse)
                consultantNames =
                    consultants.map {
                        val name = it.name ?: ""
                        // The signed-in user's own entry is labelled "My Self", and a missing name
                        // becomes an empty string.
                        if (it.id == appDataManager.userId) "My Self" else name
                    } as ArrayList<String>
                // Every consultant that is the user or holds an owner role overwrites the index,
                // so the last such entry in list order wins.
                for (item in consultants){
                    if(appDataManager.userId == item.id){
                        selectedConsultantIndex = consultants.indexOf(item)
                    } else if(item.clinicRole?.contains("ROLE_OWNER", true) == true){
                        selectedConsultantIndex = consultants.indexOf(item)
                    }
                }
                // When set, a consultant whose id matches the procedure's docId overrides the
                // choice above; the first match is used.
                if(autoSelectConsultant){
                    val filterList = consultants.filter { it.id == invoiceModel.procedureOuterData.docId }
                    if(filterList.isNotEmpty()){
                        selectedConsultantIndex = consultants.indexOf(filterList.first())
                    }
                }
            }
            if(invoiceCategoryResponse != null){
                val categoryData = invoiceCategoryResponse.data
                categoryData?.invoiceCategories?.let {
                    // The placeholder with id -1 is inserted into the response list itself at
                    // position 0, so the prompt is always the first category; null entries are
                    // dropped afterwards.
                    it.add(0, InvoiceCategories("Select category", -1, false, false))
                    categories = ArrayList(it.filterNotNull())
                }
            }
            // Posted even when both loads failed, so it tells observers that loading ended, not
            // that data exists.
            _dataLoaded.postValue(true)
        }
    }

    /**
     * All four totals are reset first, so calling this again after editing items does not double
     * count.
     */
    fun calculateTotals() {
        netTotal = 0.0f
        grossTotal = 0.0f
        taxTotal = 0.0f
        discountTotal = 0.0f
        invoiceModel.items.forEach { data ->
            val qty = if (data.quanity.toString().isNotEmpty()) data.quanity
                .toInt() else 0 // Quantity
            val price = if (data.cost.toString().isNotEmpty()) data.cost.toString()
                .toFloat() else 0.0f // Unit Price
            // Calculate Gross Total
            val grossItemTotal = qty * price
            // Calculate Discount
            val discount = if (data.discount.toString()
                    .isNotEmpty()
            ) data.discount.toString().toFloat() else 0.0f
            // Only "%" is a percentage; any other discount type subtracts the value as an amount.
            // Example: qty 2 and price 250 give gross 500, and a 10 % discount leaves 450.
            val priceAfterItemDiscount = grossItemTotal -
                    (if (data.discounttype == "%") discount / 100 * grossItemTotal else discount)
            // here get up tax and apply to each item
            val tax = if (data.gst.toString().isNotEmpty()) data.gst.toString().toFloat() else 0.0f
            // based on tax percentage get up tax total amount
            if(invoiceModel.procedureOuterData.isTaxExclusive){
                // Tax is added on top of the discounted price
                val upTaxTotal = (tax / 100) * priceAfterItemDiscount
                // Continuing the example with tax 18, this item adds 450 + 81 = 531 to netTotal
                // and 500 to grossTotal.
                netTotal += priceAfterItemDiscount + upTaxTotal // Increment total
                // Increment gross
                grossTotal += grossItemTotal
                // Increment discount
                if (discount != 0.0f) {
                    if (data.discounttype == "%") {
                        discountTotal += (discount / 100 * grossItemTotal)
                    } else {
                        discountTotal += discount
                    }
                }
                // Calculate Total Tax
                if (data.discounttype == "%") { // Percentage
                    // Only "%" is treated as a percentage; any other type is an amount. Example: gross 500,
                    // 10%, tax 18 gives 450 * 18 / 100 = 81.
                    taxTotal += ((grossItemTotal - (discount / 100 * grossItemTotal)) * tax) / 100
                } else { // Rupees
                    taxTotal += ((grossItemTotal - discount) * tax) / 100
                }
            }else{
                // Tax is already included in the price
                netTotal += priceAfterItemDiscount
                grossTotal += grossItemTotal
                if (discount != 0.0f) {
                    if (data.discounttype == "%") {
                        discountTotal += (discount / 100 * grossItemTotal)
                    } else {
                        discountTotal += discount
                    }
                }
                // Backs the tax out of the discounted price: with 450 and tax 18, ET = 450 / 1.18
                // ≈ 381.36, so about 68.64 goes to taxTotal while net grows by 450.
                val ET = priceAfterItemDiscount / (1 + (tax / 100))
                taxTotal += priceAfterItemDiscount - ET
            }
        }

        val discountValue = invoiceModel.procedureOuterData.overAllDiscount
        // A null or non-numeric overall discount counts as 0.
        val globalDiscount =
            if (discountValue != null && (discountValue.toFloatOrNull() != null || discountValue
                    .toDoubleOrNull() != null)
            ) discountValue.toFloat() else 0.0f
        // Apply Global Discount
        if (invoiceModel.procedureOuterData.overAllDiscountType == "INR") {
            discountTotal += globalDiscount
            netTotal -= globalDiscount
        } else {
            // Any type other than "INR" is a percentage of grossTotal, not of the discounted net.
            // For example, 5 with gross 500 takes 25 off netTotal and adds 25 to discountTotal.
            val globalDiscountAmount = (globalDiscount / 100) * grossTotal
            discountTotal += globalDiscountAmount
            netTotal -= globalDiscountAmount
        }
        // The totals are posted as one event, and the fields keep the same values for direct
        // reads.
        invoiceDetailData.postValue(
            SingleEvent(
                InvoiceDetailModel(
                    grossTotal,
                    taxTotal,
                    discountTotal,
                    netTotal
                )
            )
        )
    }

    /** Sends the invoice; the screen follows the request through addInvoiceData. */
    fun addInvoice(request: AddInvoiceRequest) {
        // LOADING is posted on the calling thread, and the API result is posted later from the IO
        // coroutine. This is the same sequence as AddInvoiceSender.send.
        addInvoiceData.postValue(Resource(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            addInvoiceData.postValue(apiHelper.addInvoice(request))
        }
    }

    fun fetchCommonPrintData() {
        // Both ids are read when the method runs, not when the request completes.
        val request = TimeLineRequest(timeLineId, appDataManager.currentClinicId)
        commonPrintData.postValue(SingleEvent(Resource(Status.LOADING)))
        viewModelScope.launch {
            val result = apiHelper.getAddInvoiceData(request)
            // The result reaches commonPrintData through CommonUtils.postResourceEvent, after the
            // LOADING event posted above.
            CommonUtils.postResourceEvent(result, commonPrintData)
        }
    }

    fun fetchInvoiceData() {
        _invoiceData.postValue(SingleEvent(Resource(Status.LOADING)))
        viewModelScope.launch {
            // Inventories are requested for the current clinic and the signed-in user.
            val result =
                apiHelper.getInvoiceInventoriesData(appDataManager.currentClinicId, appDataManager.userId)
            CommonUtils.postResourceEvent(result, _invoiceData)
        }
    }

}
