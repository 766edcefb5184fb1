/*
 * Shows one health parameter's graph screen and handles adding a value to it and deleting it. In
 * init the intent extras fill the GraphViewModel's ids, values are loaded and a fixed three-point
 * series is drawn. A new value arrives through onValueAdded from AddChartValueFragmentDialog;
 * deletion runs onDelete, then the confirm dialog, then onConfirmed. Both paths show loading and
 * pass a request to the view model, and the GraphNavigator methods set RESULT_OK so the calling
 * screen knows something changed. The view model keeps a reference to this activity in
 * graphActivity, which onCreate sets before init runs.
 */
package com.talrilor.kivihealth.ui.healthparameter.graph

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityGraphBinding
import com.talrilor.kivihealth.dialog.AddChartValueFragmentDialog
import com.talrilor.kivihealth.dialog.ConfirmFragmentDialog
import com.talrilor.kivihealth.model.request.AddParameterValueItem
import com.talrilor.kivihealth.model.request.AddParameterValueRequest
import com.talrilor.kivihealth.model.request.DeleteHealthParameterRequest
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.view.graphview.series.DataPoint
import com.talrilor.kivihealth.view.graphview.series.LineGraphSeries
import com.talrilor.kividoctors.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(BaseActivity::class)
class GraphActivity :
    Hilt_GraphActivity<ActivityGraphBinding, GraphViewModel>(),
    AddChartValueFragmentDialog.AddChartValueListener,
    ConfirmFragmentDialog.ConfirmNameListener,
    GraphNavigator {

    override fun getLayoutId(): Int = R.layout.activity_graph

    override fun getViewModelClass() = GraphViewModel::class.java

    /**
     * Passes a RESULT_OK from any screen started through this launcher on as this activity's own
     * result; other result codes leave the current result unchanged.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
        }
    }

    /**
     * Marks a change for the caller but keeps the graph open, so more values can still be added.
     */
    override fun checkAddParamResult() {
        setResult(RESULT_OK)
    }

    /**
     * Once deleted the parameter no longer exists, so the screen reports the change and closes.
     */
    override fun checkDeleteParamResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Hides the top-right image; init calls this only when the parameter value id is exactly "0".
     */
    fun deleteParam() {
        binding.imageRight.visibility = View.GONE
    }

    fun init() {
        // Without an intent none of the ids can be read, so nothing is loaded or drawn.
        if (intent == null) {
            return
        }
        // The extras land in differently named fields: "patient_id" in healthParameterId,
        // "paramId" in parameterValueId and "defaultparamId" in healthParameterName; a missing
        // extra leaves the field null.
        intent?.let { viewModel.healthParameterId = it.getStringExtra("patient_id") }
        intent?.let { viewModel.parameterValueId = it.getStringExtra("paramId") }
        intent?.let { viewModel.healthParameterName = it.getStringExtra("defaultparamId") }
        // A missing or empty title keeps the text already in the layout.
        intent?.getStringExtra("title")?.let {
            if(it.isNotEmpty()) {
                binding.titleText.setText(it)
            }
        }

        // Loading starts before the "0" check, so it runs for every intent that gets this far.
        viewModel.loadParameterValues()
        viewModel.parameterValueId?.let {
            if(it.isNotEmpty()&& viewModel.parameterValueId.equals("0")) {
                deleteParam()
            }
        }

        val calendar = Calendar.getInstance()
        val date = calendar.time

        // calendar.add changes the same instance, so the later add of 2 days lands five days after
        // now, not two.
        calendar.add(Calendar.DATE, 3)
        val threeDaysLater = calendar.time

        calendar.add(Calendar.DATE, 2)
        val fiveDaysLater = calendar.time

        val series = LineGraphSeries(
            arrayOf(
                DataPoint(date, 10.0),
                DataPoint(threeDaysLater, 150.0),
                DataPoint(fiveDaysLater, 300.0)
            )
        )
        binding.graphView.addSeries(series)
        binding.graphView.gridLabelRenderer.numHorizontalLabels = 0
        binding.graphView.gridLabelRenderer.numVerticalLabels = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            title = ""
        }
        // Must be set before init and before any dialog callback, because onValueAdded and
        // onConfirmed show loading through viewModel.graphActivity and would skip it while it is
        // null.
        viewModel.graphActivity = this
        init()
    }

    override fun onDelete() {
        // The listener is set before show so that a confirmation reaches onConfirmed on this
        // activity.
        ConfirmFragmentDialog("health_graph_delete",0).apply {
            listener = this@GraphActivity
        }.show(
            supportFragmentManager,
            "health_graph_delete"
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onValueAdded(position: Int, healthValue: String, date: String, time: String) {
        // One item is reused across additions: the first call creates it and later calls overwrite
        // its fields.
        if(viewModel.addParameterValueItem==null)
            viewModel.addParameterValueItem = AddParameterValueItem()
        viewModel.addParameterValueItem?.let {
            it.parameterValue = healthValue
            if(date!=null && time!=null)
                // Time and date both receive the same seconds value, built from the combined date
                // and time strings.
                it.parameterTime = KiviUtils.parseDateAndTimeToSeconds(date,time)
            if(date!=null && time!=null)
                it.parameterDate = KiviUtils.parseDateAndTimeToSeconds(date,time)
            it.parameterId = viewModel.parameterValueId
            it.doctorDefaultParameterId = viewModel.healthParameterName
        }
        viewModel.graphActivity?.showLoading(true)
        // The request carries the current clinic id, the id read from "patient_id" and the filled
        // item.
        val request = AddParameterValueRequest(viewModel.appDataManager.currentClinicId,viewModel.healthParameterId, viewModel.addParameterValueItem)
        viewModel.callAddParameterData(request)
    }

    override fun onConfirmed(position: Int) {
        // The argument order here is health parameter id, clinic id, then value id, whereas the
        // add request puts the clinic id first.
        val request = DeleteHealthParameterRequest(viewModel.healthParameterId,viewModel.appDataManager.currentClinicId,viewModel.parameterValueId)
        viewModel.graphActivity?.showLoading(true)
        viewModel.callDeleteParameterData(request)
    }


    companion object{
        const val DEFAULT_INT = 0
    }

}
