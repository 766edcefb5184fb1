/*
 * Lists one patient's prescription history and sends the selected prescription back to the add-EHR
 * screen. On view creation it sets the host's toolbar through NavDelegate and observes the view
 * model's resource. It then requests prescriptions for the patient_id argument and the current
 * clinic, and installs a menu whose next action reads the adapter's selectedPosition.
 */
package com.talrilor.kivihealth.ui.ehr.history

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEhrHistoryBinding
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.response.PrescriptionRItem
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.ehr.NavDelegate
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseFragment::class)
class EhrHistoryFragment: Hilt_EhrHistoryFragment<FragmentEhrHistoryBinding, EhrHistoryViewModel>() {
    private val vmClass: Class<EhrHistoryViewModel> =
        EhrHistoryViewModel::class.java

    override fun getViewModelClass(): Class<EhrHistoryViewModel> {
        return vmClass
    }
    private var navDelegate: NavDelegate? = null
    var adapter: EhrHistoryAdapter?=null

    private lateinit var menuProvider: MenuProvider

    /**
     * NavDelegate is optional: if the host context does not implement it, the toolbar setup in
     * onViewCreated is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavDelegate) {
            navDelegate = context
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_ehr_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navDelegate?.run {
            setToolbarTitle(getString(R.string.oldprescription))
            disableCollapsableScroll()
        }
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed. The
            // this@ qualifier is needed because run rebinds this to the activity.
            viewModel.resource.observe(viewLifecycleOwner) { ObserverLambda(this@EhrHistoryFragment, 14).invoke(it) }

            arguments?.run {
                // A missing patient_id argument still sends the request, with an empty id.
                val patientId = getString("patient_id")?:""
                viewModel.fetchPatientPrescription(
                    TimeLineRequest(
                        patientId,
                        viewModel.appDataManager.currentClinicId
                    )
                )
            }
        }


        this@EhrHistoryFragment.menuProvider = addMenu(
            nextLabel = resources.getString(R.string.load_selected),
            onNextClick = {
                adapter?.run {
                    val position=adapter?.selectedPosition?:-1
                    // The bounds check covers -1 and a list that has shrunk; either case leaves
                    // selection null, so the tap does nothing.
                    val selection=if(position>=0 && position<this.items.size) this.items[position] else null

                    selection?.let {
                        val finalPrescription = it.prescription

                        // The prescription is stored on the addEhrTabFragment entry's saved state
                        // before popping, so that screen can read old_prescription.
                        // getBackStackEntry throws if that destination is not on the back stack.
                        findNavController().getBackStackEntry(R.id.addEhrTabFragment).savedStateHandle.set("old_prescription", finalPrescription)
                        findNavController().popBackStack(R.id.addEhrTabFragment, false)
                    }

                }

            },
            showNext = true
        )

        // The provider is tied to viewLifecycleOwner, so the menu is removed together with the
        // view.
        requireActivity().addMenuProvider(
            menuProvider, viewLifecycleOwner
        )




    }


}
