/*
 * Lets the user add or edit a consent form, keeping the selected form, the save call and the
 * callbacks in the activity-scoped ConsentFormViewModel. A bundle under "edit_consent" puts it in
 * edit mode and fills the fields; with no arguments it opens in add mode with the current user and
 * today's date. The "done" menu item checks the title and HTML body, then calls
 * saveConsentSetting. Results come back through onSaveResult to observeApiCallback, which on
 * success sets navigatedBack, runs settingsCallback and pops the back stack, so onDetach does not
 * run the callback a second time.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEditConsentBinding
import com.talrilor.kivihealth.model.response.ConsentForm
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint(BaseFragment::class)
class EditConsentFragment :
    Hilt_EditConsentFragment<FragmentEditConsentBinding, ConsentFormViewModel>() {

    // Set once the form is saved, so onDetach doesn't run the dismiss callback again
    private var navigatedBack = false

    override fun getLayoutId(): Int = R.layout.fragment_edit_consent

    override fun getViewModelClass() = ConsentFormViewModel::class.java

    override fun onDetach() {
        super.onDetach()
        if (!navigatedBack) {
            viewModel.settingsCallback?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taken from the activity, so this view model outlives the fragment and its state is
        // shared with other fragments that fetch it the same way.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)

        // Tied to viewLifecycleOwner, so the "done" item is removed when this view is destroyed;
        // tapping it runs observeMenuCallback.
        requireActivity().addMenuProvider(
            addMenu(resources.getString(R.string.done), ::observeMenuCallback, null, null, true),
            viewLifecycleOwner
        )

        with(binding.editorBinding) {
            option14Icon.visibility = View.GONE
            typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Recolours the view showing the current selection; the cast throws if that
                    // view is not a TextView.
                    parent?.getChildAt(0)?.let { childView ->
                        (childView as TextView).setTextColor(Color.WHITE)
                    }
                    // Position 0 clears the heading; any other position is passed on as the
                    // heading, e.g. position 2 gives setHeading(2).
                    if (position == 0) binding.textEditor.clearHeading()
                    else binding.textEditor.setHeading(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
        arguments?.also {
            (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.edit_consent)
            // API 33 and later use the typed getParcelable; older versions use the untyped call,
            // and the safe cast gives null if the value has another type.
            viewModel.selectedConsentForm = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("edit_consent", ConsentForm::class.java)
            } else {
                it.getParcelable("edit_consent") as? ConsentForm
            }
            // If the form is missing or has the wrong type, the fields stay empty but the title
            // still reads as an edit.
            viewModel.selectedConsentForm?.let { consentForm ->
                with(binding) {
                    consentDataEditText.setText(consentForm.consentFormTitle ?: "")
                    issuedByTextView.setText(consentForm.doctor ?: "")
                    consentForm.createdDate?.let { createdDate ->
                        issuedOnTextView.setText(viewModel.run {
                            // A createdDate that does not match this pattern throws
                            // ParseException. The quoted 'Z' is a literal, so the format's zone is
                            // set to UTC.
                            val date = SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(createdDate)
                            // Reformats the parsed instant as day, short month name and year.
                            SimpleDateFormat("dd MMM, yyyy", Locale.US).format(date)
                        })
                    }
                    // A null body leaves the editor empty.
                    textEditor.setHtml(consentForm.consentFormData ?: "")
                }
            }
        } ?: run {
            (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.add_consent)
            // Add mode fills the issuer from the logged-in user's name and shows today's date.
            binding.issuedByTextView.setText(viewModel.appDataManager.userName ?: "")
            binding.issuedOnTextView.setText(viewModel.run {
                val date = Calendar.getInstance().time
                SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                SimpleDateFormat("dd MMM, yyyy", Locale.US).format(date)
            })
        }
        // Set last, so save results from the shared view model reach this fragment; it replaces
        // any handler set there before.
        viewModel.onSaveResult = ::observeApiCallback
    }

    private fun observeMenuCallback() = with(binding) {
        val title = consentDataEditText.text.toString()
        val content = textEditor.html
        when {
            // The title is checked first, so if both fields are empty only the title error is
            // shown, and nothing is saved.
            title.isEmpty() -> setActivityTitle(resources.getString(R.string.error_empty_consent_title))
            content == null || content.isEmpty() -> setActivityTitle(
                resources.getString(R.string.error_empty_consent_data)
            )

            else -> viewModel.saveConsentSetting(title, content)
        }
    }

    private fun observeApiCallback(it: Resource<*>?) {
        // A null resource falls to the else branch, which only clears the busy flag.
        when (it?.status) {
            // Every other branch clears this flag again.
            Status.LOADING -> setActivityFlag(true)
            Status.SUCCESS -> {
                it.message?.let {
                    setActivityTitle(it)
                }
                navigatedBack = true
                viewModel.settingsCallback?.invoke()
                findNavController().popBackStack()
                setActivityFlag(false)

            }

            else -> {
                setActivityFlag(false)
                it?.message?.let { message ->
                    setActivityTitle(message)
                }
            }
        }
    }
}
