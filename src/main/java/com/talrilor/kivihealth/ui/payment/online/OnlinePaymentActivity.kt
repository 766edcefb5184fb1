/*
 * Hosts the online payment screen for one patient: it reads the patient id from the launching
 * intent, asks the view model to load unpaid invoices and payment details, and passes each
 * LiveData result to an update handler. The adapter shows the view model's own invoice list, which
 * the view model fills in place. The checkbox listeners and the submit listener receive this
 * activity and read its binding, view model and selectedMethods when they fire.
 */
package com.talrilor.kivihealth.ui.payment.online

import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.Observer

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityOnlinePaymentBinding
import com.talrilor.kivihealth.ui.payment.add.PaymentPlansAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import unnamed.ActionThunk
import unnamed.OnlinePaymentUpdateHandler
import unnamed.PaymentMethodListener

@AndroidEntryPoint(BaseActivity::class)
class OnlinePaymentActivity : Hilt_OnlinePaymentActivity<ActivityOnlinePaymentBinding, OnlinePaymentViewModel>() {

    private val viewModelClass: Class<OnlinePaymentViewModel> = OnlinePaymentViewModel::class.java

    val observable: OnlinePaymentObservable by lazy { OnlinePaymentObservable() }

    lateinit var paymentPlansAdapter: PaymentPlansAdapter

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_online_payment

    override fun getViewModelClass(): Class<OnlinePaymentViewModel> = this.viewModelClass

    val decimalFormat = DecimalFormat("0.00")

    /**
     * Starts empty, and PaymentSubmitClickListener refuses to submit while it stays empty.
     */
    var selectedMethods: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.observable = observable
        // This must run before the two load calls below, because callInvoiceData builds its
        // request from patientId; a missing extra leaves it null.
        viewModel.patientId = intent?.getStringExtra("patient_id")

        viewModel.callInvoiceData()
        viewModel.getPaymentDetails()

        val paymentDetailsObserver = OnlinePaymentUpdateHandler(this , 1)
        viewModel.paymentDetailsResult.observe(this, Observer {
            paymentDetailsObserver.invoke(it)
        })

        val paymentResultObserver = OnlinePaymentUpdateHandler(this , 2)
        viewModel.paymentResult.observe(this, Observer {
            paymentResultObserver.invoke(it)
        })


        binding.checkboxEmail.setOnCheckedChangeListener(PaymentMethodListener(this, DEFAULT_FLAG))
        binding.checkboxSms.setOnCheckedChangeListener(PaymentMethodListener(this, 1))
        // Tapping this label runs the amount, method and submit steps in
        // PaymentSubmitClickListener.
        binding.textCreditLabel.setOnClickListener(PaymentSubmitClickListener(this))

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        }

        // Gets the view model's invoices list, which callInvoiceData clears and refills on the
        // main thread after the request returns.
        paymentPlansAdapter = PaymentPlansAdapter(viewModel.invoices, { ActionThunk(this, 15)() })
        binding.includedAddPayment.recyclerView.adapter = paymentPlansAdapter

        val messageObserver = OnlinePaymentUpdateHandler(this , DEFAULT_FLAG)
        viewModel.messageLiveData.observe(this,
            androidx.lifecycle.Observer {
                messageObserver.invoke(it)
            })


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes to the back dispatcher, so it acts like the system back
        // action.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
