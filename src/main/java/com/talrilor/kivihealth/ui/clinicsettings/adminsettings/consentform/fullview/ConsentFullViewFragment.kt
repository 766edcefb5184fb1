/*
 * Shows one consent form in full, taking it from the `selectedConsentForm` of a
 * `ConsentFormViewModel` that is shared at activity scope. It fills the action-bar title, doctor,
 * HTML body, created date and default-state controls. `onViewCreated` wires the delete and
 * mark-default taps only when a form is selected. It also installs `resultCallback`, which sets
 * the activity flag during loading and clears it afterwards. On a `ConsentFormResponse` success,
 * `resultCallback` re-reads the selected form by id from `viewModel.consentForms`. `onDetach`
 * invokes `consentFormCallback`, so the screen that opened this view learns it has closed.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentConsentFullViewBinding
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.model.response.ConsentForm
import com.talrilor.kivihealth.model.response.ConsentFormResponse
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.ConsentFullViewAction

@AndroidEntryPoint(BaseFragment::class)
class ConsentFullViewFragment : Hilt_ConsentFullViewFragment<FragmentConsentFullViewBinding, ConsentFormViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_consent_full_view
    }

    /**
     * Also used in onViewCreated to fetch the instance owned by the activity rather than this
     * fragment.
     */
    override fun getViewModelClass(): Class<ConsentFormViewModel> {
        return ConsentFormViewModel::class.java
    }

    /**
     * Writes only the fields that are present, so a null doctor, body or date leaves whatever the
     * view showed before; the host activity must be a ClinicSettingsNavActivity for the title
     * cast.
     */
    fun showConsentForm(consentForm: ConsentForm) {
        (activity as ClinicSettingsNavActivity).supportActionBar?.title = consentForm.consentFormTitle
        consentForm.doctor?.let {
            binding.doctorTv.text = String.format("%s", it)
        }
        consentForm.consentFormData?.let {
            // The form body is HTML, loaded straight into the WebView as UTF-8 text.
            binding.descWebView.loadData(it, "text/html; charset=utf-8", "UTF-8")
        }
        consentForm.createdDate?.let {
            // Expects a timestamp with milliseconds and a literal trailing 'Z', read as UTC. parse
            // throws ParseException on any other shape, and nothing here catches it.
            val sdf = SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // The parsed UTC instant is reformatted as day, short month name and year in the
            // device's default time zone.
            val dateStr = SimpleDateFormat("dd MMM, yyyy", Locale.US).format(sdf.parse(it))
            binding.createdDateTv.text = dateStr
        }
        consentForm.markAsDefault.let {
            val markDefaultTv = binding.markDefaultTv
            // A value of 0 means the form is not the default, so the control offers to mark it;
            // any other value offers to remove it, with its own icon, label and colour.
            if (consentForm.markAsDefault == 0) {
                binding.editIcon.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_mark_default) })
                markDefaultTv.text = markDefaultTv.context.getString(R.string.mark_as_default)
                markDefaultTv.setTextColor(ContextCompat.getColor(markDefaultTv.context, R.color.pitchColor))
            } else {
                binding.editIcon.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_remove_default) })
                markDefaultTv.text = markDefaultTv.context.getString(R.string.remove_as_default)
                markDefaultTv.setTextColor(ContextCompat.getColor(markDefaultTv.context, R.color.color_88C057))
            }
        }
    }

    /**
     * Shows the refreshed copy of the selected form from the given list.
     */
    fun showMatchingForms(forms: ArrayList<ConsentForm>?) {
        // A null or empty list, or no current selection, leaves the view unchanged.
        if (!forms.isNullOrEmpty()) {
            val selectedForm = viewModel.selectedConsentForm
            if (selectedForm != null) {
                val selectedArray = ArrayList<ConsentForm>()

                for (form in forms) {
                    // Matching is by id, so the refreshed copy replaces the stale one; if several
                    // entries share the id, only the first is shown, and if none match nothing
                    // changes.
                    if (form.id == selectedForm.id) {
                        selectedArray.add(form)
                    }
                }
                if (selectedArray.isNotEmpty()) {
                    showConsentForm(selectedArray.first())
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Invoked only when a callback was set; a null callback is skipped.
        viewModel.consentFormCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taking the view model from requireActivity() makes this fragment share the selection and
        // form list with the list screen in the same activity.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        val selectedForm = viewModel.selectedConsentForm
        // With no selected form, no click listeners or borders are set and nothing is shown, but
        // resultCallback below is still installed.
        selectedForm?.let {
            binding.issuedByIcon.setOnClickListener(DeleteClickListener(this))
            val markDefaultImgListener = View.OnClickListener {
                if (viewModel.selectedConsentForm != null) {
                    // The image tap raises the activity flag itself; the text tap below does not
                    // and relies on the LOADING status for that.
                    setActivityFlag(true)
                    if (viewModel.selectedConsentForm?.markAsDefault == 0) { // if mark as default
                        viewModel.markAsDefault(viewModel.selectedConsentForm!!)
                    } else {
                        viewModel.markAsDefault(viewModel.selectedConsentForm!!)
                    }
                }
            }

            binding.markDefaultImg.setOnClickListener(markDefaultImgListener)
            val markDefaultTvListener = View.OnClickListener {
                if (viewModel.selectedConsentForm?.markAsDefault == 0) { // if mark as default
                    viewModel.markAsDefault(viewModel.selectedConsentForm!!)
                } else {
                    viewModel.markAsDefault(viewModel.selectedConsentForm!!)
                }
            }
            binding.markDefaultTv.setOnClickListener(markDefaultTvListener)
            // Each call passes fill colour, border colour, border width 2 and a corner radius of
            // 30, or 16 for the bottom bar.
            binding.issuedByView.setRoundedBorderBackground(ContextCompat.getColor(requireContext(), R.color.attachment_file_bg), ContextCompat.getColor(requireContext(), R.color.color_e1e1e1), 2, 30.0f)
            binding.createdDateTv.setRoundedBorderBackground(ContextCompat.getColor(requireContext(), R.color.attachment_file_bg), ContextCompat.getColor(requireContext(), R.color.color_e1e1e1), 2, 30.0f)
            binding.bottomLayout.setRoundedBorderBackground(ContextCompat.getColor(requireContext(), R.color.attachment_file_bg), ContextCompat.getColor(requireContext(), R.color.color_e1e1e1), 2, 16.0f)
            showConsentForm(consentForm = selectedForm)
        }
        viewModel.resultCallback = {
            when (it?.status) {
                Status.LOADING -> {
                    setActivityFlag(true)
                }

                Status.SUCCESS -> {
                    // After a list reload the form is taken from viewModel.consentForms, not
                    // from the response object.
                    when (it.data) {
                        is ConsentFormResponse -> {
                            showMatchingForms(viewModel.consentForms)
                        }

                        is DefaultResponse -> {
                            // For a DefaultResponse, the server message becomes the activity
                            // title.
                            it.message?.let { message -> setActivityTitle(message) }
                        }
                    }
                    setActivityFlag(false)
                }

                else -> {
                    // Errors clear the flag first so the screen is not left busy, then show any
                    // message as the title.
                    setActivityFlag(false)
                    it?.message?.let { message -> setActivityTitle(message) }
                }
            }
        }

        viewModel.setCallback(ConsentFullViewAction(this, 0))
    }
}
