/*
 * Shows receipt-setting values from a ReceiptSettingObservable in two edit texts and four labels,
 * and sets the visibility of the card, its content layout and a bottom divider; edits in
 * startFromEt are written back to footerNote. setObservable and onFieldChange mark bits in
 * dirtyFlags. executeBindings clears the mask under the lock, and for each getter whose mask
 * (2048, bit 1 and one field bit) overlaps it, reads the value and updates that getter's views.
 * With no observable, all texts are set to null and all visibilities to 0.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable

/**
 * Binding for the receipt-settings card. One observable at registration slot 0 feeds every text
 * and visibility; startFromEt is also written back.
 */
open class LayoutAutomaticIdGenerationBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :

    LayoutAutomaticIdGenerationBinding(
        component,
        root,
        bindings[7] as EditText?,
        bindings[5] as EditText?,
        bindings[9] as ImageView?,
        bindings[1] as TextView?,
        bindings[8] as TextView?,
        bindings[6] as TextView?,
        bindings[4] as TextView?,
        bindings[2] as View?
    ) {
    /**
     * Writes startFromEt's text to footerNote on each edit. The write is lost while no observable is
     * set.
     */
    val textInverseListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Copies the edited text back into the observable
            val callbackArg = TextViewBindingAdapter.getTextString(startFromEt)
            // The observable is read when the edit happens, so the text goes to whichever
            // observable is set at that moment.
            val holder = mObservable
            if (holder != null) {
                holder.footerNote = callbackArg
            }
        }
    }
    // Bit mask of bindings that still have to be executed
    var dirtyFlags: Long = -1
    /**
     * Slot 0, the root card; its visibility follows addressVisibility.
     */
    val cardRoot: CardView
    /**
     * Slot 3; it is shown or hidden together with viewBottom, according to headerVisibility.
     */
    val contentLayout: ConstraintLayout

    /**
     * mapBindings fills 10 slots with no includes; slot 9, the down-arrow image, is found by id
     * through viewIdToIndex.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 10, null, viewIdToIndex)
    )

    /**
     * Clears the binding tags, then calls invalidateAll so the first pass rewrites every view and
     * installs the text watcher.
     */
    init {
        this.startFromEt.setTag(null)
        this.endRangeEt.setTag(null)
        val cardView: CardView = bindings[0] as CardView
        cardRoot = cardView
        this.cardRoot.setTag(null)
        val constraintLayout: ConstraintLayout = bindings[3] as ConstraintLayout
        contentLayout = constraintLayout
        this.contentLayout.setTag(null)
        this.texViewLabel.setTag(null)
        this.textViewLabel2.setTag(null)
        this.textViewLabel5.setTag(null)
        this.textViewLabel3.setTag(null)
        this.viewBottom.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var holderLogoUrl: String? = null
        var holderEmail: String? = null
        var holderFooterVisibility = 0
        var holderLogoVisibility = 0
        var holderHeaderVisibility = 0
        var holderFooterText: String? = null
        var holderPhone: String? = null
        var holderAddress: String? = null
        var holderFooterNote: String? = null
        var holderAddressVisibility = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // Clearing under the lock keeps any bits set during this pass for the next one.
            this.dirtyFlags = 0
        }
        val holder = mObservable
        // 4095 covers bits 1 to 2048. Each inner mask is 2048|1 plus one field bit; for example,
        // 2053 is 2048+4+1 for field 205, so an address change re-reads only the address.
        if (dirtyFlags and 4095L != 0L) {
            if (dirtyFlags and 2177L != 0L && holder != null) {
                holderLogoUrl = holder.logoUrl
            }
            if (dirtyFlags and 2113L != 0L && holder != null) {
                holderEmail = holder.email
            }
            if (dirtyFlags and 2305L != 0L && holder != null) {
                holderFooterVisibility = holder.footerVisibility
            }
            if (dirtyFlags and 3073L != 0L && holder != null) {
                holderFooterText = holder.footerText
            }
            if (dirtyFlags and 2081L != 0L && holder != null) {
                holderLogoVisibility = holder.logoVisibility
            }
            if (dirtyFlags and 2057L != 0L && holder != null) {
                holderHeaderVisibility = holder.headerVisibility
            }
            // 2051 is 2048+2+1, so field 39 affects only the whole card's visibility.
            if (dirtyFlags and 2051L != 0L && holder != null) {
                holderAddressVisibility = holder.addressVisibility
            }
            if (dirtyFlags and 2053L != 0L && holder != null) {
                holderAddress = holder.address
            }
            if (dirtyFlags and 2065L != 0L && holder != null) {
                holderPhone = holder.phone
            }
            if (dirtyFlags and 2561L != 0L && holder != null) {
                holderFooterNote = holder.footerNote
            }
        }
        if (dirtyFlags and 2561L != 0L) {
            // startFromEt shows footerNote, and its watcher writes edits back to that same
            // property.
            TextViewBindingAdapter.setText(startFromEt, holderFooterNote)
        }
        if (dirtyFlags and 2305L != 0L) {
            // footerVisibility shows or hides startFromEt together with textViewLabel5.
            startFromEt.visibility = holderFooterVisibility
            textViewLabel5.visibility = holderFooterVisibility
        }
        if (dirtyFlags and 2048L != 0L) {
            // The watcher is installed only on a full invalidate, once per invalidateAll call
            // rather than on each change.
            TextViewBindingAdapter.setTextWatcher(startFromEt, null, null, null, textInverseListener)
        }
        if (dirtyFlags and 2113L != 0L) {
            // endRangeEt shows the email, and its visibility follows logoVisibility together with
            // textViewLabel3.
            TextViewBindingAdapter.setText(endRangeEt, holderEmail)
        }
        if (dirtyFlags and 2081L != 0L) {
            endRangeEt.visibility = holderLogoVisibility
            textViewLabel3.visibility = holderLogoVisibility
        }

        if (dirtyFlags and 2051L != 0L) {
            cardRoot.visibility = holderAddressVisibility
        }
        if (dirtyFlags and 2057L != 0L) {
            contentLayout.visibility = holderHeaderVisibility
            viewBottom.visibility = holderHeaderVisibility
        }
        if (dirtyFlags and 2053L != 0L) {
            // The labels take, in order: address, footer text, logo URL and phone.
            TextViewBindingAdapter.setText(texViewLabel, holderAddress)
        }
        if (dirtyFlags and 3073L != 0L) {
            TextViewBindingAdapter.setText(textViewLabel2, holderFooterText)
        }
        if (dirtyFlags and 2177L != 0L) {
            TextViewBindingAdapter.setText(textViewLabel5, holderLogoUrl)
        }
        if (dirtyFlags and 2065L != 0L) {
            TextViewBindingAdapter.setText(textViewLabel3, holderPhone)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        // Assigned rather than ORed; 2048 alone is enough because every mask contains it.
        synchronized(this) { dirtyFlags = 2048 }
        requestRebind()
    }

    /**
     * Only slot 0 is registered. Field 0 (whole object) sets bit 1, which every mask contains;
     * each other known id sets a single bit, for example 206 sets 8 for header visibility. Any
     * other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 1
            }
            return true
        } else if (fieldId == 39) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 2
            }
            return true
        } else if (fieldId == 205) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 4
            }
            return true
        } else if (fieldId == 206) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 8
            }
            return true
        } else if (fieldId == 226) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 16
            }
            return true
        } else if (fieldId == 227) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 32
            }
            return true
        } else if (fieldId == 208) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 64
            }
            return true
        } else if (fieldId == 221) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 128
            }
            return true
        } else if (fieldId == 222) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 256
            }
            return true
        } else if (fieldId == 207) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 512
            }
            return true
        } else if (fieldId == 220) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 1024
            }
            return true
        }
        return false
    }

    override fun setObservable(observable: ReceiptSettingObservable?) {
        // Moves slot 0's change listener to the new observable before storing it, so later field
        // changes arrive in onFieldChange.
        updateRegistration(0, observable)
        mObservable = observable
        synchronized(this) { dirtyFlags = dirtyFlags or 1 }
        notifyPropertyChanged(454)
        requestRebind()
    }

    companion object {
        /**
         * Only the down-arrow image, in slot 9, is found by id.
         */
        val viewIdToIndex: SparseIntArray = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.image_down_arrow_autoGenerate, 9)
        }
    }

    /**
     * Only the observer variable is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observer -> setObservable(variable as ReceiptSettingObservable?)
            else -> return false
        }
        return true
    }
}
