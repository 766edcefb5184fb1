package com.talrilor.kivihealth.ui.compose.subscription

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.talrilor.kivihealth.base.BaseComposeActivity
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.dao.SubscriptionDao
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Checkout of the package picked in SubscriptionPackageList (extra "package"). The payment itself
 * is the payment service's, which the app does not hold: the result is what the server now says of
 * the current clinic's subscription, kept where home reads it, RESULT_OK only while it has days left.
 */
@AndroidEntryPoint(BaseComposeActivity::class)
class SubscriptionPaymentActivity : Hilt_SubscriptionPaymentActivity() {

    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var appDataManager: AppDataManager

    @Inject
    lateinit var subscriptionDao: SubscriptionDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        lifecycleScope.launch {
            val clinicId = appDataManager.currentClinicId
            val answer = apiHelper.checkSubscription(ClinicRequest(clinicId)).data
            // Stored as the sync after a log-in stores it: home reads the clinic's subscription there.
            answer?.subscription?.let {
                it.clinicId = clinicId
                it.daysRemaining = answer.daysRemaining
                it.status = answer.status
                subscriptionDao.insert(it)
            }
            val daysLeft = answer?.daysRemaining?.trim()?.toIntOrNull()
            setResult(if (daysLeft != null && daysLeft >= 0) RESULT_OK else RESULT_CANCELED)
            finish()
        }
    }
}
