/*
 * Binds the EHR print settings screen, which has six collapsible sections; each section has a
 * card, a content view, a divider and a title that take their visibility or text from an
 * EhrPrintSettingsObservable. Setters and property-change notifications set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits under the lock, then
 * updates only the views whose masks match. Clicks on the six arrow images arrive in
 * _internalCallbackOnClick, which flips a visibility on the fragment's observable and notifies it,
 * so the change comes back through onChangeObservable and the same dirty-bit path. An included
 * print-setting binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsObservable

class FragmentEhrPrintSettingsBindingImpl: FragmentEhrPrintSettingsBinding,
    OnClickListener.Listener {

    /**
     * Bit layout: 0x1 is the observable as a whole, 0x2 the included print-setting binding, 0x4
     * the fragment, 0x8 through 0x100000 one bit per observable property, and 0x200000 the full
     * refresh. Starting at -1 sets every bit until the constructor's invalidateAll overwrites it.
     */
    var mDirtyFlags: Long = -1
    /**
     * Listener ids 1 to 6 are the section numbers that onClicked switches on; mCallback1 belongs
     * to logoImage, and so on.
     */
    val mCallback1: OnClickListener
    val mCallback5: OnClickListener
    val mCallback2: OnClickListener
    val mCallback6: OnClickListener
    val mCallback3: OnClickListener
    val mCallback4: OnClickListener

    /**
     * mapBindings fills a 33-slot array, the same size as sIncludes. Slot 0 is the scroll view
     * root and slot 2 the inner layout; the other slots hold the views and the included binding
     * that the base class receives.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds))

    /**
     * Passes the mapped slots to the base class in the order of its constructor. Slots 0 and 2 are
     * not passed, and the constructor only clears their tags.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[32] as View?, bindings[31] as LayoutPrintSettingBinding?, bindings[4] as ImageView?, bindings[8] as ImageView?, bindings[13] as ImageView?, bindings[18] as ImageView?, bindings[23] as ImageView?, bindings[28] as ImageView?, bindings[21] as CardView?, bindings[25] as RecyclerView?, bindings[16] as CardView?, bindings[20] as RecyclerView?, bindings[6] as CardView?, bindings[10] as RecyclerView?, bindings[11] as CardView?, bindings[15] as RecyclerView?, bindings[1] as CardView?, bindings[26] as CardView?, bindings[30] as RecyclerView?, bindings[22] as TextView?, bindings[17] as TextView?, bindings[7] as TextView?, bindings[12] as TextView?, bindings[3] as TextView?, bindings[27] as TextView?, bindings[24] as View?, bindings[19] as View?, bindings[9] as View?, bindings[14] as View?, bindings[5] as View?, bindings[29] as View?) {
        // Makes the included print-setting binding a child of this one; invalidateAll,
        // setLifecycleOwner and executeBindingsOn below keep it in step with this binding.
        setContainedBinding(this.printSettingsBinding)
        // Clears the tags that mapBindings used to locate each bound view.
        this.logoImage.tag = null
        this.headerImage.tag = null
        this.footerImage.tag = null
        this.signatureImage.tag = null
        this.stampImage.tag = null
        this.watermarkImage.tag = null
        (bindings[0] as NestedScrollView).tag = null
        (bindings[2] as ConstraintLayout).tag = null
        this.headerCard.tag = null
        this.headerList.tag = null
        this.footerCard.tag = null
        this.footerList.tag = null
        this.sizeCard.tag = null
        this.sizeList.tag = null
        this.marginCard.tag = null
        this.marginList.tag = null
        this.fontCard.tag = null
        this.layoutCard.tag = null
        this.layoutList.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.footerText.tag = null
        this.sizeLabel.tag = null
        this.marginLabel.tag = null
        this.fontLabel.tag = null
        this.dividerOne.tag = null
        this.dividerTwo.tag = null
        this.dividerThree.tag = null
        this.dividerFour.tag = null
        this.dividerFive.tag = null
        this.dividerSix.tag = null
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root)
        // Each listener calls back into this binding with its own id. The six instances are
        // created once and attached in executeBindings only when the 0x200000 bit is set.
        this.mCallback1 = OnClickListener(this, 1)
        this.mCallback5 = OnClickListener(this, 5)
        this.mCallback2 = OnClickListener(this, 2)
        this.mCallback6 = OnClickListener(this, 6)
        this.mCallback3 = OnClickListener(this, 3)
        this.mCallback4 = OnClickListener(this, 4)
        // The first pass therefore runs with the full-refresh bit and sets up every view.
        invalidateAll()
    }

    /**
     * Returns true while this binding has uncleared dirty bits or the included binding has pending
     * work. The flags are read under the same lock that executeBindings uses to clear them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (printSettingsBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 0x200000 is part of every mask tested in executeBindings, so the next pass rereads all 18
     * observable properties and reattaches the six click listeners, which no other bit does.
     * Assigning the bit instead of OR-ing it drops any other bits, but this bit covers all of
     * them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2097152
        }
        printSettingsBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the owner on to the included binding as well, so both follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        printSettingsBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Local field 0 is the observable registered in setObservable, and local field 1 sets bit 0x2.
     * Returning true asks for a rebind; any other local field id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeObservable(fieldId)
            1 -> {
                // only a change of the whole included layout marks it dirty
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    // Bit 0x2 is in no mask of executeBindings. It keeps hasPendingBindings true
                    // until the next pass clears it, and that pass runs the included binding
                    // through executeBindingsOn.
                    this.mDirtyFlags = this.mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }

    // maps the observable's property ids to their dirty bits
    fun onChangeObservable(fieldId: Int): Boolean {
        // Field id 0 means the observable changed as a whole. Every other known id sets one bit.
        // For example, 468, notified by the second arrow, sets 256; executeBindings' mask 0x200101
        // then updates only sizeList and dividerThree. An unknown id returns false and causes
        // no rebind.
        when (fieldId) {
            // Bit 0x1 is in every observable mask, so a whole-object change rereads all 18
            // properties.
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1
                }
                return true
            }
            // 50 sets 0x8, which mask 0x200009 tests, so only fontCard's visibility is refreshed
            // from cardPrintSettingVisibility.
            50 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 8
                }
                return true
            }
            // 231 sets 0x10, and mask 0x200011 copies labelPrintSetting into marginLabel.
            231 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 16
                }
                return true
            }
            474 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 32
                }
                return true
            }
            47 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 64
                }
                return true
            }
            228 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 128
                }
                return true
            }
            468 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 256
                }
                return true
            }
            49 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 512
                }
                return true
            }
            229 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1024
                }
                return true
            }
            473 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2048
                }
                return true
            }
            46 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 4096
                }
                return true
            }
            224 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 8192
                }
                return true
            }
            461 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 16384
                }
                return true
            }
            44 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 32768
                }
                return true
            }
            219 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 65536
                }
                return true
            }
            443 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 131072
                }
                return true
            }
            51 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 262144
                }
                return true
            }
            234 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 524288
                }
                return true
            }
            // 479 sets 0x100000, the highest per-property bit, just below the full-refresh bit
            // 0x200000.
            479 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1048576
                }
                return true
            }
        }
        return false
    }

    /**
     * Registering the observable as local field 0 routes its notifications to onFieldChange and
     * then to onChangeObservable. Bit 0x1 makes the next pass reread every property. A null
     * observable leaves every visibility at 0 (View.VISIBLE) and every title null.
     */
    override fun setObservable(observable: EhrPrintSettingsObservable?) {
        updateRegistration(0, observable)
        this.mObservable = observable
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(454)
        requestRebind()
    }

    /**
     * Bit 0x4 is tested by no mask in executeBindings. The fragment is read only when an arrow is
     * clicked.
     */
    override fun setFragment(fragment: EhrPrintSettingsFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    /**
     * Each property read and each view update is guarded by a mask made of three parts: its own
     * bit, 0x1 for a new or wholly changed observable, and 0x200000 for a full refresh. For
     * example, after notifyPropertyChanged(473) only 0x800 is set. Of all the reads, only
     * printSectionsVisibility passes (mask 0x200801), and only marginList and dividerFour change.
     */
    override fun executeBindings() {
        var dataBindingDirtyFlags: Long
        // Copying and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dataBindingDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val observable = this.observable
        // These defaults apply when the observable is null or a property's bit is not set. Unread
        // values are never written, because each write below is guarded by the same mask as its
        // read.
        var firstCardVisibility = 0
        var secondCardVisibility = 0
        var thirdCardVisibility = 0
        var fourthCardVisibility = 0
        var fifthCardVisibility = 0
        var sixthCardVisibility = 0
        var firstContentVisibility = 0
        var secondContentVisibility = 0
        var thirdContentVisibility = 0
        var fourthContentVisibility = 0
        var fifthContentVisibility = 0
        var sixthContentVisibility = 0
        var firstTitleText: String? = null
        var secondTitleText: String? = null
        var thirdTitleText: String? = null
        var fourthTitleText: String? = null
        var fifthTitleText: String? = null
        var sixthTitleText: String? = null
        // 0x3ffff9 is every bit from 0x1 to 0x200000 except 0x2 and 0x4. A pass caused only by the
        // included binding or the fragment therefore reads nothing from the observable.
        if (dataBindingDirtyFlags and 0x3ffff9L != 0L) {
            if (dataBindingDirtyFlags and 0x200009L != 0L && observable != null) {
                firstCardVisibility = observable.cardPrintSettingVisibility
            }
            if (dataBindingDirtyFlags and 0x200801L != 0L && observable != null) {
                thirdContentVisibility = observable.printSectionsVisibility
            }
            if (dataBindingDirtyFlags and 0x220001L != 0L && observable != null) {
                fifthContentVisibility = observable.netmedsOrderVisibility
            }
            if (dataBindingDirtyFlags and 0x204001L != 0L && observable != null) {
                fourthContentVisibility = observable.padSectionVisibility
            }
            if (dataBindingDirtyFlags and 0x200101L != 0L && observable != null) {
                secondContentVisibility = observable.prescriptionPrintFormatVisibility
            }
            if (dataBindingDirtyFlags and 0x202001L != 0L && observable != null) {
                fourthTitleText = observable.labelPadSection
            }
            if (dataBindingDirtyFlags and 0x200201L != 0L && observable != null) {
                thirdCardVisibility = observable.cardPrintSectionsVisibility
            }
            if (dataBindingDirtyFlags and 0x300001L != 0L && observable != null) {
                sixthContentVisibility = observable.progressNotesVisibility
            }
            if (dataBindingDirtyFlags and 0x201001L != 0L && observable != null) {
                fourthCardVisibility = observable.cardPadSectionsVisibility
            }
            if (dataBindingDirtyFlags and 0x208001L != 0L && observable != null) {
                fifthCardVisibility = observable.cardNetmedsOrderVisibility
            }
            if (dataBindingDirtyFlags and 0x200021L != 0L && observable != null) {
                firstContentVisibility = observable.printSettingVisibility
            }
            if (dataBindingDirtyFlags and 0x280001L != 0L && observable != null) {
                sixthTitleText = observable.labelProgressNote
            }
            if (dataBindingDirtyFlags and 0x240001L != 0L && observable != null) {
                sixthCardVisibility = observable.cardProgressNoteVisibility
            }
            if (dataBindingDirtyFlags and 0x210001L != 0L && observable != null) {
                fifthTitleText = observable.labelNetmedsOrder
            }
            if (dataBindingDirtyFlags and 0x200081L != 0L && observable != null) {
                secondTitleText = observable.labelPrescriptionPrintFormat
            }
            if (dataBindingDirtyFlags and 0x200041L != 0L && observable != null) {
                secondCardVisibility = observable.cardPrintFormatVisibility
            }
            if (dataBindingDirtyFlags and 0x200401L != 0L && observable != null) {
                thirdTitleText = observable.labelPrintSection
            }
            if (dataBindingDirtyFlags and 0x200011L != 0L && observable != null) {
                firstTitleText = observable.labelPrintSetting
            }
        }
        if (dataBindingDirtyFlags and 0x200021L != 0L) {
            // The included layout's root and dividerFive share printSettingVisibility. The click
            // handler for section 1 reads dividerFive to learn that state.
            this.printSettingsBinding.root.visibility = firstContentVisibility
            this.dividerFive.visibility = firstContentVisibility
        }
        // Listeners are attached only on a full refresh: once on the first pass after
        // construction, and again after any later invalidateAll.
        if (dataBindingDirtyFlags and 0x200000L != 0L) {
            this.logoImage.setOnClickListener(this.mCallback1)
            this.headerImage.setOnClickListener(this.mCallback2)
            this.footerImage.setOnClickListener(this.mCallback3)
            this.signatureImage.setOnClickListener(this.mCallback4)
            this.stampImage.setOnClickListener(this.mCallback5)
            this.watermarkImage.setOnClickListener(this.mCallback6)
        }
        if (dataBindingDirtyFlags and 0x208001L != 0L) {
            this.headerCard.visibility = fifthCardVisibility
        }
        if (dataBindingDirtyFlags and 0x220001L != 0L) {
            this.headerList.visibility = fifthContentVisibility
            this.dividerOne.visibility = fifthContentVisibility
        }
        if (dataBindingDirtyFlags and 0x201001L != 0L) {
            this.footerCard.visibility = fourthCardVisibility
        }
        if (dataBindingDirtyFlags and 0x204001L != 0L) {
            this.footerList.visibility = fourthContentVisibility
            this.dividerTwo.visibility = fourthContentVisibility
        }
        if (dataBindingDirtyFlags and 0x200041L != 0L) {
            this.sizeCard.visibility = secondCardVisibility
        }
        if (dataBindingDirtyFlags and 0x200101L != 0L) {
            this.sizeList.visibility = secondContentVisibility
            this.dividerThree.visibility = secondContentVisibility
        }
        if (dataBindingDirtyFlags and 0x200201L != 0L) {
            this.marginCard.visibility = thirdCardVisibility
        }
        if (dataBindingDirtyFlags and 0x200801L != 0L) {
            this.marginList.visibility = thirdContentVisibility
            this.dividerFour.visibility = thirdContentVisibility
        }
        if (dataBindingDirtyFlags and 0x200009L != 0L) {
            this.fontCard.visibility = firstCardVisibility
        }
        if (dataBindingDirtyFlags and 0x240001L != 0L) {
            this.layoutCard.visibility = sixthCardVisibility
        }
        if (dataBindingDirtyFlags and 0x300001L != 0L) {
            this.layoutList.visibility = sixthContentVisibility
            this.dividerSix.visibility = sixthContentVisibility
        }
        if (dataBindingDirtyFlags and 0x210001L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, fifthTitleText)
        }
        if (dataBindingDirtyFlags and 0x202001L != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, fourthTitleText)
        }
        if (dataBindingDirtyFlags and 0x200081L != 0L) {
            TextViewBindingAdapter.setText(this.footerText, secondTitleText)
        }
        if (dataBindingDirtyFlags and 0x200401L != 0L) {
            TextViewBindingAdapter.setText(this.sizeLabel, thirdTitleText)
        }
        if (dataBindingDirtyFlags and 0x200011L != 0L) {
            TextViewBindingAdapter.setText(this.marginLabel, firstTitleText)
        }
        if (dataBindingDirtyFlags and 0x280001L != 0L) {
            TextViewBindingAdapter.setText(this.fontLabel, sixthTitleText)
        }
        // Runs the included binding's own pending bindings after this binding's views are updated.
        executeBindingsOn(this.printSettingsBinding)
    }

    // each arrow expands or collapses its section and turns the arrow accordingly
    override fun _internalCallbackOnClick(sourceId: Int) {
        // Each handler reads its section's current state from the divider on the fragment's
        // binding, because every divider is bound to the same visibility as its section's content.
        // A null fragment makes the click do nothing, and a null binding on the fragment throws.
        when (sourceId) {
            1 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // For section 1, collapsing turns logoImage to 180 degrees and expanding
                    // returns it to 0.
                    if ((fragment.binding!! as FragmentEhrPrintSettingsBinding).dividerFive.visibility == View.VISIBLE) {
                        val observable = fragment.observable
                        // The setter alone changes no view. The notification below sets the dirty
                        // bit and schedules the rebind that actually hides the section, while the
                        // arrow's rotation applies at once.
                        observable.printSettingVisibility = View.GONE
                        // onChangeObservable maps 474 to dirty bit 32, whose mask 0x200021 updates
                        // contentLayout and dividerFive.
                        observable.notifyPropertyChanged(474)
                        (fragment.binding!! as FragmentEhrPrintSettingsBinding).logoImage.rotation = 180f
                        return
                    }
                    val observable = fragment.observable
                    observable.printSettingVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(474)
                    (fragment.binding!! as FragmentEhrPrintSettingsBinding).logoImage.rotation = 0f
                    return
                }
                return
            }
            // Sections 2 to 6 turn their arrow to 0 degrees when collapsing and to 180 when
            // expanding.
            2 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    if ((fragment.binding!! as FragmentEhrPrintSettingsBinding).dividerThree.visibility == View.VISIBLE) {
                        val observable = fragment.observable
                        observable.prescriptionPrintFormatVisibility = View.GONE
                        observable.notifyPropertyChanged(468)
                        (fragment.binding!! as FragmentEhrPrintSettingsBinding).headerImage.rotation = 0f
                        return
                    }
                    val observable = fragment.observable
                    observable.prescriptionPrintFormatVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(468)
                    (fragment.binding!! as FragmentEhrPrintSettingsBinding).headerImage.rotation = 180f
                    return
                }
                return
            }
            3 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // 473 comes back as bit 0x800 (mask 0x200801), so the next pass changes
                    // marginList and dividerFour; dividerFour is the divider read here.
                    if ((fragment.binding!! as FragmentEhrPrintSettingsBinding).dividerFour.visibility == View.VISIBLE) {
                        val observable = fragment.observable
                        observable.printSectionsVisibility = View.GONE
                        observable.notifyPropertyChanged(473)
                        (fragment.binding!! as FragmentEhrPrintSettingsBinding).footerImage.rotation = 0f
                        return
                    }
                    val observable = fragment.observable
                    observable.printSectionsVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(473)
                    (fragment.binding!! as FragmentEhrPrintSettingsBinding).footerImage.rotation = 180f
                    return
                }
                return
            }
            4 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // 461 sets bit 0x4000, and mask 0x204001 then updates footerList and
                    // dividerTwo.
                    if ((fragment.binding!! as FragmentEhrPrintSettingsBinding).dividerTwo.visibility == View.VISIBLE) {
                        val observable = fragment.observable
                        observable.padSectionVisibility = View.GONE
                        observable.notifyPropertyChanged(461)
                        (fragment.binding!! as FragmentEhrPrintSettingsBinding).signatureImage.rotation = 0f
                        return
                    }
                    val observable = fragment.observable
                    observable.padSectionVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(461)
                    (fragment.binding!! as FragmentEhrPrintSettingsBinding).signatureImage.rotation = 180f
                    return
                }
                return
            }
            5 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // 443 sets bit 0x20000, and mask 0x220001 then updates headerList and
                    // dividerOne.
                    if ((fragment.binding!! as FragmentEhrPrintSettingsBinding).dividerOne.visibility == View.VISIBLE) {
                        val observable = fragment.observable
                        observable.netmedsOrderVisibility = View.GONE
                        observable.notifyPropertyChanged(443)
                        (fragment.binding!! as FragmentEhrPrintSettingsBinding).stampImage.rotation = 0f
                        return
                    }
                    val observable = fragment.observable
                    observable.netmedsOrderVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(443)
                    (fragment.binding!! as FragmentEhrPrintSettingsBinding).stampImage.rotation = 180f
                    return
                }
                return
            }
            6 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // 479 sets bit 0x100000, and mask 0x300001 then updates layoutList and
                    // dividerSix.
                    if ((fragment.binding!! as FragmentEhrPrintSettingsBinding).dividerSix.visibility == View.VISIBLE) {
                        val observable = fragment.observable
                        observable.progressNotesVisibility = View.GONE
                        observable.notifyPropertyChanged(479)
                        (fragment.binding!! as FragmentEhrPrintSettingsBinding).watermarkImage.rotation = 0f
                        return
                    }
                    val observable = fragment.observable
                    observable.progressNotesVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(479)
                    (fragment.binding!! as FragmentEhrPrintSettingsBinding).watermarkImage.rotation = 180f
                    return
                }
                return
            }
            else -> return
        }
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(33)
        val sViewsWithIds = SparseIntArray()


        init {
            // The include sits in slot 2, the inner ConstraintLayout. It inflates
            // layout_print_setting, and its binding is placed in slot 31.
            sIncludes.setIncludes(2, arrayOf("layout_print_setting"), intArrayOf(31), intArrayOf(R.layout.layout_print_setting))
            // bottom_blank is found by its id and goes to slot 32, which becomes the first view
            // given to the base class.
            sViewsWithIds.put(R.id.bottom_blank, 32)
        }
    }

    /**
     * BR.observer goes to setObservable and BR.fragment to setFragment. A non-null value of the
     * wrong type throws at the cast. Any other id returns false, which means the variable is not
     * used here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observer -> setObservable(variable as EhrPrintSettingsObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as EhrPrintSettingsFragment?)
            else -> return false
        }
        return true
    }
}
