/*
 * Handles a folder spinner choice by pointing the file list's view model at that folder and
 * fetching again.
 */
package com.talrilor.kivihealth.ui.files

import android.view.View
import android.widget.AdapterView
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.model.response.TimelineFolder

class FolderSpinnerListener(
    val folderNames:ArrayList<String>,val fragment:FileListFragment,
    val adapter:CustomSpinnerAdapter,val folders:ArrayList<TimelineFolder>
) :AdapterView.OnItemSelectedListener{
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions outside folderNames are ignored. With three names, position 1 sets currentPage
        // and selectedPosition to 1 and folderId to folders[1].id, then fetches.
        if (!folderNames.isNullOrEmpty() && folderNames.size > position){
            fragment.viewModel.currentPage = position
            adapter.selectedPosition = fragment.viewModel.currentPage
            fragment.viewModel.folderId = folders[position].id
            // The fetch comes last so that it runs with the new folderId.
            fragment.viewModel.fetchFiles()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
