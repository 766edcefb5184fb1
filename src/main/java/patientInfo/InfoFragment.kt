package patientInfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.InfoFragmentBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

/**
 * Fragment for the patient info screen: it fills a RecyclerView of PatientInfo rows, shows due and
 * credit amounts, and sends button clicks to the hosting PatientDetailActivity.
 */
@AndroidEntryPoint(BaseFragment::class)
class InfoFragment : Hilt_InfoFragment<InfoFragmentBinding, InfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.info_fragment

    override fun getViewModelClass(): Class<InfoViewModel> = InfoViewModel::class.java

    /**
     * Built on first use and given to the layout binding in onViewCreated; later changes reach the
     * views through notifyPropertyChanged.
     */
    private val patientInfoObservable: PatientInfoObservable by lazy {
        PatientInfoObservable()
    }

    /**
     * Replaced with a new adapter on every bindPatientInfoList call; reading it before the first
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var patientInfoListAdapter : PatientInfoListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataBinding().setObservable(patientInfoObservable)
        getDataBinding().setFragment(this)

        arguments?.let {
            // A missing "patient_id" key gives an empty string; with no arguments at all,
            // patientId keeps its current value.
            viewModel.patientId = it.getString("patient_id","")
        }

        viewModel.healthStateList = ArrayList(resources.getStringArray(R.array.health_states).toList())

        // Network results arrive here. A null data has no status, so it falls to the else branch,
        // which only stops the loading state.
        viewModel.resultCallback = { data ->
            when (data?.status) {
                Status.LOADING -> {
                    setLoading(true)
                }
                Status.SUCCESS -> {
                    setLoading(false)
                    when (val response = data.data) {
                        is ArrayList<*> -> {
                            // Only the first element is type-checked, so an empty list skips
                            // rebinding but still disables swipe refresh below.
                            if (response.firstOrNull() is PatientInfo) {
                                bindPatientInfoList(ArrayList(response.filterIsInstance<PatientInfo>()))
                            }
                            when (baseActivity) {
                                is PatientDetailActivity -> {
                                    (baseActivity as PatientDetailActivity).disableSwipeRefresh()
                                }
                            }
                        }
                        is DefaultResponse -> {
                            data.message?.let {
                                if (it.isNotEmpty()) {
                                    setActivityTitle(it)
                                }
                            }
                            // When statusCode is 1, the first row gets the saved health state and
                            // its index. For example, ids ["1","2","3"] and value "2" give
                            // selectedPos 1, and a value not in the ids gives -1. The list is
                            // changed in place and the adapter is not rebound here.
                            if (response.statusCode == 1) {
                                val healthStateIds = requireContext().resources.getStringArray(R.array.health_states_id).toList()
                                if (viewModel.patientInfoList.isNotEmpty()) {
                                    viewModel.patientInfoList[0] = viewModel.patientInfoList.first().copy(
                                        healthStateId = viewModel.healthStateValue,
                                        selectedPos = healthStateIds.indexOf(viewModel.healthStateValue)
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
                else -> {
                    setLoading(false)
                    data?.message?.let { message -> setActivityTitle(message) }
                }
            }
        }//end of result callback
        // Shows the rows the view model already holds before any callback arrives.
        bindPatientInfoList(viewModel.patientInfoList)

        getDataBinding().dueText.setRoundedSolidBackground(
            getFragmentColor(R.color.pink_color),
            50f
        )
        getDataBinding().dueText.setAmountTextFormatted(resources.getString(R.string.due_txt),viewModel.dueAmount)

        getDataBinding().creditText.setRoundedSolidBackground(
            getFragmentColor(R.color.feedback_positive_btn),
            50f
        )
        getDataBinding().creditText.setAmountTextFormatted(resources.getString(R.string.credit_txt),viewModel.creditAmount)

        // When billing is enabled the card is hidden. The same flag is copied to the observable,
        // and notifying disableWriteRx makes bound views read it again.
        getDataBinding().cardView.visibility = if (viewModel.billingSettings.isEnabled) {
            View.GONE
        } else {
            View.VISIBLE
        }
        patientInfoObservable.isCreditEnabled = viewModel.billingSettings.isEnabled
        patientInfoObservable.notifyPropertyChanged(BR.disableWriteRx)
    }//end of function


    /**
     * Writes title, a space, then the currency string followed directly by the amount rounded to
     * two decimals.
     */
    fun TextView.setAmountTextFormatted(title: String, amount : Double) {
        text = String.format(
            "%s %s%s",
            title,
            resources.getString(R.string.Rs),
            KiviUtils.roundTo2Decimals(amount)
        )
    }


    /**
     * Assumes the host activity is a PatientDetailActivity, since any other host makes the cast
     * throw. A null view or an unknown id does nothing.
     */
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.uploadRxTv -> {
                baseActivity?.let {
                    (it as PatientDetailActivity).addPrescriptionFilesClick()
                }
            }
            R.id.writeRxTv -> {
                baseActivity?.let {
                    (it as PatientDetailActivity).openWritePrescriptionActivity()
                }
            }
            R.id.progressNoteCard -> {
                baseActivity?.let { (it as PatientDetailActivity).launchAddProgressNotes(null) }
            }
        }
    }

    fun bindPatientInfoList(patientInfoList: ArrayList<PatientInfo>) {
        patientInfoListAdapter =
            PatientInfoListAdapter(patientInfoList, ObserverLambda(this, 18))
        getDataBinding().recyclerView.adapter = patientInfoListAdapter
    }

    fun bindPatientDetail(patientDetail: PatientDetail?) {
        // Skips the update when there is no detail or the view binding is already gone.
        if (patientDetail == null || !hasBinding()) {
            return
        }
        val healthStateIds = requireContext().resources.getStringArray(R.array.health_states_id).toList()
        viewModel.healthStateValue = patientDetail.medicalDetails?.healthState ?: ""
        // "-" (any case) or an empty value is stored as "0" with level 0. A digits-only value
        // becomes its index in health_states_id, so "3" with ids ["1","2","3"] gives 2, and an id
        // not in the list gives -1. Any other text gives 0.
        viewModel.healthStateLevel = if (viewModel.healthStateValue.equals("-", true) || viewModel.healthStateValue?.isEmpty() == true) {
            viewModel.healthStateValue = "0"
            0
        } else if (viewModel.healthStateValue != null && TextUtils.isDigitsOnly(viewModel.healthStateValue)) {
            healthStateIds.indexOf(viewModel.healthStateValue)
        } else {
            0
        }
        // The result comes back through resultCallback, not as a return value.
        viewModel.getPatientInfo(patientDetail)
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down, so the RecyclerView does not keep
        // holding it.
        getDataBinding().recyclerView.adapter = null
        super.onDestroyView()
    }



}//end of class
