/*
 * Shows an editor for writing a new body-part note or changing an existing one. onViewCreated
 * copies the patient id and note request from the arguments into the view model, fills the editor
 * and titles, and wires the save and cancel buttons. Saving goes through SaveNoteClickListener,
 * which reads those view-model fields when the button is clicked. apiResultCallback, stored on the
 * view model, toggles the activity flag, shows any message as the activity title and navigates up
 * on success.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.note

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentFullBodyWriteNoteBinding
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.patients.fullbody.FullBodyActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BundleExtras
import unnamed.MiscHelpers
import unnamed.SwitchingRunnable

@AndroidEntryPoint(BaseFragment::class)
class FullBodyWriteNoteFragment :
    Hilt_FullBodyWriteNoteFragment<FragmentFullBodyWriteNoteBinding, FullBodyWriteNoteViewModel>() {
    private val viewModelClass = FullBodyWriteNoteViewModel::class.java
    override fun getLayoutId(): Int {
        return R.layout.fragment_full_body_write_note
    }

    override fun getViewModelClass(): Class<FullBodyWriteNoteViewModel> {
        return viewModelClass
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, patientId and noteRequest stay null, and the save listener then sends
        // nothing.
        arguments?.apply {
            getViewModel().patientId = getString("patient_id")
            getViewModel().noteRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtras.getFullBodyAddEditReq(this) as FullBodyAddEditReq?
            } else {
                this.getParcelable<Parcelable>("write_notes_details") as? FullBodyAddEditReq
            }
        }

        binding.writeNoteEdt.let { editText ->
            editText.text?.let { editText.setSelection(it.length) }
            // Runs the runnable half a second after the view is created.
            editText.postDelayed(SwitchingRunnable(editText, 11), 500)
        }

        getViewModel().noteRequest?.let {
            // A nonzero id means an existing note: its text is preloaded with the caret at the
            // end, and the title becomes edit_note. An id of 0 keeps the editor as it is and uses
            // note_label.
            val title: String = if (it.id != 0) {
                binding.writeNoteEdt.setText(it.note)
                it.note?.let { note ->
                    binding.writeNoteEdt.setSelection(note.length)
                }
                resources.getString(R.string.edit_note)
            } else {
                resources.getString(R.string.note_label)
            }

            activity?.let { act ->
                (act as FullBodyActivity).supportActionBar?.let { ab ->
                    ab.title = title
                }
            }

            // Only the first character is changed: if the joined text starts with "a", it becomes
            // "A".
            val bodyPart = MiscHelpers.concatStrings(it.bodyPart, " Body Note")
                .replaceFirstChar { firstChar ->
                    if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()
                }
            binding.textHeader.text = bodyPart
        }

        binding.btnSave.setOnClickListener(
            SaveNoteClickListener(
                context = this
            )
        )
        binding.btnCancel.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Set after the view is built, so a result handled here can use binding and the nav
        // controller.
        getViewModel().resultCallback = ::apiResultCallback
    }

    /**
     * LOADING turns the activity flag on. SUCCESS turns it off, shows the message, clears the text
     * and leaves the screen. Any other status, including a null result, shows the message if there
     * is one and turns the flag off.
     */
    private fun apiResultCallback(result: Resource<*>?) {
        when (result?.status) {
            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            Status.SUCCESS -> {
                setActivityFlagValue(false)
                result.message?.let(::setActivityTitle)
                binding.writeNoteEdt.text.clear()
                findNavController().navigateUp()
            }
            else -> {
                result?.message?.let(::setActivityTitle)
                setActivityFlagValue(false)
            }
        }
    }

}
