/*
 * Shows a patient's dental charts in a list, or a placeholder card when there are none, and routes
 * each row's print, email, edit and delete actions to the shared view model or to the add/edit
 * screen. The view model is taken from the activity, so its flags, pending items and patient id
 * outlive this fragment. On the first visit, the list set-up in initView runs after a two-second
 * delay; later views run it at once. initView installs one result callback on the view model and
 * then requests the charts, and that callback handles every response by status and by data type.
 * onDestroy removes the callback only if it is still the one this fragment installed.
 */
package com.talrilor.kivihealth.ui.dentalchart

import androidx.navigation.fragment.findNavController
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentDentalChartEnterBinding
import com.talrilor.kivihealth.dialog.EnterEmailDialog
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.DentalChartPartRes
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DentalChartEnterFragment :
    Hilt_DentalChartEnterFragment<FragmentDentalChartEnterBinding, DentalChartViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_dental_chart_enter

    override fun getViewModelClass(): Class<DentalChartViewModel> = DentalChartViewModel::class.java

    /**
     * Created only for the delayed first initView. It is cleared in both onDestroyView and
     * onDestroy, so no pending initView task is left behind.
     */
    private var handler: Handler? = null
    /**
     * Set only when the host activity implements NavDentalDelegate; otherwise it stays null and
     * the call in onViewCreated is skipped.
     */
    private var navDelegate: NavDentalDelegate? = null
    /**
     * Holds the adapter from the latest chart response so that a later DefaultResponse can notify
     * it of a removal; it is null until the first DentalChartPartRes arrives.
     */
    private var listAdapter: DentalChartListAdapter? = null
    /**
     * The exact lambda this fragment gave the view model, kept so that onDestroy can tell by
     * identity whether another instance has replaced it since.
     */
    private var ownCallback: Any? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavDentalDelegate) navDelegate = context
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // The === check leaves alone a callback set by another instance of this screen. Only this
        // fragment's own callback is swapped for a no-op, so the view model does not call into a
        // destroyed fragment.
        if (ownCallback != null && viewModel.resultCallback === ownCallback) viewModel.resultCallback = { _ -> }
        ownCallback = null
    }

    // The view can be destroyed while the fragment stays on the back stack, so the delayed
    // initView is removed here as well. The next view runs initView at once.
    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the dental chart title string to the host through its delegate before the view is
        // set up.
        navDelegate?.onDeleteConfirmed(getString(R.string.text_dental_chart))

        // Replaces the view model with the activity-scoped one before super.onViewCreated runs, so
        // state used below, such as hasChanges and pendingItems, is shared with other fragments of
        // the same activity.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]

        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            labelOneText.setRoundedSolidBackground(
                getFragmentColor(R.color.color_333333), 25f
            )
            labelTwoText.setRoundedSolidBackground(
                getFragmentColor(R.color.color_333333), 25f
            )
        }
        binding.labelOneText.apply {
            // Stays disabled until initView enables it, so the label cannot open the add screen
            // during the first two-second delay.
            isEnabled = false
            setOnClickListener {
                findNavController().navigate(
                    RouteDestination.DentalFlow.AddDentalChartFragment.destinationId,
                    bundleOf(Pair("patient_id", viewModel.patientId))
                )
            }
        }
        // hasChanges lives in the activity-scoped view model, so it is false only for the first
        // view in this activity. That view sets it and waits 2000 ms before initView, while every
        // later view, including one recreated from the back stack, builds the list straight away.
        if (!viewModel.hasChanges) {
            viewModel.hasChanges = true
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed({
                initView()
            }, 2000)
        } else {
            initView()
        }
    }

    /**
     * Chooses between the list and the placeholder card. The card shows only when the caller
     * reports empty and pendingItems is also empty; for example, an error while three items are
     * pending still shows the list.
     */
    fun updateEmptyState(empty: Boolean) {
        binding.apply {
            val card = cardLayout
            val recycler = recyclerView
            if (empty && viewModel.pendingItems.isEmpty()) {
                recycler.visibility = View.GONE
                card.visibility = View.VISIBLE
            } else {
                recycler.visibility = View.VISIBLE
                card.visibility = View.GONE
            }
            // Runs on both paths, so every call clears the activity flag that the LOADING status
            // sets.
            setActivityFlagValue(false)
        }
    }

    /**
     * Needs a live view, because it uses binding and viewLifecycleOwner. Both callers here run it
     * either from onViewCreated or from the handler task that onDestroyView cancels.
     */
    fun initView() {
        binding.apply {
            labelOneText.isEnabled = true
            addChartLayout.visibility = View.GONE
            // The menu provider is bound to viewLifecycleOwner, so its Add item is removed with
            // the view and added again by the next initView, instead of piling up.
            requireActivity().addMenuProvider(
                addMenu(getString(R.string.add),
                    onNextClick = {
                        findNavController().navigate(
                            RouteDestination.DentalFlow.AddDentalChartFragment.destinationId,
                            bundleOf(Pair("patient_id", viewModel.patientId))
                        )
                    },
                    showNext = true
                ), viewLifecycleOwner
            )
            // Responses are told apart by the type of their data below. A null resource has a null
            // status and so takes the else branch.
            viewModel.resultCallback = { resource ->
                when (resource?.status) {
                    Status.LOADING -> {
                        setActivityFlagValue(true)
                    }

                    Status.SUCCESS -> {
                        // The callback can outlive the view, since it is replaced only in
                        // onDestroy, so the binding is checked before any view is touched.
                        if (hasBinding()) {
                            binding.apply {
                                val result = resource?.data
                                val message = resource?.message
                                // set once the response type has been handled
                                var hasData = false
                                if (result != null) {
                                    when (result) {
                                        is DentalChartPartRes -> {
                                            // Passes whether pendingItems is empty, so the card
                                            // shows only when the fetched list left no items.
                                            updateEmptyState(viewModel.pendingItems.isEmpty())
                                            // A new adapter is built on each chart response over
                                            // viewModel.pendingItems itself, so the rows show
                                            // whatever the view model currently holds.
                                            val adapter =
                                                DentalChartListAdapter(
                                                    viewModel.pendingItems,
                                                    { actionType, position, item ->
                                                        when (actionType) {
                                                            DentalChartItemClickType.PRINT_DENTAL_CHART -> {
                                                                val chartId = item.dentalChartItem.id
                                                                if (chartId != null) {
                                                                    // Without file permission, the code asks for it and
                                                                    // the click ends there. No PDF is created until the
                                                                    // user taps print again.
                                                                    if (FileSelectionUtils.hasFilePermission(requireActivity())) {
                                                                        viewModel.callCreatePdfApi(viewModel.patientId ?: "", chartId)
                                                                    } else {
                                                                        FileSelectionUtils.requestFilePermission(this@DentalChartEnterFragment)
                                                                    }
                                                                }
                                                            }

                                                            DentalChartItemClickType.EMAIL_DENTAL_CHART -> {
                                                                val chartId = item.dentalChartItem.id
                                                                if (chartId != null) {
                                                                    var email =
                                                                        viewModel.extraText
                                                                    // When there is no stored address, or it contains
                                                                    // the marker string checked here, the user is asked
                                                                    // to type one. Any other stored address is used
                                                                    // directly.
                                                                    if (email.isNullOrEmpty() || email.contains(
                                                                            "clinicportal.example"
                                                                        )
                                                                    ) {
                                                                        EnterEmailDialog(
                                                                            requireActivity()
                                                                        ).apply {
                                                                            // The dialog takes 70% of the screen width and 80%
                                                                            // of its height. On a 1080 by 2339 pixel screen that
                                                                            // is 756 by 1871, since toInt drops the fraction of
                                                                            // 1871.2.
                                                                            val dialogWidth =
                                                                                (resources.displayMetrics.widthPixels * 0.7).toInt()
                                                                            val dialogHeight =
                                                                                (resources.displayMetrics.heightPixels * 0.8).toInt()

                                                                            window?.setLayout(
                                                                                dialogWidth,
                                                                                dialogHeight
                                                                            )
                                                                            // Each tap opens a new dialog and adds a new
                                                                            // observer on its email LiveData, tied to the view
                                                                            // lifecycle. Every address it emits sends the chart
                                                                            // by email.
                                                                            show()
                                                                        }.email.observe(
                                                                            viewLifecycleOwner
                                                                        ) {
                                                                            viewModel.callSendEmailAPI(
                                                                                it.toString(),
                                                                                chartId
                                                                            )
                                                                        }
                                                                    } else {
                                                                        viewModel.callSendEmailAPI(
                                                                            email,
                                                                            chartId
                                                                        )
                                                                    }
                                                                }
                                                            }

                                                            // Opens the same add screen as the Add menu, but
                                                            // passes the row's chart item along with the patient
                                                            // id.
                                                            DentalChartItemClickType.EDIT_DENTAL_CHART -> {
                                                                findNavController().navigate(
                                                                    RouteDestination.DentalFlow.AddDentalChartFragment.destinationId,
                                                                    bundleOf(
                                                                        Pair(
                                                                            "patient_id",
                                                                            viewModel.patientId
                                                                        ),
                                                                        Pair(
                                                                            "edit_dental_chart",
                                                                            item.dentalChartItem
                                                                        )
                                                                    )
                                                                )
                                                            }

                                                            DentalChartItemClickType.DELETE_DENTAL_CHART -> {
                                                                requireContext().apply {
                                                                    // The dialog is tagged with the DELETE_DENTAL_CHART
                                                                    // name and sized like the email dialog.
                                                                    ProcedureConfirmDialog(
                                                                        this,
                                                                        getString(R.string.delete_confirmation),
                                                                        DentalChartItemClickType.DELETE_DENTAL_CHART.name
                                                                    ).apply {
                                                                        val dialogWidth =
                                                                            (resources.displayMetrics.widthPixels * 0.7).toInt()
                                                                        val dialogHeight =
                                                                            (resources.displayMetrics.heightPixels * 0.8).toInt()
                                                                        window?.setLayout(
                                                                            dialogWidth,
                                                                            dialogHeight
                                                                        )
                                                                        show()
                                                                    }.liveData.observe(
                                                                        viewLifecycleOwner
                                                                    ) { list ->
                                                                        if (list != null) {
                                                                            // Runs only when the dialog posts a non-null value;
                                                                            // a null value leaves the chart in place.
                                                                            DeleteDentalChartConfirmation(
                                                                                this@DentalChartEnterFragment, position,
                                                                                item
                                                                            ).invoke(item.dentalChartItem.id)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                )
                                            // Kept in the field so that a later DefaultResponse
                                            // notifies this same adapter.
                                            listAdapter = adapter
                                            recyclerView.adapter = adapter
                                            hasData = true
                                        }

                                        is DefaultResponse -> {
                                            if (!result.message.isNullOrEmpty()) {
                                                setActivityTitle(result.message)
                                            }
                                            // Without an adapter, hasData stays false, so the
                                            // fallback below may also set this message as the
                                            // title.
                                            if (listAdapter != null) {
                                                val selectedIndex = viewModel.selectedIndex
                                                listAdapter?.apply {
                                                    // The removed row comes from
                                                    // viewModel.selectedIndex, not from the click, so
                                                    // that index has to be set before the delete result
                                                    // arrives. Rows from that index on are rebound so
                                                    // their positions stay current.
                                                    notifyItemRemoved(selectedIndex)
                                                    notifyItemRangeChanged(
                                                        selectedIndex,
                                                        dentalChartList.size
                                                    )
                                                }
                                                hasData = true
                                            }
                                        }

                                        is SendPDFResponse -> {
                                            // Opens the created PDF using the file name and
                                            // orientation that the response returns.
                                            KiviUtils.openPdf(
                                                requireActivity(), result.filename, result.orientation)
                                            hasData = true
                                        }
                                        else -> {
                                            // For other data types, only a non-null message marks
                                            // the response as handled. An empty message still
                                            // counts as handled but sets no title.
                                            if (message != null) {
                                                if (message.isNotEmpty()) {
                                                    setActivityTitle(message)
                                                }
                                                hasData = true
                                            }

                                        }
                                    }
                                }
                                // Fallback: the message becomes the title only when no branch
                                // above handled the response, for example a success with null data
                                // and a message.
                                if (!message.isNullOrEmpty() && !hasData){
                                    setActivityTitle(message)
                                }
                            }
                        }
                        // Runs whether or not the binding exists, so the activity flag is cleared
                        // after every success.
                        setActivityFlagValue(false)
                    }

                    else -> {
                        // Error and null statuses clear the flag, show any message and fall back
                        // to the placeholder. The card still stays hidden if pendingItems has
                        // items.
                        setActivityFlagValue(false)
                        val message = resource?.message
                        if (!message.isNullOrEmpty()) {
                            setActivityTitle(message)
                        }
                        if (hasBinding()) updateEmptyState(true)
                    }
                }
            }
            // Saved right after assignment so that onDestroy can compare the view model's callback
            // with it by identity.
            ownCallback = viewModel.resultCallback
            // The request is made only after the callback is installed, so its LOADING and result
            // statuses reach this fragment.
            viewModel.getDentalCharts()
        }
    }
}
