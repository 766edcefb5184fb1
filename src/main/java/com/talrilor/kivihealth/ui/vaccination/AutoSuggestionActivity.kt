/*
 * Runs a batch-number search screen. The view model gets text changes, runs the search and calls
 * back into this activity, which refills the adapter's list in place. Tapping a row sends a batch
 * number back as the activity result and closes the screen. The adapter is created in onCreate, so
 * the callbacks do nothing until then.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityAutoSuggestionBinding
import com.talrilor.kivihealth.model.response.AutoSuggestionResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AutoSuggestionActivity : Hilt_AutoSuggestionActivity<ActivityAutoSuggestionBinding, AutoSuggestionViewModel>(),
    AutoSuggestionNavigator, AutoSuggestionRecyclerAdapter.SelectedBatchListener {

    override fun getViewModelClass(): Class<AutoSuggestionViewModel> = AutoSuggestionViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_auto_suggestion

    var adapter: AutoSuggestionRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        // The view model reaches updateSuggestions and clearBatchNoList only through this
        // reference, so it has to be set before any text change arrives.
        viewModel.activity = this

        // If the extra is missing this defaults to 0, and it is sent as a string with every search
        // request.
        viewModel.immunizationId = intent.getIntExtra("immunizationId", 0)

        // The adapter starts with an empty list. The app source decides whether an extra row
        // offering the typed text is shown.
        adapter = AutoSuggestionRecyclerAdapter(ArrayList(), this, viewModel.appDataManager.getAppSource())
        binding.recyclerView.adapter = adapter
        binding.searchEdit.requestFocus()

        // The recycler height is the screen height in dp minus 100, converted back to pixels. For
        // example, 1920 px at density 3.0 gives 640 dp, so the height is 540 dp (1620 px).
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = resources.displayMetrics.density
        val dpHeight = outMetrics.heightPixels / density

        val params = binding.recyclerView.layoutParams
        params.height = ((dpHeight - 100) * density).toInt()
        binding.recyclerView.layoutParams = params
    }

    /**
     * This clears and refills the same list object the adapter indexes. A null response or null
     * dataList leaves the list empty. searchText is set first so the bottom row's count and label
     * match the query that produced these results.
     */
    fun updateSuggestions(response: AutoSuggestionResponse?, searchText: String?) {
        adapter?.let { adapter ->
            adapter.searchText = searchText
            val suggestions = adapter.suggestions
            suggestions.clear()
            response?.dataList?.let { suggestions.addAll(it) }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The batch goes back under the extra "batch" with RESULT_OK, and a null batchNo is passed
     * through unchanged.
     */
    fun returnSelectedBatch(batchNo: String?) {
        val intent = Intent()
        intent.putExtra("batch", batchNo)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * With the list emptied and searchText set to "", getItemCount returns 0 for every source, so
     * nothing is shown.
     */
    override fun clearBatchNoList() {
        adapter?.let {
            it.suggestions.clear()
            it.searchText = ""
            it.notifyDataSetChanged()
        }
    }

    override fun finishActivity() {
        finish()
    }
}
