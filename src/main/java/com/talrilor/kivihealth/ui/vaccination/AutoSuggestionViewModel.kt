/*
 * Turns search-box text into batch-number searches for the current clinic and immunization. Each
 * request runs on the IO dispatcher, and its result is handed to the activity on the main thread.
 * Blank text clears the list without sending a request. A reply is dropped if its query no longer
 * matches the latest text, so replies arriving out of order cannot replace newer suggestions.
 */
package com.talrilor.kivihealth.ui.vaccination

import com.talrilor.kivihealth.model.response.AutoSuggestionResponse
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.SearchVaccineBatchNo
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AutoSuggestionViewModel @Inject
constructor(val appDataManager: AppDataManager, private val apiHelper: ApiHelper) :
    BaseViewModel() {

    // Set by the activity in onCreate; while it is null, results and clears are silently skipped.
    var activity: AutoSuggestionActivity? = null
    var immunizationId: Int = 0
    private var searchText: String? = null

    // Characters at or below a space are trimmed for this check, so text like "  " counts as
    // empty.
    fun onBatchTextChanged(tempSearchText: CharSequence) {
        if (TextUtils.isEmpty(tempSearchText.toString().trim { it <= ' ' }))
        {
            searchText = ""
            activity?.clearBatchNoList()
            return
        }

        // The untrimmed text is both stored and sent, so " AB1" is searched with its leading
        // space.
        searchText = tempSearchText.toString()
        val query = searchText
        val searchRequest = SearchVaccineBatchNo(appDataManager.currentClinicId, immunizationId.toString(), query)
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.searchBatchNo(searchRequest)
            withContext(Dispatchers.Main) {
                // Example: typing "A" and then "AB" starts two requests. If the reply for "A"
                // arrives last, "A" does not equal "AB" and it is ignored. After a clear,
                // searchText is "", so any late reply is dropped too.
                if (query != searchText) return@withContext
                // A failure or null data still calls updateSuggestions with null. That empties the
                // list but keeps the bottom row for the query.
                if (response != null && response.status === Status.SUCCESS && response.data != null)
                    activity?.updateSuggestions(response.data as AutoSuggestionResponse?, query)
                else
                    activity?.updateSuggestions(null, query)
            }
        }
    }

}
