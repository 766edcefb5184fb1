/*
 * Wires a row of fourteen formatting buttons to one of six text editors on the common print
 * settings screen. The constructor finds the views, creates one OnClickListener for each source id
 * from 1 to 14, and calls invalidateAll, so the first executeBindings pass attaches each listener
 * to its button. A click comes back through _internalCallbackOnClick with its source id, which
 * picks the action. mSelectedIndex picks the editor, and mFragment supplies the screen binding.
 * Both values are read at click time rather than during binding, so setting them only marks dirty
 * bits and never requires listeners to be re-attached. The shared state is the dirty flag word,
 * which is always read and written under the lock on this.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment

/**
 * Implements the generated binding base type and is itself the target of every OnClickListener it
 * creates, so all fourteen buttons funnel into one dispatch method.
 */
class LayoutHorizontalTextEditorBindingImpl : LayoutHorizontalTextEditorBinding, OnClickListener.Listener {

    /**
     * Bit 0x1 marks a new fragment, 0x2 a new selected index and 0x4 a full rebind. Starting at -1
     * sets every bit, so the object counts as having pending bindings until the first
     * executeBindings clears them.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Public entry point: mapBindings walks the inflated layout and fills a 16-slot array, placing
     * tagged views by their tag number and the spinner at slot 15 through sViewsWithIds. It then
     * hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        16,
        null,
        sViewsWithIds) as Array<Any?>)

    /**
     * Casts each slot to the view type the base class expects. The slot numbers must match the
     * layout's tag numbers, so reordering the layout or this argument list would put the wrong
     * button behind a field. Slot 0 is the root HorizontalScrollView, which the base class does
     * not take.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
        , bindings[8] as ImageView
        , bindings[9] as ImageView
        , bindings[7] as ImageView
        , bindings[10] as ImageView
        , bindings[13] as ImageView
        , bindings[3] as ImageView
        , bindings[11] as ImageView
        , bindings[14] as ImageView
        , bindings[12] as ImageView
        , bindings[4] as ImageView
        , bindings[2] as ImageView
        , bindings[5] as ImageView
        , bindings[6] as ImageView
        , bindings[1] as ImageView
        , bindings[15] as AppCompatSpinner) {

        // Clears the tag that mapBindings used to locate this view; the same step repeats for
        // every button and for the root scroll view, so their tags are free once binding is set
        // up.
        fontButton.setTag(null)

        boldButton.setTag(null)

        italicButton.setTag(null)

        underlineButton.setTag(null)

        alignLeftButton.setTag(null)

        alignCenterButton.setTag(null)

        alignRightButton.setTag(null)

        alignJustifyButton.setTag(null)

        colorButton.setTag(null)

        bulletButton.setTag(null)

        numberButton.setTag(null)

        indentButton.setTag(null)

        outdentButton.setTag(null)

        clearButton.setTag(null)

        (bindings[0] as HorizontalScrollView).setTag(null)


        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root)
        // Each listener carries the source id that _internalCallbackOnClick switches on. Ids are
        // paired with buttons only in executeBindings; for example, id 8 goes to fontButton and
        // runs changeFont.
        mCallback6 = OnClickListener(this, 6)
        mCallback14 = OnClickListener(this, 14)
        mCallback4 = OnClickListener(this, 4)
        mCallback12 = OnClickListener(this, 12)
        mCallback2 = OnClickListener(this, 2)
        mCallback11 = OnClickListener(this, 11)
        mCallback9 = OnClickListener(this, 9)
        mCallback7 = OnClickListener(this, 7)
        mCallback5 = OnClickListener(this, 5)
        mCallback3 = OnClickListener(this, 3)
        mCallback1 = OnClickListener(this, 1)
        mCallback13 = OnClickListener(this, 13)
        mCallback10 = OnClickListener(this, 10)
        mCallback8 = OnClickListener(this, 8)
        // Sets only the 0x4 bit and schedules a pass. That pass attaches the listeners, so no
        // button responds to clicks until it runs.
        invalidateAll()
    }

    /**
     * Reports true while any bit is set, including the -1 starting value, which tells the caller
     * that a binding pass is still due.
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
     * Replaces the flag word rather than ORing into it, which drops the 0x1 and 0x2 bits. Nothing
     * is lost, because executeBindings never reads those bits.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable objects are registered, so this binding never requests a rebind because an
     * observed field changed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The new fragment is stored before the bit is set and is read again on each click, so the
     * next click uses it without any rebind. For example, starting from flags 0 this sets 0x1; the
     * next executeBindings clears it, finds 0x1 and 0x4 equal to 0, and re-sets no listeners.
     */
    override fun setFragment( Fragment: CommonPrintSettingsFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    /**
     * The index is stored as given, including null. It matters only when a button is clicked while
     * a fragment is set, because each click branch unwraps it with !!, so a value must be in place
     * before such a click.
     */
    override fun setSelectedIndex( SelectedIndex: Int?) {
        this.mSelectedIndex = SelectedIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(467)
        requestRebind()
    }

    /**
     * Snapshots and clears the flags under the lock, then works outside it. A setter that runs
     * after the snapshot leaves its bit for the next pass instead of losing it.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Only a full invalidation attaches listeners. The fragment and index bits change nothing
        // here because the click handlers read those fields themselves.
        if (dirtyFlags and 0x4L != 0L) {

            // Button-to-source-id pairs must stay in step with the dispatch table: font 8, bold 9,
            // italic 7, underline 10, left 13, center 3, right 11, justify 14, color 12, bullet 4,
            // number 2, indent 5, outdent 6, clear 1.
            this.fontButton.setOnClickListener(this.mCallback8)

            this.boldButton.setOnClickListener(this.mCallback9)

            this.italicButton.setOnClickListener(this.mCallback7)

            this.underlineButton.setOnClickListener(this.mCallback10)

            this.alignLeftButton.setOnClickListener(this.mCallback13)

            this.alignCenterButton.setOnClickListener(this.mCallback3)

            this.alignRightButton.setOnClickListener(this.mCallback11)

            this.alignJustifyButton.setOnClickListener(this.mCallback14)

            this.colorButton.setOnClickListener(this.mCallback12)

            this.bulletButton.setOnClickListener(this.mCallback4)

            this.numberButton.setOnClickListener(this.mCallback2)

            this.indentButton.setOnClickListener(this.mCallback5)

            this.outdentButton.setOnClickListener(this.mCallback6)

            this.clearButton.setOnClickListener(this.mCallback1)
        }
    }

    /**
     * One listener per source id, created once in the constructor and reused on every full rebind,
     * so re-attaching them creates no new listener objects.
     */
    @JvmField
    val mCallback6: OnClickListener
    @JvmField
    val mCallback14: OnClickListener
    @JvmField
    val mCallback4: OnClickListener
    @JvmField
    val mCallback12: OnClickListener
    @JvmField
    val mCallback2: OnClickListener
    @JvmField
    val mCallback11: OnClickListener
    @JvmField
    val mCallback9: OnClickListener
    @JvmField
    val mCallback7: OnClickListener
    @JvmField
    val mCallback5: OnClickListener
    @JvmField
    val mCallback3: OnClickListener
    @JvmField
    val mCallback1: OnClickListener
    @JvmField
    val mCallback13: OnClickListener
    @JvmField
    val mCallback10: OnClickListener
    @JvmField
    val mCallback8: OnClickListener

    // The selected index chooses which of the six text editors of the print settings screen gets the action
    override fun _internalCallbackOnClick(sourceId: Int) {
        // The source id is fixed per button and picks the editor method. mSelectedIndex and
        // mFragment are copied into locals once per click, so each branch works with a single
        // consistent pair of values.
        when (sourceId) {
            1 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                // With no fragment set, the click does nothing. Once a fragment is set, its
                // binding must be non-null and must be the print settings binding type, or the
                // unwrap or the cast throws.
                if (Fragment != null) {
                    // The index maps out of order: 0 to the second editor, 1 to the fourth, 2 to
                    // the sixth, 3 to the first, 4 to the third and 5 to the fifth. For example,
                    // index 2 with the clear button (id 1) calls clear on sixthTextEditor. An
                    // index outside 0 to 5 matches no branch, so the click is ignored.
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.clear()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.clear()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.clear()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.clear()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.clear()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.clear()
                        }
                    }
                }
            }
            // Source id 2 comes from numberButton and toggles a numbered list, using the same
            // index-to-editor mapping as the clear branch.
            2 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.toggleNumberedList()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.toggleNumberedList()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.toggleNumberedList()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.toggleNumberedList()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.toggleNumberedList()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.toggleNumberedList()
                        }
                    }
                }
            }
            // Source id 3 comes from alignCenterButton; index 3, for example, centres the first
            // editor.
            3 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.alignCenter()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.alignCenter()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.alignCenter()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.alignCenter()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.alignCenter()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.alignCenter()
                        }
                    }
                }
            }
            // Source id 4 comes from bulletButton and toggles bullets on the chosen editor.
            4 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.toggleBullet()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.toggleBullet()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.toggleBullet()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.toggleBullet()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.toggleBullet()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.toggleBullet()
                        }
                    }
                }
            }
            // Source id 5 comes from indentButton. It is the counterpart of id 6 and uses the same
            // editor mapping, so an indent followed by an outdent acts on the same editor as long
            // as the index has not changed.
            5 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.indent()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.indent()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.indent()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.indent()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.indent()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.indent()
                        }
                    }
                }
            }
            // Source id 6 comes from outdentButton and reverses an indent on the chosen editor.
            6 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.outdent()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.outdent()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.outdent()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.outdent()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.outdent()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.outdent()
                        }
                    }
                }
            }
            // Source id 7 comes from italicButton; index 0, for example, toggles italic on the
            // second editor.
            7 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.toggleItalic()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.toggleItalic()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.toggleItalic()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.toggleItalic()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.toggleItalic()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.toggleItalic()
                        }
                    }
                }
            }
            // Source id 8 comes from fontButton and asks the chosen editor to change its font.
            8 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.changeFont()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.changeFont()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.changeFont()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.changeFont()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.changeFont()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.changeFont()
                        }
                    }
                }
            }
            // Source id 9 comes from boldButton; index 5, for example, toggles bold on the fifth
            // editor.
            9 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.toggleBold()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.toggleBold()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.toggleBold()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.toggleBold()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.toggleBold()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.toggleBold()
                        }
                    }
                }
            }
            // Source id 10 comes from underlineButton and toggles underline on the chosen editor.
            10 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.toggleUnderline()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.toggleUnderline()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.toggleUnderline()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.toggleUnderline()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.toggleUnderline()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.toggleUnderline()
                        }
                    }
                }
            }
            // Source id 11 comes from alignRightButton; index 4, for example, right-aligns the
            // third editor.
            11 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.alignRight()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.alignRight()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.alignRight()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.alignRight()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.alignRight()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.alignRight()
                        }
                    }
                }
            }
            // Source id 12 comes from colorButton and asks the chosen editor to change its colour.
            12 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.changeColor()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.changeColor()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.changeColor()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.changeColor()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.changeColor()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.changeColor()
                        }
                    }
                }
            }
            // Source id 13 comes from alignLeftButton; index 1, for example, left-aligns the
            // fourth editor.
            13 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                        0 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).secondTextEditor.alignLeft()
                        }
                        1 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fourthTextEditor.alignLeft()
                        }
                        2 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).sixthTextEditor.alignLeft()
                        }
                        3 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).firstTextEditor.alignLeft()
                        }
                        4 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).thirdTextEditor.alignLeft()
                        }
                        5 -> {
                            (Fragment.binding!! as FragmentCommonPrintSettingsBinding).fifthTextEditor.alignLeft()
                        }
                    }
                }
            }
            14 -> {
                val SelectedIndex = mSelectedIndex
                val Fragment = mFragment
                if (Fragment != null) {
                    when (SelectedIndex!!) {
                    }
                }
            }
        }
    }
    /**
     * Holds the views that have an id but no binding tag. The spinner is the only entry and is
     * reserved slot 15, so the constructor can cast bindings[15] to AppCompatSpinner.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.heading_spinner, 15)
        }
    }

    /**
     * Generic entry point for setting a variable by id. It returns true for the two known variable
     * ids and false otherwise, so the caller can tell the variable is not declared here. The
     * position variable feeds setSelectedIndex, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as CommonPrintSettingsFragment?)
            com.talrilor.kividoctors.BR.position -> setSelectedIndex(variable as Int?)
            else -> return false
        }
        return true
    }
}
