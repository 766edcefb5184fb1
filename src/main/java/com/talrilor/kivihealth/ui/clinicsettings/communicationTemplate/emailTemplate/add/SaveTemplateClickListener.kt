/*
 * Validates the add or edit email template form of the given AddEmailTemplateFragment and, if it
 * is complete, saves it through the fragment's view model. It reads the name, subject and content
 * fields and reports only the first empty one through the activity title. Otherwise it starts
 * addEmailTemplate on the view model's IO dispatcher and hands the launched job to postLoading.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add

import android.view.View

import androidx.lifecycle.viewModelScope

import com.talrilor.kividoctors.R

import kotlinx.coroutines.launch

class SaveTemplateClickListener(private val fragment: AddEmailTemplateFragment) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            val name = binding.templateNameEdt.text.toString()
            val description = binding.emailContentEdt.text.toString()
            val subject = binding.emailSubjectEdt.text.toString()

            // Checks run in the order name, subject, content and stop at the first empty field.
            // With a name but an empty subject and content, only the subject error is shown.
            // isEmpty lets whitespace-only text through.
            when {
                name.isEmpty() -> {
                    setActivityTitle(resources.getString(R.string.error_email_template_name))
                }
                subject.isEmpty() -> {
                    setActivityTitle(resources.getString(R.string.error_email_subject))
                }
                description.isEmpty() -> {
                    setActivityTitle(resources.getString(R.string.error_email_content))
                }
                else -> {
                    // Field values are read on the main thread before the IO work starts
                    val editMode = isEditMode == 1
                    val templateName = binding.templateNameEdt.text.toString()
                    val templateSubject = binding.emailSubjectEdt.text.toString()
                    val templateContent = binding.emailContentEdt.text.toString()
                    with(viewModel) {
                        postLoading(
                                viewModelScope.launch(ioDispatcher) {
                                    addEmailTemplate(
                                            emailTemplate = templateName,
                                            emailTemplateSubject = templateSubject,
                                            emailContent = templateContent,
                                            isEdit = editMode
                                    )
                                }
                        )
                    }
                }
            }

        }
    }
}
