/*
 * Applies a bank detail response to the fragment's observer, with mode 0 for the PAN card part and
 * any other mode for the cancelled-cheque part. Each value is written, announced with
 * notifyPropertyChanged for its binding id, and made editable only when the incoming value is
 * empty. Both modes share one AtomicInteger counter, so whichever call completes the pair hides
 * the progress indicator.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.model.response.BankDetailResponse
import com.talrilor.kivihealth.ui.editprofile.bankdetail.BankDetailFragment
import java.util.concurrent.atomic.AtomicInteger

class BankDetailCallback(val fragment : BankDetailFragment, val uploadProgress : AtomicInteger, val mode : Int) : (BankDetailResponse?) -> Unit {
    override fun invoke(bankDetailResponse : BankDetailResponse?) {
        when (mode) {
            0 -> {
                val panCardDetails = bankDetailResponse?.panCardDetails
                fragment.baseObserver!!.panNumber = panCardDetails?.panNumber
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtPanCardNo)
                fragment.baseObserver!!.isEditPanNumber = TextUtils.isEmpty(panCardDetails?.panNumber)
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtPanCardNoEnabled)
                // The !! calls need a non-null response, details object and verified flag; if any
                // of them is missing, a NullPointerException is thrown here.
                fragment.baseObserver!!.setPanDetailsVisible(panCardDetails?.verified!!)
                fragment.populateAccountDetails(0,panCardDetails!!.url,panCardDetails.fileName)

                // Counts this document only when it has a URL. For example, a PAN URL gives 1, and
                // a cheque URL then gives 2 and hides progress. If the PAN URL is empty, the count
                // stops at 1 and progress stays visible.
                if (!TextUtils.isEmpty(panCardDetails.url))
                    uploadProgress.set(uploadProgress.get() + 1)
                if (uploadProgress.get() == 2 && !TextUtils.isEmpty(panCardDetails.url))
                    fragment.baseObserver!!.progressVisibility = View.GONE
            }
            else -> {
                val chequeDetails = bankDetailResponse?.cancelChequeDetails
                // Each value below is paired with the binding id of the edit text it fills and
                // with an editable flag that is true when that value is empty or null.
                fragment.baseObserver!!.chequeAccountNumber = chequeDetails?.bankName
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtBankName)
                fragment.baseObserver!!.isEditChequeAccountNumber = TextUtils.isEmpty(chequeDetails?.bankName)
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtBankNameEnabled)
                fragment.baseObserver!!.chequeIfsc = chequeDetails?.accountHolderName
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtName)
                fragment.baseObserver!!.isEditChequeIfsc = TextUtils.isEmpty(chequeDetails?.accountHolderName)
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtNameEnabled)
                fragment.baseObserver!!.chequeHolderName = chequeDetails?.bankAccountNumber
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtAccountNo)
                fragment.baseObserver!!.isEditChequeHolder = TextUtils.isEmpty(chequeDetails?.bankAccountNumber)
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtAccountNoEnabled)
                fragment.baseObserver!!.chequeAccountType = chequeDetails?.ifscCode
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtIFSCode)
                fragment.baseObserver!!.isEditChequeType = TextUtils.isEmpty(chequeDetails?.ifscCode)
                fragment.baseObserver!!.notifyPropertyChanged(BR.edtIFSCodeEnabled)
                fragment.baseObserver!!.setChequeDetailsVisible(chequeDetails?.verified!!)
                fragment.populateAccountDetails(1,chequeDetails!!.url,chequeDetails.fileName)
                fragment.selectAccountType(chequeDetails.accountType)

                if (!TextUtils.isEmpty(chequeDetails.url))
                    uploadProgress.set(uploadProgress.get() + 1)
                // This is the same check as the PAN branch; the second arrival, in either order,
                // is the one that hides progress.
                if (uploadProgress.get() == 2 && !TextUtils.isEmpty(chequeDetails.url))
                    fragment.baseObserver!!.progressVisibility = View.GONE
            }
        }
    }
}
