/*
 * Shows the receipt list for one patient. It reads the patient id from the arguments, starts the
 * fetch, and attaches an adapter over the view model's list. It then registers one
 * ReceiptListObserver per result stream and one for adapter taps, all tied to the view lifecycle.
 */
package com.talrilor.kivihealth.ui.receipt

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentReceiptBinding
import com.talrilor.kivihealth.model.response.PatientDetail
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ReceiptListObserver

@AndroidEntryPoint(BaseFragment::class)
class ReceiptListFragment :
    Hilt_ReceiptListFragment<FragmentReceiptBinding, ReceiptListViewModel>() {

    override fun getViewModelClass(): Class<ReceiptListViewModel> = ReceiptListViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_receipt
    var patientDetail: PatientDetail? = null

    var adapter: ReceiptListAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        patientDetail = null
    }

    override fun onDestroyView() {
        // Detached before super so that the adapter, which outlives the view as a field, no longer
        // references the destroyed RecyclerView.
        binding.receiptRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, neither the id is set nor the fetch started; a missing key yields an
        // empty id.
        arguments?.let {
            viewModel.patientId = it.getString("patient_id", "")
            viewModel.fetchReceipts()
        }


        adapter = ReceiptListAdapter(viewModel.receiptList)
        binding.receiptRecyclerView.adapter = adapter

        // Each observer gets the fragment and a distinct number from 0 to 4, one per stream.
        viewModel.receiptsResult.value.observe(
            viewLifecycleOwner,
            ReceiptListObserver(this, 0)
        )
        viewModel.deleteResult.value.observe(
            viewLifecycleOwner,
            ReceiptListObserver(this, 1)
        )

        viewModel.sendEmailResult.value.observe(
            viewLifecycleOwner,
            ReceiptListObserver(this, 2)
        )
        viewModel.downloadResult.value.observe(
            viewLifecycleOwner,
            ReceiptListObserver(this, 3)
        )
        adapter?.itemClickLiveData?.observe(
            viewLifecycleOwner,
            ReceiptListObserver(this, 4)
        )
    }

    companion object
}
