/*
 * Stores the id of the folder chosen in a spinner in the activity's view model, choosing by the
 * selected position.
 */
package com.talrilor.kivihealth.ui.addfile

import android.view.View
import android.widget.AdapterView
import com.talrilor.kivihealth.model.response.TimelineFolder

class FolderNameSelectionListener(
    val folderNames: ArrayList<String>, val activity: AddFileActivity, val folders: ArrayList<TimelineFolder>
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is checked against folderNames but used to index folders, so the two lists
        // must stay in the same order. A null id is stored as empty.
        if (folderNames.isNotEmpty() && folderNames.size > position) {
            activity.viewModel.folderId = folders[position].id ?: ""
        }
    }
}
