/*
 * Renders one treatment plan card in the timeline list. The header shows the doctor and the date,
 * and each entry of the procedure list becomes its own inflated row inside proceduresLayout. Each
 * row gets a fresh TimeLineAdapterItemObservable bound to its layout, and because plain
 * assignments do not notify, each change made after setAdapterItem is followed by
 * notifyPropertyChanged. A procedure's extras choose one of three renderings in the row's left
 * container: the full-mouth print text, per-entry eye labels, or a compressed list of numbers.
 * Instructions go into the right container, and every bind rebuilds all rows from scratch.
 */
package com.talrilor.kivihealth.ui.timeline.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutTimelineProcedureBinding
import com.talrilor.kivihealth.databinding.LayoutTimelineTreatmentplanBinding
import com.talrilor.kivihealth.model.response.TreatmentPlansListItem
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Locale
import unnamed.TreatmentBackDatePlanClickListener
import unnamed.TreatmentPlanClickListener

/**
 * Both click listeners are given this holder, so they see whatever plan the most recent bind
 * stored.
 */
class TreatmentPlanViewHolder(
    val binding: LayoutTimelineTreatmentplanBinding,mOptionClickLiveData: MutableLiveData<Any?>,mTreatmentCardClickLiveData: MutableLiveData<Any?>): TimelineViewHolder(binding.root){
    init {
        // The icon posts (view, plan) to the options LiveData; the card posts the plan in a
        // SingleEvent to its own LiveData (the mark-treatment screen).
        binding.docTypeIcon.setOnClickListener(TreatmentPlanClickListener(this@TreatmentPlanViewHolder,mOptionClickLiveData))
        binding.cardMain.setOnClickListener(TreatmentBackDatePlanClickListener(this@TreatmentPlanViewHolder,mTreatmentCardClickLiveData))
    }
    /**
     * This is null until the first bind, then holds the plan most recently passed to bind.
     */
    var item: TreatmentPlansListItem?=null
    fun bind(item: TreatmentPlansListItem) {
        this.item=item
        // The elvis applies to the whole chain. A consulting doctor with a null name therefore
        // still falls back to the doctor's name, and if both are missing the header reads
        // "Treatment Plan By ".
        val doctorName = item.consultingDoctor?.name ?: item.doctor?.name
        binding.doctorName.text = String.format("Treatment Plan By %s", doctorName ?: "")
        binding.uploadTime.text= KiviUtils.formatTimestamp(item.date)
        // The container is cleared so that a recycled holder does not keep rows from the
        // previous plan, whether or not the procedure list is null.
        binding.proceduresLayout.removeAllViews()
        // A null procedure list leaves the container empty. Otherwise each list entry, even a null
        // one, adds exactly one row.
        item.treatmentProcedures?.run {
            for (procedures in this) {
                // The row is inflated with attachToParent false, and its root is added to
                // proceduresLayout only after the row is filled in.
                val procedureviewbinding: LayoutTimelineProcedureBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(binding.root.context), R.layout.layout_timeline_procedure, binding.proceduresLayout, false)
                // A null entry skips all filling, so its row is added with no adapter item set.
                procedures?.let { _procedures ->
                    val observable = TimeLineAdapterItemObservable().apply {
                        title=""
                        notes=""
                        notesVisibility= View.GONE
                        instructionsVisibility= View.GONE
                        detailText=""
                        detailVisibility= View.GONE
                        statusText=""
                    }
                    procedureviewbinding.setAdapterItem(observable)
                    observable.title= _procedures.title ?: ""
                    observable.notifyPropertyChanged(BR.title)
                    val notes = _procedures.notes ?: ""
                    // The label always carries the "Notes: " prefix, but visibility is judged on
                    // the raw notes. An empty or null note hides the line instead of showing
                    // "Notes: " alone.
                    observable.notes = "Notes: $notes"
                    observable.notifyPropertyChanged(BR.notes)
                    observable.notesVisibility=if(notes.isEmpty()) View.GONE else View.VISIBLE
                    observable.notifyPropertyChanged(BR.notesVisibility)
                    // Only completed == 1 counts as completed; null or any other value shows
                    // Ongoing.
                    if (procedures.completed != 1) {
                        observable.statusText= "Status: Ongoing"
                        observable.notifyPropertyChanged(BR.statusText)
                    } else {
                        observable.statusText="Status: Completed"
                        observable.notifyPropertyChanged(BR.statusText)
                    }

                    // With no extras, the detail fields keep their defaults: empty text and GONE.
                    _procedures.extras?.let { extras ->
                        if ((extras.extrasType?.length ?: 0) > 0) {
                            // This is reached only when extrasType has at least one character, so
                            // substring(0, 1) cannot fail. For example, "tooth" becomes "Tooth"
                            // through default-locale upper-casing.
                            observable.setDetailText("${extras.extrasType?.substring(0, 1)?.uppercase(Locale.getDefault())}${extras.extrasType?.substring(1)}")
                        } else {
                            observable.setDetailText("")
                        }
                        // Inside this branch, extras.extras is known to be non-null and non-empty.
                        // A null or empty list instead hides the detail line and adds nothing to
                        // the left container.
                        if (!extras.extras.isNullOrEmpty()) {
                            observable.detailVisibility= View.VISIBLE
                            observable.notifyPropertyChanged(BR.detailVisibility)

                            // The full-mouth check comes first and matches case-insensitively
                            // anywhere in extrasPrint, so it wins over an "eye" type. The print
                            // text is shown as-is in one view, and detailText keeps the
                            // capitalised type set above.
                            if ((extras.extrasPrint?.isNotEmpty()==true) && extras.extrasPrint?.contains("Full Mouth", true)==true) {
                                val textView =
                                    TextView(procedureviewbinding.leftContainer.context)
                                textView.apply {
                                    text = extras.extrasPrint
                                    gravity = Gravity.CENTER_VERTICAL
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_ff0000
                                        )
                                    )
                                    setPadding(5, 0, 0, 0)
                                }
                                procedureviewbinding.leftContainer.addView(textView)
                            } else if (extras.extrasType?.isEmpty() == false && extras.extrasType?.equals("eye",true) == true) {
                                // One view is added per entry, in list order. "1" or text
                                // containing "Left Eye" gives "Left Eye ", and "2" or text
                                // containing "Right Eye" gives "Right Eye ". Any other entry still
                                // adds a view, with no text set.
                                for (i in 0 until extras.extras.size) {
                                    val textView =
                                        TextView(procedureviewbinding.leftContainer.context)
                                    textView.apply {
                                        if (extras.extras[i]==("1") ||extras.extras[i].contains("Left Eye", true)) {
                                            text = "Left Eye "
                                        } else if (extras.extras[i] == "2" || extras.extras[i].contains(
                                                "Right Eye", true
                                            )
                                        ) {
                                            text = "Right Eye "
                                        }
                                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                                        setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.color_ff0000
                                            )
                                        )
                                        setPadding(5, 0, 0, 0)
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                    procedureviewbinding.leftContainer.addView(textView)
                                }
                            } else {
                                val textView =
                                    TextView(procedureviewbinding.leftContainer.context)
                                // sorted numbers joined with commas, consecutive runs shortened to "start-end"
                                val str = StringBuffer()
                                // toInt can throw for a digit string too long for an Int. That
                                // throw happens before anything is appended, so str stays empty
                                // and the view shows a single space.
                                try {
                                    val size = extras.extras.size
                                    // The array has a slot for every entry, and entries that are
                                    // empty or not all digits keep 0. After sorting these become
                                    // leading zeros, so ["a","5"] gives "0,5".
                                    val arrayOfIntegers = IntArray(size)
                                    for (i in 0 until size) {
                                        if (extras.extras[i].isNotEmpty() && TextUtils.isDigitsOnly(extras.extras[i])) {
                                            arrayOfIntegers[i] = extras.extras[i].toInt()
                                        }
                                    }
                                    // Sorting first lets the loop detect runs by comparing
                                    // neighbours. Duplicates are kept: [4,4] prints "4,4", and
                                    // [3,4,4,5] prints "3-4,4-5".
                                    arrayOfIntegers.sort()

                                    // rangevar marks an open run, and rangeEnd is the index of
                                    // that run's last element. While rangevar is false, rangeStart
                                    // equals i.
                                    var rangevar = false
                                    var rangeStart = 0
                                    var rangeEnd = 0
                                    var i = 0

                                    // Example with [3,4,5,8]: steps i=0 and i=1 extend the run to
                                    // index 2. At i=2, 8 is not 6, so "3-5," is written; i=3 is
                                    // last with no run open and writes "8", giving "3-5,8".
                                    while (i < size) {
                                        if (i + 1 < size) {
                                            if (arrayOfIntegers[i + 1] == arrayOfIntegers[i] + 1) {
                                                rangeEnd = i + 1
                                                rangevar = true
                                            } else if (rangevar) {
                                                // Index i is the run's last element, so the run
                                                // closes here and the next candidate starts at i +
                                                // 1.
                                                str.append(arrayOfIntegers[rangeStart].toString() + "-" + arrayOfIntegers[rangeEnd] + ",")
                                                rangeStart = i + 1
                                                rangevar = false
                                            } else {
                                                // After a single number is written, this keeps
                                                // rangeStart equal to the next index, i + 1.
                                                rangeStart++
                                                str.append(arrayOfIntegers[i].toString() + ",")
                                            }
                                        } else if (rangevar) {
                                            // The last element ends an open run, and no trailing
                                            // comma is written.
                                            str.append(arrayOfIntegers[rangeStart].toString() + "-" + arrayOfIntegers[rangeEnd])
                                        } else {
                                            str.append(arrayOfIntegers[i])
                                        }

                                        i += 1

                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // This replaces the capitalised label set earlier with the raw
                                // extrasType, or "Procedure" when the type is empty or null. In
                                // this branch "tooth" therefore shows uncapitalised.
                                observable.setDetailText(if (!extras.extrasType.isNullOrEmpty()) extras.extrasType else "Procedure")
                                textView.apply {
                                    text = String.format("%s", "$str ")
                                    gravity = Gravity.CENTER_VERTICAL
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.color_ff0000))
                                    setPadding(5, 0, 0, 5)
                                }
                                procedureviewbinding.leftContainer.addView(textView)
                            }
                        } else {
                            observable.detailVisibility= View.GONE
                            observable.notifyPropertyChanged(BR.detailVisibility)
                        }
                    }
                    // The row is freshly inflated, so this only drops children that the layout
                    // itself placed in the right container.
                    procedureviewbinding.rightContainer.apply {
                        removeAllViews()
                    }
                    // Visibility depends on the list alone. A list whose descriptions are all null
                    // or empty still shows the instructions area, with no text views in it.
                    if (!_procedures.instructions.isNullOrEmpty()) {
                        observable.instructionsVisibility= View.VISIBLE
                        observable.notifyPropertyChanged(BR.instructionsVisibility)

                        for (it in _procedures.instructions) {
                            val textView = TextView(binding.root.context)
                            if (!it?.description.isNullOrEmpty()) {
                                textView.apply {
                                    text = it?.description
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.textColor
                                        )
                                    )
                                }
                                // Inserting at index 0 puts each instruction above the earlier
                                // ones, so [A, B, C] shows as C, B, A.
                                procedureviewbinding.rightContainer.addView(textView,0)
                            }
                        }
                    } else {
                        observable.instructionsVisibility= View.GONE
                        observable.notifyPropertyChanged(BR.instructionsVisibility)
                    }
                }
                // The row is added whether or not its entry was null, so the row count always
                // equals the list size.
                binding.proceduresLayout.addView(procedureviewbinding.root)
            }
        }
    }
}
