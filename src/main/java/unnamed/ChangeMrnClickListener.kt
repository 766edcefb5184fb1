package unnamed

import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.ui.editprofile.verify.ChangeMrnOnUploadingDialog

/**
 * Dialog button handler. caseIndex 0 removes the MRN file, and any other value restores the cached
 * registration number. Both paths dismiss the dialog afterwards.
 */
class ChangeMrnClickListener(
    private val changeMrnOnUploadingDialog: ChangeMrnOnUploadingDialog,
    private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(caseIndex) {
            0 -> {
                val mrnFragment = changeMrnOnUploadingDialog.mrnChangeListener.getFragment()
                mrnFragment.viewModel.removeMrnFile()
                changeMrnOnUploadingDialog.dismiss()
            }
            else -> {
                val certificateFragment = changeMrnOnUploadingDialog.mrnChangeListener.getFragment()
                val observable = certificateFragment.observable
                val value = certificateFragment.viewModel.cachedDocId
                // Writes the cached registration number back into the number field's text, then
                // notifies BR.textMRNNo so bound views pick up the change.
                observable.textMRNNo = value
                observable.notifyPropertyChanged(BR.textMRNNo)
                changeMrnOnUploadingDialog.dismiss()
            }
        }
    }
}
