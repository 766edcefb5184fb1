/*
 * Runs the patient list screen: a search box, four filter labels and a paged RecyclerView, all
 * driven by the activity-scoped MainViewModel. onViewCreated gets that view model before calling
 * super, then wires the text watcher, adapter and scroll listener. It then builds allPatients by
 * switch-mapping searchQueryLiveData, reapplies the saved filter through onFilterSelected, and
 * starts observing. headerVisible is shared by the scroll listener and the text watcher: while the
 * list scrolls, the filter labels are dimmed and disabled and typed text is not posted as a query.
 * setFragment hands this fragment to the data-bound layout.
 */
package com.talrilor.kivihealth.ui.home.patients

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.databinding.FragmentPatientsBinding
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import dashboard.MainActivity
import dashboard.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ItemCallbackFunction
import unnamed.MainViewModelQueryFunction
import unnamed.PatientsEventHandler

@AndroidEntryPoint(BaseFragment::class)
class PatientsFragment: Hilt_PatientsFragment<FragmentPatientsBinding, MainViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_patients
    }

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * True while the list is idle. It starts true, so typing is posted before any scroll happens.
     */
    private var headerVisible: Boolean = true

    companion object{
        /**
         * The enabled flag and alpha change together: the scroll listener passes (false, 0.5f)
         * while scrolling and (true, 1f) when idle. The binding is reached through the given
         * fragment, so this must run only while that fragment's view exists.
         */
        fun setFilterButtonsState(fragment: PatientsFragment, isVisible: Boolean, alpha: Float){
            val newBinding = fragment.binding as FragmentPatientsBinding
            newBinding.emptyText.isEnabled = isVisible
            newBinding.emptyText.alpha = alpha

            newBinding.nameText.isEnabled = isVisible
            newBinding.nameText.alpha = alpha

            newBinding.statusText.isEnabled = isVisible
            newBinding.statusText.alpha = alpha

            newBinding.countText.isEnabled = isVisible
            newBinding.countText.alpha = alpha
        }
    }

    /**
     * Clears all four labels, then ticks only the tapped one and maps its id to a filter name,
     * with any unlisted id falling back to "All". Only a changed filter is stored in searchQuery,
     * clears the search box and logs the click. Tapping the current filter again just redraws the
     * tick and hides the keyboard.
     */
    fun onFilterSelected(view: View){
        resetFilterButtons()
        view.isSelected = true
        val textVView = view as TextView
        textVView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_tick_one,0)
        val selectedFilter = when (textVView.id) {
            R.id.tv_recently -> "Recently Added"
            R.id.tv_jio_hh_patients -> "Jio hh Patients"
            R.id.tv_nms_patients -> "Netmeds Patients"
            else -> "All"
        }
        if (selectedFilter != viewModel.searchQuery){
            viewModel.searchQuery = selectedFilter
            val newBinding = binding as FragmentPatientsBinding
            newBinding.searchEditText.setText("")
            val clickedButtonLabel = selectedFilter
            KiViAnalytics.logEvent("clicked",
                "button", KiViAnalytics.getPageName(
                    PatientsFragment::class.java.simpleName), clickedButtonLabel)
        }
        KiviUtils.hideKeyboard(requireActivity())
    }

    /**
     * Clears the selection and the end drawable on all four labels, so only the label picked next
     * carries the tick.
     */
    private fun resetFilterButtons() {
        val newBinding = binding as FragmentPatientsBinding
        newBinding.emptyText.isSelected = false
        newBinding.countText.isSelected = false
        newBinding.nameText.isSelected = false
        newBinding.statusText.isSelected = false
        newBinding.emptyText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        newBinding.countText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        newBinding.nameText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        newBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to the activity, so searchQuery and the query live data outlive
        // this fragment's view. It is assigned before super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentPatientsBinding).setFragment(this)
        (binding as FragmentPatientsBinding).swipeRefresh.setOnRefreshListener(requireActivity() as MainActivity)
        // Launching on Dispatchers.Main queues this block to run after onViewCreated returns,
        // rather than running it inline.
        lifecycleScope.launch(Dispatchers.Main) {
                val newBinding = binding as FragmentPatientsBinding


                newBinding.searchEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // The clear-search icon (the binding's filterIcon) shows only while the search box holds text.
                        val visibility = if (newBinding.searchEditText.text.toString().isNotEmpty())
                            View.VISIBLE
                        else
                            View.GONE
                        newBinding.filterIcon.visibility = visibility
                        // While the list is scrolling, headerVisible is false and text changes are
                        // not posted, so the query keeps its previous value until text changes
                        // again with the header shown.
                        if(headerVisible) {
                            // postValue delivers the value asynchronously. If several values are
                            // posted before delivery, only the latest reaches switchMap.
                            viewModel.searchQueryLiveData.postValue(newBinding.searchEditText.text.toString())
                        }

                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                })
                // A photo tap passes the patient's image, the patient's display name and the
                // tapped view to ItemCallbackFunction. The adapter's middle String argument is
                // ignored.
                val patientsAdapter = PatientsAdapter(
                    onPatientClick = PatientsEventHandler(this@PatientsFragment, 0),
                    onCallClick = { patient, _, view -> ItemCallbackFunction(this@PatientsFragment, 3).invoke(patient?.image, KiviUtils.getPatientName(patient), view) }
                )

                // Fails fast if the fragment is no longer attached
                requireContext()
                newBinding.patientsRecyclerView.layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
                newBinding.patientsRecyclerView.adapter = patientsAdapter

                // Any non-idle state, whether dragging or settling, dims and disables the filter
                // labels. The headerVisible check makes each idle/moving switch update them once
                // rather than on every state change.
                newBinding.patientsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Check if the scrolling has stopped
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (!headerVisible) {
                                headerVisible = true
                                setFilterButtonsState(this@PatientsFragment, true, 1f)
                            }
                        } else {
                            if (headerVisible) {
                                headerVisible = false
                                setFilterButtonsState(this@PatientsFragment, false, 0.5f)
                            }
                        }
                    }
                })

            // Each new value of searchQueryLiveData swaps allPatients to the LiveData returned for
            // that query, so the list follows the latest posted search text.
            viewModel.allPatients = viewModel.searchQueryLiveData.switchMap { MainViewModelQueryFunction(viewModel, 6).invoke(it) as LiveData<PagingData<Any>> }

            resetFilterButtons()
            // The saved filter is reapplied by selecting its label in code, and an unknown value
            // selects emptyText. Because the name equals searchQuery, onFilterSelected only
            // redraws the tick and hides the keyboard.
            when (viewModel.searchQuery) {
                "Recently Added" -> onFilterSelected(newBinding.countText)
                "Jio hh Patients" -> onFilterSelected(newBinding.nameText)
                "Netmeds Patients" -> onFilterSelected(newBinding.statusText)
                else -> onFilterSelected(newBinding.emptyText)
            }
            // A kept filter leaves the restored search text as it is (no text change), so the
            // clear-search icon is set from that text here.
            newBinding.filterIcon.visibility = if (newBinding.searchEditText.text.isNullOrEmpty()) View.GONE else View.VISIBLE

            // submitData suspends until the next PagingData arrives, so each emission gets its own
            // coroutine in the scope of the fragment's view.
            viewModel.allPatients.observe(viewLifecycleOwner) { PatientsPagingCollector(this@PatientsFragment, patientsAdapter).invoke(it) }

            // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
            // recreated view does not stack duplicate observers.
            viewModel.syncComplete.observe(viewLifecycleOwner, PatientsEventHandler(this@PatientsFragment, 1))
        }
    }
}
