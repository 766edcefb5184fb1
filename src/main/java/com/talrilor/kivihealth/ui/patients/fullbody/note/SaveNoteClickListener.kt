/*
 * Saves the typed note when the button is clicked, calling the API off the main thread and
 * returning the result to the fragment's view model.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.note

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveNoteClickListener(
    private val context: FullBodyWriteNoteFragment,

    ) : View.OnClickListener {

    override fun onClick(view: View?) {
        val binding = context.binding
        val value = binding.writeNoteEdt.text.toString()
        // Only empty text is rejected, so whitespace-only notes are still sent. A missing
        // patientId or noteRequest also makes the click do nothing.
        if (value.isNotEmpty()) {
            val viewModel = context.getViewModel()
            viewModel.patientId?.let { patientId ->

                viewModel.noteRequest?.let {
                    // copy leaves the stored noteRequest unchanged, and only the sent request
                    // carries the new text.
                    it.copy(note = value)
                }?.let { req ->

                    val fetchJob = viewModel.viewModelScope.launch(Dispatchers.IO) {

                        val response = viewModel.apiHelper.addEditBodyNote(patientId, req)

                        withContext(Dispatchers.Main) {
                            viewModel.updateResult(response)
                        }

                    }
                    // Called right after the launch, before any response arrives, so the job is
                    // handed over while it is still running.
                    viewModel.postLoading(fetchJob)
                }

            }
        }
    }
}
