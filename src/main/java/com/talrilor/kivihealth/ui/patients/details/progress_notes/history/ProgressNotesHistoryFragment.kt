/*
 * Shows a patient's progress-note history and shares the activity-scoped AddProgressNotesViewModel
 * with the add-notes dialog. On view creation it installs its callback on that view model and
 * requests the history. Each result arrives in observeCallback, which sets the busy flag and
 * either fills a fresh adapter with notes, newest first, or shows the empty-state text. When the
 * view is destroyed, it removes its callback only if that callback is still the installed one.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentProgressNotesHistoryBinding
import com.talrilor.kivihealth.model.response.ProgressNotes
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseFragment::class)
class ProgressNotesHistoryFragment :
    Hilt_ProgressNotesHistoryFragment<FragmentProgressNotesHistoryBinding, AddProgressNotesViewModel>() {

    var adapter: ProgressNoteHistoryAdapter? = null
    /**
     * Stored as one function reference because each :: expression builds a new object, and
     * onDestroyView compares against this exact value with ===.
     */
    private val historyCallback = ::observeCallback
    override fun getLayoutId(): Int = R.layout.fragment_progress_notes_history
    override fun getViewModelClass() = AddProgressNotesViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sharedViewModel =
            ViewModelProvider(requireActivity()).get(getViewModelClass())

        viewModel = sharedViewModel

        super.onViewCreated(view, savedInstanceState)


        binding.setHistoryFragment(this)


        // Set up the result callback
        viewModel.resultCallback = historyCallback

        // Fetch the progress notes history
        viewModel.callProgressNotesHistoryAPI()
    }

    override fun onDestroyView() {
        // Cleared only while it is still ours, so a callback that another screen has since put on
        // the shared view model is left alone. The empty lambda keeps later results from reaching
        // a binding whose view is gone.
        if (viewModel.resultCallback === historyCallback) {
            viewModel.resultCallback = { }
        }
        super.onDestroyView()
    }

    /**
     * A null resource has no status, so it falls to the else branch and shows the empty-state
     * text.
     */
    private fun observeCallback(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                setActivityFlagValue(false)

                val data = resource.data

                when (data) {
                    is ProgressNotes -> {
                        if (data.progressNotes.isNullOrEmpty()) {
                            binding.noDataTextView.visibility = View.VISIBLE
                        } else {
                            data.progressNotes?.let {
                                // Sorts newest first: dates 100, 300, 200 become 300, 200, 100,
                                // and null dates compare lowest, so they end up last. Each
                                // successful load replaces any earlier adapter with a new one.
                                val sortedList =
                                    ArrayList(it.sortedByDescending { note -> note.date })
                                adapter = ProgressNoteHistoryAdapter(sortedList, ObserverLambda(this, 27))
                                binding.historyRecyclerView.adapter = adapter
                                binding.noDataTextView.visibility = View.GONE
                            } ?: run {
                                binding.noDataTextView.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        binding.noDataTextView.visibility = View.VISIBLE
                    }

                }


            }

            Status.ERROR -> {
                setActivityFlagValue(false)
                binding.noDataTextView.visibility = View.VISIBLE
            }

            // LOADING is the only status that passes true to setActivityFlagValue; every other
            // branch passes false.
            Status.LOADING -> setActivityFlagValue(true)
            else -> {
                setActivityFlagValue(false)
                binding.noDataTextView.visibility = View.VISIBLE
            }
        }
    }

}
