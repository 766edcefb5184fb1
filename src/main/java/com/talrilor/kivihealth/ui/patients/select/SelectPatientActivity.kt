/*
 * Shows a searchable, filterable, paged list of the current clinic's patients and returns the
 * chosen patient's result to the caller. The search text and the selected filter both feed the
 * view model's query LiveData, and each emission builds a fresh Pager. Its pages flow through
 * PagingDataCollector into the adapter. Scrolling toggles isScrollIdle, which dims the filter
 * chips and holds back query posts. Choosing a patient opens the detail screen, and an OK result
 * from there is copied back before this screen finishes.
 */
package com.talrilor.kivihealth.ui.patients.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.databinding.ActivitySelectPatientBinding
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import com.talrilor.kivihealth.ui.home.patients.PatientsAdapter
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher
import unnamed.SelectPatientResultHandler

@AndroidEntryPoint(BaseActivity::class)
class SelectPatientActivity :
    Hilt_SelectPatientActivity<ActivitySelectPatientBinding, SelectPatientViewModel>() {
    var selectedDate: String? = null
    /**
     * Scroll state: true whenever the list is idle, false while it
     * is dragged or settling, whatever the position.
     */
    private var isScrollIdle: Boolean = true

    override fun getViewModelClass(): Class<SelectPatientViewModel> = SelectPatientViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_select_patient
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setActivity(this)

        // Null when the caller sent no "date" extra; it goes unchanged to the detail screen.
        selectedDate = intent?.getStringExtra("date")

        binding.etSearchPatient.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This runs on every text change, so the view is shown whenever the box holds text
                // and hidden once it is emptied, including by setText("").
                binding.hivStringHeaderTicker3.visibility =
                    if (binding.etSearchPatient.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                // Edits made while the list scrolls are not posted; the query catches up only on a
                // later change made while idle. postValue delivers on the main thread, and several
                // posts before delivery keep only the last value.
                if (isScrollIdle) {
                    viewModel.searchQuery.postValue(binding.etSearchPatient.text.toString())
                }
            }
        })

        binding.etSearchPatient.setOnCutCopyPasteListener(SelectPatientResultHandler(this, 0))

        val patientsAdapter = PatientsAdapter(this::onSelectPatientDetail, this::onAction)
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
        binding.recyclerView.adapter = patientsAdapter

        // Filters are disabled while the list is scrolling and enabled again once it stops
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only transitions between idle and non-idle call setFilterState; going from dragging
            // to settling keeps the flag false and changes nothing.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isScrollIdle) {
                        isScrollIdle = true
                        setFilterState(true, 1.0f)
                    }
                } else {
                    if (isScrollIdle) {
                        isScrollIdle = false
                        setFilterState(false, 0.5f)
                    }
                }
            }
        })

        // switchMap builds a new Pager for each query value and drops the old one. selectedFilter
        // is read only at that moment, so a filter change reloads the list only through a new
        // query emission. cachedIn keeps loaded pages in viewModelScope so later collectors reuse
        // them.
        viewModel.allPatients = viewModel.searchQuery.switchMap {
            @Suppress("UNCHECKED_CAST")
            Pager(viewModel.pagingConfig) {
                viewModel.patientRepository.searchPatients(
                    viewModel.appDataManager.currentClinicId, it, viewModel.selectedFilter
                ) as PagingSource<Int, Any>
            }.liveData.cachedIn(viewModel.viewModelScope)
        }
        // This mapping and the one in onFilterClick must use the same strings. On first creation
        // selectedFilter is "", so the else branch clicks tvAll, which sets "All" and clears the
        // text, posting "" to load the unfiltered list.
        clearFilterSelection()
        when (viewModel.selectedFilter) {
            "Recently Added" -> onFilterClick(binding.tvSubscribed)
            "Jio hh Patients" -> onFilterClick(binding.tvBenefitClaimed)
            "Netmeds Patients" -> onFilterClick(binding.tvBenefitNotClaimed)
            else -> {
                onFilterClick(binding.tvAll)
            }
        }
        viewModel.allPatients.observe(this) { PagingDataCollector(this, patientsAdapter).invoke(it) }

    }

    /** The chosen patient's record opens on the booking tab, for the day the calendar showed. */
    private fun onSelectPatientDetail(patient: Patient?) {
        patient ?: return
        patientResultLauncher.launch(PatientDetailActivity.newIntent(this, patient.id, "", true, selectedDate, false))
    }

    /** An avatar tap opens the patient's photo large. */
    private fun onAction(patient: Patient?, text: String?, view: View) {
        ActionDispatcher(this, 5).invoke(patient?.image, KiviUtils.getPatientName(patient), view)
    }

    /**
     * This is applied to all four chips at once: disabled at alpha 0.5 while the list moves,
     * enabled at 1.0 when it is idle.
     */
    private fun setFilterState(isEnabled: Boolean, alpha: Float) {
        binding.tvAll.let {
            it.isEnabled = isEnabled
            it.alpha = alpha
        }
        binding.tvBenefitClaimed.let {
            it.isEnabled = isEnabled
            it.alpha = alpha
        }
        binding.tvBenefitNotClaimed.let {
            it.isEnabled = isEnabled
            it.alpha = alpha
        }
        binding.tvSubscribed.let {
            it.isEnabled = isEnabled
            it.alpha = alpha
        }
    }


    private fun clearFilterSelection() {
        binding.tvAll.isSelected = false
        binding.tvSubscribed.isSelected = false
        binding.tvBenefitClaimed.isSelected = false
        binding.tvBenefitNotClaimed.isSelected = false
        binding.tvAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvSubscribed.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvBenefitClaimed.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvBenefitNotClaimed.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    fun onFilterClick(view: View) {
        clearFilterSelection()
        view.isSelected = true
        with(view as TextView) {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_tick_one,
                0
            )
        }
        // Any view id other than the three listed leaves the filter as "All"; the tick goes in the
        // right-hand drawable slot.
        var filter = "All"
        when (view.id) {
            R.id.tv_recently -> {
                filter = "Recently Added"
            }

            R.id.tv_jio_hh_patients -> {
                filter = "Jio hh Patients"
            }

            R.id.tv_nms_patients -> {
                filter = "Netmeds Patients"
            }
        }
        // Only a real change resets the search. setText("") fires onTextChanged, which posts a
        // query if the list is idle and so rebuilds the Pager with the new filter. Re-clicking the
        // current chip keeps the typed text.
        if (filter != viewModel.selectedFilter) {
            viewModel.selectedFilter = filter
            binding.etSearchPatient.setText("")
        }
        KiviUtils.hideKeyboard(this)
    }

    fun onAddPatient() {
        addPatientLauncher.launch(Intent(this, AddPatientActivity::class.java))
    }

    fun onCloseSearchClick() {
        binding.etSearchPatient.setText("")
        KiviUtils.hideKeyboard(this)
    }

    val patientResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only an OK result is forwarded, copying its extras, or an empty Bundle when it has
            // no data, before finishing. Any other result leaves this screen open for another
            // choice.
            if (it?.resultCode == Activity.RESULT_OK) {
                val intent = Intent().putExtras(it.data?.extras ?: Bundle())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    private val addPatientLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SelectPatientResultHandler(this, 1)
    )
}
