/*
 * Shows and submits the PAN card and cancelled-cheque bank details on the edit-profile screen.
 * onViewCreated builds a BankDetailBaseObserver and binds it to the layout. It also sets the input
 * filters and the account-type spinner, then hands each section's cached or LiveData response to a
 * BankDetailCallback (mode 0 PAN, 1 cheque), both sharing one AtomicInteger.
 * populateAccountDetails writes a file name and url into the observer and into the view model's
 * cached response objects. onBankAction either opens the file picker, remembering the section in
 * defaultAccountType, or uploads the picked files on an IO coroutine and reloads through
 * viewModel.bankDetails.
 */
package com.talrilor.kivihealth.ui.editprofile.bankdetail

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.utils.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.Observer
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentBankDetailBinding
import com.talrilor.kivihealth.model.response.BankDetailResponse
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import unnamed.BankDetailCallback
import unnamed.MaxLengthInputFilter

/**
 * Hilt injects this fragment through its Hilt_BankDetailFragment superclass; the type arguments
 * name the binding and view model the base works with.
 */
@AndroidEntryPoint(BaseFragment::class)
class BankDetailFragment: Hilt_BankDetailFragment<FragmentBankDetailBinding, BankDetailViewModel>(), BankDetailNavigator {

    companion object{
    }

    /**
     * Null until onViewCreated creates it; populateAccountDetails reads it with ?. but
     * onViewCreated dereferences it with !!.
     */
    var baseObserver: BankDetailBaseObserver? = null
    /**
     * Filled from R.array.account_type in onViewCreated; selectAccountType uses !!, so it must run
     * after the view is created.
     */
    private var accountTypes: ArrayList<String>? = null
    /** The section the next picked picture is for (0 PAN card, 1 cancelled cheque), set by its "Upload". */
    var defaultAccountType = -1
    override fun getViewModelClass(): Class<BankDetailViewModel> = BankDetailViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_bank_detail
    override fun setActivityFlag(activityFlag: Boolean) {
        super.setActivityFlag(activityFlag)
        // The flag can arrive before the view model exists; then it is neither stored nor followed
        // by a reload.
        if(hasViewModel()){
            viewModel.verified = activityFlag
            // Loads the pan card and cancelled cheque details that are still missing
            viewModel.bankDetails()
        }
    }
    
    /**
     * Code 0 fills the pan card side and 1 the cheque side. -1 (a picture just picked) takes
     * defaultAccountType, the side whose Upload was tapped. A null or empty url or fileName returns
     * before anything changes.
     */
    fun populateAccountDetails(code: Int, url: String?, fileName: String?){
        // A var because code -1 is replaced by defaultAccountType below, while code itself is kept
        // to decide verified.
        var accountType = code
        if(url.isNullOrEmpty() || fileName.isNullOrEmpty())
            return

        // defaultAccountType starts at -1, so a picture arriving before any Upload tap matches
        // neither branch. After onBankAction(2), for example, it is 1 and code -1 fills the cheque
        // side.
        if(accountType == -1)
            accountType = defaultAccountType

        if (accountType == 0) {
            baseObserver?.apply {
                panHolderName = fileName
                notifyPropertyChanged(BR.textPanCardFileName)
            }
            
            baseObserver?.apply {
                panVisibility = View.VISIBLE
                notifyPropertyChanged(BR.imagePanCardVisibility)
            }

            // A new PanCardDetails replaces the cached one; of the previous details only panNumber
            // is carried over.
            BankDetailResponse.PanCardDetails().apply details@{
                // A picture just picked here (code -1) is not verified yet.
                verified = if (code != -1) true else false
                this.fileName = fileName
                this.url = url
                this.thumbnail =  url
                if(viewModel.panCardResponse?.panCardDetails != null){
                    this.panNumber = viewModel.panCardResponse.takeIf{ it != null }?.panCardDetails?.panNumber
                }
                binding.layoutVerifed.setTitle(fileName)
                binding.layoutVerifed.setSubtitle(url)
                // If panCardResponse is null the built details are not stored, so onBankAction
                // later finds no url for the PAN card.
                viewModel.panCardResponse.takeIf{ it != null }?.apply {
                    this.panCardDetails = this@details
                }
            }
        } else if (accountType == 1) {
            baseObserver?.apply {
                chequeFileName = fileName
                notifyPropertyChanged(BR.textCancelCheqFileName)
            }

            baseObserver?.apply {
                chequeVisibility = View.VISIBLE
                notifyPropertyChanged(BR.imageCancelledChequeVisibility)
            }

            // Same as the PAN branch, but all five bank fields are copied from the previous cheque
            // details.
            BankDetailResponse.CancelChequeDetails().apply cheque@{
                this.fileName = fileName
                this.thumbnail =  url
                this.url = url
                if(viewModel.cancelChequeResponse != null && viewModel.cancelChequeResponse.takeIf{ it != null  }?.cancelChequeDetails != null){
                    this.bankName = viewModel.cancelChequeResponse.takeIf{ it != null  }?.cancelChequeDetails?.bankName
                    this.bankAccountType =  viewModel.cancelChequeResponse.takeIf{ it != null  }?.cancelChequeDetails?.bankAccountType
                    this.accountHolderName = viewModel.cancelChequeResponse.takeIf{ it != null  }?.cancelChequeDetails?.accountHolderName
                    this.bankAccountNumber =  viewModel.cancelChequeResponse.takeIf{ it != null  }?.cancelChequeDetails?.bankAccountNumber
                    this.ifscCode = viewModel.cancelChequeResponse.takeIf{ it != null  }?.cancelChequeDetails?.ifscCode
                }
                this.verified = if (code != -1) true else false
                binding.layoutPanEdt.setTitle(fileName)
                binding.layoutPanEdt.setSubtitle(url)
                viewModel.cancelChequeResponse.takeIf{ it != null }?.apply {
                    this.cancelChequeDetails = this@cheque
                }
            }
        }
    }

    /**
     * Selects the first spinner entry whose lowercased text is contained in the lowercased
     * accountType. For example, an entry "Current" matches "current account". No match leaves the
     * spinner as it is.
     */
    fun selectAccountType(accountType: String?) {
        if (accountType.isNullOrEmpty())
        return

        accountTypes!!.apply {
            this@apply.forEachIndexed { index, s ->
                if(accountType.lowercase(Locale.getDefault()).contains(s.lowercase(Locale.getDefault()))){
                    binding.accountSpinner.setSelection(index)
                    baseObserver?.apply {
                        notifyPropertyChanged(BR.spinnerBankTypeEnabled)
                    }
                    return
                }
            }
        }
    }

    /**
     * 1 and 2 are the PAN card's and the cancelled cheque's "Upload": the picture comes back through
     * EditProfileActivity.handleSelectedUri to populateAccountDetails, whose url is then its local path. 3 is
     * Submit: each section with a picture picked here is sent with the fields it shows.
     */
    override fun onBankAction(action: Int) {
        // Action 1 gives defaultAccountType 0 (PAN) and 2 gives 1 (cheque); any other non-3 value
        // gives a code matching neither side.
        if (action != 3) {
            defaultAccountType = action - 1
            (requireActivity() as EditProfileActivity).showFileSelectionDialog()
            return
        }
        fun text(view: EditText) = view.text.toString().toRequestBody(MultipartBody.FORM)
        // Only a url naming an existing file on the device becomes a "files" part. Urls that
        // aren't local files give null, so that section is not uploaded.
        fun picked(url: String?) = url?.let { File(it) }?.takeIf { it.isFile }
            ?.let { MultipartBody.Part.createFormData("files", it.name, it.asRequestBody(FileUtil.getMimeType(it.path).toMediaType())) }
        val pan = picked(viewModel.panCardResponse?.panCardDetails?.url)
        val cheque = picked(viewModel.cancelChequeResponse?.cancelChequeDetails?.url)
        val panNumber = text(binding.edtUserBank)
        // Destructuring takes the first four list items in order through component1 to component4.
        val (number, bank, ifsc, holder) = listOf(binding.edtConfirmAccountNo, binding.edtIfsc, binding.edtName, binding.edtPanNo).map { text(it) }
        val type = binding.accountSpinner.selectedItem.toString().toRequestBody(MultipartBody.FORM)
        val clinic = viewModel.dataManager.currentClinicId.toRequestBody(MultipartBody.FORM)
        val platform = "android".toRequestBody(MultipartBody.FORM)
        // Set true before the uploads and back to false on the main thread once both have
        // returned.
        setActivityFlagValue(true)
        // The two uploads run one after the other on IO, PAN first; a section without a picked
        // file is skipped.
        lifecycleScope.launch(Dispatchers.IO) {
            if (pan != null) viewModel.apiHelper.uploadPanCardFiles(pan, panNumber, clinic, platform)
            if (cheque != null) viewModel.apiHelper.uploadBankDetailsFiles(cheque, number, bank, ifsc, holder, type, clinic, type,
                "0".toRequestBody(MultipartBody.FORM), platform)
            // The flag reset and the reload run on the main thread, after both uploads.
            withContext(Dispatchers.Main) {
                setActivityFlagValue(false)
                viewModel.bankDetails()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        accountTypes = ArrayList(listOf(*resources.getStringArray(R.array.account_type)))
        // Stays false here, so every editable assignment below ends up true.
        var activityFlag = false
        viewModel.apply {
            // The new observer starts with the PAN and cheque details, both images and the hint
            // all GONE. Each change is announced through the generated binding ids.
            baseObserver = BankDetailBaseObserver().apply {
                setChequeDetailsVisible(false)
                hintVisibility = View.GONE
                editable = !activityFlag
                notifyPropertyChanged(BR.buttonEnable)
                notifyPropertyChanged(BR.verifyProgressPanCardVisibility)

                setPanDetailsVisible(false)
                panEditVisibility = View.GONE
                editable = !activityFlag
                notifyPropertyChanged(BR.buttonEnable)
                notifyPropertyChanged(BR.verifyProgressCancelCheqVisibility)

                panVisibility = View.GONE
                notifyPropertyChanged(BR.imagePanCardVisibility)
                chequeVisibility = View.GONE
                notifyPropertyChanged(BR.imageCancelledChequeVisibility)

                editable = true
                notifyPropertyChanged(BR.buttonEnable)
            }
        }

        // Routes the layout's click actions to onBankAction.
        baseObserver!!.navigator = this
        binding.observer = baseObserver
        binding.edtUserBank.filters = KiviUtils.createInputFilters()
        binding.edtName.filters = KiviUtils.createInputFilters()
        binding.edtPanNo.filters = arrayOf<InputFilter>(MaxLengthInputFilter(6))
        binding.edtIfsc.filters =arrayOf<InputFilter>(MaxLengthInputFilter(4))
        binding.edtConfirmAccountNo.filters =arrayOf<InputFilter>(MaxLengthInputFilter(4))

        // With an empty array the spinner gets no adapter or listener.
        if (!accountTypes.isNullOrEmpty()) {
            ArrayList(accountTypes!!).apply {
                ProfileSpinnerAdapter(
                    this,
                    requireActivity()
                ).apply { binding.accountSpinner.adapter = this }
                binding.accountSpinner.onItemSelectedListener = object:
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        // Position 0 is ignored; for other positions the type is read but not
                        // stored.
                        if (pos != 0) {
                            // The selected type is looked up but not kept
                            viewModel
                            accountTypes!![pos]
                        }


                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                }
            }
        }

        // One counter shared by both callbacks, so they can count across the PAN and cheque
        // results.
        val apiCount = AtomicInteger()
        // Cached details are used directly. Otherwise the fragment waits for the LiveData result,
        // bound to viewLifecycleOwner so it stops with the view.
        if(viewModel.panCardResponse?.panCardDetails != null){
            // Cached details are handed straight to the callback, with no LiveData observation.
            BankDetailCallback(this, apiCount, 0).invoke(viewModel.panCardResponse)
        } else {
            viewModel.panCardLiveData.observe(viewLifecycleOwner, Observer(BankDetailCallback(this, apiCount, 0)))
        }

        // The cheque block mirrors the pan card block with mode 1.
        if(viewModel.cancelChequeResponse?.cancelChequeDetails != null){
            BankDetailCallback(this, apiCount, 1).invoke(viewModel.cancelChequeResponse)
        } else {
            viewModel.cancelChequeLiveData.observe(viewLifecycleOwner, Observer(BankDetailCallback(this, apiCount, 1)))
        }
    }

}
