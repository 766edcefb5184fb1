/*
 * Lets the user pick an eyeglass prescription value from a bounded list, or type one into a text
 * field, inside a dialog that cannot be cancelled. onCreateView reads the "page_type" argument and
 * maps it to one of five list kinds through populateValues. It then binds the lists with
 * setUpperAdapter and updateExpandControls and styles the labels with applyColorsAndIcons; this
 * order is required because the adapters read upperValues and downValues, which populateValues
 * fills. Layout state lives in a GlassDialogBaseObserver bound to the layout, and each field
 * change is followed by notifyPropertyChanged so the bound views refresh. A tap in either list
 * reaches the input field through applyValue.
 */
package com.talrilor.kivihealth.ui.ehr.pad.glass

import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.model.GetGlassDataValue
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutGlassDialogBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.GlassValue
import unnamed.GlassValueClickListener
import unnamed.MaxLengthInputFilter
import unnamed.LazyValueFactory

class GlassValueDialog : DialogFragment() {
    val lazyValues = lazy(LazyValueFactory(19) as () -> MutableLiveData<GetGlassDataValue>)
    lateinit var mDataBinding: LayoutGlassDialogBinding
    var observer: GlassDialogBaseObserver? = null

    /**
     * Set from the "page_type" argument in onCreateView, or empty when absent; it is compared
     * case-insensitively everywhere except inside populateValues, which receives the shared
     * "all..." keys instead.
     */
    var pageType: String = ""
    var selectedDefault: Boolean? = true

    /**
     * Both lists stay null until populateValues builds them; downValues is built only for sphere
     * pages, and only sphere pages read it.
     */
    var upperValues: ArrayList<GlassValue>? = null
    var downValues: ArrayList<GlassValue>? = null



    /**
     * Writes the chosen value into the input and moves the cursor to its end. On sphere pages the
     * two lists act as one choice: a pick in the upper list clears the first selected entry of the
     * lower list and rebuilds that adapter so the cleared mark is redrawn, and the reverse happens
     * for a pick below. The non-null assertions rely on populateValues having built both lists,
     * which onCreateView does for every sphere page.
     */
    fun applyValue(
        value: String,
        position: String?
    ) {
        mDataBinding.valueInput.setText(value)
        if (value.isNotEmpty() && mDataBinding.valueInput.text.length > 0) {
            mDataBinding.valueInput.setSelection(mDataBinding.valueInput.length())
        }
        if (pageType.equals("drsphere", ignoreCase = true) || pageType.equals(
                "nrsphere",
                ignoreCase = true
            ) || pageType.equals("dlsphere", ignoreCase = true) || pageType.equals(
                "nlsphere",
                ignoreCase = true
            )
        ) {
            if (position.equals("upper", ignoreCase = true)) {
                for (v in downValues!!) {
                    if (v.isSelected) {
                        v.isSelected = false
                        setDownAdapter()
                        break
                    }
                }
            } else {
                for (v in upperValues!!) {
                    if (v.isSelected) {
                        v.isSelected = false
                        setUpperAdapter()
                        break
                    }
                }
            }
        }
    }

    /**
     * Replaces the lists for one of five keys, sets the title and sets the two flags bound to the
     * negative and positive label visibility; an unknown key leaves the lists and the observer as
     * they were.
     */
    fun populateValues(pageType: String) {
        if (pageType == "allsphere") {
            observer?.text = resources.getString(R.string.sphere)

            upperValues = ArrayList()
            downValues = ArrayList()

            var def = -20.5F
            val dif = 0.25F
            var i = 0
            // Steps of 0.25 are exact in binary floating point, so the loop lands on 0.0 and
            // yields 83 values. With i counting from 1, steps 1 to 19 (-20.5 to -16.0) fill the
            // upper list and the other 64 (-15.75 to 0.0) fill the lower one.
            while (def <= 0F) {
                i++
                // from the 20th step on, values go to the lower list
                if (i >= 20) {

                    val value = GlassValue(def.toString() + "")
                    downValues?.add(value)
                } else {
                    val value = GlassValue(def.toString() + "")
                    upperValues?.add(value)
                }
                def += dif
            }


            observer?.enabled = true
            observer?.notifyPropertyChanged(BR.mTextNegativeVisiblity)

            observer?.visible = true
            observer?.notifyPropertyChanged(BR.mTextPositiveVisiblity)

        } else if (pageType == "allcylinder") {
            observer?.text = resources.getString(R.string.cylinder)

            upperValues = ArrayList()

            // Yields 24 values, -5.75 to 0.0, all in the upper list.
            var def = -5.75F
            val dif = 0.25F
            while (def <= 0F) {
                val value = GlassValue(def.toString() + "")
                upperValues!!.add(value)
                def += dif
            }


            observer?.enabled = true
            observer?.notifyPropertyChanged(BR.mTextNegativeVisiblity)

            observer?.visible = true
            observer?.notifyPropertyChanged(BR.mTextPositiveVisiblity)
        } else if (pageType == "allaxis") {
            observer?.text = resources.getString(R.string.axis)

            upperValues = ArrayList()

            // Yields 36 whole values: 5, 10, ... 180.
            var def = 5
            val dif = 5
            while (def <= 180) {
                val value = GlassValue(def.toString() + "")
                upperValues!!.add(value)
                def += dif
            }


            // Axis and pupillary distance pages turn both flags off, while the other kinds turn
            // them on.
            observer?.enabled = false
            observer?.notifyPropertyChanged(BR.mTextNegativeVisiblity)

            observer?.visible = false
            observer?.notifyPropertyChanged(BR.mTextPositiveVisiblity)
        } else if (pageType == "allva") {
            observer?.text = resources.getString(R.string.va)

            upperValues = ArrayList()

            val vaNegativeStr = resources.getStringArray(R.array.vavaluenegativestr)
            for (str in vaNegativeStr) {
                val value = GlassValue(str)
                upperValues!!.add(value)
            }


            observer?.enabled = true
            observer?.notifyPropertyChanged(BR.mTextNegativeVisiblity)

            observer?.visible = true
            observer?.notifyPropertyChanged(BR.mTextPositiveVisiblity)
        } else if (pageType == "pdistance") {
            observer?.text = resources.getString(R.string.pupillary_distance)

            upperValues = ArrayList()

            // Yields 81 values, 20.0 to 40.0 inclusive.
            var def = 20F
            val dif = 0.25F

            while (def <= 40f) {
                val value = GlassValue(def.toString() + "")
                upperValues!!.add(value)
                def += dif
            }


            observer?.enabled = false
            observer?.notifyPropertyChanged(BR.mTextNegativeVisiblity)

            observer?.visible = false
            observer?.notifyPropertyChanged(BR.mTextPositiveVisiblity)
        }
    }

    /**
     * Builds a new adapter over the current upperValues on every call. Its selected position is
     * observed with the view lifecycle owner, so the observation ends when the dialog view is
     * destroyed. The position indexes upperValues as it stands at the time of the tap.
     */
    fun setUpperAdapter() {
        val adapter = upperValues?.let { GlassValueAdapter("upper", it) }
        mDataBinding.valueRecyclerView.adapter = adapter
        adapter?.getSelectedLiveData()?.observe(
            this@GlassValueDialog.viewLifecycleOwner,
            { pos -> applyValue(upperValues!![pos].value, "upper") })
    }

    /**
     * Mirrors setUpperAdapter for the lower list, bound to bottomLayout and tagged "down", so
     * applyValue clears the upper list instead.
     */
    fun setDownAdapter() {
        val adapter = downValues?.let { GlassValueAdapter("down", it) }
        mDataBinding.bottomLayout.adapter = adapter
        adapter?.getSelectedLiveData()?.observe(
            this@GlassValueDialog.viewLifecycleOwner,
            { pos -> applyValue(downValues!![pos].value, "down") })
    }

    /**
     * Sphere pages get the view-more row with its arrow and label, set the flag behind
     * mViewMoreRecyclerVisibility to false and bind the lower list. Every other page turns the
     * flag behind mViewMoreLayoutVisibility off. This must run after populateValues, because
     * setDownAdapter reads downValues.
     */
    fun updateExpandControls() {
        if (pageType.equals("drsphere", ignoreCase = true) || pageType.equals(
                "nrsphere",
                ignoreCase = true
            ) || pageType.equals("dlsphere", ignoreCase = true) || pageType.equals(
                "nlsphere",
                ignoreCase = true
            )
        ) {
            observer?.backgroundDrawable =
                getFragmentDrawable(R.drawable.ic_down_icon)
            observer?.notifyPropertyChanged(BR.mViewMoreArrow)

            observer?.hint = resources.getString(R.string.view_more)
            observer?.notifyPropertyChanged(BR.mTextMoreLabel)

            observer?.selected = true
            observer?.notifyPropertyChanged(BR.mViewMoreLayoutVisibility)

            observer?.checked = false
            observer?.notifyPropertyChanged(BR.mViewMoreRecyclerVisibility)

            setDownAdapter()
        } else {
            observer?.selected = false
            observer?.notifyPropertyChanged(BR.mViewMoreLayoutVisibility)
        }
    }

    fun applyColorsAndIcons() {
        observer?.textColor = getFragmentColor(R.color.color_ff867a)
        observer?.notifyPropertyChanged(BR.mTextNegativeColor)

        observer?.background = getFragmentDrawable(R.drawable.ic_remove_exp_pink_icon)
        observer?.notifyPropertyChanged(BR.mTextNegativeIcon)

        // The positive label's color travels in the observer's textSize field, which the binding
        // reads under mTextPositiveColor.
        observer?.textSize = getFragmentColor(R.color.color_7d7d7d)
        observer?.notifyPropertyChanged(BR.mTextPositiveColor)

        observer?.icon = getFragmentDrawable(R.drawable.ic_add_exp_icon_grey)
        observer?.notifyPropertyChanged(BR.mTextPositiveIcon)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without a parent and left unattached; the returned root becomes the dialog
        // content.
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_glass_dialog, null, false
        )


        pageType = arguments?.getString("page_type") ?: ""


        // With cancelling disabled, back presses and outside taps do not close the dialog, so the
        // controls wired below are the only exits.
        isCancelable = false
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Starting values for every bound field; populateValues, updateExpandControls and
        // applyColorsAndIcons overwrite most of them before the view is returned.
        observer = GlassDialogBaseObserver()
        observer?.text = ""
        observer?.textColor = Integer.MIN_VALUE
        observer?.textSize = Integer.MIN_VALUE
        observer?.enabled = true
        observer?.visible = true
        observer?.hint = ""
        observer?.selected = true
        observer?.checked = true
        observer?.title = ""
        mDataBinding.setObserver(observer)

        // Each control gets its own listener instance, told apart by an index from 0 to 4.
        mDataBinding.unitView.setOnClickListener(
            GlassValueClickListener(
                this,
                0
            )
        )
        mDataBinding.valueView.setOnClickListener(
            GlassValueClickListener(
                this,
                1
            )
        )
        mDataBinding.btnCancel.setOnClickListener(
            GlassValueClickListener(
                this,
                2
            )
        )
        mDataBinding.btnOk.setOnClickListener(
            GlassValueClickListener(
                this,
                3
            )
        )
        mDataBinding.topLayout.setOnClickListener(
            GlassValueClickListener(
                this,
                4
            )
        )


        // Later assignments replace this filter array rather than adding to it, so the last one
        // wins: va pages end with 0, axis pages with 6, cylinder and sphere pages with 2, and any
        // other page type with 1. For example, "DRAXIS" first gets 2 here, then 6 below.
        if (pageType.equals("drva", ignoreCase = true) || pageType.equals(
                "nrva",
                ignoreCase = true
            ) || pageType.equals("dlva", ignoreCase = true) || pageType.equals(
                "nlva",
                ignoreCase = true
            )
        ) {
            mDataBinding.valueInput.filters = arrayOf<InputFilter>(MaxLengthInputFilter(0))
        } else {
            mDataBinding.valueInput.filters = arrayOf<InputFilter>(MaxLengthInputFilter(2))
        }
        if (pageType.equals("draxis", ignoreCase = true) ||
            pageType.equals("nraxis", ignoreCase = true) ||
            pageType.equals("dlaxis", ignoreCase = true) ||
            pageType.equals("nlaxis", ignoreCase = true)
        ) {
            mDataBinding.valueInput.filters = arrayOf<InputFilter>(MaxLengthInputFilter(6))
            populateValues("allaxis")
        } else if (pageType.equals("drcylinder", ignoreCase = true) || pageType.equals(
                "nrcylinder",
                ignoreCase = true
            ) || pageType.equals("dlcylinder", ignoreCase = true) || pageType.equals(
                "nlcylinder",
                ignoreCase = true
            )
        ) {
            populateValues("allcylinder")
        } else if (pageType.equals("drsphere", ignoreCase = true) || pageType.equals(
                "nrsphere",
                ignoreCase = true
            ) || pageType.equals("dlsphere", ignoreCase = true) || pageType.equals(
                "nlsphere",
                ignoreCase = true
            )
        ) {
            populateValues("allsphere")
        } else if (pageType.equals("drva", ignoreCase = true) || pageType.equals(
                "nrva",
                ignoreCase = true
            ) || pageType.equals("dlva", ignoreCase = true) || pageType.equals(
                "nlva",
                ignoreCase = true
            )
        ) {
            populateValues("allva")
        } else {
            mDataBinding.valueInput.filters = arrayOf<InputFilter>(MaxLengthInputFilter(1))
            populateValues(pageType)
        }

        // The lists must exist before the adapters bind them, and updateExpandControls binds the
        // lower list.
        setUpperAdapter()
        updateExpandControls()
        applyColorsAndIcons()
        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()

        // When the fragment is not shown as a dialog there is no window to size.
        dialog ?: return

        // The window is sized in onStart, once the dialog exists: full width, with height fitting
        // the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    companion object

}
