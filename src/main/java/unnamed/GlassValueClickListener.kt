/*
 * Handles clicks in GlassValueDialog, with the action number chosen at construction selecting the
 * behaviour. Actions 0 and 1 rebuild the value list for the positive and the negative side. Each
 * replaces the input filter on valueInput, blanks observer.title and refills upperValues according
 * to which keyword dialog.pageType contains. A negative sphere also refills downValues, and both
 * actions end with setUpperAdapter(). Action 2 dismisses the dialog, action 3 posts the typed
 * value with pageType and then dismisses, and any other action toggles the view-more section. Each
 * observer change is followed by notifyPropertyChanged so the bound layout re-reads that property.
 */
package unnamed

import android.text.InputFilter
import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.GetGlassDataValue
import com.talrilor.kivihealth.model.GlassValue
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassValueDialog

/**
 * Generated adapter for click handlers in GlassValueDialog.
 */
internal class GlassValueClickListener(
    private val dialog: GlassValueDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                // pageType is matched by substring, ignoring case, and VA page types get a
                // different filter length from all other types. setFilters replaces every filter
                // valueInput had, so a filter from an earlier click does not remain.
                if (dialog.pageType.contains("drva", true) || dialog.pageType.contains(
                        "nrva",
                        true
                    )
                    || dialog.pageType.contains("dlva", true) || dialog.pageType.contains("nlva", true)
                ) {
                    val filters = arrayOfNulls<InputFilter>(1)
                    filters[0] = MaxLengthInputFilter(0)
                    dialog.mDataBinding.valueInput.filters = filters
                } else {
                    val filters = arrayOfNulls<InputFilter>(1)
                    filters[0] = MaxLengthInputFilter(1)
                    dialog.mDataBinding.valueInput.filters = filters
                }
                dialog.observer?.apply {
                    title = ""
                    notifyPropertyChanged(BR.mEditTextEnterValue)
                }

                // A new list replaces the old one, so values from the other side are not kept. If
                // pageType matches none of the three keyword groups, the list stays empty.
                dialog.upperValues = ArrayList()
                // Cylinder is tested before sphere and VA, so a pageType containing more than one
                // keyword takes the first group that matches.
                if (dialog.pageType.contains("drcylinder", true) || dialog.pageType.contains(
                        "nrcylinder",
                        true
                    )
                    || dialog.pageType.contains("dlcylinder", true) || dialog.pageType.contains(
                        "nlcylinder",
                        true
                    )
                ) {
                    // Steps of 0.25 from 0.5 up to and including 5.0 give 19 entries, labelled
                    // "+0.5", "+0.75" and so on up to "+5.0". Both 0.5 and 0.25 are exact in
                    // binary floating point, so the sums do not drift and the 5.0 end is reached.
                    var i = 0.5f
                    while (i <= "5.0".toFloat()) {
                        dialog.upperValues!!.add(GlassValue("+$i"))
                        i += "0.25".toFloat()
                    }
                } else if (dialog.pageType.contains("drsphere", true) || dialog.pageType.contains(
                        "nrsphere",
                        true
                    )
                    || dialog.pageType.contains("dlsphere", true) || dialog.pageType.contains(
                        "nlsphere",
                        true
                    )
                ) {
                    // The same stepping up to 8.0 gives 31 entries, "+0.5" through "+8.0".
                    var i = 0.5f
                    while (i <= "8.0".toFloat()) {
                        dialog.upperValues!!.add(GlassValue("+$i"))
                        i += "0.25".toFloat()
                    }
                } else if (dialog.pageType.contains("drva", true) || dialog.pageType.contains(
                        "nrva",
                        true
                    )
                    || dialog.pageType.contains("dlva", true) || dialog.pageType.contains("nlva", true)
                ) {
                    // VA values come from a string array resource and are added in the array's
                    // order.
                    val stringArray = dialog.resources.getStringArray(R.array.vavaluepositivestr)
                    for (i in stringArray.indices) {
                        dialog.upperValues!!.add(GlassValue(stringArray[i]))
                    }
                }
                // Each of these four blocks sets one observer property and notifies its binding
                // id. Because observer is accessed with ?., all four do nothing while it is null.
                dialog.observer?.apply {
                    textColor = dialog.getFragmentColor(R.color.color_7d7d7d)
                    notifyPropertyChanged(BR.mTextNegativeColor)
                }
                dialog.observer?.apply {
                    background = dialog.getFragmentDrawable(R.drawable.ic_remove_exp_grey)
                    notifyPropertyChanged(BR.mTextNegativeIcon)
                }
                dialog.observer?.apply {
                    textSize = dialog.getFragmentColor(R.color.color_ff867a)
                    notifyPropertyChanged(BR.mTextPositiveColor)
                }
                dialog.observer?.apply {
                    icon = dialog.getFragmentDrawable(R.drawable.ic_add_exp_icon)
                    notifyPropertyChanged(BR.mTextPositiveIcon)
                }


                // Setting selectedDefault to true here means the next view-more click (the else
                // action) takes its expand branch.
                dialog.selectedDefault = true
                dialog.observer?.apply {
                    selected = false
                    notifyPropertyChanged(BR.mViewMoreLayoutVisibility)
                }


                // This runs only after upperValues has been fully rebuilt and the bindings
                // updated.
                dialog.setUpperAdapter()

            }

            1 -> {
                // This is the same VA split as action 0, but non-VA page types get a different
                // filter length.
                if (dialog.pageType.contains("drva", true) || dialog.pageType.contains(
                        "nrva",
                        true
                    )
                    || dialog.pageType.contains("dlva", true) || dialog.pageType.contains("nlva", true)
                ) {
                    val filters = arrayOfNulls<InputFilter>(1)
                    filters[0] = MaxLengthInputFilter(0)
                    dialog.mDataBinding.valueInput.filters = filters
                } else {
                    val filters = arrayOfNulls<InputFilter>(1)
                    filters[0] = MaxLengthInputFilter(2)
                    dialog.mDataBinding.valueInput.filters = filters
                }
                dialog.observer?.apply {
                    title = ""
                    notifyPropertyChanged(BR.mEditTextEnterValue)
                }

                dialog.upperValues = ArrayList()

                if (dialog.pageType.contains("drcylinder", true) || dialog.pageType.contains(
                        "nrcylinder",
                        true
                    )
                    || dialog.pageType.contains("dlcylinder", true) || dialog.pageType.contains(
                        "nlcylinder",
                        true
                    )
                ) {
                    // Runs from -5.75 up to and including 0 in steps of 0.25, giving 24 entries
                    // with no plus sign: "-5.75", "-5.5" and so on through "-0.25" and "0.0".
                    var i = -"5.75".toFloat()
                    while (i <= 0) {
                        dialog.upperValues!!.add(GlassValue("$i"))
                        i += "0.25".toFloat()
                    }
                } else if (dialog.pageType.contains("drsphere", true) || dialog.pageType.contains(
                        "nrsphere",
                        true
                    )
                    || dialog.pageType.contains("dlsphere", true) || dialog.pageType.contains(
                        "nlsphere",
                        true
                    )
                ) {
                    // downValues is replaced only here; every other branch of both actions leaves
                    // whatever list it already held.
                    dialog.downValues = ArrayList()
                    var j = 0
                    var i = -"20.5".toFloat()
                    while (i <= 0) {
                        // j is incremented before the test, so the first 19 of the 83 values
                        // (-20.5 up to -16.0) go to upperValues. The remaining 64 (-15.75 up to
                        // 0.0) go to downValues.
                        if (++j < 20) {
                            dialog.upperValues!!.add(GlassValue("$i"))
                        } else {
                            dialog.downValues!!.add(GlassValue("$i"))
                        }
                        i += "0.25".toFloat()
                    }
                } else if (dialog.pageType.contains("drva", true) || dialog.pageType.contains(
                        "nrva",
                        true
                    )
                    || dialog.pageType.contains("dlva", true) || dialog.pageType.contains("nlva", true)
                ) {
                    val stringArray = dialog.resources.getStringArray(R.array.vavaluenegativestr)
                    for (i in stringArray.indices) {
                        dialog.upperValues!!.add(GlassValue(stringArray[i]))
                    }
                }

                // Where action 0 sets the observer's colours, icons and expand state inline, this
                // action calls these two dialog methods before the adapter is set.
                dialog.updateExpandControls()
                dialog.applyColorsAndIcons()

                dialog.setUpperAdapter()
            }

            2 -> dialog.dismiss()

            3 -> {
                // The input text is read here, before the dialog is dismissed below. postValue delivers the value
                // to observers later, on the main thread.
                dialog.lazyValues.value.postValue(
                    GetGlassDataValue(
                        dialog.mDataBinding.valueInput.text.toString(),
                        dialog.pageType
                    )
                )
                dialog.dismiss()
            }

            else -> {
                // Only an exact true takes the expand branch. Any other value takes the collapse
                // branch, which sets selectedDefault to true, so repeated clicks alternate between
                // the two.
                if (dialog.selectedDefault == true) {
                    dialog.selectedDefault = false
                    dialog.observer?.apply {
                        hint = dialog.resources.getString(R.string.show_less)
                        notifyPropertyChanged(BR.mTextMoreLabel)
                    }
                    dialog.observer?.apply {
                        backgroundDrawable = dialog.getFragmentDrawable(R.drawable.ic_up_icon)
                        notifyPropertyChanged(BR.mViewMoreArrow)
                    }
                    dialog.observer?.apply {
                        // checked drives BR.mViewMoreRecyclerVisibility. It is true here, together
                        // with the "show less" label and the up arrow, and false in the other
                        // branch, together with "view more" and the down arrow.
                        checked = true
                        notifyPropertyChanged(BR.mViewMoreRecyclerVisibility)
                    }

                } else {
                    dialog.selectedDefault = true
                    dialog.observer?.apply {
                        backgroundDrawable = dialog.getFragmentDrawable(R.drawable.ic_down_icon)
                        notifyPropertyChanged(BR.mViewMoreArrow)
                    }
                    dialog.observer?.apply {
                        hint = dialog.resources.getString(R.string.view_more)
                        notifyPropertyChanged(BR.mTextMoreLabel)
                    }
                    dialog.observer?.apply {
                        checked = false
                        notifyPropertyChanged(BR.mViewMoreRecyclerVisibility)
                    }

                }
            }

        }
    }
}
