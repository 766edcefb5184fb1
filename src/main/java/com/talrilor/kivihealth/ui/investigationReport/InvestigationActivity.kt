/*
 * Displays a patient's investigation reports and Velnovel parameters for one date, and saves edits
 * back through the view model. onCreate reads the patient extras, starts the first load and binds
 * two InvestigationRecyclerAdapter instances, one over report entries and one over parameters.
 * updateReport then refreshes both adapters, the known date list and the displayed date. The list
 * in dates drives the bottom-sheet date chooser and decides on save whether the shown date is new.
 */
package com.talrilor.kivihealth.ui.investigationReport

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.talrilor.kividoctors.BR
import com.velnovel.device.DeviceActivity
import com.velnovel.measurement.Velnovel
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityInvestigationBinding
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.model.request.InvestigationReportRequest
import com.talrilor.kivihealth.model.request.InvestigationSaveRequest
import com.talrilor.kivihealth.model.response.InvestigationVelnovelParamResponse
import com.talrilor.kivihealth.model.response.InvestigationReportResponse
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import unnamed.CallbackAdapter
import unnamed.DateSetDispatcher

/**
 * Shows a patient's investigation reports per date along with the Velnovel parameters, and saves
 * edits for the displayed date.
 */
@AndroidEntryPoint(BaseActivity::class)
class InvestigationActivity :
    Hilt_InvestigationActivity<ActivityInvestigationBinding, InvestigationViewModel>(), InvestigationNavigator,
    InvestigationRecyclerAdapter.InvestigationAdaActInterface {
    /**
     * Bound to the layout. It holds the displayed date and the expand state of both sections, and
     * is non-null after onCreate.
     */
    var observable: InvestigationBaseObservable? = null
    /**
     * Starts as an empty response in onCreate and is replaced by each non-null response passed to
     * updateReport.
     */
    var reportResponse: InvestigationReportResponse? = null
    /**
     * Parameter rows for the second list. syncVelnovelParams does nothing while this is null.
     */
    var velnovelParams: ArrayList<InvestigationVelnovelParamResponse>? = null
    override fun getViewModelClass(): Class<InvestigationViewModel> = InvestigationViewModel::class.java
    var patientId: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_investigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_white)
            title = ""
        }

        // Gives the view model a handle on this activity, and the loading indicator below is shown
        // through it.
        viewModel.activity = this
        observable = InvestigationBaseObservable().apply {
            // 0 equals View.VISIBLE and 8 equals View.GONE, so the dates section starts expanded
            // and the parameters section collapsed.
            setDatesExpanded(0)
            setParamsExpanded(8)
        }
        binding.setObservable(observable)

        // The extras are read before the first request, which needs patientId. Age and sex are
        // only forwarded to the device screen.
        patientId = intent.getStringExtra("patientId")
        age = intent.getStringExtra("age")
        sex = intent.getStringExtra("sex")
        viewModel.activity?.showLoading(true)
        viewModel.apply {
            // The first request carries isRecent = 1 and no date. Later date picks go through
            // fetchReport with an ISO date instead.
            callInitApi(
                InvestigationReportRequest(
                    isRecent = 1,
                    clinicId = dataManager.currentClinicId,
                    patientId = this@InvestigationActivity.patientId,
                    currentDate = null
                ),
                this@InvestigationActivity.patientId
            )
        }

        // Both adapters start over an empty response so the lists bind at once. updateReport
        // dereferences reportAdapter with !!, so it must not run before this point.
        val response = InvestigationReportResponse()
        reportResponse = response
        reportAdapter = InvestigationRecyclerAdapter(true, response, this)
        binding.detailList.adapter = reportAdapter
        // Only the report adapter receives this activity as its listener.
        paramAdapter = InvestigationRecyclerAdapter(false, reportResponse!!, null)
        binding.reportList.adapter = paramAdapter
    }

    private var age: String? = null
    private var sex: String? = null
    /**
     * Ignores null. Otherwise it refreshes the report list (only if its adapter uses reports),
     * syncs the parameters, seeds dates once and sets the shown date.
     */
    fun updateReport(response: InvestigationReportResponse?) {
        if (response === null)
            return
        reportResponse = response
        reportAdapter!!.apply {
            if (useReports)
                reports = response.reportList
            notifyDataSetChanged()
        }
        // Must run after reportResponse is replaced, since it reads that response's velnovelList.
        syncVelnovelParams()

        // Dates come from the first response that has any and are reversed in place. Later
        // responses do not replace the list, so further dates come only from newDateDataAdded.
        if (dates.isNullOrEmpty()) {
            dates = response.reportDates
            if (!(dates.isNullOrEmpty()))
                Collections.reverse(dates!!)
        }
        // 97 is the data-binding id of the date field
        if (response.date.isNullOrEmpty().not()) {
            observable!!.apply {
                date = KiviUtils.formatDateForDisplay(response.date, "yyyy-MM-dd")
                notifyPropertyChanged(BR.dateToShow)
            }
        } else {
            // Without a response date, today's date is shown instead.
            val sdf: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            val todayAsString = sdf.format(Date())
            observable!!.apply {
                date = KiviUtils.formatDateForDisplay(todayAsString, "MMM dd,yyyy")
                notifyPropertyChanged(BR.dateToShow)
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. Results go to CallbackAdapter.
     */
    val deviceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 28)::onActivityResult)
    var reportAdapter: InvestigationRecyclerAdapter? = null
    private var paramAdapter: InvestigationRecyclerAdapter? = null

    /**
     * Copies isVelnovel and value onto each param from the velnovelList entry with the same id, taking
     * only the first match. An empty velnovelList clears every value, while a null list or no match
     * leaves the params as they were.
     */
    fun syncVelnovelParams() {
        velnovelParams?.apply {
            // The response list is read again for each param. With an empty list every value is
            // blanked, but isVelnovel is left unchanged.
            for (i in indices) {
                val velnovelList = reportResponse!!.velnovelList
                if (velnovelList != null) {
                    if (velnovelList.size > 0) {
                        for (k in velnovelList.indices) {
                            if (velnovelParams!![i].velnovelId == velnovelList[k].id) {
                                velnovelParams!![i].isVelnovel = velnovelList[k].isVelnovel
                                velnovelParams!![i].value = velnovelList[k].value
                                break
                            }
                        }
                    } else {
                        velnovelParams!![i].value = ""
                    }
                }
            }
            // The adapter is pointed at this same list instance and fully redrawn, since any row
            // may have changed.
            val adapter = paramAdapter!!
            adapter.velnovelParams = this
            adapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adapter position of the selected report item, read by onInvestigationItemDeleted.
     */
    var selectedPosition = DEFAULT_POSITION

    override fun onInvestigationItemDeleted() {
        reportAdapter?.apply {
            // The adapter position is one more than the index in reports, so removal uses
            // selectedPosition - 1 while the adapter is notified at selectedPosition.
            reports?.removeAt(selectedPosition - 1)
            notifyItemRemoved(selectedPosition)
        }
    }

    override fun onSaveClicked() {
        val params = paramAdapter!!.velnovelParams
        val reports = reportAdapter!!.reports
        // Nothing is saved while the report adapter has no reports.
        if (reports !== null) {
            val pId = patientId
            val date = observable!!.date
            viewModel.apply {
                // The date counts as new when dates is null or does not contain the displayed
                // date.
                newDataAdded = dates?.contains(date)?.not() ?: true
                activity?.showLoading(true)
                val reportParams = JsonObject()
                // Report values are keyed by report id, so a repeated id keeps only the last
                // value.
                for (i in reports.indices)
                    reportParams.addProperty(reports[i].id, reports[i].value)

                val velnovelList: ArrayList<Velnovel> = ArrayList()
                // A null parameter list sends an empty Velnovel list.
                params?.apply {
                    for (i in indices) {
                        val velnovel = Velnovel()
                        velnovel.id = this[i].velnovelId
                        velnovel.isVelnovel = this[i].isVelnovel
                        velnovel.value = this[i].value
                        velnovelList.add(velnovel)
                    }
                }

                // The displayed date is converted back to ISO form before sending.
                onUpdatingData(
                    InvestigationSaveRequest(
                        velnovelList,
                        clinicId = dataManager.currentClinicId,
                        patientId = pId,
                        date = KiviUtils.convertDisplayDateToIso(date),
                        report = reportParams
                    )
                )
            }
        }
    }

    override fun measureWithVelnovel() {
        // Age and sex from the launching intent are forwarded unchanged, including null values.
        val intent = Intent(this, DeviceActivity::class.java).apply {
            putExtra("age", age)
            putExtra("sex", sex)
        }
        deviceLauncher.launch(intent)
    }

    override fun openDatePicker() {
        KiviUtils.hideKeyboard(this)
        // The keyboard is hidden before the picker opens, and the chosen date arrives through
        // DateSetDispatcher.
        KiviUtils.showDatePickerWithRange(this, DateSetDispatcher(this, 9), 0L, 0L)
    }

    var dates: ArrayList<String>? = null

    /**
     * Appends the shown date, or an empty string if there is none, then sorts dates ascending by
     * the dd MMM, yyyy pattern.
     */
    override fun newDateDataAdded() {
        if (dates === null)
            dates = ArrayList()
        dates?.add(observable?.date ?: "")
        try {
            dates?.sortWith(object : Comparator<String> {
                private val dateFormat: DateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)

                @Throws(IllegalArgumentException::class)
                override fun compare(date1: String, date2: String): Int {
                    try {
                        return dateFormat.parse(date1)
                            .compareTo(dateFormat.parse(date2))
                    } catch (e: ParseException) {
                        // A parse failure is rethrown unchecked so it can leave compare, and the
                        // outer catch prints it. The appended date stays in the list, but the
                        // order may be left incomplete.
                        throw IllegalArgumentException(e)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when dates is null or empty. Otherwise the dialog is given the list and the
     * current date text.
     */
    override fun showDates() {
        dates?.let {
            if (it.isNotEmpty())
                CustomBottomDialog(this, it, binding.dateText.text.toString(),
                    object : CustomBottomDialog.OnItemSelectListener {
                        override fun onItemSelected(index: Int, value: String) {
                            value?.apply {
                                if (isNotEmpty()) {
                                    // The picked label is shown at once, and that date's report is
                                    // fetched in ISO form. A null patientId is sent as an empty
                                    // string.
                                    binding.dateText.text = value
                                    viewModel.fetchReport(
                                        patientId ?: "",
                                        KiviUtils.convertDisplayDateToIso(value)
                                    )
                                }
                            }
                        }
                    }
                ).show()
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }
}
