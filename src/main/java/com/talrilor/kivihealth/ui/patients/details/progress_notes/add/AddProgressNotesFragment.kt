/*
 * Lets the user write a progress note for the patient held in the activity-scoped
 * AddProgressNotesViewModel, which it shares with AddProgressNotesNavActivity. On view creation it
 * shows the creation date and pre-fills the draft text. It wires a speech recognizer into the note
 * field and observes the consultants and the "history" and "templates" saved-state results.
 * saveProgressNote turns the shown date back into seconds and calls callAddProgressNote. The
 * answer comes back through viewModel.resultCallback to observeCallback, which toggles the
 * activity's flag and either finishes with RESULT_OK or shows the server message.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.databinding.FragmentAddProgressNotesBinding
import com.talrilor.kivihealth.extensions.getSavedStateLiveData
import com.talrilor.kivihealth.model.request.ProgressNoteDetail
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SpeechRecordingListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.AddProgressNotesCallback
import unnamed.CallbackAdapter
import unnamed.TargetClickDispatcher
import unnamed.PrimaryToothCheckedListener

/**
 * Writes a progress note (typed, dictated or built from templates and earlier notes) for the
 * patient of AddProgressNotesNavActivity, dated and signed by a consulting doctor, and saves it.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddProgressNotesFragment :
    Hilt_AddProgressNotesFragment<FragmentAddProgressNotesBinding, AddProgressNotesViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_add_progress_notes
    override fun getViewModelClass() = AddProgressNotesViewModel::class.java

    /** Dictated text is appended to what is in the note field when recording starts. */
    val transcriptBuilder = StringBuilder()
    /**
     * This is created in onViewCreated and released in onDestroyView, so it lives only as long as
     * the view. Reading it before the first onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Asks for free-form recognition in the device's default language, passed as a BCP 47 tag.
     */
    val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
    }
    /**
     * This is a property initializer, so registration runs while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires. The permission
     * answer goes to CallbackAdapter with kind 2.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CallbackAdapter(this, 2)::onActivityResult)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity's model carries the patient and the note being edited.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)

        // timestamp is in seconds, so it is multiplied by 1000 for Date's milliseconds; for
        // example, 1_700_000_000 becomes 1_700_000_000_000 ms. A value of 0, which is what a new
        // note gets, shows the current day.
        val date = if (viewModel.timestamp > 0) Date(viewModel.timestamp * 1000) else Date()
        // saveProgressNote parses this label back with the same "dd MMMM, yyyy" pattern, so the
        // two patterns must stay identical.
        binding.tvCreationDate.text = KiviUtils.formatDateWithPattern("dd MMMM, yyyy", date)
        binding.tvCreationDate.setOnClickListener(TargetClickDispatcher(this, 0))
        // The draft goes only into an empty field, so text already in the field is not replaced.
        if (binding.etProgressNote.text.isEmpty()) binding.etProgressNote.setText(viewModel.draftDescription)

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        // The transcript builder is handed over inside a Ref.ObjectRef, so the listener works on
        // this same StringBuilder instance.
        speechRecognizer.setRecognitionListener(
            SpeechRecordingListener(
                binding.tbAudioRecord, requireActivity(),
                Ref.ObjectRef<StringBuilder?>().apply { element = transcriptBuilder }, binding.etProgressNote
            )
        )
        binding.tbAudioRecord.setOnCheckedChangeListener(PrimaryToothCheckedListener(this, 1))

        // Each consultants update is passed to AddProgressNotesCallback with kind 2. The "history"
        // and "templates" results go to kinds 0 and 1, and null values are skipped.
        viewModel.consultants.observe(viewLifecycleOwner) { AddProgressNotesCallback(this, 2).invoke(it) }
        getSavedStateLiveData("history")?.observe(viewLifecycleOwner) { if (it != null) AddProgressNotesCallback(this, 0).invoke(it) }
        getSavedStateLiveData("templates")?.observe(viewLifecycleOwner) { if (it != null) AddProgressNotesCallback(this, 1).invoke(it) }

        // This is set on every view creation, so the save result is delivered to the fragment of
        // the current view.
        viewModel.resultCallback = ::observeCallback
    }

    override fun onDestroyView() {
        // The recognizer is released together with its view, and the next onViewCreated makes a
        // new one.
        speechRecognizer.destroy()
        super.onDestroyView()
    }

    /** Saves the note under its creation date (in seconds) and consulting doctor. */
    fun saveProgressNote() {
        val note = binding.etProgressNote.text.toString().trim()
        // If the label cannot be parsed, the current moment is used. Otherwise the result is
        // midnight of the shown day in the default time zone.
        val day = runCatching {
            SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).parse(binding.tvCreationDate.text.toString())
        }.getOrNull() ?: Date()
        // Milliseconds are divided by 1000 into seconds, the same unit viewModel.timestamp is read
        // in above.
        val createdAt = day.time / 1000
        // selectedTemplateId is "0" for a new note, or the id of the note being edited. When no
        // consulting doctor was picked, the signed-in user's id is sent instead.
        viewModel.callAddProgressNote(
            ProgressNoteDetail(
                viewModel.selectedTemplateId,
                viewModel.selectedConsultantId ?: viewModel.appDataManager.userId,
                note,
                createdAt.toString()
            )
        )
    }

    private fun observeCallback(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> setActivityFlagValue(true)
            Status.SUCCESS -> {
                setActivityFlagValue(false)
                // Any other payload or status code leaves the screen open and shows
                // resource.message, if there is one, as the activity title.
                val data = resource.data
                // statusCode 1: the note is saved and the patient's screen refreshes its notes.
                if (data is DefaultResponse && data.statusCode == 1) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else resource.message?.let { setActivityTitle(it) }
            }
            else -> {
                // This covers ERROR, any other status, and a null resource, whose null status also
                // lands here. The message is shown only when present.
                setActivityFlagValue(false)
                resource?.message?.let { setActivityTitle(it) }
            }
        }
    }

    /** Keeps the chosen consulting doctor for the note being saved. */
    class ConsultingDoctorSelectListener(
        val fragment: AddProgressNotesFragment,
        val consultants: List<Consultant>
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Positions at or past the end of consultants are ignored, so a spinner holding more
            // entries than the list never indexes out of bounds.
            if (position < consultants.size) fragment.viewModel.selectedConsultantId = consultants[position].id
        }

        /**
         * With nothing selected, the previously chosen consultant id is kept.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
