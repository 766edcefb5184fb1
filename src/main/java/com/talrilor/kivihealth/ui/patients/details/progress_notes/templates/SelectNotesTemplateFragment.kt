/*
 * Lets the user pick a progress-note template from a searchable list. Templates are requested from
 * SelectNotesTemplateViewModel, and the result reaches observeCallback, which builds
 * SelectProgressNotesAdapter. On every keystroke the search box then filters that adapter in place
 * by swapping its displayedTemplates, while its templates keep the full list.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.templates

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.ProgressNoteTemplate
import com.talrilor.kivihealth.model.response.ProgressNoteTemplateRes
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher
import unnamed.TextViewFormatter
import com.talrilor.kivihealth.databinding.FragmentSelectNotesTemplateBinding

@AndroidEntryPoint(BaseFragment::class)
class SelectNotesTemplateFragment :
    Hilt_SelectNotesTemplateFragment<FragmentSelectNotesTemplateBinding, SelectNotesTemplateViewModel>() {


    var adapter: SelectProgressNotesAdapter? = null
    val textBuilder = StringBuilder()
    override fun getLayoutId(): Int = R.layout.fragment_select_notes_template
    override fun getViewModelClass() = SelectNotesTemplateViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)


        // Set up the result callback
        viewModel.resultCallback = ::observeCallback

        // Fetch templates using SelectNotesTemplateViewModel
        viewModel.fetchProgressNotesTemplate()


        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the search box holds text.
                val clearVis = if (TextViewFormatter.getTextLength(binding.searchEdit) > 0) View.VISIBLE
                else View.GONE
                binding.clearIcon.visibility = clearVis
                // Until templates arrive, adapter is null and typing changes only the clear icon.
                adapter?.let { templatesAdapter ->
                    val text = s.toString()
                    val allTemplates = templatesAdapter.templates
                    // keep the templates whose title contains the search text, ignoring case
                    if (text.length > 0) {
                        // Matches substrings without regard to case: the query sOAP keeps a
                        // template named Soap note. A template with a null name never matches a
                        // non-empty query.
                        templatesAdapter.displayedTemplates =
                            allTemplates.filterTo(ArrayList()) { template: ProgressNoteTemplate ->
                                template.templateName?.contains(text, true) == true
                            }
                    } else {
                        // An empty query brings back the full list by assigning the same list
                        // object, not a copy.
                        templatesAdapter.displayedTemplates = allTemplates
                    }
                    // The whole list is refreshed because displayedTemplates is replaced outright
                    // rather than edited item by item.
                    templatesAdapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun observeCallback(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                setActivityFlagValue(false)

                val data = resource.data

                when (data) {
                    is ProgressNoteTemplateRes -> {
                        // A null templateList leaves any earlier adapter in place.
                        data.templateList
                            ?.let {
                                adapter =
                                    SelectProgressNotesAdapter(it, CallbackDispatcher(this, 4))
                                binding.templateList.adapter = adapter
                            }
                    }

                    is DefaultResponse -> {
                        // A DefaultResponse only passes the resource's message, when there is one,
                        // to setActivityTitle and leaves the list untouched.
                        resource.message?.let {
                            setActivityTitle(it)
                        }
                    }

                    else -> {

                    }
                }
            }

            Status.ERROR -> {
                // On error the message is passed on the same way, and then the busy flag is
                // cleared.
                resource.message?.let {
                    setActivityTitle(it)
                }
                setActivityFlagValue(false)
            }

            Status.LOADING -> setActivityFlagValue(true)
            else -> {
                setActivityFlagValue(false)
            }
        }
    }

}
