/*
 * Loads the medical procedure list each time its view is created. It first posts a loading state,
 * then fetches on the IO dispatcher and passes the response to CommonUtils.postResourceEvent for
 * the list LiveData. Observers tied to the view lifecycle send list events to
 * MedicalProcedureCallback and delete results to MedicalProcedureObserver.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentMedicalProcedureBinding
import com.talrilor.kivihealth.model.response.ProceduresItem
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils
import unnamed.MedicalProcedureObserver

@AndroidEntryPoint(BaseFragment::class)
class MedicalProcedureFragment :
    Hilt_MedicalProcedureFragment<FragmentMedicalProcedureBinding, MedicalProcedureViewModel>() {

    var selectedItem: ProceduresItem? = null
    var adapter: MedicalProcedureAdapter? = null

    var items: ArrayList<ProceduresItem> = ArrayList<ProceduresItem>()

    /**
     * Runs when the fragment itself is destroyed, after onDestroyView, and clears the list and the
     * held references.
     */
    override fun onDestroy() {
        super.onDestroy()
        items.clear()
        adapter = null
        selectedItem = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_medical_procedure
    }

    override fun getViewModelClass(): Class<MedicalProcedureViewModel> {
        return MedicalProcedureViewModel::class.java
    }

    /**
     * Detaching the adapter before the view is torn down stops the RecyclerView from keeping a
     * reference to it.
     */
    override fun onDestroyView() {
        binding.recyclerview.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning value directly needs the main thread, which onViewCreated runs on; the loading
        // state is therefore set before the background fetch starts.
        viewModel.procedureListData.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CommonUtils.postResourceEvent(
                viewModel.apiHelper.getMedicalProcedureData(),
                viewModel.procedureListData
            )
        }

        viewModel.procedureListData.observe(
            viewLifecycleOwner,
            Observer { MedicalProcedureCallback(this, 0).invoke(it) }
        )
        viewModel.deleteResultData.observe(
            viewLifecycleOwner,
            Observer {
                // The LiveData holds Resource<Any>, so this cast to a nullable String payload is
                // unchecked at runtime because of type erasure.
                @Suppress("UNCHECKED_CAST")
                MedicalProcedureObserver(this).invoke(it as SingleEvent<Resource<String?>>?)
            }
        )
    }
}
