/*
 * Loads a clinic's procedure templates, tracks which the user selected, and sends a new treatment
 * plan built from that selection. On construction it resolves the owner speciality and starts
 * fetchTemplates. fetchTemplates fetches procedures and procedure groups at the same time, merges
 * them into one list with the groups first, and posts it to templates. getSelectedProcedures reads
 * that list back. createTreatmentPlan turns the chosen procedures into request objects, posts
 * LOADING to createStatus, then posts the API result from an IO coroutine.
 */
package com.talrilor.kivihealth.ui.treatment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.repository.ClinicRepository
import com.talrilor.kivihealth.model.request.CreateTreatmentPlan
import com.talrilor.kivihealth.model.request.CreateTreatmentRequest
import com.talrilor.kivihealth.model.request.CreateTreatmentRequestPlanProcedures
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.response.Procedure
import com.talrilor.kivihealth.model.response.ProcedureGroup
import com.talrilor.kivihealth.model.response.TreatmentProceduresGroupResponse
import com.talrilor.kivihealth.model.response.TreatmentProceduresListResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch
import unnamed.CommonUtils

@HiltViewModel
class AddTreatmentPlanViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val appDataManager: AppDataManager,
    private val mGson: Gson,
    private val clinicRepository: ClinicRepository
) : BaseViewModel() {

    var patientId: String? = null
    /**
     * For a receptionist this is assigned inside a background coroutine, so it may not be set yet
     * right after construction; for other roles it is set synchronously, and both paths fall back
     * to an empty string when the source returns null.
     */
    lateinit var ownerSpeciality: String
    // Procedure groups followed by procedures, kept as one flat list

    val templates = MutableLiveData<ArrayList<Any>>()

    /**
     * Each value posted here is wrapped in SingleEvent: first LOADING, then whatever
     * CommonUtils.postResourceEvent derives from the API response.
     */
    val createStatus by lazy {
        MutableLiveData<SingleEvent<Resource<Any?>>>()
    }

    init {
        if (appDataManager.isReceptionist) {
            viewModelScope.launch(Dispatchers.IO) {
                ownerSpeciality =
                    clinicRepository.getOwnerSpeciality(
                        appDataManager.currentClinicId
                    ) ?: ""
            }
        } else {
            ownerSpeciality = appDataManager.getSpeciality() ?: ""
        }
        // The template fetch does not wait for the receptionist speciality lookup; the two run
        // independently.
        fetchTemplates()
    }

    /**
     * Creates a treatment plan with the selected procedures.
     * @param selectedProcedures Flat list of procedures selected by the user.
     * @param createInvoice Whether to create an invoice.
     * @param doctorId Consulting doctor; ignored when empty or the current user.
     * @param discount Overall discount value
     * @param discountType Overall discount type
     */
    fun createTreatmentPlan(
        selectedProcedures: ArrayList<Procedure>?,
        createInvoice: Boolean?,
        doctorId: String?,
        discount: String?,
        discountType: String?
    ) {
        val proceduresRequest = arrayListOf<CreateTreatmentRequestPlanProcedures>()

        // A null or empty selection still produces a plan, just with an empty procedures list.
        selectedProcedures?.let { list ->
            if (list.isNotEmpty()) {
                for (procedure in list) {
                    val pr = CreateTreatmentRequestPlanProcedures().apply {
                        markCompleted()
                        resetCurrentId()
                        setProcedureId(procedure.id)
                        setName(procedure.title)
                        setNotes(procedure.notes)
                        // The timestamp is in epoch seconds as a string; for example,
                        // 1700000000123 ms becomes "1700000000".
                        setDateAndTime(((System.currentTimeMillis() / 1000L).toString()))
                        setQty(procedure.qty)
                        setCost(procedure.price)
                        val serviceTaxStr = procedure.serviceTax
                        // Service tax is used only when it is a non-empty digits-only string: "18"
                        // becomes 18, while "18.5", "-5" or a null value all become 0.
                        val serviceTaxIsNonEmpty = !serviceTaxStr.isNullOrEmpty() && serviceTaxStr != null
                        if (serviceTaxIsNonEmpty && TextUtils.isDigitsOnly(serviceTaxStr)) {
                            setServiceTax(serviceTaxStr.toInt())
                        } else {
                            setServiceTax(0)
                        }
                        this.setDiscount(procedure.discount)
                        this.setDiscountType(procedure.discountType)
                        setInstructions(ArrayList())

                        val extras = procedure.extras
                        if (!extras.isNullOrEmpty()) {
                            // extras holds a JSON array string that Gson parses into a list; an
                            // empty array gives an empty list, so extras is set to a list on every
                            // path.
                            val list = mGson.fromJson(
                                procedure.extras,
                                ArrayList::class.java
                            ) as ArrayList<String>
                            if (!list.isEmpty()) {
                                this.setExtras(list)
                            } else {
                                this.setExtras(ArrayList<String>())
                            }
                        } else {
                            this.setExtras(ArrayList<String>())
                        }

                        // extrasStatus is parsed the same way as extras, with the same fallback to
                        // an empty list.
                        val extrasStatus = procedure.extrasStatus
                        if (!extrasStatus.isNullOrEmpty()) {
                            val list = mGson.fromJson(
                                procedure.extrasStatus,
                                ArrayList::class.java
                            ) as ArrayList<String>
                            if (!list.isEmpty()) {
                                this.setExtrasStatus(list)
                            } else {
                                this.setExtrasStatus(ArrayList<String>())
                            }
                        } else {
                            this.setExtrasStatus(ArrayList<String>())
                        }
                    }
                    proceduresRequest.add(pr)
                }
            }
        }

        val plan = CreateTreatmentPlan().apply {
            resetPlanId()
            // createInvoice is nullable in the signature, but callers must pass a value here,
            // because null makes the !! throw.
            this.setCreateInvoice(createInvoice!!)
            // A null or empty overall discount becomes "0", while discountType is passed through
            // unchanged, including null.
            if (!discount.isNullOrEmpty()) {
                setOverallDiscount(discount)
            } else {
                setOverallDiscount("0")
            }
            setOverallDiscountType(discountType)
            setPlanDate(KiviUtils.getTodayDate())
            enableOnEmail()
            enableOnSms()
            enableOnNotification()
            resetReferredBy()

            // A consulting doctor and clinic are recorded only for a different doctor. With
            // doctorId "42" and userId "7", the doctor is 42 and the clinic is the current one; an
            // empty id, or one equal to userId, gives 0 for both. A non-numeric id makes toInt
            // throw.
            if (!doctorId.isNullOrEmpty() && doctorId != appDataManager.userId) {
                setConsultingDoctor(doctorId.toInt())
                setConsultingClinic(appDataManager.currentClinicId.toInt())
            } else {
                setConsultingDoctor(0)
                setConsultingClinic(0)
            }

            setProcedures(proceduresRequest)
        }

        val request = CreateTreatmentRequest().apply {
            // The current clinic id and the userId-based fields rely on the stored clinic id being
            // an integer string.
            setClinicId(appDataManager.currentClinicId.toInt())
            enableAddingDirect()
            this.setDoctorId(appDataManager.userId)
            this.setPatientId(this@AddTreatmentPlanViewModel.patientId)
            this.setPlan(plan)
            enableSavePdf()
            enableSendEmail()
            enableWithCost()
        }

        // LOADING is posted before the coroutine starts, so observers see it before any result.
        createStatus.postValue(SingleEvent(Resource<Nothing>(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = apiHelper.callCreateTreatmentApi(request)
            CommonUtils.postResourceEvent(apiResponse, createStatus)
        }
    }

    fun fetchTemplates() {
        viewModelScope.launch {
            supervisorScope {
                // The same request object is shared by both list calls.
                val lastSyncRequest =
                    LastSyncRequest(0, 0L, appDataManager.currentClinicId, null)
                // Both calls start at once. supervisorScope keeps one child's failure from
                // cancelling the other, and each await's exception is caught and turned into null.
                val proceduresDeferred = async {
                    apiHelper.callProcedureListData(lastSyncRequest)
                }
                val groupsDeferred = async {
                    apiHelper.callProcedureGroupListData(lastSyncRequest)
                }

                // A failed call leaves its part of the list empty
                val proceduresResponse = try { proceduresDeferred.await() } catch (e: Exception) { null }
                val groupsResponse = try { groupsDeferred.await() } catch (e: Exception) { null }


                val combinedList = ArrayList<Any>()

                // Groups are added before procedures, so the list always holds groups first. A
                // null response or null data leaves that part out.
                val groups = (groupsResponse?.data as TreatmentProceduresGroupResponse?)?.groups
                if (groups != null) {
                    combinedList.addAll(groups)
                }
                val rawProcedures = (proceduresResponse?.data as TreatmentProceduresListResponse?)?.procedures
                if (rawProcedures != null) {
                    combinedList.addAll(rawProcedures)
                }

                // The list is posted even when both calls failed; observers then receive an empty
                // list.
                templates.postValue(combinedList)
            }
        }
    }

    /**
     * Reads the current templates value, so before the first load finishes it returns an empty
     * list.
     */
    fun getSelectedProcedures(): ArrayList<Procedure> {
        val result = arrayListOf<Procedure>()
        // Loose procedures count only when their own flag is selected. A procedure that is
        // selected and also belongs to a selected group is added twice: with A selected in group
        // 1, B in group 1, and group 1 selected, the result is [A, A, B].
        val selectedLooseProcedures = templates.value?.filterIsInstance<Procedure>()?.filter { it.isSelected }
        if (selectedLooseProcedures != null) result.addAll(selectedLooseProcedures)

        val selectedGroups = templates.value?.filterIsInstance<ProcedureGroup>()?.filter { it.isSelected }
        selectedGroups?.forEach { group ->
            val childProcs = templates.value?.filterIsInstance<Procedure>()?.filter { it.procedureGroup == group.id }
            if (childProcs != null) result.addAll(childProcs)
        }
        return result
    }
}
