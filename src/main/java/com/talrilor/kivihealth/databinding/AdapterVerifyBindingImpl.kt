/*
 * Binds a list item layout to two strings. The subtitle feeds BindingAdapterClass.loadImage for
 * the icon and decides the root's click handling, and the title is shown in statusText.
 * setSubtitle and setTitle each set one bit of mDirtyFlags (0x1 and 0x2) and request a rebind,
 * while invalidateAll sets 0x4, which both updates in executeBindings also check. Through
 * setVariable, the image variable reaches setSubtitle and the fileName variable reaches setTitle.
 */
package com.talrilor.kivihealth.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.BindingAdapterClass
import unnamed.ClickDispatcher

/**
 * Slot 0 is the root layout kept in rootLayout, slots 1 and 2 are the icon and the status text,
 * and slot 3 is a card found by id but not kept.
 */
open class AdapterVerifyBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : AdapterVerifyBinding(
    component, view, os[1] as ImageView, os[2] as TextView
) {
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Sets only the bit that reloads the icon and the root click handler, leaving statusText
     * untouched.
     */
    final override fun setSubtitle(Subtitle: String?) {
        this.subtitleText = Subtitle
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(172)
        requestRebind()
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // For example, after setTitle alone the mask is 0x2, so only statusText is updated; after
        // init the mask is 0x4 and both branches run.
        val subtitle: String? = this.subtitleText
        val title: String? = this.titleText
        if (dirtyFlags and 0x5L != 0L) { // check if anything except title changes
            BindingAdapterClass.loadImage(icon, subtitle)
            val view: View = rootLayout
            // A null or empty subtitle clears the root's click listener.
            if (!TextUtils.isEmpty(subtitle)) {
                // The subtitle is captured when the listener is built, so a new subtitle reaches
                // the click handler only through another bind, which setSubtitle requests.
                view.setOnClickListener(ClickDispatcher(9, view, subtitle))
            } else {
                view.setOnClickListener(null)
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(statusText, title)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Bit 0x4 is part of both update masks, so the next pass applies both the title and the
     * subtitle.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * No observable is registered here, so field changes never mark the binding dirty.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    final override fun setTitle(Title: String?) {
        this.titleText = Title
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(144)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cardView, 3)
        }
    }

    /**
     * The root is kept in rootLayout for the click handler, and tags are cleared before
     * invalidateAll schedules the first full bind.
     */
    init {
        icon.setTag(null)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        statusText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds)
    )

    /**
     * The image variable is routed to the subtitle and fileName to the title; other ids return
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.image -> setSubtitle(variable as String?)
            com.talrilor.kividoctors.BR.fileName -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }
}
