/*
 * Lists consent forms and reacts to the view model's API results. The view model comes from the
 * activity scope, so its list, selection and index are shared across the activity's fragments.
 * onViewCreated installs the result callback, then requests the forms and builds an adapter over
 * the view model's list. A successful ConsentFormResponse rebuilds the adapter, and a
 * DefaultResponse notifies the removed row.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentConsentFormBinding
import com.talrilor.kivihealth.model.response.ConsentFormResponse
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.navigation.RouteDestination

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ConsentFormCallback

@AndroidEntryPoint(BaseFragment::class)
class ConsentFormFragment :
    Hilt_ConsentFormFragment<FragmentConsentFormBinding, ConsentFormViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_consent_form
    override fun getViewModelClass(): Class<ConsentFormViewModel> = ConsentFormViewModel::class.java

    private lateinit var consentFormAdapter: ConsentFormAdapter

    fun setupAdapter() {
        // Does nothing when hasBinding is false. The adapter wraps viewModel.consentForms itself,
        // so later changes to that list appear once they are notified.
        if (!hasBinding()) return

        // Recyclerview adapter
        consentFormAdapter = ConsentFormAdapter(
            consentFormList = viewModel.consentForms,
            onItemClickCallback = ConsentFormEventHandler(this)
        ).also {
            binding.consentFormRecyclerView.adapter = it
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before super.onDestroyView, while binding is still reachable, so
        // the RecyclerView no longer holds it.
        binding.consentFormRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The instance is activity-scoped, so it and its consent-form state outlive this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(
            addMenu(
                nextLabel = resources.getString(R.string.add_new),
                onNextClick = {
                    viewModel.apply {
                        // Clearing the selection before navigating makes the add action open the
                        // edit screen with no form selected.
                        selectedConsentForm = null
                        findNavController().navigate(RouteDestination.ClinicSettingsFlow.EditConsentFragment.destinationId)
                    }
                }, showNext = true
            ), viewLifecycleOwner
        )

        viewModel.apply {

            // API Call response

            resultCallback = { result ->
                when (result?.status) {
                    Status.SUCCESS -> {
                        when(result.data) {
                            is ConsentFormResponse -> {
                                setupAdapter()
                            }

                            is DefaultResponse -> {
                                // selectedIndex has to match the row just removed from the list.
                                // The range change then rebinds the rows after it, which have
                                // shifted up by one.
                                selectedIndex.also {
                                    consentFormAdapter.notifyItemRemoved(it)
                                    consentFormAdapter.notifyItemRangeChanged(it, consentFormAdapter.consentFormList.size)
                                }
                                result.message?.let { message ->
                                    setActivityTitle(message)
                                }
                            }
                        }
                        setActivityFlagValue(false)
                    }

                    Status.LOADING -> {
                        setActivityFlagValue(true)
                    }

                    else -> {
                        // This branch covers error statuses and a null result, because
                        // result?.status is null in that case. Any message becomes the activity
                        // title.
                        setActivityFlagValue(false)
                        result?.message?.let { message ->
                            setActivityTitle(message)
                        }
                    }
                }
            }

            // fetch consent form data
            getConsentFormSettings(null)

            // The adapter is built at once over whatever the list already holds. The
            // ConsentFormResponse success branch builds it again.
            setupAdapter()

            consentFormCallback = ConsentFormCallback(this@ConsentFormFragment, 0)
            settingsCallback = ConsentFormCallback(this@ConsentFormFragment, 1)
        }
    }
}
