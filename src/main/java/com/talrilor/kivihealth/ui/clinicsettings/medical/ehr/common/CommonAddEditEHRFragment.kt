/*
 * Builds one add/edit form for many electronic health record entry kinds, choosing labels, length
 * caps, visibility and prefill from the fragment arguments, chiefly "click_type". onViewCreated
 * sets up the field-type spinner, observes the view model's save result, reads arguments in a
 * fixed order (click type, then edit data, then label texts) and finally registers a "done" menu
 * item. Tapping it validates the inputs for the current click type, builds a JsonObject with
 * kind-specific keys plus a fixed set of blank medicine keys, and hands it to saveMedicalEHRData.
 * Visibility state sits in an EHRSubTabObservable bound to the layout, so its changes are paired
 * with notifyPropertyChanged calls.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.MenuProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentCommonAddEditEHRBinding
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseFragment::class)
class CommonAddEditEHRFragment : Hilt_CommonAddEditEHRFragment<
FragmentCommonAddEditEHRBinding,
CommonAddEditEHRViewModel
>() {
    // Created in onViewCreated and bound to the layout; null before that, which is why every
    // access goes through a safe call.
    private var subTabObservable: EHRSubTabObservable? = null
    // Set only when arguments carry "edit_data"; null means a new entry, and its id decides the
    // "id" value sent on save.
    private var editItem: AllEHRResponseItems? = null

    override fun getViewModelClass(): Class<CommonAddEditEHRViewModel> = CommonAddEditEHRViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_common_add_edit_e_h_r

    // Assigned near the end of onViewCreated, just before it is registered with the activity.
    private lateinit var menuProvider: MenuProvider

    // Stays empty if no "click_type" argument is given; then no validation branch matches and the
    // body carries only the id and the common blank keys.
    var clickType: String = ""
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        subTabObservable = EHRSubTabObservable()
        binding.subTabObservable = subTabObservable

        // Spinner positions index straight into this list, and hne-parameter editing uses indexOf
        // on the same list to restore the selection.
        val spParams = resources.getStringArray(R.array.arr_hne_param).toCollection(ArrayList())
        val paramAdapter = SpinnerAdapter(R.layout.custom_spinner, requireContext(), spParams)
        binding.spinnerFieldType.adapter = paramAdapter
        binding.spinnerFieldType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?, position: Int,
                id: Long
            ) {
                // Position 1 maps to the fixed text "singleline" instead of the array entry,
                // position 0 leaves the placeholder as it is, and any other position copies its
                // entry; for example position 3 sets the placeholder to spParams[3].
                when (position) {
                    1 -> {
                        subTabObservable?.placeholder = "singleline"
                    }

                    0 -> {

                    }

                    else -> {
                        subTabObservable?.placeholder = spParams[position]
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Bound to viewLifecycleOwner so responses arriving after the view is destroyed are not
        // delivered; each response is passed to an ObserverLambda built with this fragment.
        viewModel.saveResult.observe(viewLifecycleOwner) { apiResponse ->
            ObserverLambda(this, 11).invoke(apiResponse)
        }

        // Order matters here: click_type is read first because both the edit_data prefill and the
        // label setup below switch on clickType.
        arguments?.let { args ->
            if (args.containsKey("heading_name")) {
                (activity as AppCompatActivity?)?.supportActionBar?.title =
                    args.getString("heading_name")
            }
            // Default layout for any click type: list card shown, other card and progress hidden;
            // the hne-parameter branch below reverses this.
            if (args.containsKey("click_type")) {
                clickType = args.getString("click_type").toString()
                subTabObservable?.let {
                    it.listVisibility = View.VISIBLE
                    it.notifyPropertyChanged(BR.cardView1Visibility)
                    it.visibility = View.GONE
                    it.progressVisibility = View.GONE
                    it.notifyPropertyChanged(BR.cardView3Visibility)
                }
                // Length caps differ per kind: text kinds allow 100 characters in the first field
                // and 300 in the second, hne-parameter caps editTextM at 100, and pharmacy/pathlab
                // cap the second field at 10 because it holds the contact number.
                when (clickType) {
                    "complain", "advice", "tests", "hne", "progress" -> {
                        KiviUtils.setMaxLength(binding.editTextN, 100)
                        KiviUtils.setMaxLength(binding.editTextO, 300)
                    }

                    "hne-parameter" -> {
                        // hne-parameter swaps the cards, shows progress and hides the button, a
                        // layout the edit branch later changes again.
                        subTabObservable?.listVisibility = View.GONE
                        subTabObservable?.notifyPropertyChanged(BR.cardView1Visibility)
                        subTabObservable?.visibility = View.VISIBLE
                        subTabObservable?.progressVisibility = View.VISIBLE
                        subTabObservable?.notifyPropertyChanged(BR.cardView3Visibility)
                        subTabObservable?.buttonVisibility = View.GONE
                        subTabObservable?.notifyPropertyChanged(BR.textFieldTypeVisibilty)
                        KiviUtils.setMaxLength(binding.editTextM, 100)

                    }

                    "pharmacy", "pathlab" -> {
                        KiviUtils.setMaxLength(binding.editTextO, 10)
                        // Relabels the third field as a mandatory email using the same
                        // mandatory_field format used for the other labels.
                        val emailId = HtmlCompat.fromHtml(
                            String.format(
                                resources
                                    .getString(R.string.mandatory_field),
                                getString(R.string.text_email_id)
                            ),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        binding.textViewR.text = emailId
                    }
                }
            }

            if (args.containsKey("edit_data")) {
                // API 33 and later use the typed getParcelable; older versions use the untyped one
                // with a safe cast, so a value of another type leaves editItem null.
                editItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("edit_data", AllEHRResponseItems::class.java)
                } else {
                    args.getParcelable<Parcelable>("edit_data") as? AllEHRResponseItems
                }

                when (clickType) {
                    "vitals" -> {
                        subTabObservable?.let {
                            // Any?.toString() turns a missing field into the text "null", so these
                            // branches fill the fields with that text when a value is absent.
                            it.clickType = editItem?.vitalname.toString()
                            it.description = editItem?.vitalunit.toString()
                        }
                    }

                    "pharmacy", "pathlab" -> {
                        subTabObservable?.let {
                            it.clickType = editItem?.name.toString()
                            it.description = editItem?.contact.toString()
                            it.hint = editItem?.emailid.toString()
                            it.notifyPropertyChanged(BR.textemail)
                            // Shows the email row and fills it from emailid so pharmacy and
                            // pathlab edits expose their third field.
                            it.emptyViewVisibility = View.VISIBLE
                            it.notifyPropertyChanged(BR.emailVisiblity)
                        }
                    }

                    "hne-parameter" -> {
                        // The whole prefill is skipped when the stored type is null or empty,
                        // leaving the form as set up for a new parameter.
                        val fieldType = editItem?.type
                        if (!fieldType.isNullOrEmpty()) {
                            subTabObservable?.clickType = editItem?.title.toString()
                            // The server spells the single-line field type as "sigleline"
                            val placeholder = if (editItem?.type.equals("sigleline")) {
                                "singleline"
                            } else {
                                // Any other stored type is used as is, matching the spinner entry
                                // text.
                                editItem?.type.toString()
                            }
                            subTabObservable?.placeholder = placeholder
                            binding.checkShowOnPrint.isChecked =
                                editItem?.showOnPrint.equals("1")
                            binding.checkShowOnPad.isChecked =
                                editItem?.showOnPad.equals("1")
                            subTabObservable?.notifyPropertyChanged(BR.addHneHeadingVisibility)
                            // In edit mode the field-type row becomes visible again and the
                            // progress-related view is hidden.
                            subTabObservable?.visibility = View.GONE
                            subTabObservable?.buttonVisibility = View.VISIBLE
                            subTabObservable?.notifyPropertyChanged(BR.textFieldTypeVisibilty)
                            // Restores the spinner: the server spelling maps to position 1,
                            // anything else is looked up by text, so a type equal to spParams[2]
                            // selects position 2.
                            if (editItem?.type.equals("sigleline")) {
                                binding.spinnerFieldType.setSelection(1)
                            } else {
                                val index = spParams.indexOf(editItem?.type)
                                binding.spinnerFieldType.setSelection(index)
                            }
                        }

                    }

                    else -> {
                        subTabObservable?.let {
                            it.clickType = editItem?.title.toString()
                            // Unlike the other branches, a null description becomes an empty
                            // string here.
                            it.description = editItem?.description ?: ""
                        }
                    }
                }
            }

            // Labels are set only when both keys are present; vitals replaces the description
            // label with label_unit.
            if (args.containsKey("title")
                && args.containsKey("description")
            ) {
                val title = args.getString("title").toString()
                val description = if (clickType == "vitals") {
                    getString(R.string.label_unit)
                } else {
                    args.getString("description").toString()
                }

                // Marks the title label as mandatory by formatting it into mandatory_field and
                // parsing the result as compact HTML.
                val headingTitle = HtmlCompat.fromHtml(
                    String.format(
                        resources
                            .getString(R.string.mandatory_field), title
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                binding.textTitleLabel.text = headingTitle
                // Diagnosis shows label_icd_code without the mandatory format, matching the save
                // check that requires only the first field.
                val headingDescription = if (clickType == "diagnosis") {
                    getString(R.string.label_icd_code)
                } else {
                    HtmlCompat.fromHtml(
                        String.format(
                            resources
                                .getString(R.string.mandatory_field), description
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }

                binding.textDescriptionLabel.text = headingDescription
                // Hints use the raw title and the possibly replaced description, so vitals shows
                // the unit label text as its second hint.
                binding.editTextN.hint = "Enter $title"
                binding.editTextO.hint = "Enter $description"
            }
        }

        val addString = resources.getString(R.string.done)

        // The lambda runs each time the done item is tapped; return@addMenu stops it before any
        // request body is built.
        menuProvider =
            addMenu(addString, onNextClick = {
                when (clickType) {
                    "complain", "advice", "progress", "tests", "vitals", "hne" -> {
                        // Both fields are required after trimming, so whitespace-only input counts
                        // as empty.
                        if (binding.editTextN.text.toString().trim().isNotEmpty() &&
                            binding.editTextO.text.toString()
                                .trim().isNotEmpty()
                        ) {

                        } else {
                            setActivityTitle("Mandatory fields should not be empty.")
                            return@addMenu
                        }
                    }

                    "diagnosis" -> {
                        if (binding.editTextN.text.toString().trim().isEmpty()) {
                            setActivityTitle("Mandatory fields should not be empty.")
                            return@addMenu
                        }
                    }

                    "pharmacy", "pathlab" -> {
                        // All three fields must be filled first; then the phone is checked before
                        // the email, and the first failing check sets its message and stops.
                        if (binding.editTextN.text.toString().trim().isNotEmpty() &&
                            binding.editTextO.text.toString()
                                .trim().isNotEmpty() && binding.editTextL.text.toString()
                                .trim().isNotEmpty()
                        ) {
                            if (!Validator.isValidPhone(binding.editTextO.text.toString()
                                    .trim())
                            ) {
                                setActivityTitle("Contact no should be a valid.")
                                return@addMenu
                            } else if (KiviUtils.isInvalidEmail(
                                    binding.editTextL.text.toString().trim()
                                )
                            ) {
                                setActivityTitle("Email id should be a valid email.")
                                return@addMenu
                            }

                        } else {
                            setActivityTitle("Mandatory fields should not be empty.")
                            return@addMenu
                        }
                    }

                    "hne-parameter" -> {
                        // Title is checked before field type; textViewV must hold non-blank text.
                        if (binding.editTextM.text.trim().isEmpty()) {
                            setActivityTitle("Please enter title of the parameters")
                            return@addMenu

                        } else if (binding.textViewV.text.toString().trim().isEmpty()) {
                            setActivityTitle("Please select field type")
                            return@addMenu
                        }
                    }
                }
                val body = JsonObject().apply {
                    // Only an empty id becomes "0"; when nothing is being edited editItem?.id is
                    // null and the value is added as null.
                    addProperty("id", if (editItem?.id?.isEmpty() == true) "0" else editItem?.id)
                    when (clickType) {
                        "complain", "hne", "advice", "progress" -> {
                            addProperty("title", binding.editTextN.text.toString().trim())
                            addProperty("description", binding.editTextO.text.toString().trim())
                        }

                        "tests" -> {
                            addProperty("testname", binding.editTextN.text.toString().trim())
                            addProperty("testdescription", binding.editTextO.text.toString().trim())
                        }

                        "hne-parameter" -> {
                            addProperty("title", binding.editTextM.text.toString().trim())
                            // Reverses the edit-time mapping, sending the server spelling for the
                            // single-line type.
                            val fieldType = if (binding.textViewV.text == "singleline") {
                                "sigleline"
                            } else {
                                binding.textViewV.text.toString()
                            }
                            addProperty("hneFieldType", fieldType)
                            // Sent as JSON booleans, while prefill reads these fields back by
                            // comparing them to "1".
                            addProperty("showOnPad", binding.checkShowOnPad.isChecked)
                            addProperty("showOnPrint", binding.checkShowOnPrint.isChecked)

                        }

                        "diagnosis" -> {
                            addProperty("diagnosis", binding.editTextN.text.toString().trim())
                            addProperty("icdcode", binding.editTextO.text.toString().trim())
                        }

                        "pharmacy", "pathlab" -> {
                            addProperty("name", binding.editTextN.text.toString().trim())
                            addProperty("contact", binding.editTextO.text.toString().trim())
                            addProperty("emailid", binding.editTextL.text.toString().trim())
                        }

                        "vitals" -> {
                            addProperty("vitalname", binding.editTextN.text.toString().trim())
                            addProperty("vitalunit", binding.editTextO.text.toString().trim())
                        }
                    }
                    // Every request carries these blank medicine fields and empty arrays whatever
                    // the kind; beforefood is the string "false", not a boolean.
                    addProperty("manualtiming", "")
                    addProperty("medicinename", "")
                    addProperty("strength", "")
                    addProperty("strengthperweight", "")
                    addProperty("strengthtype", "")
                    addProperty("medicinetype", "")
                    addProperty("dosage_in_mg", "")
                    addProperty("dosage_in_mg_per_ml", "")
                    addProperty("dosage_per_day", "")
                    addProperty("duration", "")
                    addProperty("durationtype", "")
                    addProperty("morning", "")
                    addProperty("noon", "")
                    addProperty("night", "")
                    addProperty("beforefood", "false")
                    addProperty("salt", "")
                    addProperty("companyname", "")
                    addProperty("medicinereview", "")
                    add("dosages", JsonArray())
                    add("instructions", JsonArray())
                    addProperty("templatename", "")
                    add("medicines", JsonArray())
                    add("deletedMedicines", JsonArray())
                }
                viewModel.saveMedicalEHRData(
                    clickType, body
                )
            }, showNext = true)

        // Registered with viewLifecycleOwner so the done item is removed when the view is
        // destroyed and not added twice on recreation.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }
}
