/*
 * Fetches a clinic's subscription state from the API and stores it locally.
 * checkClinicSubscription returns immediately, because the request and the DAO insert run in a new
 * coroutine scope on the injected dispatcher, so callers cannot wait for or cancel the work.
 */
package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.db.dao.SubscriptionDao
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.response.CheckSubscriptionResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubscriptionRepository @Inject constructor(
    private val subscriptionDao: SubscriptionDao,
    private val apiHelper:ApiHelper,
    private val coroutineDispatcher: CoroutineDispatcher
    ) {
    fun checkClinicSubscription(
        clinicId: String){
       CoroutineScope(coroutineDispatcher).launch {
           val response = apiHelper.checkSubscription(ClinicRequest(clinicId))
            // A null or non-success response is dropped without writing anything.
            if (response?.status == Status.SUCCESS){
                (response.data as CheckSubscriptionResponse?)?.let {
                    // The nested subscription gets the clinic id plus the response-level
                    // daysRemaining and status copied onto it, replacing any values it held,
                    // before it is inserted.
                    it.subscription?.let { subscription->
                        subscription.clinicId = clinicId
                        subscription.daysRemaining = it.daysRemaining
                        subscription.status = it.status
                        subscriptionDao.insert(subscription)
                    }
                }

            }
       }
    }
}
