/*
 * Opens a tapped file based on its name. Images go to a slideshow of the whole folder. Names
 * ending in ".pdf" are downloaded after a storage permission check. Anything else is shown in a
 * web view through an external document viewer. A null file is ignored.
 */
package com.talrilor.kivihealth.ui.files

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.talrilor.kivihealth.model.response.PatientFilesResponseFiles
import com.talrilor.kivihealth.ui.web.PdfWebViewActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.ImageUtils

class FileClickHandler(private val fragment: FileListFragment)  : Function1<PatientFilesResponseFiles?, Unit> {
    override fun invoke(it: PatientFilesResponseFiles?) {
        if (it != null) {
            // The image check runs first, so it wins over the PDF suffix test.
            if (ImageUtils.isImageFile(it.fileName)) {
                val bundle = Bundle()
                bundle.putSerializable("images", (fragment.viewModel as FileListViewModel).fileList)
                bundle.putSerializable("patient", (fragment.viewModel as FileListViewModel).folderPath)
                // indexOf compares with equals; a file that is not found in the list gives -1.
                bundle.putInt("position", (fragment.viewModel as FileListViewModel).fileList.indexOf(it))
                val intent = Intent(fragment.requireActivity(), SlidesShowActivity::class.java)
                intent.putExtra("bundle", bundle)
                fragment.startActivity(intent)
            }
            else if(it.fileName?.endsWith(".pdf")==true){
                val url = it.fileName!!
                if (FileSelectionUtils.hasStoragePermission(fragment.requireActivity())) {
                    (fragment.viewModel as FileListViewModel).downloadFile(url)
                } else {
                    // Without permission this call only requests it and downloads nothing.
                    FileSelectionUtils.requestStoragePermission(fragment)
                }
            }
            else{
                val docs = "https://drive.google.com/viewerng/viewer?embedded=true&url="
                // fileName is encoded as the viewer's url parameter. A null name becomes the text "null".
                val url = docs + Uri.encode(it.fileName)
                val intent = Intent(fragment.requireActivity(), PdfWebViewActivity::class.java)
                intent.putExtra("url", url)
                fragment.startActivity(intent)
            }
        }
    }

}
