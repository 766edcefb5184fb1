/*
 * Routes many unrelated UI callbacks through one function object: the integer kind picks a branch,
 * and that branch casts both the target and the argument to the exact types it expects. Most
 * branches take a network Resource, often wrapped in a SingleEvent, and turn its status into
 * screen changes: the target's loading flag, its activity title, a data-binding observable with
 * notifyPropertyChanged, or a RecyclerView adapter. Branches read and write state the target owns
 * (viewModel, binding, observable, adapters and builders), so the target must have these ready
 * before the callback fires. Only kind 6 returns a useful value, a LiveData of paged patients;
 * every other branch returns Unit. A kind paired with the wrong target or argument type fails with
 * a ClassCastException at the branch's first cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.databinding.ConfirmTreatmentDialogBinding
import com.talrilor.kivihealth.databinding.FragmentRetinaBinding
import com.talrilor.kivihealth.databinding.FragmentSelectInvoiceProceduresBinding
import com.talrilor.kivihealth.databinding.FragmentSelectInvoiceTreatmentPlanBinding
import com.talrilor.kivihealth.databinding.FragmentVitalsBinding
import com.talrilor.kivihealth.databinding.ImageFullscreenPreviewBinding
import com.talrilor.kivihealth.dialog.ConfirmationDialog
import com.talrilor.kivihealth.dialog.TreatmentConfirmFragmentDialog
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility
import com.talrilor.kivihealth.model.request.LoginAfterRegisterModel
import com.talrilor.kivihealth.model.response.AddInvoiceResponse
import com.talrilor.kivihealth.model.response.AnnotationModel
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.EmailIdCheck
import com.talrilor.kivihealth.model.response.InvoiceInventoryItems
import com.talrilor.kivihealth.model.response.InvoiceInventoryResponse
import com.talrilor.kivihealth.model.response.InvoiceProcedureGroups
import com.talrilor.kivihealth.model.response.InvoiceTreatmentProcedures
import com.talrilor.kivihealth.model.response.Pincode
import com.talrilor.kivihealth.model.response.ProgressNoteTemplate
import com.talrilor.kivihealth.model.response.VideoCallResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.retina.RetinaAdapter
import com.talrilor.kivihealth.ui.ehr.pad.retina.RetinaFragment
import com.talrilor.kivihealth.ui.ehr.pad.vitals.VitalsAdapter
import com.talrilor.kivihealth.ui.ehr.pad.vitals.VitalsFragment
import com.talrilor.kivihealth.ui.files.SlidesShowFragment
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceViewModel
import com.talrilor.kivihealth.ui.invoice.add.procedures.SelectInvoiceProceduresAdapter
import com.talrilor.kivihealth.ui.invoice.add.procedures.SelectInvoiceProceduresFragment
import com.talrilor.kivihealth.ui.invoice.add.treatment_plan.SelectInvoiceTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.invoice.add.treatment_plan.SelectInvoiceTreatmentPlanFragment
import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordFragment
import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordObservable
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.patients.details.progress_notes.templates.SelectNotesTemplateFragment
import androidx.paging.PagingSource
import com.talrilor.kivihealth.ui.patients.select.SelectPatientActivity
import com.talrilor.kivihealth.ui.patients.select.SelectPatientViewModel
import com.talrilor.kivihealth.ui.register.charges.SetUpConsultantFeeFragment
import com.talrilor.kivihealth.ui.register.charges.SetUpConsultantFeeViewModel
import com.talrilor.kivihealth.ui.register.clinicdetails.SetUpClinicFragment
import com.talrilor.kivihealth.ui.register.clinictiming.SetClinicTimeFragment
import com.talrilor.kivihealth.ui.register.clinictiming.SetClinicTimeViewModel
import com.talrilor.kivihealth.ui.register.clinictiming.SetUpClinicTimeObservable
import com.talrilor.kivihealth.ui.register.location.SetUpClinicAreaFragment
import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationFragment
import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationObservable
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginFragment
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginObservable
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginViewModel
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivity
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.LoginAfterRegBundleKeys
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.video.VideoCallsActivity

/**
 * target is the object the chosen branch acts on and kind selects the branch. Both are fixed at
 * construction, so one instance always runs the same branch against the same target.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?>
{
    /**
     * Called with the observed or emitted value. The when below dispatches on kind. Any kind not
     * listed, including negative numbers, falls through to the vitals branch at the end.
     */
    override fun invoke(p0: Any?): Any?
    {
        when(kind){
            // Reset-password result, delivered as a bare nullable Resource rather than a
            // SingleEvent, so the branch runs again for every value it is handed.
            0 ->
            {
                val it = p0 as Resource<DefaultResponse>?
                val target = target as ResetPasswordFragment
                // The loading flag is cleared before the status is inspected, so it ends up false
                // for every outcome except LOADING, which switches it back on.
                target.setActivityFlagValue(false)
                when(it?.status){
                    // A null resource and a resource with a null status both land here and change
                    // nothing beyond the cleared flag.
                    null ->
                    {
                        
                    }
                    // On success, setPassword is called only when data is non-null, its status
                    // field equals 1 and a message is present. The message is then shown as the
                    // title even when the status is not 1.
                    Status.SUCCESS ->
                    {
                        val res:DefaultResponse? = it?.data
                        val msg = it?.message
                        if(res != null)
                        {
                            if(res?.status == 1){
                                if(msg !=null )
                                {
                                    (target.observable.value as ResetPasswordObservable).setPassword(msg)
                                }
                            }
                        }
                        // This title update runs for any successful response that carries a
                        // message, whether or not setPassword ran above.
                        msg?.let {
                            target?.setActivityTitle(msg)
                        }
                    }
                    Status.LOADING ->
                    {
                        target?.setActivityFlagValue(true)
                    }
                    else ->
                    {
                        // Error and any other status show the message, which may be null, as the
                        // activity title.
                        val msg = it?.message
                        target.setActivityTitle(msg)

                    }
                }
            }
            // Rebuilds both retina lists. Each call replaces the left and right adapters with new
            // RetinaAdapter instances, so any state held by the previous adapters is dropped.
            1 ->
            {
                val it = p0 as Boolean
                // The left list shows segmentListSecond and the right list shows
                // segmentListSecondCopy from the shared EHR view model.
                val target = target as RetinaFragment
                (target?.binding as FragmentRetinaBinding).leftRecyclerView.adapter =
                    RetinaAdapter((target?.viewModel as AddEhrSharedViewModel).segmentListSecond)
                (target?.binding as FragmentRetinaBinding).rightRecyclerView.adapter =
                    RetinaAdapter((target?.viewModel as AddEhrSharedViewModel).segmentListSecondCopy)
                
            }
            // Invoice procedure catalogue. Builds one flat list that mixes String section headers
            // with item objects, marks entries already on the invoice, and hands the list to the
            // adapter.
            2 ->
            {
                val it = p0 as SingleEvent<Resource<InvoiceInventoryResponse>>
                val target = target as SelectInvoiceProceduresFragment
                // Cleared on every emission, including an event whose content was already taken,
                // so a repeated delivery never leaves the spinner showing.
                target.setActivityFlagValue(false)
                
                // The let body runs only when getContentIfNotHandled returns non-null content.
                it.getContentIfNotHandled()?.let {
                    when(it.status){
                        null ->
                        {
                            
                        }
                        Status.SUCCESS ->
                        {
                            // show list
                            val res = it.data
                            // The list is only built when data is present. A success without data
                            // just leaves the flag cleared.
                            res?.let {
                                (target?.binding as FragmentSelectInvoiceProceduresBinding).recyclerView.visibility =
                                    View.VISIBLE
                                // Example: with 2 procedures, 1 inventory item and 1 group, the
                                // list is header, p1, p2, header, i1, header, g1, seven entries in
                                // all. For the vaccination speciality the inventory header and its
                                // items are left out, giving five.
                                val list = ArrayList<Any>()
                                list.add("Treatment Procedures")
                                list.addAll(it.treatmentProcedures)
                                // The speciality is compared case-insensitively. Only a
                                // non-matching speciality gets the inventory section.
                                if (!(target?.viewModel as AddInvoiceViewModel).appDataManager.getCurrentClinicSpeciality()
                                        .equals("JivikaVaccination", ignoreCase = true)
                                ) {
                                    list.add("Inventory Items")

                                    list.addAll(it.inventoryItems)
                                }
                                list.add("Treatment Plan Template")
                                list.addAll(it.procedureGroups)
                                // Every existing invoice item is checked against every list entry,
                                // so the cost grows with the product of the two sizes. The String
                                // headers match none of the is-branches and are skipped.
                                val prevSelectedList =
                                    (target!!.viewModel as AddInvoiceViewModel).invoiceModel.items
                                prevSelectedList.forEach { prevSelected ->
                                    list.forEach { item ->
                                        when (item) {
                                            is InvoiceTreatmentProcedures -> {
                                                // A procedure is preselected when its id equals the
                                                // invoice item's treatmentProcedure. Inventory items
                                                // match on inventoryItem in the same way.
                                                if (prevSelected.treatmentProcedure
                                                        .equals(item.id)
                                                ) {
                                                    item.selected = true
                                                }
                                            }
                                            is InvoiceInventoryItems -> {
                                                if (prevSelected.inventoryItem.equals(item.id)
                                                ) {
                                                    item.selected = true
                                                }
                                            }
                                            is InvoiceProcedureGroups -> {
                                                // A group is preselected when any of its procedures
                                                // has a procedureId whose string form equals the
                                                // invoice item's treatmentProcedure, so one selected
                                                // procedure marks every group that contains it.
                                                if (item.procedures.any {
                                                        prevSelected.treatmentProcedure
                                                            .equals(it.procedureId.toString())
                                                    }
                                                ) {
                                                    item.selected = true
                                                }
                                            }
                                        }
                                    }
                                }
                                // When the adapter is null, the entries are still marked and the
                                // list is made visible, but nothing is added to it.
                                // unfilteredItems is taken from items after the append, and the
                                // insert notification covers positions 0 through list.size minus
                                // 1.
                                if (target.adapter != null) {
                                    (target!!.adapter as SelectInvoiceProceduresAdapter).items.addAll(
                                        list
                                    )
                                    (target!!.adapter as SelectInvoiceProceduresAdapter).unfilteredItems =
                                        (target!!.adapter as SelectInvoiceProceduresAdapter).items
                                    (target!!.adapter as SelectInvoiceProceduresAdapter).notifyItemRangeInserted(
                                        0,
                                        list.size
                                    )
                                }
                            }
                            
                        }
                        // Loading turns the flag back on after the unconditional clear above.
                        Status.LOADING ->
                        {
                            target?.setActivityFlagValue(true)
                        }
                        else ->
                        {
                            
                            val msg = it?.message
                            target.setActivityTitle(msg)
                        }
                    }
                    
                }
            }
            // Treatment-plan list for the invoice. Marks plans already on the invoice and appends
            // every plan to the adapter.
            3 ->
            {
                val it = p0 as SingleEvent<Resource<AddInvoiceResponse>>
                val target = target as SelectInvoiceTreatmentPlanFragment
                // Cleared first, as in the other resource branches, so only a LOADING status
                // leaves it on.
                target.setActivityFlagValue(false)
                
                
                it.getContentIfNotHandled()?.let {
                    when(it.status){
                        null ->
                        {
                            
                        }
                        Status.SUCCESS ->
                        {
                            // show list
                            val res = it.data
                            res?.let {
                                // Invoice items with a null or empty treatmentPlanId are skipped,
                                // so they never preselect a plan. A plan is marked when its planId
                                // equals the item's id.
                                val prevSelectedList =
                                    (target!!.viewModel as AddInvoiceViewModel).invoiceModel.items
                                prevSelectedList.forEach { prevSelected ->
                                    it.treatmentplans.forEach { plan ->
                                        if (prevSelected.treatmentPlanId != null && prevSelected.treatmentPlanId!!.isNotEmpty()) {
                                            // Example: invoice items with plan ids "p1" and ""
                                            // against plans p1 and p2 mark only p1. The empty id
                                            // never gets as far as this comparison.
                                            if (plan.planId.equals(prevSelected.treatmentPlanId)) {
                                                plan.select = true
                                            }
                                        }
                                    }
                                }
                                (target?.binding as FragmentSelectInvoiceTreatmentPlanBinding).recyclerView.visibility =
                                    View.VISIBLE
                                
                                (target.mAdapter as SelectInvoiceTreatmentPlanAdapter).items.addAll(
                                    it.treatmentplans
                                )
                                (target.mAdapter as SelectInvoiceTreatmentPlanAdapter).notifyItemRangeInserted(
                                    0,
                                    it.treatmentplans.size
                                )
                            }
                            
                        }
                        Status.LOADING ->
                        {
                            target?.setActivityFlagValue(true)
                        }
                        else ->
                        {
                            
                            val msg = it?.message
                            target.setActivityTitle(msg)
                        }
                    }
                    
                }
            }
            
            // Template toggle in the notes picker. Keeps target.textBuilder in step with the
            // selected templates, one line per template.
            4 ->
            {
                // The text used is the description, or the templateName when the description is
                // null, or an empty string when both are null.
                val it = p0 as ProgressNoteTemplate
                val target = target as SelectNotesTemplateFragment
                // Selecting a template appends its text followed by a newline, so the builder
                // holds one line per selected template, in the order they were picked.
                if(it.selected){
                    target.textBuilder.append(if(it.description == null) (if(it.templateName == null)
                    {
                        ""
                    }else{
                        it.templateName
                    }) else it.description).append("\n")
                }else{
                    // Deselecting works out the same text again so it can be found and removed
                    // from the builder.
                    val temp =  (if(it.description == null) (if(it.templateName == null)
                    {
                        ""
                    }else{
                        it.templateName
                    }) else it.description)
                    // Removal runs only when the builder is non-empty. The check below is a
                    // substring test, so an empty text always passes it.
                    if(target.textBuilder.toString().isNotEmpty()){
                        if(target.textBuilder.toString().contains(temp)){
                            val rs = target.textBuilder.toString()
                            // The builder is rebuilt from whatever KiviUtils.removeLines returns.
                            // setLength(0) clears it first so the result replaces the old content
                            // rather than adding to it.
                            val fin = KiviUtils.removeLines(rs, "$temp")
                            target.textBuilder.setLength(0)
                            target.textBuilder.append(fin)
                        }
                    }
                }
            }
            
            // Patient picked from the list. Opens the patient detail screen through the activity's
            // result launcher, so that screen's result comes back to whatever callback the
            // launcher was registered with.
            5 ->
            {
                val it = p0 as Patient
                val target = target as SelectPatientActivity
                
                // Passes the patient id, an empty string, true, the activity's selectedDate and
                // false to PatientDetailActivity.newIntent, in that order.
                target.patientResultLauncher.launch(
                    PatientDetailActivity.newIntent(
                        target,
                        it.id,
                        "",
                        true,
                        target.selectedDate,
                        false
                    )
                )
                
            }
            
            // Patient search. The argument is the query string, and the returned LiveData is the
            // only non-Unit result this dispatcher produces.
            6 ->
            {
                val it = p0 as String
                val target = target as SelectPatientViewModel
                
                // A new Pager is created for each query. The factory lambda reads the clinic id
                // and selectedFilter each time it builds a PagingSource, for example after an
                // invalidation, so a filter changed later applies from the next source on. The
                // source is cast to PagingSource<Int, Any>.
                return Pager(target.pagingConfig,
                        pagingSourceFactory = ({ target.patientRepository.searchPatients(target.appDataManager.getCurrentClinicId(), it, target.selectedFilter) as PagingSource<Int, Any> })
                    )
                    .flow
                    .asLiveData()
                
            }
            
            // Clinic timing validation. The response message names which weekday was checked, and
            // the status decides whether that day is valid.
            7 ->
            {
                val it = p0 as SingleEvent<Resource<Any?>>
                val target = target as SetClinicTimeFragment
                // Null when the event yields no content. Its message is then null too, and the
                // chain below compares that null against each key.
                val loginResponse = it.getContentIfNotHandled()
                // The keys are tested in order from Sunday to Saturday, and the first match sets
                // that day's valid flag to status == SUCCESS and notifies its binding property.
                // Example: a message equal to mondayKey with status ERROR sets mondayValid to
                // false and notifies mMondayIsSelected.
                if(loginResponse?.message == (target.viewModel as SetClinicTimeViewModel).sundayKey){
                    (target.observable as SetUpClinicTimeObservable).sundayValid = loginResponse?.status == Status.SUCCESS
                    (target.observable as SetUpClinicTimeObservable).notifyPropertyChanged(BR.mSundayIsSelected)
    
                }else if(loginResponse?.message == (target.viewModel as SetClinicTimeViewModel).mondayKey){
                    (target.observable as SetUpClinicTimeObservable).mondayValid = loginResponse?.status == Status.SUCCESS
                    (target.observable as SetUpClinicTimeObservable).notifyPropertyChanged(BR.mMondayIsSelected)
                    
                }else if(loginResponse?.message == (target.viewModel as SetClinicTimeViewModel).tuesdayKey){
                    (target.observable as SetUpClinicTimeObservable).tuesdayValid = loginResponse?.status == Status.SUCCESS
                    (target.observable as SetUpClinicTimeObservable).notifyPropertyChanged(BR.mTuesdayIsSelected)
                    
                }else if(loginResponse?.message == (target.viewModel as SetClinicTimeViewModel).wednesdayKey){
                    (target.observable as SetUpClinicTimeObservable).wednesdayValid = loginResponse?.status == Status.SUCCESS
                    (target.observable as SetUpClinicTimeObservable).notifyPropertyChanged(BR.mWednesdayIsSelected)
                    
                }else if(loginResponse?.message == (target.viewModel as SetClinicTimeViewModel).thursdayKey){
                    (target.observable as SetUpClinicTimeObservable).thursdayValid = loginResponse?.status == Status.SUCCESS
                    (target.observable as SetUpClinicTimeObservable).notifyPropertyChanged(BR.mThursIsSelected)
                    
                }else if(loginResponse?.message == (target.viewModel as SetClinicTimeViewModel).fridayKey){
                    (target.observable as SetUpClinicTimeObservable).fridayValid = loginResponse?.status == Status.SUCCESS
                    (target.observable as SetUpClinicTimeObservable).notifyPropertyChanged(BR.mFridayIsSelected)
                    
                }else if(loginResponse?.message == (target.viewModel as SetClinicTimeViewModel).saturdayKey){
                    (target.observable as SetUpClinicTimeObservable).saturdayValid = loginResponse?.status == Status.SUCCESS
                    (target.observable as SetUpClinicTimeObservable).notifyPropertyChanged(BR.mSaturdayIsSelected)
                    
                }else{
                    // A message that matches no day key is shown as the title. A null message is
                    // ignored.
                    loginResponse?.message?.let {
                        target.setActivityTitle(it)
                    }
                }
            }
            
            // Clinic area step. Only an ERROR status has a visible effect, its message as the
            // title. Loading and success leave the screen as it is.
            8 ->
            {
                val it = p0 as SingleEvent<Resource<*>>
                val target = target as SetUpClinicAreaFragment
                val loginResponse = it.getContentIfNotHandled()
                
                when(loginResponse?.status){
                    
                    
                    Status.ERROR -> target.setActivityTitle(loginResponse?.message)
                    else -> {}
                }
            }
            
            // Clinic details step. Same handling as kind 8, with SetUpClinicFragment as the
            // target.
            9 ->
            {
                val it = p0 as SingleEvent<Resource<*>>
                val target = target as SetUpClinicFragment
                val loginResponse = it.getContentIfNotHandled()
                
                when(loginResponse?.status){
                    
                    
                    Status.ERROR -> target.setActivityTitle(loginResponse?.message)
                    else -> {}
                }
            }
            
            // Pincode lookup for the clinic location. On success, the city name and city id from
            // the response are pushed into the location observable.
            10 ->
            {
                val it = p0 as SingleEvent<Resource<Pincode>>
                val target = target as SetUpClinicLocationFragment
                target.setActivityFlagValue(false)
                
                it.getContentIfNotHandled()?.let {
                    when(it.status){
                        null ->
                        {
                            
                        }
                        Status.SUCCESS ->
                        {
                            // The cast to a non-null Pincode requires every SUCCESS resource to
                            // carry data. Null data fails here.
                            val res = it.data as Pincode
                            // The observable's pincode field receives the city name, and city
                            // receives the city id. A missing city or a missing name or id becomes
                            // an empty string. Each write is followed by its own
                            // notifyPropertyChanged so the bound views refresh.
                            res.let {
                                (target.observable as SetUpClinicLocationObservable).pincode = res.city?.name?:""
                                (target.observable as SetUpClinicLocationObservable).notifyPropertyChanged(BR.mCityName)
                                (target.observable as SetUpClinicLocationObservable).city = res.city?.id?:""
                                (target.observable as SetUpClinicLocationObservable).notifyPropertyChanged(BR.mCityId)
                                
                                
                            }
                            
                        }
                        Status.LOADING ->
                        {
                            target?.setActivityFlagValue(true)
                        }
                        else ->
                        {
                            
                            // Error and any other status show the message as the title, and the
                            // flag stays cleared.
                            target.setActivityTitle(it?.message)
                        }
                    }
                    
                }
            }
            
            // Final registration step, saving the consultant fee. The resource is not wrapped in a
            // SingleEvent, so every value delivered runs the success path again.
            11 ->
            {
                
                val _loginResponse = p0 as Resource<*>?
                val target = target as SetUpConsultantFeeFragment
                // Cleared first. Only LOADING turns it back on.
                target.setActivityFlagValue(false)
                when(_loginResponse?.status){
                    null ->
                    {
                        
                    }
                    Status.SUCCESS ->
                    {
                        // The sign_up analytics event is logged before the title is shown or any
                        // navigation happens.
                        KiViAnalytics.logEvent(
                            "sign_up",
                            KiViAnalytics.getPageName("SetUpConsultantFeeFragment")
                        )
                        target?.setActivityTitle(_loginResponse?.message)
                        // getBackStackEntry throws IllegalArgumentException when landingFragment
                        // is not on the back stack, so this path needs the landing screen beneath
                        // the registration flow.
                        val navHandle = target.findNavController()
                            .getBackStackEntry(R.id.landingFragment).savedStateHandle
                        // Stores the login details under the LoginDetail key in the landing
                        // entry's saved state before the Back navigation is requested. The email
                        // is stored as given, and the password is passed through
                        // KiviUtils.sha1Hex. A missing argument becomes an empty string. The !! on
                        // key fails if the key is null.
                        navHandle.set(
                            LoginAfterRegBundleKeys.LoginDetail.key!!,
                            LoginAfterRegisterModel(
                                (target?.viewModel as SetUpConsultantFeeViewModel)?.arguments?.getString(
                                    "reg_dr_email"
                                ) ?: ""
                                ,
                                KiviUtils.sha1Hex(
                                    (target?.viewModel as SetUpConsultantFeeViewModel)?.arguments?.getString(
                                        "reg_dr_pass"
                                    ) ?: ""
                                )
                            )
                        )
                        (target?.viewModel as SetUpConsultantFeeViewModel)?.navigate(
                            RouteDestination.Back
                        )
                    }
                    
                    // Loading shows the spinner. Error and any other status show the message as
                    // the title.
                    Status.LOADING ->
                    {
                        target?.setActivityFlagValue(true)
                    }
                    else ->
                    {
                        
                        target.setActivityTitle(_loginResponse?.message)
                    }
                }
            }
            
            // Email availability check in the login setup step. Drives the status icon, the
            // related visibilities and the view model's emailStatus.
            12 ->
            {
                val it = p0 as SingleEvent<Resource<EmailIdCheck>>
                val target = target as SetUpLoginFragment
                val loginResponse = it.getContentIfNotHandled()
                
                when(loginResponse?.status){
                    
                    Status.SUCCESS -> {
                        
                        // The !! requires a SUCCESS resource to carry data with a non-null
                        // isRegisteredDoctor. Otherwise this throws.
                        val doctor = loginResponse?.data?.isRegisteredDoctor!!
                        // Both outcomes set emailLoadingVisibility to VISIBLE and
                        // emailErrorVisibility to GONE, notifying them as mEmailImageVisibility
                        // and mProgressBarVisibility. An unregistered email gets the done icon and
                        // EmailStatus.SUCCESS. A registered one gets the error icon,
                        // EmailStatus.ERROR and the email_id_exist text as the title.
                        if(!doctor){
                            (target.observable as SetUpLoginObservable).emailLoadingVisibility = View.VISIBLE
                            (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mEmailImageVisibility)
                            (target.observable as SetUpLoginObservable).emailErrorVisibility = View.GONE
                            (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mProgressBarVisibility)
                            (target.observable as SetUpLoginObservable).statusIcon = target?.getFragmentDrawable(R.drawable.ic_done)
                            (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mEmailImageSrc)
                            (target?.viewModel as SetUpLoginViewModel).emailStatus = SetUpLoginViewModel.EmailStatus.SUCCESS
                        }else{
                            (target.observable as SetUpLoginObservable).emailLoadingVisibility = View.VISIBLE
                            (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mEmailImageVisibility)
                            (target.observable as SetUpLoginObservable).emailErrorVisibility = View.GONE
                            (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mProgressBarVisibility)
                            (target.observable as SetUpLoginObservable).statusIcon = target?.getFragmentDrawable(R.drawable.ic_error)
                            (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mEmailImageSrc)
                            (target?.viewModel as SetUpLoginViewModel).emailStatus = SetUpLoginViewModel.EmailStatus.ERROR
                            target.setActivityTitle(target.getString(R.string.email_id_exist))
                        }
                    }
                    // On error the message becomes the title. LOADING and a null response fall to
                    // the empty else and change nothing.
                    Status.ERROR ->{
                        (target.observable as SetUpLoginObservable).emailErrorVisibility = View.GONE
                        (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mProgressBarVisibility)
                        target.setActivityTitle(loginResponse?.message)
                        val emailExist = target.getString(R.string.email_id_exist)
                        // The comparison is case-sensitive. A null message compared with the
                        // non-null string gives false, so a null message also hides the email
                        // image.
                        if(!loginResponse?.message.equals(emailExist, false)){
                            (target.observable as SetUpLoginObservable).emailLoadingVisibility = View.GONE
                            (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mEmailImageVisibility)
    
                        }
                        // Only a message exactly equal to the enter_password_pattern string makes
                        // mobileErrorVisibility VISIBLE. It is notified as mPassTextVisibility.
                        if(loginResponse?.message.equals(target.getString(R.string.enter_password_pattern), false)){
                            (target.observable as SetUpLoginObservable).mobileErrorVisibility = View.VISIBLE
                            (target.observable as SetUpLoginObservable).notifyPropertyChanged(BR.mPassTextVisibility)
    
                        }
                    }
                    else -> {}
                }
            }
            // Annotation overlay for the slideshow image. The argument must be an AnnotationModel
            // and the target a SlidesShowFragment.
            13 ->
            {
                placeAnnotations(p0)
            }
            // Forwards a successful child result. RESULT_OK is set on this activity and it
            // finishes, and any other result code leaves it open.
            14 ->
            {
                val result = p0 as ActivityResult
                val target = target as Activity
                if (result.resultCode == Activity.RESULT_OK) {
                    target.setResult(Activity.RESULT_OK)
                    target.finish()
                }
            }
            // Consultant list for the treatment confirmation dialog. Fills the doctor spinner and
            // decides the initially selected position.
            15 ->
            {
                val result = p0 as List<Consultant>
                val target = target as TreatmentConfirmFragmentDialog
                if(result.isNotEmpty()) {
                    (target.binding as ConfirmTreatmentDialogBinding).rlDoctors.visibility =
                        View.VISIBLE
                    // The current user's id. It is compared with each consultant id to rename that
                    // entry and to choose the default position.
                    val myself = target.viewModel.appDataManager.getUserId()
                    val list = ArrayList<String>()
                    // Both rules below write selectedPosition, so the last consultant matching
                    // either one wins. Example: [self at 0, owner at 1] gives 1, and [owner at 0,
                    // self at 1] also gives 1. With no match, selectedPosition keeps the value it
                    // had before.
                    result.forEach {
                        var name = it.name
                        // The current user's entry is listed as "My Self" instead of by name.
                        if(it.id == myself) name = "My Self"
                        // When no user id is stored, or this entry is someone else, an entry whose
                        // clinicRole is ROLE_OWNER (any case) sets the position. The current
                        // user's own entry always does. indexOf returns the first element equal to
                        // it.
                        if(myself.isEmpty() || myself != it.id){
                            if(it.clinicRole != null && it.clinicRole.equals("ROLE_OWNER", ignoreCase = true)) target.viewModel.selectedPosition = result.indexOf(it)
                        }else{
                            target.viewModel.selectedPosition = result.indexOf(it)
                        }
                        name?.let { it1 -> list.add(it1) }
    
                    }
                    // The adapter and setSelection both use the position chosen above, so the
                    // spinner opens on that consultant.
                    val adapter = CustomSpinnerAdapter(
                        target.requireContext(),
                        list,
                        target.viewModel.selectedPosition,
                        R.layout.adapter_custom_spinner_35
                    )
                    (target.binding as ConfirmTreatmentDialogBinding).spnDoctors.adapter = adapter
                    (target.binding as ConfirmTreatmentDialogBinding).spnDoctors.setSelection(target.viewModel.selectedPosition)
        
                    (target.binding as ConfirmTreatmentDialogBinding).spnDoctors.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            // A user pick stores both the position and the chosen consultant's id,
                            // or an empty string for a null id. The search text is what the
                            // dialog's view model carries forward. Any exception while doing so is
                            // printed and otherwise ignored.
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?, position: Int, l: Long
                            ) {
                                try {
                                    target.viewModel.selectedPosition = position
                                    target.viewModel.searchText = result[position].id ?: ""
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
        
                            }
        
                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
        
                            }
                        }
                }else{
                    (target.binding as ConfirmTreatmentDialogBinding).rlDoctors.visibility =
                        View.GONE
                    // With no consultants, the doctor row is hidden and the search text falls back
                    // to the current user's id.
                    target.viewModel.searchText = target.viewModel.appDataManager.getUserId()
                }
            }
            // Vaccination schedule error. A non-null message is shown in a ConfirmationDialog, and
            // null shows nothing.
            16 ->
            {
                val error = p0 as String?
                val target = target as VaccinationScheduleActivity
                // The dialog is built with the activity as its context, the message, and null as
                // its third argument.
                if(error != null) ConfirmationDialog(target,error,null).show()
            }
            else -> {
                // Fallback for every other kind: the vitals list. The Boolean argument is cast, so
                // a null or non-Boolean value fails here.
                val it = p0 as Boolean
                val target = target as VitalsFragment
                (target?.viewModel as AddEhrSharedViewModel)?.prescriptionTemplates?.vitalList?.let {
                    (target?.binding as FragmentVitalsBinding).setVisibility(CheckRecyclerviewVisibility(it.size,target.getString(R.string.no_vitals_found)))
                    (target?.binding as FragmentVitalsBinding).recyclerView.adapter =
                        VitalsAdapter((target?.viewModel as AddEhrSharedViewModel).prescriptionTemplates!!.vitalList)
                    
                }
            }
        }
        // Every branch except kind 6 reaches this line, so callers get Unit from them.
        return Unit
    }
    /**
     * For each annotation, inflates a marker and a note and places them at the annotation's
     * relative x and y over the preview image in rootLayout. A null annotation list adds nothing.
     * A failure on one annotation is printed and the loop moves on to the next.
     */
    private fun placeAnnotations(p0: Any?) {
        
        val res = p0 as AnnotationModel
        val target = target as SlidesShowFragment
        val annotations = res.annotationsList
        if (annotations != null) {
            for (i in 0 until annotations.size) {
                try {
                    // The layout is inflated with rootLayout as parent, so it gets that parent's
                    // layout params, but with attachToRoot false, so it is not added to
                    // rootLayout.
                    val inflater =
                        target.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view1: View =
                        inflater.inflate(R.layout.image_annotation_details,(target.binding as ImageFullscreenPreviewBinding).rootLayout, false)
                    val h = annotations[i]
                    // The x and y values are scaled by the image view's measured size. Example: x
                    // = 0.25 on an 800-pixel-wide view gives imgw = 200. The view must already be
                    // measured, or every marker lands at the top-left corner.
                    val imgw = h.x * (target.binding as ImageFullscreenPreviewBinding).imageView.measuredWidth
                    val imgh = h.y * (target.binding as ImageFullscreenPreviewBinding).imageView.measuredHeight
                    // Only the hiddeninfo part of the inflated layout is added to rootLayout. The
                    // image, dot and note below are looked up inside the same inflated layout.
                    val hiddeninfo = view1.findViewById<RelativeLayout>(R.id.hiddeninfo)
                    (target.binding as ImageFullscreenPreviewBinding).rootLayout.addView(hiddeninfo)
                    val image = view1.findViewById<ImageView>(R.id.imageView)
                    val dot = view1.findViewById<ImageView>(R.id.dot)
                    val editText=view1.findViewById<EditText>(R.id.editText)
                    // Errors in decoding, copying or positioning are caught here and printed.
                    try {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        val img = (target.binding as ImageFullscreenPreviewBinding).rootLayout.findViewById<ImageView>(R.id.image_preview)
                        // With inJustDecodeBounds set, decodeResource only fills in the size
                        // fields of options and returns no bitmap.
                        BitmapFactory.decodeResource(target.resources, img.id, options)
                        val resource=target.resources
                        val  resId=img.id
                        // The display width and height in pixels are the limits the decoded size
                        // is compared against.
                        val width= target.requireActivity().windowManager.defaultDisplay.width
                        val height=target.requireActivity().windowManager.defaultDisplay.height
                        
                        // Get the dimensions of the bitmap
                        val resizedOptions = BitmapFactory.Options()
                        resizedOptions.inJustDecodeBounds = true
                        BitmapFactory.decodeResource(resource, resId, resizedOptions)
                        val filePhotoHeight = resizedOptions.outHeight
                        val filePhotoWidth = resizedOptions.outWidth
                        
                        // Determine how much to scale down the image
                        var scaleFactor = 1
                        
                        // Scaling is only considered when the decoded height or width is larger
                        // than the display. Otherwise scaleFactor stays 1.
                        if ((filePhotoHeight > height) || (filePhotoWidth > width)
                        ) {
                            
                            // Calculate ratios of height and width to requested height and width
                            val heightRatio = Math.round(
                                filePhotoHeight
                                    .toFloat() / height.toFloat())
                            val widthRatio = Math.round(filePhotoWidth.toFloat() / width.toFloat())
                            
                            // Choose the smallest ratio as inSampleSize value, this will guarantee a final image
                            // with both dimensions larger than or equal to the requested height and width.
                            scaleFactor = if (heightRatio < widthRatio) heightRatio else widthRatio
                        }
                        
                        // resId names the preview view, not a drawable resource, so the note's
                        // picture is taken from the preview's own drawable
                        resizedOptions.inJustDecodeBounds = false
                        resizedOptions.inSampleSize = scaleFactor
                        // newDrawable on the constant state gives a separate Drawable instance, so
                        // the same Drawable object is not set on two views. A missing drawable or
                        // constant state clears the image.
                        image.setImageDrawable(img.drawable?.constantState?.newDrawable())
                        dot.visibility = View.VISIBLE
                        // The dot is placed relative to the image view's left and top edges.
                        // Example: left 40 and imgw 200 give dot.x = 240.
                        dot.x = (target.binding as ImageFullscreenPreviewBinding).imageView.left + imgw
                        dot.y = (target.binding as ImageFullscreenPreviewBinding).imageView.top + imgh
                        editText.visibility = View.VISIBLE
                        editText.setText(h.note)
                        // A measure spec of 0 is UNSPECIFIED, so measuredWidth and measuredHeight
                        // give the note's natural size before layout, which the edge checks below
                        // need.
                        editText.measure(0,0)
                        // By default the note sits 50 pixels below and to the right of the dot.
                        var editTextYCoordinate = (target.binding as ImageFullscreenPreviewBinding).imageView.top + imgh + 50
                        var editTextXCoordinate = (target.binding as ImageFullscreenPreviewBinding).imageView.left + imgw + 50
                        // Pull the note back to the dot when it would run past the image's bottom or right edge
                        if( editTextYCoordinate+editText.measuredHeight > (target.binding as ImageFullscreenPreviewBinding).imageView.top+(target.binding as ImageFullscreenPreviewBinding).imageView.height && editTextXCoordinate+editText.measuredWidth > (target.binding as ImageFullscreenPreviewBinding).imageView.left+(target.binding as ImageFullscreenPreviewBinding).imageView.width){
                            editTextYCoordinate=(target.binding as ImageFullscreenPreviewBinding).imageView.top+imgh
                            editTextXCoordinate = (target.binding as ImageFullscreenPreviewBinding).imageView.left + imgw
                            
                            
                        }
                        else  if(editTextYCoordinate+editText.measuredHeight > (target.binding as ImageFullscreenPreviewBinding).imageView.top+(target.binding as ImageFullscreenPreviewBinding).imageView.height && editTextXCoordinate+editText.measuredWidth <= (target.binding as ImageFullscreenPreviewBinding).imageView.left+(target.binding as ImageFullscreenPreviewBinding).imageView.width){
                            editTextYCoordinate=(target.binding as ImageFullscreenPreviewBinding).imageView.top+imgh
                            
                            
                        }
                        else if(editTextYCoordinate+editText.measuredHeight <= (target.binding as ImageFullscreenPreviewBinding).imageView.top+(target.binding as ImageFullscreenPreviewBinding).imageView.height && editTextXCoordinate+editText.measuredWidth > (target.binding as ImageFullscreenPreviewBinding).imageView.left+(target.binding as ImageFullscreenPreviewBinding).imageView.width){
                            editTextXCoordinate = (target.binding as ImageFullscreenPreviewBinding).imageView.left + imgw
                        }
                        // These coordinates are in rootLayout's space, the same space as the dot.
                        editText.x = editTextXCoordinate
                        editText.y = editTextYCoordinate
                        // The note is not clickable or focusable, so it displays the text and
                        // cannot be edited.
                        editText.isClickable = false
                        editText.isFocusable = false
                        
                        
                        
                    } catch (error: Exception) {
                        // Printing is wrapped in its own try, and any exception from it is printed
                        // as well.
                        try {
                            error.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    // Catches inflation, lookup and addView failures for this annotation so the
                    // remaining ones are still placed.
                    e.printStackTrace()
                }
            }
        }
    }
    
    
}
