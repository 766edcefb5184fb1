/*
 * Binds the notes-template picker screen. It resolves the toolbar, search and list views and wires
 * five click listeners whose positions route into _internalCallbackOnClick, where the
 * SelectNotesTemplateFragment does the work. The taps go back, show a disclaimer tooltip, open the
 * add-note dialog, hand the built template text back to the add-progress-notes screen, or clear
 * the search box. The layout binds no data, so executeBindings only attaches listeners, and
 * dirtyFlags records whether that is still pending.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.patients.details.progress_notes.templates.SelectNotesTemplateFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.view.ViewTooltip

class FragmentSelectNotesTemplateBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : FragmentSelectNotesTemplateBinding(
    component,
    view,
    os[8] as EditText,
    os[3] as TextView,
    os[1] as ImageView,
    os[5] as ImageView,
    os[2] as ImageView,
    os[9] as RecyclerView,
    os[4] as TextView
), OnClickListener.Listener {

    /**
     * 0x1 marks a fragment set and 0x2 a full refresh; only 0x2 leads to listeners being attached.
     */
    private var dirtyFlags: Long = -1L
    private val returnTemplateListener: OnClickListener
    private val backListener: OnClickListener
    private val clearSearchListener: OnClickListener
    private val disclaimerListener: OnClickListener
    private val addNoteDialogListener: OnClickListener

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, views(component, view))

    init {
        val cardView = os[7] as CardView
        val searchEdit = os[8] as EditText
        val titleText = os[3] as TextView
        val backIcon = os[1] as ImageView
        val clearIcon = os[5] as ImageView
        val searchIcon = os[2] as ImageView
        val recyclerView = os[9] as RecyclerView
        val countText = os[4] as TextView
        val tvTitle = os[6] as TextView

        // Slots 0–5 are not in viewIdMap and are found through their tags. Clearing the tags marks
        // them as bound.
        this.titleText.setTag(null)
        this.backIcon.setTag(null)
        this.clearIcon.setTag(null)
        this.searchIcon.setTag(null)

        os[0].let { (it as ConstraintLayout).setTag(null) }
        this.countText.setTag(null)

        setRootTag(view)
        // Positions are 1 back, 2 disclaimer, 3 add-note dialog, 4 return template and 5 clear
        // search; executeBindings ties each one to its view.
        returnTemplateListener = OnClickListener(this, 4)
        disclaimerListener = OnClickListener(this, 2)
        addNoteDialogListener = OnClickListener(this, 3)
        backListener = OnClickListener(this, 1)
        clearSearchListener = OnClickListener(this, 5)

        invalidateAll()
    }

    override fun setFragment(fragment: SelectNotesTemplateFragment?) {
        this.mfragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(152)
        requestRebind()
    }


    override fun _internalCallbackOnClick(position: Int) {
        when (position) {
            1 -> {
                // Goes through the activity's back dispatcher, so any registered back callbacks
                // run before the default back action.
                mfragment?.requireActivity()?.onBackPressedDispatcher?.onBackPressed()
            }
            2 -> {
                mfragment?.let {
                    // The tooltip content is inflated fresh on each tap, without a parent, and
                    // then attached to a tooltip anchored on searchIcon.
                    val myTooltipMsgBinding: LayoutTooltipMsgBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(it.requireContext()),
                            R.layout.layout_tooltip_msg, null, false
                        )
                    myTooltipMsgBinding.messageText.text =
                        it.resources.getString(R.string.progress_notes_disclaimer)

                    ViewTooltip.on(
                        it.requireActivity(),
                        it.binding!!.searchIcon
                    ).let { tooltip ->
                        tooltip.tooltipView.setCustomView(myTooltipMsgBinding.root)
                        // The tooltip hides itself 2000 ms after showing and is placed below the
                        // anchor.
                        tooltip.autoHide(2000L, true)
                        tooltip.tooltipView.setPosition(ViewTooltip.Position.BOTTOM)
                        tooltip.show()
                    }
                }
            }
            //Add note from templates dialog
            3 -> {
                mfragment?.let {
                 it.viewModel.navigate(RouteDestination.ProgressNote.AddProgressNoteDialog)
                }
            }
            // return template click callback
            4 -> {
                mfragment?.let {
                    // The built text is stored under "templates" in that entry's savedStateHandle.
                    val accessLinkValue = it.textBuilder.toString()
                    it.findNavController().run {
                        getBackStackEntry(R.id.addProgressNotesFragment)
                            .savedStateHandle.set("templates", accessLinkValue)
                        popBackStack(R.id.addProgressNotesFragment, false)

                    }
                }
            }

            5 -> {
                mfragment?.let {
                    with(it.binding!!) {
                        // Sets the search text to the blank_string resource, then hides the soft
                        // keyboard.
                        it.resources.getString(R.string.blank_string).run(searchEdit::setText)
                    }
                    KiviUtils.hideKeyboard(it.requireActivity())
                }
            }
        }
    }

    companion object {

        /**
         * Only slots 6–9 are located by id; mapBindings fills 10 slots in total.
         */
        private val viewIdMap = SparseIntArray().apply {
            put(R.id.tv_title, 6)
            put(R.id.cardView, 7)
            put(R.id.et_search, 8)
            put(R.id.recyclerView, 9)
        }

        private fun views(component: DataBindingComponent?, view: View) =
            ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap)
    }

    override fun executeBindings() {
        val l: Long
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0L
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // sets up for the first binding.
        if ((l and 0x2L) != 0L) {
            titleText.setOnClickListener(addNoteDialogListener)
            backIcon.setOnClickListener(backListener)
            clearIcon.setOnClickListener(clearSearchListener)
            searchIcon.setOnClickListener(disclaimerListener)
            countText.setOnClickListener(returnTemplateListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Nothing is observed, so this never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as SelectNotesTemplateFragment?)
            else -> return false
        }
        return true
    }
}
