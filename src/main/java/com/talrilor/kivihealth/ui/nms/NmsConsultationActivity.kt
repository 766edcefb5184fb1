/*
 * Shows the NMS case list. The view model loads it on start and on pull-to-refresh, and showCases
 * redraws it with a DiffUtil pass against the adapter's copy. New-case, removed-case and
 * payment-capture events are observed from the view model's socket repository. onCreate binds the
 * socket handlers and onDestroy unbinds them, so the two must stay paired. The screen finishes
 * when an activity started through activityLauncher returns RESULT_OK.
 */
package com.talrilor.kivihealth.ui.nms

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityNmsConsultationBinding
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.socket.CustomSocketLifeCycleOwner
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NmsCaseCallback

@AndroidEntryPoint(BaseActivity::class)
class NmsConsultationActivity : Hilt_NmsConsultationActivity<ActivityNmsConsultationBinding, NmsConsultationViewModel>(), NmsConsultationNavigator, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created on the first showCases call and reused afterwards, so every later refresh updates
     * the same adapter.
     */
    private var adapter: NmsConsultationAdapter? = null
    // Owns the two socket observers below; onDestroy ends it, which removes them with the screen.
    private val socketOwner = CustomSocketLifeCycleOwner()
    /**
     * Stays null until assigned, in which case closeMarkCompleteDialog does nothing.
     */
    var markCompleteDialog : MarkCompleteDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_nms_consultation
    }

    override fun getViewModelClass(): Class<NmsConsultationViewModel> = NmsConsultationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        viewModel.activity = this
        viewModel.fetchCases()

        // Each observer builds a fresh NmsCaseCallback for every emitted value.
        viewModel.socketRepository.broadcastNewCase.observe(this, { NmsCaseCallback(this, 0)(it) })
        // A new case, a removed case and a captured payment update the list (NmsCaseCallback).
        // The last two are observed with socketOwner instead of this activity.
        // Only broadcastNewCase follows this activity's lifecycle.
        viewModel.socketRepository.removeCase.observe(socketOwner, { NmsCaseCallback(this, 1)(it) })
        viewModel.socketRepository.paymentCapture.observe(socketOwner, { NmsCaseCallback(this, 2)(it) })
        try {

            // Adds the repository as a socket-service listener and binds both events to the
            // service's own handler objects; onDestroy passes the same objects to off, which needs
            // them to find the bindings.
            viewModel.socketRepository.let {
                it.socketService.listeners.add(it)
                it.socketService.socket?.let { socket ->
                    socket.on("removecase", it.socketService.onRemoveCase)
                    socket.on("consultation.payment.capture", it.socketService.onPaymentCapture)
                    // Connects only when the socket is not yet connected; when socket is null,
                    // nothing is bound or connected.
                    if (socket.connected().not())
                        socket.connect()
                }
            }


        } catch (e: java.lang.Exception) {
            // Any exception from the socket setup is caught here and onCreate still completes.
            e.stackTrace
        }

    }

    /**
     * Null or empty messages are dropped without showing anything.
     */
    fun showMessageIfNotEmpty(message: String?) {
        if (!message.isNullOrEmpty()) {
            showOnUiThread(message)
        }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; then the repository listener is removed and, if a socket
        // exists, the two events bound in onCreate are unbound.
        socketOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        val socketRepository = viewModel.socketRepository
        val socketService = socketRepository.socketService
        socketService.listeners.remove(socketRepository)
        socketService.socket?.let {
            it.off("removecase", socketService.onRemoveCase)
            it.off("consultation.payment.capture", socketService.onPaymentCapture)
        }
    }

    override fun onResume() {
        super.onResume()
        // resumed lives in the companion object, so one flag is shared by every instance: onResume
        // sets it and onPause clears it.
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * A pull-to-refresh runs the same fetchCases call as onCreate.
     */
    override fun onRefresh() {
        viewModel.fetchCases()
    }

    override fun showCases() {
        // An empty list shows the no-data text instead of the RecyclerView, but the adapter is
        // still created and synced below.
        if (viewModel.cases.isEmpty()) {
            binding.noDataText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.noDataText.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        if (adapter == null) {
            adapter = NmsConsultationAdapter(this)
            binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
            binding.recyclerView.adapter = adapter
        }
        adapter?.let {
            // The diff is computed while the adapter still holds the old list; clearing first
            // would make the callback compare against the new contents. For example, old [A, B]
            // and new [B, C] give one removal and one insertion when the callback matches B.
            val diffResult = DiffUtil.calculateDiff(NmsDiffCallback(it.cases, viewModel.cases))
            it.cases.clear()
            it.cases.addAll(viewModel.cases)
            diffResult.dispatchUpdatesTo(it)
        }
    }

    override fun closeMarkCompleteDialog() {
        try {
            markCompleteDialog?.let {
                // Only a showing dialog of an activity that is not finishing is dismissed; any
                // exception from dismiss is caught and printed.
                if(it.isShowing && !isFinishing) {
                    it.dismiss()
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires; RESULT_OK from the launched activity finishes this screen.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        androidx.activity.result.ActivityResultCallback<ActivityResult> {
            if (it.resultCode == Activity.RESULT_OK)
                finish()
        })


    companion object {
        var resumed = false
    }


    /** The link of a premium case shows when its appointment is. */
    fun onAppointmentClick(case: Case) {
        showMessage(case.appointmentDateTime)
    }

    fun goBack() {
        // Goes through the dispatcher so registered back callbacks run before the default
        // handling.
        onBackPressedDispatcher.onBackPressed()
    }
}
