/*
 * Binds the More screen's views to a MorePageObservable and sends taps on its menu entries to a
 * MoreFragment. Setters store a variable and set a dirty bit. Changes reported by the registered
 * observable set one bit per field id in onChangePageObservable. executeBindings then snapshots
 * and clears those bits and updates only the views whose masks they match. Bit 0x800, set by
 * invalidateAll, is part of every update mask, so the first pass after construction writes every
 * view and attaches the click listeners. The drawer list is filled from the observable's
 * selectedItem through a DrawerAdapter built with the callback fragment, while the fragment from
 * setMoreFragment is read only when an entry is clicked.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.ui.home.more.MorePageObservable
import com.talrilor.kivihealth.ui.menu.DrawerAdapter

/**
 * Implementing OnClickListener.Listener makes each click callback built in the constructor land in
 * _internalCallbackOnClick with its own source id.
 */
class FragmentMoreBindingImpl : FragmentMoreBinding, OnClickListener.Listener {

    /**
     * Pending-change bits: 0x1 observable replaced, 0x2 fragment, 0x4 callback fragment, 0x8 to
     * 0x400 one observable field each, and 0x800 full rebind. The value -1 marks everything dirty
     * until the constructor's invalidateAll replaces it with 0x800. Every read and write happens
     * under synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Each callback gets a fixed source id in the constructor and is attached to a view in the
     * 0x800 pass of executeBindings. The number in the name is not the source id: mCallback34
     * carries id 1.
     */
    val mCallback28: OnClickListener
    val mCallback32: OnClickListener
    val mCallback36: OnClickListener
    val mCallback30: OnClickListener
    val mCallback26: OnClickListener
    val mCallback33: OnClickListener
    val mCallback31: OnClickListener
    val mCallback34: OnClickListener

    /**
     * mapBindings walks root and fills a 28-slot array. Views listed in sViewsWithIds go to their
     * mapped slots, 16 to 27. The other bound views, including the root NestedScrollView at slot
     * 0, go to the lower slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
            , bindings[18] as ShapeableImageView?
            , bindings[2] as ConstraintLayout?
            , bindings[14] as ConstraintLayout?
            , bindings[5] as RecyclerView?
            , bindings[19] as Spinner?
            , bindings[11] as TextView?
            , bindings[15] as TextView?
            , bindings[10] as TextView?
            , bindings[8] as TextView?
            , bindings[4] as TextView?
            , bindings[3] as TextView?
            , bindings[1] as TextView?
            , bindings[6] as TextView?
            , bindings[27] as TextView?
            , bindings[12] as TextView?
            , bindings[9] as TextView?
            , bindings[13] as TextView?
            , bindings[25] as View?
            , bindings[24] as View?
            , bindings[22] as View?
            , bindings[7] as View?
            , bindings[26] as View?
            , bindings[23] as View?
            )
    {
        // Views that mapBindings found by their binding tag have the tag cleared once they are
        // mapped.
        this.contentLayout.setTag(null)
        this.headerLayout.setTag(null)
        this.recyclerView.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        this.moreText2.setTag(null)
        this.moreText5.setTag(null)
        this.moreText4.setTag(null)
        this.moreText3.setTag(null)
        this.moreText6.setTag(null)
        this.moreText7.setTag(null)
        this.moreText8.setTag(null)
        this.moreText1.setTag(null)
        this.moreText11.setTag(null)
        this.moreText10.setTag(null)
        this.moreText12.setTag(null)
        this.vw_divider4.setTag(null)
        // Links this binding to root so it can be found again from the view.
        setRootTag(root)
        // listeners
        mCallback28 = OnClickListener(this, 6)
        mCallback32 = OnClickListener(this, 2)
        mCallback36 = OnClickListener(this, 7)
        mCallback30 = OnClickListener(this, 3)
        mCallback26 = OnClickListener(this, 8)
        mCallback33 = OnClickListener(this, 4)
        mCallback31 = OnClickListener(this, 5)
        mCallback34 = OnClickListener(this, 1)
        // Sets the mask to 0x800 and requests a rebind, so the first executeBindings attaches the
        // listeners and writes every observable-driven view.
        invalidateAll()
    }

    /**
     * Stores the fragment for click handling and marks 0x2. No update mask in executeBindings
     * contains 0x2, so this setter alone changes no view. Clicks still see the new fragment,
     * because they read it when they happen.
     */
    override fun setMoreFragment(moreFragment: MoreFragment?) {
        this.mMoreFragment = moreFragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Notifies listeners of this binding itself before the rebind is scheduled.
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    /**
     * Stores the fragment used as the DrawerAdapter callback and marks 0x4, which mask 0x905
     * contains, so a new callback reruns the drawer-list block. An adapter that is already
     * attached is reused, not rebuilt with the new callback.
     */
    override fun setMoreFragmentCallback(moreFragmentCallback: MoreFragment?) {
        this.mMoreFragmentCallback = moreFragmentCallback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(437)
        super.requestRebind()
    }

    /**
     * updateRegistration(0, …) stops listening to any previous observable and listens to this one
     * under local id 0, which onFieldChange sends to onChangePageObservable. Bit 0x1 is in every
     * observable-driven mask, so replacing the observable refreshes all of its views.
     */
    override fun setPageObservable(pageObservable: MorePageObservable?) {
        updateRegistration(0, pageObservable)
        this.mPageObservable = pageObservable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    /**
     * Reports pending work while any bit is set. Only executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwriting the mask instead of OR-ing loses nothing, because 0x800 is part of every update
     * mask and so triggers all the blocks the dropped bits would have.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * Only local id 0, the page observable, is handled. Returning true tells the base class that a
     * rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangePageObservable(observable as MorePageObservable?, fieldId)
            }
        }
        return false
    }
    /**
     * Maps each observable field id to one dirty bit. Field id 0, sent when the whole observable
     * changes, sets 0x1 and so refreshes every field. For example, field 283 sets 0x20, which only
     * mask 0x821 contains, so the next pass reads clinicDoctorName and rewrites moreText7 alone.
     * Unknown ids return false and cause no rebind.
     */
    private fun onChangePageObservable(PageObservable: MorePageObservable?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == 68) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 283) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 63) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 64) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == 438) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 124) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 22) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    // each menu entry hands its id and its label text to the fragment
    override fun _internalCallbackOnClick(sourceId: Int) {
        // Source ids map to views and menu ids as follows: 1 moreText1 sends 6, 2 moreText3 sends
        // 12, 3 moreText10 sends 11, 4 moreText4 sends 5, 5 moreText2 sends 15, 6 moreText11 sends
        // 13, 7 moreText12 sends 14, 8 headerLayout sends 16. The label is read at click time. With no
        // moreFragment, or a null view or text, the click does nothing.
        when (sourceId) {
            1 -> {
                // mMoreFragment is read at click time, so a fragment set after the last binding
                // pass still receives clicks without a rebind.
                val moreFragment = mMoreFragment
                val moreText1 = this.moreText1
                if (moreFragment != null) {
                    if (moreText1 != null) {

                        moreText1.getText()
                        if (moreText1.getText() != null) {

                            moreText1.getText().toString()
                            moreFragment.onMenuItemClicked(6, moreText1.getText().toString())
                        }
                    }
                }
            }
            2 -> {
                val moreFragment = mMoreFragment
                val moreText3 = this.moreText3
                if (moreFragment != null) {
                    if (moreText3 != null) {

                        moreText3.getText()
                        if (moreText3.getText() != null) {

                            moreText3.getText().toString()
                            moreFragment.onMenuItemClicked(12, moreText3.getText().toString())
                        }
                    }
                }
            }
            3 -> {
                val moreFragment = mMoreFragment
                val moreText10 = this.moreText10
                if (moreFragment != null) {
                    if (moreText10 != null) {

                        moreText10.getText()
                        if (moreText10.getText() != null) {

                            moreText10.getText().toString()
                            moreFragment.onMenuItemClicked(11, moreText10.getText().toString())
                        }
                    }
                }
            }
            4 -> {
                val moreFragment = mMoreFragment
                val moreText4 = this.moreText4
                if (moreFragment != null) {
                    if (moreText4 != null) {

                        moreText4.getText()
                        if (moreText4.getText() != null) {

                            moreText4.getText().toString()
                            moreFragment.onMenuItemClicked(5, moreText4.getText().toString())
                        }
                    }
                }
            }
            5 -> {
                val moreFragment = mMoreFragment
                val moreText2 = this.moreText2
                if (moreFragment != null) {
                    if (moreText2 != null) {

                        moreText2.getText()
                        if (moreText2.getText() != null) {

                            moreText2.getText().toString()
                            moreFragment.onMenuItemClicked(15, moreText2.getText().toString())
                        }
                    }
                }
            }
            6 -> {
                val moreFragment = mMoreFragment
                val moreText11 = this.moreText11
                if (moreFragment != null) {
                    if (moreText11 != null) {

                        moreText11.getText()
                        if (moreText11.getText() != null) {

                            moreText11.getText().toString()
                            moreFragment.onMenuItemClicked(13, moreText11.getText().toString())
                        }
                    }
                }
            }
            7 -> {
                val moreFragment = mMoreFragment
                val moreText12 = this.moreText12
                if (moreFragment != null) {
                    if (moreText12 != null) {

                        moreText12.getText()
                        if (moreText12.getText() != null) {

                            moreText12.getText().toString()
                            moreFragment.onMenuItemClicked(14, moreText12.getText().toString())
                        }
                    }
                }
            }
            8 -> {
                val moreFragment = mMoreFragment
                // Source 8 is attached to the headerLayout container but reports the label of
                // moreText6.
                val moreText6 = this.moreText6
                if (moreFragment != null) {
                    if (moreText6 != null) {

                        moreText6.getText()
                        if (moreText6.getText() != null) {

                            moreText6.getText().toString()
                            moreFragment.onMenuItemClicked(16, moreText6.getText().toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies and clears the bits inside one lock, so a change that arrives during the pass sets
     * fresh bits for another pass instead of being lost. The locals start as null text and
     * visibility 0, which is View.VISIBLE, and keep those values when the observable is null, so
     * the views then show empty text and stay visible.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val pageObservable = this.mPageObservable
        val moreFragmentCallback = this.mMoreFragmentCallback
        var layoutsVisibility: Int = 0
        var footerText: String? = null
        var appVersionVisibility: Int = 0
        var moreText1Visibility: Int = 0
        var drawerItems: Any? = null
        var detailText: String? = null
        var profileName: String? = null
        var appVersion: String? = null
        // 0xffd is every bit except 0x2, so a pass started only by setMoreFragment skips all
        // observable reads.
        if (dirtyFlags and 0xffdL != 0L) {
            // Each read uses the same mask as the view update that consumes it, so a field
            // notification calls only its own getter. For example, field 22 sets 0x400, which only
            // 0xc01 matches, so the pass reads appVersion and writes it to moreText5.
            if (dirtyFlags and 0xc01L != 0L) {
                if (pageObservable != null) {
                    footerText = pageObservable.appVersion
                }
            }
            if (dirtyFlags and 0x881L != 0L) {
                if (pageObservable != null) {
                    appVersionVisibility = pageObservable.unreadCount
                }
            }
            if (dirtyFlags and 0xa01L != 0L) {
                if (pageObservable != null) {
                    moreText1Visibility = pageObservable.selectedClinicIndex
                }
            }
            // Mask 0x905 includes 0x4, so the list is read again when the callback changes, not
            // only on field 438 or a new observable.
            if (dirtyFlags and 0x905L != 0L) {
                if (pageObservable != null) {
                    drawerItems = pageObservable.selectedItem
                }
            }
            if (dirtyFlags and 0x821L != 0L) {
                if (pageObservable != null) {
                    detailText = pageObservable.clinicDoctorName
                }
            }
            if (dirtyFlags and 0x811L != 0L) {
                if (pageObservable != null) {
                    layoutsVisibility = pageObservable.loadingVisibility
                }
            }
            if (dirtyFlags and 0x809L != 0L) {
                if (pageObservable != null) {
                    profileName = pageObservable.profileName
                }
            }
            if (dirtyFlags and 0x841L != 0L) {
                if (pageObservable != null) {
                    appVersion = pageObservable.profileImageUrl
                }
            }
        }

        // contentLayout takes loadingVisibility directly as a View visibility constant.
        if (dirtyFlags and 0x811L != 0L) {
            this.contentLayout.setVisibility(layoutsVisibility)
        }
        // Only a pass after invalidateAll reaches this. The listeners are attached once and stay
        // on the views through later passes.
        if (dirtyFlags and 0x800L != 0L) {

            this.headerLayout.setOnClickListener(mCallback26)
            this.moreText2.setOnClickListener(mCallback31)
            this.moreText4.setOnClickListener(mCallback33)
            this.moreText3.setOnClickListener(mCallback32)
            this.moreText1.setOnClickListener(mCallback34)
            this.moreText11.setOnClickListener(mCallback28)
            this.moreText10.setOnClickListener(mCallback30)
            this.moreText12.setOnClickListener(mCallback36)
        }
        if (dirtyFlags and 0x905L != 0L) {
            val recyclerView = this.recyclerView
            // If the callback or the list is null, the existing adapter and its items are left as
            // they were.
            if (moreFragmentCallback != null && drawerItems != null) {
                // reuse the attached DrawerAdapter or attach a new one, then diff in the new items
                val adapter: DrawerAdapter
                // An attached adapter of another type is replaced. An attached DrawerAdapter is
                // kept, together with the callback it was built with.
                if (recyclerView.adapter != null && recyclerView.adapter is DrawerAdapter) {
                    adapter = recyclerView.adapter as DrawerAdapter
                } else {
                    adapter = DrawerAdapter(moreFragmentCallback)
                    recyclerView.setAdapter(adapter)
                }
                val items = adapter.items
                // The diff is computed before items is cleared. DiffCallback receives the
                // adapter's own list as the old list, so clearing it first would diff against an
                // empty list and report every row as inserted.
                val diffResult = DiffUtil.calculateDiff(DrawerAdapter.DiffCallback(items, drawerItems as List<Nothing>))
                items.clear()
                items.addAll(drawerItems as Collection<Nothing>)
                // The computed changes are sent to the adapter after its list already holds the
                // new items, so only the affected rows are notified.
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
            }
        }
        if (dirtyFlags and 0xc01L != 0L) {
            TextViewBindingAdapter.setText(this.moreText5, footerText)
        }
        if (dirtyFlags and 0x841L != 0L) {
            // moreText6 gets profileImageUrl as its text under 0x841 and unreadCount as its
            // visibility under 0x881. The two update independently.
            TextViewBindingAdapter.setText(this.moreText6, appVersion)
        }
        if (dirtyFlags and 0x881L != 0L) {
            this.moreText6.setVisibility(appVersionVisibility)
        }
        if (dirtyFlags and 0x821L != 0L) {
            TextViewBindingAdapter.setText(this.moreText7, detailText)
        }
        if (dirtyFlags and 0x809L != 0L) {
            TextViewBindingAdapter.setText(this.moreText8, profileName)
        }
        // moreText1 and vw_divider4 get the same value from selectedClinicIndex, so they are
        // always shown or hidden together.
        if (dirtyFlags and 0xa01L != 0L) {
            this.moreText1.setVisibility(moreText1Visibility)
            this.vw_divider4.setVisibility(moreText1Visibility)
        }
    }

    /**
     * Maps view ids to binding slots for views located by id rather than by tag. The public
     * constructor passes this map to mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.iv_logo, 16)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.iv_doc_jio_logo, 17)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.civProfilePic, 18)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.spn_clinic, 19)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_top_card, 20)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_bottom_card, 21)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.v_line_change_password, 22)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.v_line_sync_data, 23)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.v_line_ask_us_a_question, 24)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.v_line_about, 25)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.v_line_privacy_policy, 26)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.tv_logout, 27)
        }
    }

    /**
     * Sends each generated variable id to its typed setter and returns false for ids this layout
     * doesn't declare. A value of the wrong type fails the cast and throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setPageObservable(variable as MorePageObservable?)
            com.talrilor.kividoctors.BR.menuItemClickListener -> setMoreFragmentCallback(variable as MoreFragment?)
            com.talrilor.kividoctors.BR.fragment -> setMoreFragment(variable as MoreFragment?)
            else -> return false
        }
        return true
    }
}
