/*
 * Turns the base listener's load-more callbacks into page fetches on the discharge summary view
 * model.
 */
package com.talrilor.kivihealth.ui.admit

import androidx.recyclerview.widget.LinearLayoutManager
import com.talrilor.kivihealth.view.EndlessRecyclerOnScrollListener

class DischargeSummaryActivityScrollListener(
    layout: LinearLayoutManager,
    val onLoadMoreListener: DischargeSummaryActivity
) : EndlessRecyclerOnScrollListener(layout) {

    override fun onLoadMore(currentPage: Int) {
        // The page number is shifted down by one: callback page 2 fetches page 1 and page 3
        // fetches page 2. Pages below 2 fetch nothing here.
        if (currentPage >= 2) onLoadMoreListener.viewModel.fetchIPDRecords(currentPage - 1)
    }
}
