/*
 * Lists the files for the patient_id argument in a single-column grid. On view creation it sets
 * that argument as the view model's folderPath and starts a fetch. It then gives the view model's
 * fileList to a FileListAdapter and observes folder, file and download updates and the adapter's
 * selection, each with a handler tied to this fragment.
 */
package com.talrilor.kivihealth.ui.files

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentFilesBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FileListEventHandler

@AndroidEntryPoint(BaseFragment::class)
class FileListFragment : Hilt_FileListFragment<FragmentFilesBinding,FileListViewModel>() {
    override fun getViewModelClass(): Class<FileListViewModel> {
        return FileListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_files
    }

    var fileAdapter : FileListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no fetch starts, and a missing key leaves folderPath empty.
        arguments?.let { viewModel.folderPath = it.getString("patient_id",""); viewModel.fetchFiles() }

        binding.recyclerViewFiles.layoutManager = GridLayoutManager(requireActivity(),1)
        // The adapter holds viewModel.fileList itself, so it renders whatever the view model puts
        // in that list.
        fileAdapter = FileListAdapter(viewModel.fileList)
        binding.recyclerViewFiles.adapter = fileAdapter
        viewModel.foldersLiveData.observe(viewLifecycleOwner,FileListEventHandler(this,0)::invoke)
        viewModel.filesLiveData.observe(viewLifecycleOwner,FileListEventHandler(this,1)::invoke)
        viewModel.downloadLiveData.observe(viewLifecycleOwner,FileListEventHandler(this,2)::invoke)
        // Reading selection.value here creates the adapter's LiveData on first access.
        this.fileAdapter?.selection?.value?.observe(this.viewLifecycleOwner,FileClickHandler(this)::invoke)

    }

    /** A failed PDF send is shown at the bottom of the screen. */
    fun showSendPdfError(message: String?) {
        setActivitySubtitle(message)
    }

    companion object {

    }

}
