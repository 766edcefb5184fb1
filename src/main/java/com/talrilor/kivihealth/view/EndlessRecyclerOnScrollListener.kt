package com.talrilor.kivihealth.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true so nothing is requested until the adapter first reports more items than
     * previousTotalItemCount.
     */
    private var loading = true
    private var currentPage = 1
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        visibleItemCount = recyclerView.childCount
        if (recyclerView.adapter != null) {
            totalItemCount = recyclerView.adapter!!.itemCount
        }
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        if (loading) {
            // A page that adds no items leaves loading set, so no further page is requested.
            if (totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }
        }
        // load the next page once the list is scrolled to within two items of its end
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItemPosition + 2) {
            // currentPage starts at 1, so the first request is for page 2.
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    /**
     * Starts the page count again from the first page (after the list was replaced or the
     * listener attached anew).
     */
    fun resetState() {
        currentPage = 1
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(currentPage: Int)
}
