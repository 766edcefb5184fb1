/*
 * Shows a patient's vaccination or immunization schedule for a chosen date. The list is held by
 * VaccinationScheduleAdapter, and the toolbar title, date text and visibility flags are held by
 * the observer for data binding. onCreate reads the intent extras, builds the adapter and sets
 * today's date. It then either loads at once or shows a vaccine-type spinner whose selection
 * starts the load. Picking a date or a spinner entry sets a view-model field first and then calls
 * callImmunizationApi. Save checks the ticked doses before opening a confirmation dialog, and
 * shift opens a dialog whose answer goes to ShiftImmunizationClickListener.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityVaccinationScheduleBinding
import com.talrilor.kivihealth.model.response.Vaccinesschedules
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher
import unnamed.MultiCallback

@AndroidEntryPoint(BaseActivity::class)
class VaccinationScheduleActivity :
    Hilt_VaccinationScheduleActivity<ActivityVaccinationScheduleBinding, VaccinationScheduleViewModel>(),
    VaccinationScheduleNavigator,
    VaccinationScheduleAdapter.ReminderListener {

    companion object {
        /**
         * Compared with isdosetaken in showSchedules; a row whose value equals this 0 counts as a
         * dose left.
         */
        const val DEFAULT_ID = 0

        /**
         * The extra keys must match the ones read in onCreate. A null patientId is stored as is
         * and read back as null.
         */
        fun createIntent(context: Context, patientId: String?, vaccination: Boolean) =
            Intent(context, VaccinationScheduleActivity::class.java).apply {
                putExtra("patient_id", patientId)
                putExtra("is_vaccination", vaccination)
            }
    }
    /**
     * Created on first access in onCreate and bound to the layout there.
     */
    val observer by lazy { VaccinationScheduleActivityObserver() }
    /**
     * Stays null until onCreate, so the ?. calls elsewhere yield null before then.
     */
    var adapter: VaccinationScheduleAdapter? = null
    var currentDate: String? = null
    var isVaccination = false
    var pendingCount: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_vaccination_schedule
    }

    override fun getViewModelClass(): Class<VaccinationScheduleViewModel> {
        return VaccinationScheduleViewModel::class.java
    }

    /**
     * Registering as a field initializer means it happens during construction, before the activity
     * is started, which is when the result API requires it. The batch picked in
     * AutoSuggestionActivity goes to the dose of row pendingCount (MultiCallback's last branch).
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback<ActivityResult>(this, 11))

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setObserver(observer)
        // A missing extra gives false, which means immunization mode.
        isVaccination = intent.getBooleanExtra("is_vaccination", false)
        observer.title = if (isVaccination) {
            getString(R.string.text_vaccinations)
        } else {
            getString(R.string.immunization_schedule)
        }
        // Property ids below are those of the generated BR class
        observer.notifyPropertyChanged(BR.textToolbar)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white);
        // Blanked so the action bar draws no title text of its own.
        supportActionBar?.title = "";
        // Set, together with patientId, before any callImmunizationApi call in this method.
        viewModel.activity = this
        viewModel.patientId = intent.getStringExtra("patient_id")
        // The last argument is true only for the user type "JivikaVaccination", compared without
        // regard to case. The same test picks spinner mode below.
        adapter = VaccinationScheduleAdapter(arrayListOf(), this, isVaccination,viewModel.dataManager.getUserType().equals("JivikaVaccination", ignoreCase = true))
        binding.recyclerView.adapter = adapter
        currentDate = KiviUtils.getTodayDate()
        observer.selectedDate = KiviUtils.formatDateForDisplay(currentDate!!, "yyyy-MM-dd")
        observer.notifyPropertyChanged(BR.textAdministrateDate)
        // Spinner positions index into this list, so the entries and spinner rows stay in the same
        // order.
        val objEntries: ArrayList<String> = ArrayList(listOf(*resources.getStringArray(R.array.jivika_vacination_list)))

        // In this branch nothing loads directly. The first load comes from onItemSelected, which a
        // Spinner fires for its initial selection.
        if (viewModel.dataManager.getUserType().equals("JivikaVaccination", ignoreCase = true)) {
            observer.spinnerVisibility = View.VISIBLE
            observer.notifyPropertyChanged(BR.cageroryDropdownVisibility)
            // This local adapter hides the activity's adapter field, so inside the listener
            // adapter means the spinner adapter.
            val adapter = CustomSpinnerAdapter(
                this,
                objEntries, 0, R.layout.adapter_spinner_timeline
            )
            binding.categorySpinner.adapter = adapter
            binding.categorySpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Update the selected position in the adapter
                    adapter.selectedPosition = position
                    // Set before the call so the view model holds the new type when it loads.
                    viewModel.vaccineType = objEntries.get(position)
                    viewModel.callImmunizationApi()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // No action needed
                }
            }
        } else {
            // Loads at once, with no vaccineType set.
            viewModel.callImmunizationApi()
            observer.spinnerVisibility = View.GONE
            observer.notifyPropertyChanged(BR.cageroryDropdownVisibility)
        }

        // LiveData delivers each value only while this activity is at least started, and each
        // value goes to a new CallbackDispatcher.
        viewModel.reminderLiveData.observe(this) { CallbackDispatcher(this, 16).invoke(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routing through the dispatcher makes the up arrow behave like the back key,
                // including any registered back callbacks.
                onBackPressedDispatcher.onBackPressed()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    /** Offers to move the patient's next doses after a dose that was not the last. */
    fun shiftImmunization() {
        VaccinationShiftDialog(this, ShiftImmunizationClickListener(this)).show()
    }

    fun showSchedules(schedules: ArrayList<Vaccinesschedules>) {
        // Example: isdosetaken values of 1 and 0 give a match on 0, so noDoseVisibility becomes
        // VISIBLE. If every value is 1, it becomes GONE.
        if (schedules.size > 0) {
            adapter?.schedules = schedules
            adapter?.showEmptyDates = false
            adapter?.notifyDataSetChanged()
            // View.GONE (8) is not 0, so the observer shows the list (0 would hide it).
            observer.updateItemCount(View.GONE)
            val isDoseLeft = schedules.any { schedule -> schedule.vaccinedoses?.isdosetaken == DEFAULT_ID }
            observer.noDoseVisibility = if (isDoseLeft) View.VISIBLE else View.GONE
        } else {
            // An empty list clears the rows, and updateItemCount(0) sets listVisibility to GONE.
            adapter?.schedules = schedules
            adapter?.notifyDataSetChanged()
            observer.updateItemCount(0)
            observer.noDoseVisibility = View.GONE
        }
        // Notified in both branches. noDoseVisibility is changed above but not notified by its own
        // id here.
        observer.notifyPropertyChanged(BR.btnSaveVisibility)
    }

    override fun openDateDialog() {
        KiviUtils.hideKeyboard(this)
        // The picked millis are kept in two forms: currentDate goes to the view model as the query
        // date, and "MMM dd, yyyy" text goes to the screen. The schedule is then reloaded.
        KiviUtils.showDatePickerWithRange(this, { datemillis ->
            val normalDate = KiviUtils.timestamp2NormalDate(datemillis)
            // The !! throws if the conversion returns null.
            currentDate = KiviUtils.formatDateForDisplay(normalDate!!, "yyyy-MM-dd")
            observer.selectedDate = KiviUtils.formatDateForDisplay(normalDate, "MMM dd, yyyy")
            observer.notifyPropertyChanged(BR.textAdministrateDate)
            viewModel.date= currentDate.toString()
            viewModel.callImmunizationApi()
        }, 0L, 0L)
    }
    override fun saveClick() {
        // The ticked doses, with or without a batch number.
        val updatedImmunizations = adapter?.buildShiftData()
        // Null, meaning no adapter, and an empty list both stop here with the select-a-dose toast.
        if (updatedImmunizations.isNullOrEmpty()) {
            showOnUiThread(resources.getString(R.string.toast_select_atleast_one_dose))
            return
        }
        if (isVaccination) {
            // In vaccination mode every ticked dose needs a batch number. buildImmunizations leaves
            // out those without one, so one missing shows a toast and stops the save.
            if (adapter?.buildImmunizations()?.size != updatedImmunizations.size) {
                showOnUiThread(resources.getString(R.string.toast_enter_batch))
                return
            }
        }

        // The dialog gets the display date and only the doses that carry a batch number. The
        // listener overrides nothing, so it relies on the interface's default methods.
        VaccinationSureDialog(
            observer.selectedDate.orEmpty(),
            adapter?.buildImmunizations() ?: ArrayList(),
            this,
            object : VaccinationSureDialog.OnClickListener {}
        ).show()
    }
}
