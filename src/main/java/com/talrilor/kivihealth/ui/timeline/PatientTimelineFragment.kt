/*
 * Shows a patient's timeline in a RecyclerView and links the view model's and the adapter's
 * LiveData streams to TimelineEventHandler instances, one index per stream. The view model's
 * tabIndex is the shared state: the spinner sets it, and loadSelectedTab reloads the list for it.
 * The patient id must come from the arguments before the first load. Users limited to treatment
 * get no spinner and are sent straight to tab 4. The list is reloaded again after a successful
 * view-model result and whenever a launched activity returns.
 */
package com.talrilor.kivihealth.ui.timeline

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentTimelineBinding
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.timeline.adapter.PatientTimelineAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TimelineEventHandler

@AndroidEntryPoint(BaseFragment::class)
class PatientTimelineFragment :
    Hilt_PatientTimelineFragment<FragmentTimelineBinding, PatientTimelineViewModel>() {
    /**
     * Read by PatientTimelineMenuListener to choose the email address; nothing in this class
     * assigns it, so it stays null until set from outside.
     */
    var patientDetail: PatientDetail? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_timeline
    }

    /**
     * One instance per fragment, bound to the layout in onViewCreated; its filterVisibility shows
     * or hides the spinner.
     */
    val timelineObservable: TimeLineObservable by lazy {
        TimeLineObservable()
    }
    override fun getViewModelClass(): Class<PatientTimelineViewModel> = PatientTimelineViewModel::class.java
    /**
     * Lazily created and kept by the fragment, so the same adapter and its items survive view
     * recreation and are attached again to the new RecyclerView.
     */
    val timelineAdapter: PatientTimelineAdapter by lazy {
        PatientTimelineAdapter()
    }

    override fun onDestroyView() {
        // Clearing the RecyclerView's adapter before super drops the old view's link to the
        // long-lived adapter, so the destroyed view hierarchy is not held through it.
        binding.timelineList.adapter = null
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are tied to viewLifecycleOwner: they stop with the view and are
        // registered again on the next onViewCreated. TimelineEventHandler's index picks what each
        // one handles.
        val owner = viewLifecycleOwner
        viewModel.prescriptionsLiveData.observe(owner, TimelineEventHandler(this, 0))
        viewModel.getShareLiveData().observe(owner, TimelineEventHandler(this, 1))
        viewModel.pdfLiveData.observe(owner, TimelineEventHandler(this, 2))
        timelineAdapter.eventLiveData.observe(owner, TimelineEventHandler(this, 3))
        viewModel.mergedTimelineLiveData.observe(owner, TimelineEventHandler(this, 4))
        timelineAdapter.treatmentPlanLiveData.observe(owner, TimelineEventHandler(this, 5))
        viewModel.treatmentPlanLiveData.observe(owner, TimelineEventHandler(this, 6))
        viewModel.appointmentsLiveData.observe(owner, TimelineEventHandler(this, 7))
        viewModel.progressNotesLiveData.observe(owner, TimelineEventHandler(this, 8))
        viewModel.handWritingLiveData.observe(owner, TimelineEventHandler(this, 9))
        viewModel.glassLiveData.observe(owner, TimelineEventHandler(this, 10))
        // Replaced on every onViewCreated with this fragment's observeCallback, so view-model
        // results always reach the current instance.
        viewModel.resultCallback = ::observeCallback


        binding.setTimeLineObservable(timelineObservable)
        // With no item animator, the clear-then-reload on a filter change redraws the list without
        // animating removed and inserted rows.
        binding.timelineList.itemAnimator = null
        binding.timelineList.adapter = timelineAdapter
        val argument = arguments
        if (argument != null) {
            // A missing key gives an empty id. This is set before any loadSelectedTab call below;
            // with no arguments at all, nothing is loaded and the spinner is not set up.
            viewModel.patientId = argument.getString("patient_id", "") ?: ""
            with(binding.timelineSpinner) {
                // For users limited to treatment, tab 4 matches the "Treatment" position in the
                // spinner list built below (All 0, Appointments 1, Prescriptions 2, Progress Notes
                // 3, Treatment 4).
                if(viewModel.appDataManager.isTreatmentOnlyUser()){

                    timelineObservable.filterVisibility = View.GONE
                    timelineObservable.notifyPropertyChanged(BR.spinnerVisibility)
                    viewModel.tabIndex = 4
                    viewModel.loadSelectedTab()

                }else {
                    // Spinner positions double as tab indexes. "Glass" becomes position 5 only
                    // when the speciality text contains "Ophthalmologist".
                    val spinnerList = ArrayList<String>()
                    spinnerList.add("All")
                    spinnerList.add("Appointments")
                    spinnerList.add("Prescriptions")
                    spinnerList.add("Progress Notes")
                    spinnerList.add("Treatment")
                    if (viewModel.appDataManager.getSpeciality() != null) {
                        val appoint = viewModel.appDataManager.getSpeciality().toString()
                        if (appoint.contains("Ophthalmologist")) {
                            spinnerList.add("Glass")
                        }
                    }
                    // The adapter is given the current tabIndex so that the highlighted row
                    // matches a tab restored from the view model.
                    val adapter = CustomSpinnerAdapter(
                        requireActivity(),
                        spinnerList,
                        viewModel.tabIndex,
                        R.layout.adapter_spinner_timeline
                    )
                    binding.timelineSpinner.adapter = adapter
                    // Restores the tab the view model already holds, for example after the view is
                    // recreated, before the listener below is attached.
                    binding.timelineSpinner.setSelection(viewModel.tabIndex)
                    timelineObservable.filterVisibility = View.VISIBLE
                    timelineObservable.notifyPropertyChanged(BR.spinnerVisibility)
                    binding.timelineSpinner.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Keeps the adapter's highlight, the view model's tab and the list
                                // in step with the new position.
                                adapter.selectedPosition = position
                                viewModel.tabIndex = position
                                // The old size is taken before clear so the removal notice covers
                                // every old row: with 12 items, rows 0 to 11 are reported removed
                                // before the new tab loads.
                                val oldCount: Int = timelineAdapter.timelineItems.size
                                timelineAdapter.timelineItems.clear()
                                timelineAdapter.notifyItemRangeRemoved(0, oldCount)
                                viewModel.loadSelectedTab()
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>) {}
                        }
                }
            }
        }
    }

    /**
     * A null resource has a null status and falls into the else branch, where its message is
     * skipped. Only SUCCESS triggers a reload of the selected tab. LOADING only sets the activity
     * flag, and every other status clears it.
     */
    private fun observeCallback(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                setActivityFlagValue(false)
                viewModel.loadSelectedTab()
                resource?.message?.let { setActivityTitle(it) }
            }
            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            else -> {
                setActivityFlagValue(false)
                resource?.message?.let { setActivityTitle(it) }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. RESULT_OK is passed on as done = true; any other code as
     * false. Both pass providedSelection = false.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when {
            it.resultCode == FragmentActivity.RESULT_OK -> {
                onActivityResultHandled(true, false)
            }
            else ->{
                onActivityResultHandled(false, false)
            }
        }

    }

    /**
     * The selected tab is reloaded whenever a view model exists, whatever the result. Only when
     * done is true and the host is PatientDetailActivity is
     * setTimelineItemIndex(providedSelection) called on the main thread, 500 ms later.
     */
    fun onActivityResultHandled(done: Boolean, providedSelection: Boolean) {
        if (hasViewModel()) {
            // Restore state
            viewModel.loadSelectedTab()
        }
        if (done && requireActivity() is PatientDetailActivity) {
            val patientDetailActivity: PatientDetailActivity =
            requireActivity() as PatientDetailActivity
            Handler(Looper.getMainLooper()).postDelayed(
                { patientDetailActivity.setTimelineItemIndex(providedSelection) }, 500)
        }
    }
}
