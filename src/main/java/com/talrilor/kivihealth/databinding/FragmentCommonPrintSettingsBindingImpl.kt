/*
 * Binds the common print settings screen. Values from a CommonPrintSettingObservable go into
 * cards, labels, dividers and image views. The CommonPrintSettingsFragment is handed to six
 * included horizontal text editors, and clicks on seven image views are routed back to that
 * fragment. setFragment, setObservable and property notifications from the observable each set a
 * bit in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * rereads only the observable properties whose bits are set, and applies them before running the
 * included bindings. Click handlers change observable properties and notify them, which returns
 * through onChangeObservable into the next executeBindings pass.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingObservable
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.common.FileSelectionListener
import com.talrilor.kivihealth.utils.TextEditor

/**
 * The private constructor receives the view slots found by mapBindings and casts each one into the
 * base class constructor in the order that constructor declares its views. Each slot index must
 * match the index assigned in includedLayouts or viewIds, or the layout position the slot came
 * from. Reordering or renumbering a cast either wires the wrong view to a property or fails with
 * ClassCastException at inflation.
 */
class FragmentCommonPrintSettingsBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    FragmentCommonPrintSettingsBinding(component, view, os[40] as LayoutHorizontalTextEditorBinding, os[37] as LayoutHorizontalTextEditorBinding, os[36] as LayoutPrintSettingBinding, os[41] as LayoutHorizontalTextEditorBinding, os[38] as LayoutHorizontalTextEditorBinding, os[42] as LayoutHorizontalTextEditorBinding, os[39] as LayoutHorizontalTextEditorBinding, os[57] as TextEditor, os[47] as TextEditor, os[58] as TextEditor, os[48] as TextEditor, os[59] as TextEditor, os[49] as TextEditor, os[23] as CardView, os[54] as RadioGroup, os[6] as CardView, os[44] as RadioGroup, os[21] as ImageView, os[4] as ImageView, os[8] as ImageView, os[25] as ImageView, os[53] as ImageView, os[29] as ImageView, os[12] as ImageView, os[22] as ImageView, os[20] as ConstraintLayout, os[30] as TextView, os[13] as TextView, os[32] as TextView, os[15] as TextView, os[34] as TextView, os[17] as TextView, os[31] as ConstraintLayout, os[14] as ConstraintLayout, os[33] as ConstraintLayout, os[16] as ConstraintLayout, os[35] as ConstraintLayout, os[18] as ConstraintLayout, os[1] as CardView, os[56] as RadioButton, os[46] as RadioButton, os[55] as RadioButton, os[45] as RadioButton, os[52] as RadioButton, os[51] as RadioButton, os[50] as RadioGroup, os[19] as TextView, os[7] as TextView, os[24] as TextView, os[3] as TextView, os[60] as View, os[9] as View, os[26] as View, os[5] as View), OnClickListener.Listener {
    // One bit per pending change. 0x1 through 0x40 are the six editors' own changes, 0x4 is the
    // observable object as a whole, and 0x100 is the fragment. 0x200 through 0x20000000 are
    // individual observable properties, and 0x40000000 asks for a full refresh. The field starts
    // with every bit set, but init's invalidateAll replaces that with 0x40000000 before any
    // binding runs.
    var dirtyFlags: Long = -1

    // These four layouts are read from slots 10, 11, 27 and 28 in init. They are kept here because
    // executeBindings sets their visibility and the base constructor does not receive them.
    val secondLayout: ConstraintLayout
    val thirdLayout: ConstraintLayout
    val fourthLayout: ConstraintLayout
    val fifthLayout: ConstraintLayout
    // The number given to each listener is the id that _internalCallbackOnClick switches on.
    // Changing a number here means changing the matching branch there. The names on these fields
    // describe the branch they reach, not the view they are attached to.
    val pickImageListener: OnClickListener = OnClickListener(this, 4)
    val previewSeventhImageListener: OnClickListener = OnClickListener(this, 3)
    val clearImageListener: OnClickListener = OnClickListener(this, 5)
    val toggleFourthImageListener: OnClickListener = OnClickListener(this, 6)
    val previewSixthImageListener: OnClickListener = OnClickListener(this, 7)
    val toggleThirdImageListener: OnClickListener = OnClickListener(this, 2)
    val toggleSecondImageListener: OnClickListener = OnClickListener(this, 1)

    // Public entry point. It lets mapBindings walk the inflated view tree into 61 slots, using
    // includedLayouts for the included layouts and viewIds for views located by id, then hands the
    // array to the private constructor.
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 61, includedLayouts, viewIds))
    // Registers the seven included bindings as children, so that they share this binding's
    // lifecycle and rebind scheduling. It then clears the binding tags left on views during
    // inflation, tags the root with this binding, and schedules the first full bind.
    init {
        setContainedBinding(firstHorizontalEditor)
        setContainedBinding(secondHorizontalEditor)
        setContainedBinding(printSettingBinding)
        setContainedBinding(thirdHorizontalEditor)
        setContainedBinding(fourthHorizontalEditor)
        setContainedBinding(fifthHorizontalEditor)
        setContainedBinding(sixthHorizontalEditor)
        // Views bound by position carry a tag from inflation that mapBindings uses to locate them.
        // Once they are stored, the tag is set to null so that it does not linger on the view.
        firstCardView.tag = null
        secondCardView.tag = null
        firstImageView.tag = null
        secondImageView.tag = null
        thirdImageView.tag = null
        fourthImageView.tag = null
        sixthImageView.tag = null
        seventhImageView.tag = null
        eighthImageView.tag = null
        firstLayout.tag = null
        firstLabel.tag = null
        secondLabel.tag = null
        thirdLabel.tag = null
        fourthLabel.tag = null
        fifthLabel.tag = null
        sixthLabel.tag = null
        firstOptionLayout.tag = null
        secondOptionLayout.tag = null
        thirdOptionLayout.tag = null
        fourthOptionLayout.tag = null
        fifthOptionLayout.tag = null
        sixthOptionLayout.tag = null
        (os[0] as ScrollView).tag = null
        // Slots 0 and 2 are only untagged and not kept, because no binding in this class writes to
        // them.
        secondLayout = os[10] as ConstraintLayout
        secondLayout.tag = null
        thirdLayout = os[11] as ConstraintLayout
        thirdLayout.tag = null
        (os[2] as ConstraintLayout).tag = null
        fourthLayout = os[27] as ConstraintLayout
        fourthLayout.tag = null
        fifthLayout = os[28] as ConstraintLayout
        fifthLayout.tag = null
        thirdCardView.tag = null
        firstSubLabel.tag = null
        secondSubLabel.tag = null
        thirdSubLabel.tag = null
        fourthSubLabel.tag = null
        secondDivider.tag = null
        thirdDivider.tag = null
        fourthDivider.tag = null
        // Records this binding on the root view, so that the library can later find it from that
        // view.
        setRootTag(view)
        // Runs last in init, after every field above is assigned, because the bind it schedules
        // reads those fields.
        invalidateAll()
    }

    // Replaces any pending bits with the single full-refresh bit 0x40000000. Every check in
    // executeBindings includes that bit, so the next pass rereads and reapplies everything,
    // including the one-time editor indexes and click listeners. The write happens under the same
    // lock used by every other dirtyFlags update.
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1073741824
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        // Otherwise their views would not be fully refreshed along with this one.
        printSettingBinding.invalidateAll()
        secondHorizontalEditor.invalidateAll()
        fourthHorizontalEditor.invalidateAll()
        sixthHorizontalEditor.invalidateAll()
        firstHorizontalEditor.invalidateAll()
        thirdHorizontalEditor.invalidateAll()
        fifthHorizontalEditor.invalidateAll()
        // Schedules executeBindings instead of running it immediately. Repeated invalidations
        // before the next frame therefore collapse into one pass.
        requestRebind()
    }

    // Reports work pending when this binding has any dirty bit or any of the seven included
    // bindings has pending work. The first true result ends the check, so the order of the checks
    // does not change the answer.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (printSettingBinding.hasPendingBindings()) {
            return true
        }
        if (secondHorizontalEditor.hasPendingBindings()) {
            return true
        }
        if (fourthHorizontalEditor.hasPendingBindings()) {
            return true
        }
        if (sixthHorizontalEditor.hasPendingBindings()) {
            return true
        }
        if (firstHorizontalEditor.hasPendingBindings()) {
            return true
        }
        if (thirdHorizontalEditor.hasPendingBindings()) {
            return true
        }
        if (fifthHorizontalEditor.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Called when a registered observable reports a change. localFieldId is the slot passed to
    // updateRegistration, and fieldId is the property that changed. Returning true tells the
    // library to schedule a rebind, while false means the change is ignored. Slot 2 is the
    // observable registered in setObservable. Slots 0, 1 and 3 to 6 go to the editor handlers,
    // each of which marks its own bit.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
        0 -> {
            return onChangeFirstEditor(fieldId)
        }
        1 -> {
            return onChangeSecondEditor(fieldId)
        }
        2 -> {
            return onChangeObservable(fieldId)
        }
        3 -> {
            return onChangeThirdEditor(fieldId)
        }
        4 -> {
            return onChangeFourthEditor(fieldId)
        }
        5 -> {
            return onChangeFifthEditor(fieldId)
        }
        6 -> {
            return onChangeSixthEditor(fieldId)
        }
        7 -> {
            if (fieldId == 0) {
                synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
            return false
        }
        }
        // Any slot number not listed falls through here and schedules nothing.
        return false
    }

    // The editor handlers all share this shape. Only fieldId 0, the whole-object change, sets the
    // editor's bit (here 0x1) and returns true. Any other field id returns false, so it neither
    // marks anything dirty nor triggers a rebind.
    fun onChangeFirstEditor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeSecondEditor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Maps each observable property id to its own dirty bit, so that a change rereads only that
    // property. For example, a notification with fieldId 211 sets 0x2000. In executeBindings that
    // bit passes the 0x7ffffe04 gate and the 0x40002004 check, so only labelHeader is reread and
    // only secondSubLabel receives new text. fieldId 0 instead sets 0x4, which every property
    // check also tests, so the whole observable is reread.
    fun onChangeObservable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        // Each id below must stay paired with the bit that executeBindings tests for the property
        // it reads. Swapping two bits here would refresh the wrong view after a change.
        if (fieldId == 50) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        if (fieldId == 231) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        if (fieldId == 474) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        if (fieldId == 41) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        if (fieldId == 211) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        if (fieldId == 164) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        if (fieldId == 162) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        if (fieldId == 212) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        if (fieldId == 218) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20000L
            }
            return true
        }
        if (fieldId == 236) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40000L
            }
            return true
        }
        if (fieldId == 213) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80000L
            }
            return true
        }
        if (fieldId == 184) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100000L
            }
            return true
        }
        if (fieldId == 183) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200000L
            }
            return true
        }
        if (fieldId == 185) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400000L
            }
            return true
        }
        if (fieldId == 40) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x800000L
            }
            return true
        }
        if (fieldId == 209) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000000L
            }
            return true
        }
        if (fieldId == 150) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000000L
            }
            return true
        }
        if (fieldId == 148) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4000000L
            }
            return true
        }
        if (fieldId == 210) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8000000L
            }
            return true
        }
        if (fieldId == 217) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10000000L
            }
            return true
        }
        if (fieldId == 235) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20000000L
            }
            return true
        }
        // An id not listed leaves dirtyFlags untouched and returns false, so no rebind is
        // requested for it.
        return false
    }

    // Same rule as the first editor, using bit 0x8.
    fun onChangeThirdEditor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeFourthEditor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeFifthEditor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeSixthEditor(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    // The base call sets this binding's own owner. Each included binding is then given the same
    // owner, so their lifecycle-aware bindings start and stop with this screen instead of staying
    // unset.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        printSettingBinding.lifecycleOwner = lifecycleOwner
        secondHorizontalEditor.lifecycleOwner = lifecycleOwner
        fourthHorizontalEditor.lifecycleOwner = lifecycleOwner
        sixthHorizontalEditor.lifecycleOwner = lifecycleOwner
        firstHorizontalEditor.lifecycleOwner = lifecycleOwner
        thirdHorizontalEditor.lifecycleOwner = lifecycleOwner
        fifthHorizontalEditor.lifecycleOwner = lifecycleOwner
    }

    // Generic setter used by the library. Variable id 152 sets the fragment and 454 sets the
    // observable. Any other id returns false, so the caller knows this layout has no such
    // variable. A value of the wrong type fails at the cast.
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (152 == variableId) {
            setFragment(variable as CommonPrintSettingsFragment?)
        }
        else if (454 == variableId) {
            setObservable(variable as CommonPrintSettingObservable?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    // Stores the fragment without registering it for change callbacks. Later changes inside the
    // fragment therefore never trigger a rebind, and only calling this setter again does. Bit
    // 0x100 makes the next pass hand the fragment to all six editors.
    override fun setFragment(Fragment: CommonPrintSettingsFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }
    // Unlike the fragment, the observable is registered, so its property notifications reach
    // onFieldChange with localFieldId 2. Setting bit 0x4 makes the next pass reread every
    // property, because every property check includes that bit.
    override fun setObservable(Observable: CommonPrintSettingObservable?) {
        // Registering under slot 2 replaces any earlier registration in that slot, so an old
        // observable stops driving this screen once a new one is set.
        updateRegistration(2, Observable)
        this.mObservable = Observable
        synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(454)
        super.requestRebind()
    }

    // Applies pending changes to the views. It must run on the UI thread, as the library arranges
    // after requestRebind.
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Both values are read once, so the whole pass uses the same fragment and observable even
        // if a setter runs concurrently.
        val fragment: CommonPrintSettingsFragment? = this.fragment
        val observable: CommonPrintSettingObservable? = this.observable
        // Defaults stay 0 and null when the observable is null. Since View.VISIBLE is 0, a null
        // observable combined with bit 0x4 makes every bound view visible and clears every bound
        // label.
        var thirdCardVisibility = 0
        var fourthSubLabelText: String? = null
        var fourthDividerVisibility = 0
        var secondCardVisibility = 0
        var secondSubLabelText: String? = null
        var secondGroupVisibility = 0
        var thirdLayoutVisibility = 0
        var secondLabelText: String? = null
        var fourthLabelText: String? = null
        var sixthLabelText: String? = null
        var firstSubLabelText: String? = null
        var firstLayoutVisibility = 0
        var firstImageVisibility = 0
        var eighthImageVisibility = 0
        var firstCardVisibility = 0
        var thirdSubLabelText: String? = null
        var fourthGroupVisibility = 0
        var fifthLayoutVisibility = 0
        var firstLabelText: String? = null
        var thirdLabelText: String? = null
        var fifthLabelText: String? = null
        // 0x7ffffe04 covers bit 0x4, all property bits and the full-refresh bit. When only editor
        // or fragment bits are set, every property read is skipped.
        if ((dirtyFlags and 0x7ffffe04L) != 0L) {
            // Each check tests three things: its own property bit, 0x4 for a whole-observable
            // change and 0x40000000 for a full refresh. Any one of them causes the property to be
            // reread, and the matching check further down applies it.
            if ((dirtyFlags and 0x40000204L) != 0L) {
                if (observable != null) {
                    // read observable.cardPrintSettingVisibility
                    thirdCardVisibility = observable.cardPrintSettingVisibility
                }
            }
            if ((dirtyFlags and 0x40000404L) != 0L) {
                if (observable != null) {
                    // read observable.labelPrintSetting
                    fourthSubLabelText = observable.labelPrintSetting
                }
            }
            if ((dirtyFlags and 0x40000804L) != 0L) {
                if (observable != null) {
                    // read observable.printSettingVisibility
                    fourthDividerVisibility = observable.printSettingVisibility
                }
            }
            if ((dirtyFlags and 0x40001004L) != 0L) {
                if (observable != null) {
                    // read observable.cardHeaderVisibility
                    secondCardVisibility = observable.cardHeaderVisibility
                }
            }
            if ((dirtyFlags and 0x40002004L) != 0L) {
                if (observable != null) {
                    // read observable.labelHeader
                    secondSubLabelText = observable.labelHeader
                }
            }
            if ((dirtyFlags and 0x40004004L) != 0L) {
                if (observable != null) {
                    // read observable.headerVisibility
                    secondGroupVisibility = observable.headerVisibility
                }
            }
            if ((dirtyFlags and 0x40008004L) != 0L) {
                if (observable != null) {
                    // read observable.headerDisable
                    thirdLayoutVisibility = observable.headerDisable
                }
            }
            if ((dirtyFlags and 0x40010004L) != 0L) {
                if (observable != null) {
                    // read observable.labelHeaderContent
                    secondLabelText = observable.labelHeaderContent
                }
            }
            if ((dirtyFlags and 0x40020004L) != 0L) {
                if (observable != null) {
                    // read observable.labelLeftHeaderContent
                    fourthLabelText = observable.labelLeftHeaderContent
                }
            }
            if ((dirtyFlags and 0x40040004L) != 0L) {
                if (observable != null) {
                    // read observable.labelRightHeaderContent
                    sixthLabelText = observable.labelRightHeaderContent
                }
            }
            if ((dirtyFlags and 0x40080004L) != 0L) {
                if (observable != null) {
                    // read observable.labelIncludeLogo
                    firstSubLabelText = observable.labelIncludeLogo
                }
            }
            if ((dirtyFlags and 0x40100004L) != 0L) {
                if (observable != null) {
                    // read observable.includeLogoVisibility
                    firstLayoutVisibility = observable.includeLogoVisibility
                }
            }
            if ((dirtyFlags and 0x40200004L) != 0L) {
                if (observable != null) {
                    // read observable.includeAddLogoVisibility
                    firstImageVisibility = observable.includeAddLogoVisibility
                }
            }
            if ((dirtyFlags and 0x40400004L) != 0L) {
                if (observable != null) {
                    // read observable.includeRemoveLogoVisibility
                    eighthImageVisibility = observable.includeRemoveLogoVisibility
                }
            }
            if ((dirtyFlags and 0x40800004L) != 0L) {
                if (observable != null) {
                    // read observable.cardFooterVisibility
                    firstCardVisibility = observable.cardFooterVisibility
                }
            }
            if ((dirtyFlags and 0x41000004L) != 0L) {
                if (observable != null) {
                    // read observable.labelFooter
                    thirdSubLabelText = observable.labelFooter
                }
            }
            if ((dirtyFlags and 0x42000004L) != 0L) {
                if (observable != null) {
                    // read observable.footerVisibility
                    fourthGroupVisibility = observable.footerVisibility
                }
            }
            if ((dirtyFlags and 0x44000004L) != 0L) {
                if (observable != null) {
                    // read observable.footerDisable
                    fifthLayoutVisibility = observable.footerDisable
                }
            }
            if ((dirtyFlags and 0x48000004L) != 0L) {
                if (observable != null) {
                    // read observable.labelFooterContent
                    firstLabelText = observable.labelFooterContent
                }
            }
            if ((dirtyFlags and 0x50000004L) != 0L) {
                if (observable != null) {
                    // read observable.labelLeftFooterContent
                    thirdLabelText = observable.labelLeftFooterContent
                }
            }
            if ((dirtyFlags and 0x60000004L) != 0L) {
                if (observable != null) {
                    // read observable.labelRightFooterContent
                    fifthLabelText = observable.labelRightFooterContent
                }
            }
        }
        // The fragment reaches the editors only when it was set or on a full refresh, so the
        // editors keep the last fragment handed to them between those events.
        if ((dirtyFlags and 0x40000100L) != 0L) {
            firstHorizontalEditor.setFragment(fragment)
            secondHorizontalEditor.setFragment(fragment)
            thirdHorizontalEditor.setFragment(fragment)
            fourthHorizontalEditor.setFragment(fragment)
            fifthHorizontalEditor.setFragment(fragment)
            sixthHorizontalEditor.setFragment(fragment)
        }
        // These run only on the full-refresh bit, which means at first bind and after each
        // invalidateAll, never on a single property change.
        if ((dirtyFlags and 0x40000000L) != 0L) {
                // Each editor receives a fixed index that stays the same for the life of this
                // binding.
                firstHorizontalEditor.setSelectedIndex(3)
                secondHorizontalEditor.setSelectedIndex(0)
                thirdHorizontalEditor.setSelectedIndex(4)
                fourthHorizontalEditor.setSelectedIndex(1)
                fifthHorizontalEditor.setSelectedIndex(5)
                sixthHorizontalEditor.setSelectedIndex(2)
                // Listeners are attached here instead of in init so that they are reapplied on
                // every full refresh. firstImageView reaches branch 4, secondImageView 1,
                // thirdImageView 2, fourthImageView 6, sixthImageView 7, seventhImageView 3 and
                // eighthImageView 5.
                firstImageView.setOnClickListener(pickImageListener)
                secondImageView.setOnClickListener(toggleSecondImageListener)
                thirdImageView.setOnClickListener(toggleThirdImageListener)
                fourthImageView.setOnClickListener(toggleFourthImageListener)
                sixthImageView.setOnClickListener(previewSixthImageListener)
                seventhImageView.setOnClickListener(previewSeventhImageListener)
                eighthImageView.setOnClickListener(clearImageListener)
        }
        // One property drives both the included print setting root and fourthDivider. Branch 1
        // later reads fourthDivider's visibility to decide which way to toggle, so the two must
        // stay bound to the same value.
        if ((dirtyFlags and 0x40000804L) != 0L) {
            printSettingBinding.root.setVisibility(fourthDividerVisibility)
            fourthDivider.setVisibility(fourthDividerVisibility)
        }
        if ((dirtyFlags and 0x40800004L) != 0L) {
            this.firstCardView.setVisibility(firstCardVisibility)
        }
        if ((dirtyFlags and 0x40001004L) != 0L) {
            this.secondCardView.setVisibility(secondCardVisibility)
        }
        if ((dirtyFlags and 0x40200004L) != 0L) {
            this.firstImageView.setVisibility(firstImageVisibility)
        }
        // footerVisibility is applied to sixthImageView, fourthLayout and thirdDivider together.
        // Branch 6 reads thirdDivider to know the current state of the group.
        if ((dirtyFlags and 0x42000004L) != 0L) {
            sixthImageView.setVisibility(fourthGroupVisibility)
            fourthLayout.setVisibility(fourthGroupVisibility)
            thirdDivider.setVisibility(fourthGroupVisibility)
        }
        // headerVisibility drives seventhImageView, secondLayout and secondDivider together.
        // Branch 2 reads secondDivider to know the current state of the group.
        if ((dirtyFlags and 0x40004004L) != 0L) {
            seventhImageView.setVisibility(secondGroupVisibility)
            secondLayout.setVisibility(secondGroupVisibility)
            this.secondDivider.setVisibility(secondGroupVisibility)
        }
        if ((dirtyFlags and 0x40400004L) != 0L) {
            eighthImageView.setVisibility(eighthImageVisibility)
        }
        if ((dirtyFlags and 0x40100004L) != 0L) {
            firstLayout.setVisibility(firstLayoutVisibility)
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so unchanged
        // labels are not reset.
        if ((dirtyFlags and 0x48000004L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, firstLabelText)
        }
        if ((dirtyFlags and 0x40010004L) != 0L) {
            TextViewBindingAdapter.setText(this.secondLabel, secondLabelText)
        }
        if ((dirtyFlags and 0x50000004L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdLabel, thirdLabelText)
        }
        if ((dirtyFlags and 0x40020004L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthLabel, fourthLabelText)
        }
        if ((dirtyFlags and 0x60000004L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthLabel, fifthLabelText)
        }
        if ((dirtyFlags and 0x40040004L) != 0L) {
            TextViewBindingAdapter.setText(this.sixthLabel, sixthLabelText)
        }
        if ((dirtyFlags and 0x40008004L) != 0L) {
            thirdLayout.setVisibility(thirdLayoutVisibility)
        }
        if ((dirtyFlags and 0x44000004L) != 0L) {
            fifthLayout.setVisibility(fifthLayoutVisibility)
        }
        if ((dirtyFlags and 0x40000204L) != 0L) {
            thirdCardView.setVisibility(thirdCardVisibility)
        }
        if ((dirtyFlags and 0x40080004L) != 0L) {
            TextViewBindingAdapter.setText(this.firstSubLabel, firstSubLabelText)
        }
        if ((dirtyFlags and 0x40002004L) != 0L) {
            TextViewBindingAdapter.setText(this.secondSubLabel, secondSubLabelText)
        }
        if ((dirtyFlags and 0x41000004L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdSubLabel, thirdSubLabelText)
        }
        if ((dirtyFlags and 0x40000404L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthSubLabel, fourthSubLabelText)
        }
        // The included bindings run after this binding has pushed the fragment into them, so they
        // bind with the new fragment in the same pass.
        executeBindingsOn(printSettingBinding)
        executeBindingsOn(secondHorizontalEditor)
        executeBindingsOn(fourthHorizontalEditor)
        executeBindingsOn(sixthHorizontalEditor)
        executeBindingsOn(firstHorizontalEditor)
        executeBindingsOn(thirdHorizontalEditor)
        executeBindingsOn(fifthHorizontalEditor)
    }

    // Handles clicks by id. Every branch first checks that a fragment is set and does nothing
    // without one. Several branches then use !! on the fragment's binding or observable and throw
    // NullPointerException if either is null. Toggles are based on the current visibility of a
    // divider, not on a stored flag, so the view state is the source of truth.
    override fun _internalCallbackOnClick(viewId: Int) {
        when (viewId) {
            // Toggle for the group bound to printSettingVisibility. Notifying 474 reaches bit
            // 0x800 in onChangeObservable, which on the next pass applies the new value to the
            // print setting root and fourthDivider.
            1 -> {
                val fragment: CommonPrintSettingsFragment? = this.fragment
                if (fragment != null) {
                    // Fragment.getBinding()
                    val binding: FragmentCommonPrintSettingsBinding? = fragment.binding
                    // Fragment.getBinding().getFourthDivider()
                    val fourthDivider: View = binding!!.fourthDivider
                    val fourthDividerGetVisibility: Int = fourthDivider.visibility
                    // A value of 0 is View.VISIBLE. Any other state, GONE or INVISIBLE, falls to
                    // the else branch and shows the group.
                    if (fourthDividerGetVisibility == 0) {
                        // Fragment.getObservable().setFourthDividerVisibility(View.GONE)
                        val observable: CommonPrintSettingObservable? = fragment.observable
                        observable!!.printSettingVisibility = View.GONE
                        // Fragment.getObservable().notifyPropertyChanged(BR.fourthDividerVisibility)
                        observable.notifyPropertyChanged(474)
                        // Fragment.getBinding().getSecondImageView()
                        val binding1: FragmentCommonPrintSettingsBinding? = fragment.binding
                        val secondImageView: ImageView = binding1!!.secondImageView
                        // The clicked arrow turns 180 degrees when its group hides and back to 0
                        // when it shows.
                        secondImageView.rotation = 180f
                    } else {
                        // Fragment.getObservable().setFourthDividerVisibility(View.VISIBLE)
                        val observable: CommonPrintSettingObservable? = fragment.observable
                        observable!!.printSettingVisibility = View.VISIBLE
                        // Fragment.getObservable().notifyPropertyChanged(BR.fourthDividerVisibility)
                        observable.notifyPropertyChanged(474)
                        // Fragment.getBinding().getSecondImageView()
                        val binding1: FragmentCommonPrintSettingsBinding? = fragment.binding
                        val secondImageView: ImageView = binding1!!.secondImageView
                        secondImageView.rotation = 0f
                    }
                }
            }
            // Toggle for the header group. Notifying 164 sets bit 0x4000, which reapplies
            // headerVisibility to seventhImageView, secondLayout and secondDivider.
            2 -> {
                val fragment: CommonPrintSettingsFragment? = this.fragment
                if (fragment != null) {
                    // Fragment.getBinding()
                    val binding: FragmentCommonPrintSettingsBinding? = fragment.binding
                    // Fragment.getBinding().getSecondDivider()
                    val secondDivider: View = binding!!.secondDivider
                    val secondDividerGetVisibility: Int = secondDivider.visibility
                    if (secondDividerGetVisibility == 0) {
                        // Fragment.getObservable().setSecondGroupVisibility(View.GONE)
                        val observable: CommonPrintSettingObservable? = fragment.observable
                        observable!!.headerVisibility = View.GONE
                        // Fragment.getObservable().notifyPropertyChanged(BR.secondGroupVisibility)
                        observable.notifyPropertyChanged(164)
                        // Fragment.getBinding().getThirdImageView()
                        val binding1: FragmentCommonPrintSettingsBinding? = fragment.binding
                        val thirdImageView: ImageView = binding1!!.thirdImageView
                        // This arrow turns the opposite way from branch 1: 0 degrees when hidden
                        // and 180 degrees when shown.
                        thirdImageView.rotation = 0f
                    } else {
                        // Fragment.getObservable().setSecondGroupVisibility(View.VISIBLE)
                        val observable: CommonPrintSettingObservable? = fragment.observable
                        observable!!.headerVisibility = View.VISIBLE
                        // Fragment.getObservable().notifyPropertyChanged(BR.secondGroupVisibility)
                        observable.notifyPropertyChanged(164)
                        // Fragment.getBinding().getThirdImageView()
                        val binding1: FragmentCommonPrintSettingsBinding? = fragment.binding
                        val thirdImageView: ImageView = binding1!!.thirdImageView
                        thirdImageView.rotation = 180f
                    }
                }
            }
            // Opens the fragment's preview. Branch 7 does the same from another view.
            3 -> {
                val fragment: CommonPrintSettingsFragment? = this.fragment
                // Fragment.showPreview()
                if (fragment!=null) {
        fragment.showPreview()
        }
            }
            // Marks the image target as 1 before opening the file dialog, so the fragment's
            // listener can tell which image the chosen file belongs to.
            4 -> {
                val fragment: CommonPrintSettingsFragment? = this.fragment
                if (fragment != null) {
                    // Fragment.setImageTarget(1)
                    fragment.imageTarget = 1
                    // Fragment.requireActivity()
                    val activity: FragmentActivity = fragment.requireActivity()
                    // The listener is built from the fragment, so the result of the dialog is
                    // delivered to the fragment and not to this binding.
                    val dialogListener = FileSelectionListener(fragment)

                    // The dialog is tied to the fragment's activity. requireActivity throws
                    // IllegalStateException if the fragment is not attached.
                    FileSelectionDialog(activity, false, dialogListener).show()
                }
            }
            // Removes the current image. It clears the bitmap on fifthImageView, empties
            // backgroundSrc, and makes the add icon visible by notifying 183, which sets bit
            // 0x200000. The remove icon's visibility is then derived from the add icon's value as
            // read back. With VISIBLE just stored, it comes out GONE and is applied through 185,
            // which sets bit 0x400000.
            5 -> {
                val fragment: CommonPrintSettingsFragment? = this.fragment
                if (fragment != null) {
                    // Fragment.getBinding()
                    val binding: FragmentCommonPrintSettingsBinding? = fragment.binding
                    // Fragment.getBinding().getFifthImageView()
                    val fifthImageView: ImageView = binding!!.fifthImageView
                    // fifthImageView.setImageBitmap(null)
                    fifthImageView.setImageBitmap(null)
                    // Fragment.setBackgroundSrc("")
                    fragment.backgroundSrc = ""
                    // Fragment.getObservable()
                    val observable: CommonPrintSettingObservable? = fragment.observable
                    // Fragment.getObservable().setFirstImageVisibility(View.VISIBLE)
                    observable!!.includeAddLogoVisibility = View.VISIBLE
                    // Fragment.getObservable().notifyPropertyChanged(BR.firstImageVisibility)
                    observable.notifyPropertyChanged(183)
                    // Fragment.getObservable().setEighthImageVisibility(...)
                    observable.includeRemoveLogoVisibility =
                        if (observable.includeAddLogoVisibility == View.VISIBLE) View.GONE else View.VISIBLE
                    // Fragment.getObservable().notifyPropertyChanged(BR.eighthImageVisibility)
                    observable.notifyPropertyChanged(185)
                }
            }
            // Toggle for the footer group. Notifying 150 sets bit 0x2000000, which reapplies
            // footerVisibility to sixthImageView, fourthLayout and thirdDivider. As in branch 2,
            // the arrow sits at 0 degrees when hidden and 180 degrees when shown.
            6 -> {
                val fragment: CommonPrintSettingsFragment? = this.fragment
                if (fragment != null) {
                    // Fragment.getBinding()
                    val binding: FragmentCommonPrintSettingsBinding? = fragment.binding
                    // Fragment.getBinding().getThirdDivider()
                    val thirdDivider: View = binding!!.thirdDivider
                    val thirdDividerGetVisibility: Int = thirdDivider.visibility
                    if (thirdDividerGetVisibility == 0) {
                        // Fragment.getObservable().setFourthGroupVisibility(View.GONE)
                        val observable: CommonPrintSettingObservable? = fragment.observable
                        observable!!.footerVisibility = View.GONE
                        // Fragment.getObservable().notifyPropertyChanged(BR.fourthGroupVisibility)
                        observable.notifyPropertyChanged(150)
                        // Fragment.getBinding().getFourthImageView()
                        val binding1: FragmentCommonPrintSettingsBinding? = fragment.binding
                        val fourthImageView: ImageView = binding1!!.fourthImageView
                        fourthImageView.rotation = 0f
                    } else {
                        // Fragment.getObservable().setFourthGroupVisibility(View.VISIBLE)
                        val observable: CommonPrintSettingObservable? = fragment.observable
                        observable!!.footerVisibility = View.VISIBLE
                        // Fragment.getObservable().notifyPropertyChanged(BR.fourthGroupVisibility)
                        observable.notifyPropertyChanged(150)
                        // Fragment.getBinding().getFourthImageView()
                        val binding1: FragmentCommonPrintSettingsBinding? = fragment.binding
                        val fourthImageView: ImageView = binding1!!.fourthImageView
                        fourthImageView.rotation = 180f
                    }
                }
            }
            // Same action as branch 3. It is reached from sixthImageView, whose visibility follows
            // the footer group.
            7 -> {
                val fragment: CommonPrintSettingsFragment? = this.fragment
                // Fragment.showPreview()
                if (fragment!=null){
      fragment.showPreview()
      }
            }
        }
    }

    // Static tables shared by every instance. mapBindings reads them to fill the 61 slots.
    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        private val viewIds : SparseIntArray

        init  {
                    // The size must equal the slot count passed to mapBindings in the public
                    // constructor.
                    includedLayouts = ViewDataBinding.IncludedLayouts(61)
                    // Each entry names a container slot, the layout included there and the slot
                    // that receives its binding. For example, container 2 holds
                    // layout_print_setting in slot 36, which the private constructor casts to
                    // LayoutPrintSettingBinding. The six horizontal editor includes use slots 37
                    // to 42.
                    includedLayouts.setIncludes(2, arrayOf<String>("layout_print_setting"), intArrayOf(36), intArrayOf(R.layout.layout_print_setting))
                    includedLayouts.setIncludes(14, arrayOf<String>("layout_horizontal_text_editor"), intArrayOf(37), intArrayOf(R.layout.layout_horizontal_text_editor))
                    includedLayouts.setIncludes(16, arrayOf<String>("layout_horizontal_text_editor"), intArrayOf(38), intArrayOf(R.layout.layout_horizontal_text_editor))
                    includedLayouts.setIncludes(18, arrayOf<String>("layout_horizontal_text_editor"), intArrayOf(39), intArrayOf(R.layout.layout_horizontal_text_editor))
                    includedLayouts.setIncludes(31, arrayOf<String>("layout_horizontal_text_editor"), intArrayOf(40), intArrayOf(R.layout.layout_horizontal_text_editor))
                    includedLayouts.setIncludes(33, arrayOf<String>("layout_horizontal_text_editor"), intArrayOf(41), intArrayOf(R.layout.layout_horizontal_text_editor))
                    includedLayouts.setIncludes(35, arrayOf<String>("layout_horizontal_text_editor"), intArrayOf(42), intArrayOf(R.layout.layout_horizontal_text_editor))
                 // Views found by resource id take slots 43 to 60. Slots already used above must
                 // not be reused here, or two views would share one slot.
                 viewIds = SparseIntArray()
                            viewIds.put(R.id.main, 43)
                            viewIds.put(R.id.headerIncludeRadioGroup, 44)
                            viewIds.put(R.id.radioButtonIncludeHeader, 45)
                            viewIds.put(R.id.radioButtonHeaderLetterPad, 46)
                            viewIds.put(R.id.editor_header_content, 47)
                            viewIds.put(R.id.editor_left_header_content, 48)
                            viewIds.put(R.id.editor_right_header_content, 49)
                            viewIds.put(R.id.radioGroup, 50)
                            viewIds.put(R.id.radioButtonYes, 51)
                            viewIds.put(R.id.radioButtonNo, 52)
                            viewIds.put(R.id.imageLogo, 53)
                            viewIds.put(R.id.footerIncludeRadioGroup, 54)
                            viewIds.put(R.id.radioButtonIncludeFooter, 55)
                            viewIds.put(R.id.radioButtonFooterLetterPad, 56)
                            viewIds.put(R.id.editor_footer_content, 57)
                            viewIds.put(R.id.editor_left_footer_content, 58)
                            viewIds.put(R.id.editor_right_footer_content, 59)
                            viewIds.put(R.id.view_bottom, 60)
           }
    }


}
