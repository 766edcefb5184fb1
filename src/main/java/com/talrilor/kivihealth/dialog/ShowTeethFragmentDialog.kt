/*
 * Lets the user pick teeth on a chart of two-digit tooth numbers and keeps the picked numbers in
 * selectedTeeth. onCreateView seeds the selection from a JSON list passed under ARG_EXTRA_DATA. It
 * builds one MyTeethView per number with addTeethView and wires three check boxes to
 * TeethCheckListener. Each tooth's number and checked state live in view tags. TeethClickListener
 * toggles single teeth; updateSelection sets a whole group at once and then rebuilds selectedTeeth
 * from the tags of every view.
 */
package com.talrilor.kivihealth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityShowTeethBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.view.MyTeethView
import unnamed.TeethCheckListener

class ShowTeethFragmentDialog : DialogFragment() {
    var teethListener: ShowTeethListener? = null
    var selectedTeeth: ArrayList<String>? = null

    /** When set, a confirmed pick also sets the procedure's quantity to the number of teeth. */
    var isAdditionalTeeth: Boolean = false

    /**
     * Holds all 32 permanent tooth views from the four 8-tooth rows, because addTeethView adds
     * here whenever isTypeAdult is true.
     */
    var upperTeethViews: ArrayList<MyTeethView>? = null
    /**
     * Holds the 20 primary tooth views, added when isTypeAdult is false.
     */
    var lowerTeethViews: ArrayList<MyTeethView>? = null

    var isRefreshing: Boolean = false

    /** The state of the third check box (childCheckBox). */
    var selectAll: Boolean = false

    /**
     * Each array lists one row in the order its views are added. The right-side rows run 18 down
     * to 11, and the left-side rows run 21 up to 28.
     */
    val upperRightTeeth = arrayOf<String>("18", "17", "16", "15", "14", "13", "12", "11")
    val lowerRightTeeth = arrayOf<String>("48", "47", "46", "45", "44", "43", "42", "41")
    val upperLeftTeeth = arrayOf<String>("21", "22", "23", "24", "25", "26", "27", "28")
    val lowerLeftTeeth = arrayOf<String>("31", "32", "33", "34", "35", "36", "37", "38")
    /**
     * The primary arrays hold five numbers each, which is why their loops below run 0..4.
     */
    val primaryLowerRightTeeth = arrayOf<String>("55", "54", "53", "52", "51")
    val primaryLowerLeftTeeth = arrayOf<String>("85", "84", "83", "82", "81")
    val primaryUpperLeftTeeth = arrayOf<String>("61", "62", "63", "64", "65")
    val primaryUpperRightTeeth = arrayOf<String>("71", "72", "73", "74", "75")

    /**
     * Stays empty when no arguments are passed, which gives an empty starting selection.
     */
    var extraData: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ActivityShowTeethBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.activity_show_teeth, null, false
        )

        // Fresh lists are made each time the view is created, so a recreated view starts again
        // from the arguments rather than from earlier taps.
        selectedTeeth = ArrayList()

        upperTeethViews = ArrayList<MyTeethView>()
        lowerTeethViews = ArrayList<MyTeethView>()


        val args = getArguments()
        if (args != null) {
            // A missing key and a null value both fall back to the empty string.
            extraData = args.getString(ARG_EXTRA_DATA) ?: ""
        }

        try {
            val selectedListString: String = extraData
            @Suppress("UNCHECKED_CAST")
            val selectedThosesIds: ArrayList<Any> = if (selectedListString.isNotEmpty()) {
                // Gson reads the JSON array into an untyped ArrayList. Entries must be JSON
                // strings such as "18" to match a tooth, because a JSON number 18 comes back as a
                // Double and becomes "18.0" after toString.
                Gson().fromJson(
                    selectedListString,
                    ArrayList::class.java
                ) as ArrayList<Any>
            } else {
                ArrayList<Any>()
            }
            if (!selectedThosesIds.isEmpty()) {
                for (i in selectedThosesIds) {
                    // Empty strings are skipped, and duplicates are kept as given.
                    if (i != "") selectedTeeth?.add(i.toString())
                }
            }
        } catch (e: Exception) {
            // Unreadable data leaves the selection empty
        }


        // One LayoutParams instance is shared by all 52 tooth views, so any change to it affects
        // each of them.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The margins are raw pixels, not dp.
        layoutParams.setMargins(7, 0, 7, 0)

        for (i in 0..7) {
            val number = upperRightTeeth.get(i)
            addTeethView(number, binding.teethContainer1, layoutParams, true)
        }
        for (i in 0..7) {
            val number = lowerRightTeeth.get(i)
            addTeethView(number, binding.teethContainer2, layoutParams, true)
        }

        for (i in 0..7) {
            val number = upperLeftTeeth.get(i)
            addTeethView(number, binding.teethContainer3, layoutParams, true)
        }
        for (i in 0..7) {
            val number = lowerLeftTeeth.get(i)
            addTeethView(number, binding.teethContainer4, layoutParams, true)
        }

        for (i in 0..4) {
            val number = primaryLowerRightTeeth.get(i)
            addTeethView(number, binding.teethcontainer11, layoutParams, false)
        }
        for (i in 0..4) {
            val number = primaryLowerLeftTeeth.get(i)
            addTeethView(number, binding.teethcontainer12, layoutParams, false)
        }
        for (i in 0..4) {
            val number = primaryUpperLeftTeeth.get(i)
            addTeethView(number, binding.teethcontainer13, layoutParams, false)
        }
        for (i in 0..4) {
            val number = primaryUpperRightTeeth.get(i)
            addTeethView(number, binding.teethcontainer14, layoutParams, false)
        }

        // Each of the three check boxes gets its own TeethCheckListener, told apart by the index
        // passed with this fragment.
        val upperTeethListener = TeethCheckListener(this, 0)
        binding.adultChildBox1.setOnCheckedChangeListener(upperTeethListener)
        val lowerTeethListener = TeethCheckListener(this, 1)
        binding.adultChildBox.setOnCheckedChangeListener(lowerTeethListener)
        val selectAllListener = TeethCheckListener(this, 2)
        binding.childCheckBox.setOnCheckedChangeListener(selectAllListener)

        // Done closes the picker (TeethDialogClickListener(this, 0) writes the selection into
        // teethListener's row once the treatment screens are in the build); back only closes it.
        binding.doneButton.setOnClickListener { dismiss() }
        binding.icBackImage.setOnClickListener { dismiss() }

        return binding.getRoot()
    }

    /**
     * Creates one tooth view for nameOfView, appends it to linearLayout and records it in the
     * permanent or primary list. A number already in selectedTeeth starts checked and highlighted,
     * so this must run after selectedTeeth is filled.
     */
    fun addTeethView(
        nameOfView: String,
        linearLayout: LinearLayout,
        layoutParams: LinearLayout.LayoutParams,
        isTypeAdult: Boolean
    ) {
        val myAppOpView = MyTeethView(requireActivity(), null, R.style.commonInputBoxteeth)
        myAppOpView.setLayoutParams(layoutParams)
        myAppOpView.setText(nameOfView)
        myAppOpView.setTextColor(getFragmentColor(R.color.textColor))
        myAppOpView.setBackground(getFragmentDrawable(R.drawable.edittextback))
        val myDensity = resources.displayMetrics
        val mdpi = myDensity.densityDpi
        // Screens of 400 dpi and above get 20px padding and others 10px. For example, a 420 dpi
        // device takes the 20px branch.
        if (mdpi >= 400) myAppOpView.setPadding(20, 20, 20, 20)
        else myAppOpView.setPadding(10, 10, 10, 10)
        myAppOpView.setOnClickListener(TeethClickListener())
        // TeethClickListener and addIfChecked read back the tags under these keys, and their casts
        // throw on a view without them.
        myAppOpView.setTag(R.integer.TEETHNAME_ID_KEY, nameOfView)
        if (selectedTeeth != null && selectedTeeth!!.contains(nameOfView)) {
            myAppOpView.setTag(R.integer.TEETH_IS_CHECKED, true)
            markSelected(myAppOpView)
        } else {
            myAppOpView.setTag(R.integer.TEETH_IS_CHECKED, false)
        }
        myAppOpView.setTag(R.integer.TEETH_IS_COMPLETED, false)
        linearLayout.addView(myAppOpView)
        if (isTypeAdult) {
            upperTeethViews?.add(myAppOpView)
        } else {
            lowerTeethViews?.add(myAppOpView)
        }
    }

    /**
     * Changes only the look and the view's checked state; callers set TEETH_IS_CHECKED themselves.
     */
    fun markSelected(tooth: MyTeethView) {
        tooth.setTextColor(getFragmentColor(R.color.white))
        tooth.setBackgroundColor(getFragmentColor(R.color.orange))
        tooth.setChecked(true)
    }

    /**
     * Sets every view in teethList to isAllChecked, while teeth outside teethList keep their
     * state. It then rebuilds selectedTeeth in permanent-then-primary order. It needs onCreateView
     * to have run, because both lists are dereferenced with !!.
     */
    fun updateSelection(teethList: ArrayList<MyTeethView>, isAllChecked: Boolean) {
        for (tooth in teethList) {
            if (isAllChecked) {
                tooth.setTag(R.integer.TEETH_IS_CHECKED, true)
                markSelected(tooth)
            } else {
                tooth.setTag(R.integer.TEETH_IS_CHECKED, false)
                tooth.setBackgroundResource(R.drawable.edittextback)
                tooth.setTextColor(getFragmentColor(R.color.textColor))
                tooth.setChecked(false)
            }
        }

        // Rebuilding from the views drops duplicates seeded from the arguments, and also any
        // seeded number that has no tooth view.
        selectedTeeth!!.clear()
        for (myTeethView in upperTeethViews!!) {
            addIfChecked(myTeethView)
        }
        for (other in lowerTeethViews!!) {
            addIfChecked(other)
        }

    }

    fun addIfChecked(tooth: MyTeethView) {
        // These casts throw if a view lacks its tags, so only views made by addTeethView belong in
        // the lists.
        val number = tooth.getTag(R.integer.TEETHNAME_ID_KEY) as String
        val checked = tooth.getTag(R.integer.TEETH_IS_CHECKED) as Boolean
        if (checked) selectedTeeth?.add(number)
    }

    /**
     * Toggles one tooth: it reads the checked tag (held in isAdult) and flips the tag, the look
     * and selectedTeeth together.
     */
    inner class TeethClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            val number = view?.getTag(R.integer.TEETHNAME_ID_KEY) as String
            val isAdult = view!!.getTag(R.integer.TEETH_IS_CHECKED) as Boolean
            if (isAdult) {
                // remove drops only the first matching entry.
                selectedTeeth?.remove(number)
                view.setTag(R.integer.TEETH_IS_CHECKED, false)

                (view as MyTeethView).setBackgroundResource(R.drawable.edittextback)
                view.setTextColor(getFragmentColor(R.color.textColor))
                view.setChecked(false)
            } else {
                selectedTeeth?.add(number)
                view.setTag(R.integer.TEETH_IS_CHECKED, true)
                this@ShowTeethFragmentDialog.markSelected(view as MyTeethView)

            }
        }
    }

    /**
     * The treatment-plan row the picker was opened for: the screen (an AddTreatmentPlanFragment),
     * the row's (action, procedure) pair and the list's adapter. TeethDialogClickListener writes
     * the confirmed teeth into that procedure and refreshes its row.
     */
    interface ShowTeethListener {
        val fragment: Fragment
        val entry: Pair<*, *>
        val adapter: RecyclerView.Adapter<*>
    }

    companion object {
        /**
         * The caller passes the starting selection under this key as a JSON array string.
         */
        const val ARG_EXTRA_DATA: String = "extra_data"
    }
}
