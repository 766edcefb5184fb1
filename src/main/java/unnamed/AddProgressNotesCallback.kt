/*
 * Handles results sent back to the add-progress-notes screen, with the work chosen by the mode
 * fixed at construction. The history and template paths write into the note EditText and clear
 * their saved-state keys. The consultant path builds the consulting doctor spinner and gives the
 * same list to its selection listener. Every path reads fragment.binding with !!, so it must only
 * run while the fragment's view exists.
 */
package unnamed

import android.widget.ArrayAdapter
import android.widget.EditText
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.extensions.removeSavedStateValue
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment

/**
 * Callbacks for the AddProgressNotesFragment: 0 applies a note from the history,
 * 1 appends a selected template, any other mode fills the consulting doctor spinner.
 */
class AddProgressNotesCallback(private val fragment: AddProgressNotesFragment, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val progressNotesList = value as ProgressNotesList
                fragment.removeSavedStateValue("history")
                // Blanks the field first, so a note with a null description leaves it empty
                // instead of keeping earlier text.
                fragment.binding!!.etProgressNote.setText(fragment.resources.getString(R.string.blank_string))
                val notes = progressNotesList.description
                if (notes != null) {
                    fragment.binding!!.etProgressNote.setText(notes)
                }
            }
            1 -> {
                val template = value as String?
                fragment.removeSavedStateValue("templates")
                if (template != null) {
                    val etProgressNote: EditText = fragment.binding!!.etProgressNote
                    // Appends to the existing text rather than replacing it, then adds a newline:
                    // text "BP ok" plus template "Rest" becomes "BP okRest\n".
                    etProgressNote.setText(StringBuilder().append(etProgressNote.text.toString()).append(template).append("\n"))
                    // Moves the cursor to the end, index 10 in that example, so typing continues
                    // after the inserted template.
                    etProgressNote.setSelection(etProgressNote.text.toString().length)
                }
            }
            else -> {
                val consultantList = value as List<Consultant>
                // Copies into a new ArrayList so the fallback entry below goes into the copy, not
                // into the list passed in.
                val consultants = ArrayList(consultantList)
                val viewModelObject = fragment.viewModel
                if (consultants.isEmpty()) {
                    val consultant = Consultant().apply {
                        id = viewModelObject.appDataManager.userId
                        name = "My Self"
                    }
                    consultants.add(consultant)
                }
                val consultingDoctors: MutableList<String> = mutableListOf()
                var selectedIndex = 0
                // Builds one name per consultant in list order, so spinner positions match indexes
                // into consultants. A later match overwrites selectedIndex: for [A with id 5, B
                // who is the current user] and draftTitle 5, A sets 0 and then B sets 1. Because
                // indexOf finds the first equal name, duplicate names select the earliest one.
                for (consultant in consultants) {
                    if (consultant.id == viewModelObject.appDataManager.userId)
                        consultant.name = "My Self"
                    consultingDoctors.add(consultant.name ?: "")
                    if (fragment.viewModel.draftTitle == consultant.id)
                        selectedIndex = consultingDoctors.indexOf(consultant.name)
                    else {
                        if (consultant.id == fragment.viewModel.appDataManager.userId)
                            selectedIndex = consultingDoctors.indexOf(consultant.name)
                    }
                }
                val adapter = ArrayAdapter(
                    fragment.binding!!.root.context,
                    R.layout.custom_spinner_white,
                    R.id.spinnerName,
                    consultingDoctors
                )
                fragment.binding!!.consultingDoctorSpinner.adapter = adapter
                fragment.binding!!.consultingDoctorSpinner.setSelection(selectedIndex)
                fragment.binding!!.consultingDoctorSpinner.onItemSelectedListener =
                    AddProgressNotesFragment.ConsultingDoctorSelectListener(
                        fragment,
                        consultants
                    )
            }
        }
    }
}
