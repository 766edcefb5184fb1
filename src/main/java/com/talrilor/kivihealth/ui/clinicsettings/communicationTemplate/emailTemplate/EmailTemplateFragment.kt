/*
 * Shows the clinic's email templates in a list and routes add, edit and delete actions. On view
 * creation it adds a plus menu item, registers observeResultCallback with EmailTemplateViewModel
 * and asks for the templates. Results then come back to that one handler, which tells a fetched
 * list from a delete response by the type of its data. Adding and editing both go to
 * AddEmailTemplateFragment, told apart by the bundle key.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentEmailTemplateBinding
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.EmailTemplateRes
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class EmailTemplateFragment : Hilt_EmailTemplateFragment<FragmentEmailTemplateBinding, EmailTemplateViewModel>() {

    override fun getViewModelClass(): Class<EmailTemplateViewModel> = EmailTemplateViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_email_template

    /**
     * Built on the view model's own template list, so a template that deleteEmailTemplate removes
     * there drops out of the adapter too.
     */
    lateinit var emailTemplateAdapter: EmailTemplateAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.apply {
            title = getString(R.string.communication_template)
        }

        requireActivity().addMenuProvider(addMenu(
            onPlusClick = ::observeMenuCallback,
            showPlus = true
        ), viewLifecycleOwner)

        // Set before the fetch starts so the handler is in place when the first result is
        // reported.
        viewModel.resultCallback = this::observeResultCallback
        viewModel.getEmailTemplates()
    }

    /**
     * The plus item opens the add screen in create mode, marked by the addNew flag.
     */
    private fun observeMenuCallback() {
        viewModel.navigate(
            RouteDestination.ClinicSettingsFlow.AddEmailTemplateFragment,
            bundleOf("addNew" to true)
        )
    }

    /**
     * ArrayList data is treated as a fetched template list and DefaultResponse data as a delete
     * result. LOADING raises the activity's busy flag and every other outcome lowers it.
     */
    private fun observeResultCallback(res: Resource<*>?) {
        when (res?.status) {
            Status.LOADING -> setActivityFlagValue(true)
            Status.SUCCESS -> {
                if (res.data is ArrayList<*>) {
                    val arrayList = res.data as ArrayList<*>
                    // An empty list, or one whose first element is not an EmailTemplateRes, leaves
                    // the current adapter in place. Only the first element is checked.
                    if (arrayList.isNotEmpty() && arrayList[0] is EmailTemplateRes) {
                        emailTemplateAdapter = EmailTemplateAdapter(viewModel.getTemplates()) { contextPos, emailTemplate, emailEventType ->
                            when (emailEventType) {
                                EmailEventType.DELETE -> {
                                    val confirmationDialog = ProcedureConfirmDialog(
                                        requireContext(),
                                        getString(R.string.delete_confirmation), "delete"
                                    )
                                    confirmationDialog.show()
                                    // Observed with the view lifecycle, so the listener stops when
                                    // the view is destroyed.
                                    confirmationDialog.liveData.observe(viewLifecycleOwner) {
                                        // A non-null result means the deletion was confirmed
                                        it?.let {
                                            viewModel.deleteEmailTemplate(contextPos, emailTemplate)
                                        }
                                    }
                                }
                                else -> {
                                    viewModel.navigate(
                                        RouteDestination.ClinicSettingsFlow.AddEmailTemplateFragment,
                                        bundleOf("email_data" to emailTemplate)
                                    )
                                }
                            }
                        }
                        binding.emailTemplateList.adapter = emailTemplateAdapter
                    }
                } else if (res.data is DefaultResponse) {
                    // Example: deleting row 2 of five templates leaves four. Row 2 is reported
                    // removed, then a change is reported from position 2 with count 4 so the
                    // shifted rows rebind.
                    emailTemplateAdapter.notifyItemRemoved(viewModel.getSelectedPosition())
                    emailTemplateAdapter.notifyItemRangeChanged(
                        viewModel.getSelectedPosition(),
                        emailTemplateAdapter.emailTemplates.size
                    )
                    res.message?.let { setActivityTitle(it) }
                }
                setActivityFlagValue(false)
            }
            else -> {
                setActivityFlagValue(false)
                res?.message?.let { setActivityTitle(it) }
            }
        }
    }
}
