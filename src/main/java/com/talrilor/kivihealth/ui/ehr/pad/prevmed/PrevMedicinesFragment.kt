/*
 * Shows previously used medicines under a search box that takes typed or voice input, backed by a
 * view model scoped to the activity. Non-empty text starts the view model's remote search only
 * when KiviUtils.shouldRefreshMedicines allows it, and clearing the box reloads from local
 * storage. Both paths deliver their result on searchedPrevMedicinesLiveData, where
 * PrevMedicinesLoadObserver rebuilds medicines and installs a new adapter. The medicines list and
 * the adapter outlive the view and are dropped only in onDestroy.
 */
package com.talrilor.kivihealth.ui.ehr.pad.prevmed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.FragmentPreviousMedicinesBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PrevMedicinesFragment :
    Hilt_PrevMedicinesFragment<FragmentPreviousMedicinesBinding, AddEhrSharedViewModel>() {

    var adapter: PrevMedicinesAdapter? = null
    override fun getViewModelClass(): Class<AddEhrSharedViewModel> {
        return AddEhrSharedViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_previous_medicines
    }

    val medicines = ArrayList<Medicine>()

    override fun onDestroy() {
        super.onDestroy()
        medicines.clear()
        adapter = null
    }

    override fun onDestroyView() {
        // Detached before the super call, while the binding can still be used, so the RecyclerView
        // lets go of the adapter; the adapter object itself is kept until onDestroy.
        binding.medicinesRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taken from the activity's provider, so the selection state it holds is the instance
        // every other user of that provider sees; it is assigned before super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity())[AddEhrSharedViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)

        KiviUtils.setupVoiceSearch(
            requireActivity(),
            binding.searchEditText,
            binding.toggleButton
        )


        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field rather than s; when the text is non-empty but
                // shouldRefreshMedicines returns false, nothing is reloaded and the current list
                // stays.
                if (binding.searchEditText.text.isNullOrEmpty().not()) {
                    if (KiviUtils.shouldRefreshMedicines(viewModel.appDataManager)) {
                        binding.searchProgressBar.visibility = View.VISIBLE
                        viewModel.searchPrevMedicines(binding.searchEditText.text.toString())
                    }
                } else {
                    viewModel.fetchPrevMedicinesFromLocal()
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }


        })

        viewModel.isMedicinesLoading.observe(viewLifecycleOwner, Observer<Boolean> {
            // Also hides the bar that a search shows, once loading reports false.
            binding.searchProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.searchedPrevMedicinesLiveData.observe(
            viewLifecycleOwner,
            PrevMedicinesLoadObserver(this)
        )
    }


}
