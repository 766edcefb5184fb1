/*
 * Binds the patients list layout to a PatientsFragment, its only variable, and uses the fragment
 * only to route six view clicks. Nothing is read from the fragment during binding. executeBindings
 * only attaches the click listeners, on the full-rebind pass (bit 2) that invalidateAll requests
 * from the init block. Each listener carries a source index, and _internalCallbackOnClick turns
 * that index into a filter choice, a cleared search box or the birthdays screen.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.home.patients.PatientsFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.view.InterceptEditText
import dashboard.MainViewModel

/**
 * Slots 9 (et_search_patient), 10 (swipeContainer), 12 (recyclerView) and 13 (view) are found by
 * layout id. Slots 1 to 6 have no id entry and are filled from binding tags.
 */
class FragmentPatientsBindingImpl private constructor(component: DataBindingComponent?, root: View, os: Array<out Any?>) : FragmentPatientsBinding(component, root, os[9] as InterceptEditText?, os[1] as ImageView?, os[2] as ImageView?, os[12] as RecyclerView?, os[10] as SwipeRefreshLayout?, os[3] as TextView?, os[5] as TextView?, os[6] as TextView?, os[4] as TextView?, os[13] as View?), OnClickListener.Listener {
    private val fragment: PatientsFragment?
        get() = mFragment
    /**
     * Bit 1 marks a new fragment and bit 2 a full rebind. Only bit 2 is acted on.
     */
    private var dirtyFlags: Long

    private val countTextandroidViewViewOnClickListener: OnClickListener
    private val statusTextandroidViewViewOnClickListener: OnClickListener
    private val nameTextandroidViewViewOnClickListener: OnClickListener
    private val clearSearchIconandroidViewViewOnClickListener: OnClickListener
    private val emptyTextandroidViewViewOnClickListener: OnClickListener
    private val birthdayIconandroidViewViewOnClickListener: OnClickListener


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Sets only bit 2, the one bit executeBindings checks, so every listener is attached again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable is registered, so a field change can never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bit 1 matches no check in executeBindings. The listeners look up the fragment at click time,
     * so a new fragment takes effect without a rebind.
     */
    override fun setFragment(fragment: PatientsFragment?) {
        mFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L;
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    /**
     * The flags are taken and cleared under the lock. A fragment-only change (bit 1) leaves the
     * views untouched.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        if (dirtyFlags and 2 != 0L) {
            // Each click source goes on its own slot: source 1 (birthdays) on slot 1, the base's
            // clearSearchIcon; source 2 (clear search) on slot 2, the base's filterIcon, which the
            // fragment shows only while the search box holds text.
            clearSearchIcon.setOnClickListener(birthdayIconandroidViewViewOnClickListener)
            filterIcon.setOnClickListener(clearSearchIconandroidViewViewOnClickListener)
            // Sources 3 to 6 pass the tapped text view itself to onFilterSelected: emptyText,
            // statusText, countText and nameText.
            emptyText.setOnClickListener(emptyTextandroidViewViewOnClickListener)
            countText.setOnClickListener(countTextandroidViewViewOnClickListener)
            nameText.setOnClickListener(nameTextandroidViewViewOnClickListener)
            statusText.setOnClickListener(statusTextandroidViewViewOnClickListener)
        }
    }

    /**
     * Every branch does nothing while the fragment is null.
     */
    override fun _internalCallbackOnClick(sourceIndex: Int) {
        when (sourceIndex) {
            3 ->{
                val fragment = fragment
                fragment?.onFilterSelected(emptyText)
            }
            4 ->{
                val fragment = fragment
                fragment?.onFilterSelected(statusText)
            }
            // The search text is cleared through the fragment's own binding, and then the keyboard
            // is hidden.
            2 ->{
                val fragment = fragment
                fragment?.let {
                    it.binding.searchEditText.setText("")
                    KiviUtils.hideKeyboard(it.requireActivity())
                }
            }
            5 ->{
                val fragment = fragment
                fragment?.onFilterSelected(countText)
            }
            1 ->{
                val fragment = fragment
                // If the view model has no activity, birthday() is skipped.
                fragment?.let { (it.viewModel as MainViewModel).activity?.birthday() }
            }
            6 ->{
                val fragment = fragment
                fragment?.onFilterSelected(nameText)
            }
        }
    }

    companion object {

        /**
         * Slots 7 to 13 are filled by layout id, and slots 0 to 6 by binding tag.
         */
        private var sViewsWithIds: SparseIntArray? = null

        init {
            val sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.header_patients, 7)
            sViewsWithIds.put(R.id.tvTitle, 8)
            sViewsWithIds.put(R.id.et_search_patient, 9)
            sViewsWithIds.put(R.id.swipeContainer, 10)
            sViewsWithIds.put(R.id.tvNoData, 11)
            sViewsWithIds.put(R.id.recyclerView, 12)
            sViewsWithIds.put(R.id.view, 13)
            FragmentPatientsBindingImpl.sViewsWithIds = sViewsWithIds
        }
    }

    /**
     * 14 slots, indices 0 to 13.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds))

    init {
        // -1 marks everything dirty until invalidateAll narrows it to bit 2. The listeners must
        // exist before that call so the first pass can attach them.
        dirtyFlags = -1L;

        filterIcon.tag = null
        clearSearchIcon.tag = null
        (os[0] as ConstraintLayout).tag = null
        emptyText.tag = null
        countText.tag = null
        nameText.tag = null
        statusText.tag = null
        setRootTag(root)

        // Each index must match _internalCallbackOnClick: 5 countText, 4 statusText, 6 nameText
        // and 3 emptyText. Indices 1 and 2 follow the slot note in executeBindings.
        countTextandroidViewViewOnClickListener = OnClickListener(this, 5)
        statusTextandroidViewViewOnClickListener = OnClickListener(this, 4)
        nameTextandroidViewViewOnClickListener = OnClickListener(this, 6)
        clearSearchIconandroidViewViewOnClickListener = OnClickListener(this, 2)
        emptyTextandroidViewViewOnClickListener = OnClickListener(this, 3)
        birthdayIconandroidViewViewOnClickListener = OnClickListener(this, 1)

        this.invalidateAll()
    }

    /**
     * Only the fragment id is accepted, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as PatientsFragment?)
            else -> return false
        }
        return true
    }
}
