/*
 * Backs the invoice-editing RecyclerView. Position 0 is a header with billing, admission and
 * mediclaim fields and the tax-mode spinner, positions 1 to n are the invoice's line items, and
 * the last position is a footer with the overall discount. Every holder writes user edits straight
 * into the shared InvoiceModel, so the model, not the views, is the state that survives rebinding.
 * Item edits run recalculateAmounts, which recomputes that row and invoice-wide sums from all
 * items, posts them through totalAmountLiveData and schedules a rebind of the other rows. Taps
 * that need the host screen post an action key on the same LiveData.
 */
package com.talrilor.kivihealth.ui.invoice.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterAddInvoiceFooterBinding
import com.talrilor.kivihealth.databinding.AdapterAddInvoiceHeaderBinding
import com.talrilor.kivihealth.databinding.AdapterInvoiceTreatmentPlanItemBinding
import com.talrilor.kivihealth.extensions.isValidNumber
import com.talrilor.kivihealth.model.request.InvoiceDetailModel
import com.talrilor.kivihealth.model.response.InvoiceModel
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.getTextLength

/**
 * Holds one InvoiceModel for its whole life; onChangedCallback is invoked after the tax mode
 * changes and after a row is removed. Positions map to the model as header, items.size item rows,
 * then footer, so the item index is adapter position minus one.
 */
class AddInvoiceTreatmentPlanAdapter(
    val model: InvoiceModel,
    private val onChangedCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View type 0 is the header
    private val viewTypeItem = 1;
    /**
     * onCreateViewHolder treats every view type other than 0 and 2 as an item row.
     */
    private val viewTypeFooter = 2;

    /**
     * Single outlet to the host. Each value pairs an InvoiceAdapterActionKeys object with a
     * payload, which is an InvoiceDetailModel for TotalAmount and null for every other key. All
     * writes use postValue, so observers get them later on the main thread, and several posts made
     * before that dispatch reach observers as only the last one.
     */
    val totalAmountLiveData by lazy { MutableLiveData<Pair<InvoiceAdapterActionKeys, Any?>>() }

    /**
     * Declares no members; MainViewHolder implements it.
     */
    interface CommunicationWithNotesDialog

    /**
     * Wires each header field once, at creation, so the listeners outlive rebinding; they write
     * straight into model.billing and its mediclaiminfo instead of holding values in the holder.
     */
    inner class HeaderViewHolder(val binding: AdapterAddInvoiceHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One Calendar shared by all four date and time pickers: each picker opens on, and writes
         * into, whatever this calendar last held.
         */
        val calendar = Calendar.getInstance()
        val currentDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        /**
         * currentDate and currentTime are fixed when the holder is created, and onBindViewHolder
         * uses them as defaults for empty admission and discharge values; the time uses a 12-hour
         * clock with an AM/PM marker.
         */
        val currentTime = SimpleDateFormat("hh:mm a", Locale.US).format(calendar.time)

        // The mediclaim fields the header binding holds no field for.
        val editPolicyNumber: EditText = binding.root.findViewById(R.id.edit_policy_number)
        val editTpaName: EditText = binding.root.findViewById(R.id.edit_tpa_name)
        val editClaimNumber: EditText = binding.root.findViewById(R.id.edit_claim_number)
        val editMediclaimNumber: EditText = binding.root.findViewById(R.id.edit_mediclaim_number)

        init {

            val context = binding.root.context
            val taxSpinnerArray =
                context.resources.getStringArray(R.array.arr_tax)
            val taxSpinnerAdapter = ArrayAdapter(
                context,
                R.layout.support_simple_spinner_dropdown_item,
                taxSpinnerArray
            )
            taxSpinnerAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
            binding.apply {
                taxSpinner.adapter = taxSpinnerAdapter
                // Spinner position 0 means tax exclusive and 1 tax inclusive; the selection is set
                // from the model before the listener is attached.
                taxSpinner.setSelection(if (!model.procedureOuterData.isTaxExclusive) 1 else 0)
                taxSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Acts only when the picked position differs from the model's current
                        // mode, so a callback that just reports the existing selection changes
                        // nothing. Otherwise the item rows are rebound, the mode is flipped and
                        // the host is told. With three items itemCount is 5, so the range is
                        // positions 1 to 3.
                        if ((if (model.procedureOuterData.isTaxExclusive) 0 else 1) != position) {
                            notifyItemRangeChanged(1, itemCount - 2);
                            model.procedureOuterData.isTaxExclusive = position == 0;
                            onChangedCallback.invoke();
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
                // These two taps carry no payload; the host decides what the BackTreatmentPlan and
                // BackProcedure keys lead to.
                clAddUpdateTreatmentplan.setOnClickListener {
                    totalAmountLiveData.postValue(InvoiceAdapterActionKeys.BackTreatmentPlan to null)
                }

                clAddUpdateProcedure.setOnClickListener {
                    totalAmountLiveData.postValue(InvoiceAdapterActionKeys.BackProcedure to null)
                }
                // The model keeps dates as yyyy-MM-dd while the field shows the KiviUtils
                // day-month-year form; onBindViewHolder reformats the stored value the same way.
                editAdmittedDate.setOnClickListener {
                    DatePickerDialog(
                        context,
                        { _, year, month, day ->
                            calendar.set(year, month, day)
                            model.billing.admitDate =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                            editAdmittedDate.setText(KiviUtils.formatDateDayMonthYear(calendar.time))
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
                // Same pattern as the admission date, writing dishchargeDate.
                editDischargedDate.setOnClickListener {
                    DatePickerDialog(
                        context,
                        { _, year, month, day ->
                            calendar.set(year, month, day)
                            model.billing.dishchargeDate =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                            editDischargedDate.setText(KiviUtils.formatDateDayMonthYear(calendar.time))
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ).show()
                }
                // TYPE_NULL keeps the soft keyboard away, so the time only changes through the
                // picker below.
                editAdmittedTime.inputType = InputType.TYPE_NULL
                editAdmittedTime.setOnClickListener {
                    // The dialog runs in 12-hour mode and the chosen time is shown as hh:mm a; the
                    // model gets that text through the watcher on this field, not from the picker
                    // callback.
                    TimePickerDialog(
                        context,
                        { _, hour, minute ->
                            calendar.set(Calendar.HOUR_OF_DAY, hour)
                            calendar.set(Calendar.MINUTE, minute)
                            editAdmittedTime.setText(
                                SimpleDateFormat("hh:mm a", Locale.US).format(calendar.time)
                            )
                        },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                    ).show()
                }
                editDischargedTime.inputType = InputType.TYPE_NULL
                editDischargedTime.setOnClickListener {
                    TimePickerDialog(
                        context,
                        { _, hour, minute ->
                            calendar.set(Calendar.HOUR_OF_DAY, hour)
                            calendar.set(Calendar.MINUTE, minute)
                            editDischargedTime.setText(
                                SimpleDateFormat("hh:mm a", Locale.US).format(calendar.time)
                            )
                        },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                    ).show()
                }
                // Each of these watchers copies the full text into its model field on every
                // change, including text set by onBindViewHolder, which writes back the value just
                // read.
                editAdmittedTime.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.admitTime = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                editDischargedTime.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.dishchargeTime = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                editConsultingDoctor.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.consultingDoc = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                editRoom.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.room = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                editIpd.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.ipdNumber = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                editPolicyNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.mediclaiminfo.policyNumber = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                editTpaName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.mediclaiminfo.tpaName = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                editInsuranceName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.mediclaiminfo.insuranceName = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                editClaimNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.mediclaiminfo.claimNumber = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                editMediclaimNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        model.billing.mediclaiminfo.mediClaimCardNumber = s.toString();
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })

                // Toggles the mediclaim section in the view only; the state is not stored in the
                // model, so a newly created header starts from the layout's default.
                imageArrow.setOnClickListener {
                    clMediclaimInfo.visibility =
                        if (clMediclaimInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

                // A tap asks the host to pick a doctor; the chosen name reaches the model through
                // this field's watcher once its text is set.
                editConsultingDoctor.setOnClickListener {
                    totalAmountLiveData.postValue(InvoiceAdapterActionKeys.ConsultingDrSelection to null)
                }
            }
        }
    }

    /**
     * Holds the invoice-wide discount amount and its unit; both listeners are attached once at
     * creation and write to model.procedureOuterData.
     */
    inner class FooterViewHolder(val binding: AdapterAddInvoiceFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.apply {
                currencySpinner.apply {
                    // Uses the same model.taxUnits list as the item discount spinners.
                    adapter = ArrayAdapter(
                        context,
                        R.layout.support_simple_spinner_dropdown_item,
                        model.taxUnits
                    ).apply {
                        setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
                    }
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Position 0 is stored as INR and any other position as %, which
                            // recalculateAmounts reads when it applies the overall discount; the
                            // item rows are then rebound.
                            model.procedureOuterData.overAllDiscountType = if (position.equals(0)) "INR" else "%";
                            notifyItemRangeChanged(1, itemCount - 2)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }

                    }
                }
                overallDiscountEdit.let {
                    it.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        // The raw text is stored whatever it holds; recalculateAmounts treats
                        // anything that does not parse as a number as zero.
                        override fun afterTextChanged(s: Editable?) {
                            model.procedureOuterData.overAllDiscount = s.toString();
                            // Only edits made while the field has focus rebind the item rows, so
                            // text set by onBindViewHolder on an unfocused field stores the value
                            // without asking for another rebind.
                            if (overallDiscountEdit.isFocused) {
                                notifyItemRangeChanged(1, itemCount - 2)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * One line item. The listeners are attached once in init and find their item through
     * bindingAdapterPosition at event time, so the same holder keeps working as it is rebound to
     * other items.
     */
    inner class MainViewHolder(val binding: AdapterInvoiceTreatmentPlanItemBinding) :
        RecyclerView.ViewHolder(binding.root), CommunicationWithNotesDialog {
        /**
         * The discount unit last applied to this row. onBindViewHolder sets it before moving the
         * spinner, so the spinner listener can tell a bind-time selection from a user change.
         */
        var selectedItem: String = ""
        /**
         * Position stays -1 until the notes label is tapped, which sets it to this row's item
         * index.
         */
        // The row total and the remove action, which the item binding holds no field for.
        val textTotalAmount: TextView = binding.root.findViewById(R.id.text_total_amount)
        val textRemove: TextView = binding.root.findViewById(R.id.text_remove)

        val notesDialog = AddInvoiceNotesDialog(binding.root.context, R.style.DialogTheme).also {
            it.position = -1
        }

        // Recomputes this row's total and the invoice-wide totals
        fun recalculateAmounts(onBind: Boolean, showInFooter: Boolean) {
            // The receiver is the item index, adapter position minus one, so the holder must be
            // bound to an item row when this runs. onBind true stores values without scheduling a
            // rebind; showInFooter true posts the recomputed invoice totals.
            with(bindingAdapterPosition - 1) {
                binding.apply {
                    // A null note is stored back as an empty string.
                    var notes = model.items[this@with].notes ?: ""
                    notes = if (notes.isEmpty()) "" else notes
                    // Quantity is parsed as a double and truncated, so 2.7 counts as 2; empty or
                    // unparsable text counts as 0.
                    val quantity =
                        if (getTextLength(quantityEdit) > 0) (quantityEdit.text.toString().toDoubleOrNull()
                            ?.toInt() ?: 0) else 0
                    // Cost and GST margin fall back to 0 when empty; cost also has to pass
                    // isValidNumber.
                    val cost = if (costEdit.text.toString().run {
                            length > 0 && isValidNumber
                        }) costEdit.text.toString().toFloat() else 0.0f
                    val perItemAmount =
                        if (getTextLength(gstMarginEdit) > 0) gstMarginEdit.text.toString().toFloat() else 0f

                    var overallAmount = quantity * cost;
                    var discount =
                        if (getTextLength(discountEdit) > 0) discountEdit.text.toString()
                            .toFloat() else 0f
                    // Spinner position 1 turns the entered discount into a percentage of quantity
                    // times cost and marks the item %; any other position keeps it as a flat INR
                    // amount. Quantity 2, cost 50 and 10 at position 1 give 100 - 10 = 90.
                    if (discountSpinner.selectedItemPosition == 1) {
                        model.items[this@with].discounttype = "%"
                        discount = ((discount / 100) * overallAmount);
                    } else {
                        model.items[this@with].discounttype = "INR"
                    }
                    overallAmount -= discount;

                    // In tax-exclusive mode the GST margin is added on the discounted amount: 90
                    // at margin 18 becomes 90 + 16.2 = 106.2, shown as 106.20. In inclusive mode
                    // the discounted amount is taken to already hold the tax.
                    if (model.procedureOuterData.isTaxExclusive) {
                        overallAmount += (perItemAmount / 100) * overallAmount;
                    }

                    val amountWithoutTax =
                        "%.2f".format(overallAmount)
                    textTotalAmount.text = amountWithoutTax
                    // The arrow appears only when discounts push the row below zero.
                    binding.arrowImage.visibility = if (overallAmount < 0) View.VISIBLE else View.GONE
                    // The row's values are written back to its item so that the totals loop below,
                    // and any later bind, read them from the model.
                    model.items[this@with].apply {
                        totalamount = overallAmount
                    }
                    model.items[this@with].apply {
                        gst = perItemAmount
                    }
                    model.items[this@with].apply {
                        this.notes = notes
                    }
                    model.items[this@with].apply {
                        this.quanity = quantity
                    }
                    model.items[this@with].apply {
                        this.cost = cost
                    }
                    model.items[this@with].apply {
                        // The discount is stored as typed, not as the converted amount; the loop
                        // below converts a % discount again from cost and quanity.
                        this.discount =
                            if (getTextLength(discountEdit) == 0) 0.0f else discountEdit.text.toString().toFloat()
                    }
                    val overallInvoiceDetailModel = InvoiceDetailModel(0.0f, 0.0f, 0.0f, 0.0f)
                    model.let {
                        var tmpSum = 0.0f;
                        var tmpTotal = 0.0f;
                        var tmpDiscount = 0.0f;
                        var tmpTax = 0.0f;
                        // Sums over every item, not only this row, using the values stored on each
                        // item.
                        it.items.forEach { item ->
                            item.let {
                                // tmpSum adds row totals after discount and any added tax,
                                // tmpTotal the gross quantity times cost, tmpDiscount each item's
                                // discount in money.
                                tmpSum += it.totalamount;
                                tmpTotal += it.cost * it.quanity;
                                if (it.discount != 0.0f) {
                                    tmpDiscount += if (it.discounttype == "%")
                                        (it.discount / 100) * (it.cost * it.quanity)
                                    else
                                        it.discount;
                                }
                                // Exclusive mode takes the margin on the discounted gross: cost
                                // 50, quanity 2, a 10% discount and margin 18 give (100 - 10) * 18
                                // / 100 = 16.2.
                                tmpTax += if (model.procedureOuterData.isTaxExclusive) {
                                    val itemDiscount = (if (it.discounttype != "%") it.discount else (it.cost * it.quanity) * (it.discount / 100))
                                    val sumWithoutDiscount = (it.cost * it.quanity) - itemDiscount;

                                    sumWithoutDiscount * it.gst / 100
                                } else {
                                    // Extracts the tax contained in a gross figure, here the
                                    // item's totalamount: 118 at margin 18 gives 118 - 118 / 1.18
                                    // = 18.
                                    it.totalamount - (it.totalamount / ((it.gst / 100) + 1))
                                }
                            }
                        }
                        // The overall discount text counts only when it parses as a number; null
                        // or any other text counts as 0.
                        val discountText = it.procedureOuterData.overAllDiscount
                        var procedurePrice: Float = (if (discountText != null && (discountText.toIntOrNull() != null || discountText.toFloatOrNull() != null)) discountText.toFloat() else 0f)
                        // Any type other than INR is a percentage of tmpTotal, the gross before
                        // item discounts: 5 on a tmpTotal of 100 gives 5.
                        if (it.procedureOuterData.overAllDiscountType != "INR") {
                            procedurePrice = (procedurePrice / 100) * tmpTotal
                        }

                        // The overall discount joins the discount total and comes off the sum:
                        // with the single item above, tmpSum 106.2 less 5 gives totalSum 101.2.
                        tmpDiscount += procedurePrice;
                        overallInvoiceDetailModel.apply {
                            totalSum = tmpSum - procedurePrice
                            gst = tmpTax
                            discount = tmpDiscount
                            total = tmpTotal
                        }
                        // The item listeners pass true; the bind call passes false, so scrolling
                        // posts no totals.
                        if (showInFooter) {
                            totalAmountLiveData.postValue(
                                InvoiceAdapterActionKeys.TotalAmount to overallInvoiceDetailModel
                            )
                        }
                        // Skipped during binding. Otherwise binding would post a rebind,
                        // which rebinds, which posts again, without end.
                        if (!onBind) {
                            // model.enabled, which the footer bind uses to enable the overall
                            // discount field, becomes true here only when the summed tax is zero.
                            model.enabled = tmpTax.toString().isEmpty() || tmpTax == 0.0f
                            // Posted so the rebind runs after the current text-change callback.
                            // RecyclerView rejects notify calls made during layout or binding.
                            // The edited row keeps its text and cursor; every other row is rebound.
                            itemView.post { refreshAllRows(except = bindingAdapterPosition) }
                        }
                    }
                }
            }
        }

        init {
            binding.notesLabelText.run {
                setOnClickListener {
                    // The dialog is given the item index at tap time, since this holder may have
                    // been rebound since it was created.
                    notesDialog.position = bindingAdapterPosition - 1
                    notesDialog.show()
                }
            }
            binding.itemNameEdit.run {
                setOnClickListener {
                    // The collapsed or expanded state is kept on the item, not the holder, so
                    // onBindViewHolder restores it on whichever holder later shows the item.
                    val item = model.items[bindingAdapterPosition - 1]
                    item.collapseView = if (item.collapseView == View.VISIBLE) View.GONE else View.VISIBLE
                    binding.expandCollapseLayout.visibility = item.collapseView
                }
            }
            binding.discountSpinner.let {
                // Positions here line up with model.taxUnits, which onBindViewHolder and
                // recalculateAmounts rely on: position 1 is read as a percentage.
                it.adapter = ArrayAdapter(
                    it.context,
                    R.layout.support_simple_spinner_dropdown_item,
                    model.taxUnits
                ).apply {
                    setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
                }
            }
            binding.quantityEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each watcher skips unfocused fields, so onBindViewHolder's setText calls
                    // start no recalculation; it also skips empty text, leaving the item's stored
                    // value as it was until something is typed.
                    if (!binding.quantityEdit.hasFocus() || s.toString().isEmpty()) {
                        return
                    }
                    recalculateAmounts(false, true)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.costEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!binding.costEdit.hasFocus() || s.toString().isEmpty()) {
                        return
                    }
                    val mString = s.toString()
                    // A lone . becomes 0. with the cursor moved to the end, so the float parse in
                    // recalculateAmounts gets a number.
                    if (mString.length == 1 && mString == ".") {
                        binding.costEdit.setText("0.")
                        binding.costEdit.setSelection(binding.costEdit.length())
                    }
                    recalculateAmounts(false, true)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.gstMarginEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!binding.gstMarginEdit.hasFocus() || s.toString().isEmpty()) {
                        return
                    }
                    val mString = s.toString()
                    // Same lone . handling as the cost field.
                    if (mString.length == 1 && mString == ".") {
                        binding.gstMarginEdit.setText("0.")
                        binding.gstMarginEdit.setSelection(binding.gstMarginEdit.length())
                    }
                    recalculateAmounts(false, true)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.discountEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!binding.discountEdit.hasFocus() || s.toString().isEmpty()) {
                        return
                    }
                    val mString = s.toString()
                    // Same lone . handling as the cost field.
                    if (mString.length == 1 && mString == ".") {
                        binding.discountEdit.setText("0.")
                        binding.discountEdit.setSelection(binding.discountEdit.length())
                    }
                    recalculateAmounts(false, true)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            binding.discountSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Skips when the spinner shows the unit already recorded, as it does right
                        // after onBindViewHolder's setSelection; a real change records the new
                        // unit and recalculates.
                        if (binding.discountSpinner.selectedItem == selectedItem)
                            return
                        selectedItem = model.taxUnits[position]
                        recalculateAmounts(false, true)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            textRemove.run {
                setOnClickListener {
                    // Item index is the adapter position - 1. The totals are worked out again
                    // over the items left, since the rebind posts none.
                    model.items.removeAt(bindingAdapterPosition - 1)
                    // notifyDataSetChanged rebinds every row through onBindViewHolder, which calls
                    // recalculateAmounts with showInFooter false.
                    notifyDataSetChanged()
                    onChangedCallback.invoke()
                    // With no items left the adapter still shows the header and footer, itemCount
                    // 2.
                    if (model.items.isEmpty()) {
                        totalAmountLiveData.postValue(InvoiceAdapterActionKeys.AllItemRemoved to null)
                    }
                }
            }
        }
    }

    /**
     * Keys posted on totalAmountLiveData; each is a singleton object, so the host can tell them
     * apart by identity.
     */
    abstract class InvoiceAdapterActionKeys {
        object AllItemRemoved: InvoiceAdapterActionKeys();
        object ConsultingDrSelection: InvoiceAdapterActionKeys();
        object BackProcedure: InvoiceAdapterActionKeys();
        object BackTreatmentPlan: InvoiceAdapterActionKeys();
        object TotalAmount: InvoiceAdapterActionKeys();
    }

    /**
     * Fills a holder from the model. No listeners are attached here; each holder type attached its
     * own once at creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddInvoiceTreatmentPlanAdapter.MainViewHolder) {
            val item = model.items[position - 1]
            holder.binding.apply {
                costLabelText.text = item.itemname
                itemLabelText.text = item.itemname
                // Numbers are shown in their Float or Int string form, so a cost of 50 appears as
                // 50.0.
                costEdit.setText("${item.cost}")
                quantityEdit.setText("${item.quanity}")
                gstMarginEdit.setText("${item.gst}")
                discountEdit.setText("${item.discount}")

                // selectedItem is set before setSelection so the spinner listener's equality check
                // skips the callback that follows. If no unit matches, the spinner keeps its
                // previous selection.
                for ((index, value) in model.taxUnits.withIndex()) {
                    if (value == item.discounttype) {
                        holder.apply {
                            selectedItem = value
                            binding.discountSpinner.setSelection(index)
                        }
                    }
                }

                expandCollapseLayout.visibility = item.collapseView
                // Refreshes the shown row total and stores the item's values only, with no totals
                // posted and no rebind scheduled.
                holder.recalculateAmounts(true, false)
            }
        } else if (holder is HeaderViewHolder) {
            holder.apply {
                binding.apply {
                    // flagF false hides both the consulting doctor and medical information cards
                    // and leaves their fields unset.
                    if (!model.flagF) {
                        cardConsultingDoctor.visibility = View.GONE
                        cardMedicalInformation.visibility = View.GONE
                    } else {
                        cardConsultingDoctor.visibility = View.VISIBLE
                        cardMedicalInformation.visibility = View.VISIBLE
                        editIpd.setText(model.billing.ipdNumber)
                        editRoom.setText(model.billing.room)
                        // An empty stored date is replaced by currentDate, so binding the header
                        // writes a default into the model; a stored date is reformatted from
                        // yyyy-MM-dd for display.
                        editAdmittedDate.setText(
                            if (model.billing.admitDate.isNotEmpty()) {
                                KiviUtils.reformatDateWithPatterns(
                                    model.billing.admitDate,
                                    "yyyy-MM-dd",
                                    "dd MMM, yyyy"
                                )
                            } else {
                                model.billing.admitDate = currentDate;
                                KiviUtils.formatDateDayMonthYear(calendar.time)
                            }
                        )
                        editDischargedDate.setText(
                            if (model.billing.dishchargeDate.isNotEmpty()) {
                                KiviUtils.reformatDateWithPatterns(
                                    model.billing.dishchargeDate,
                                    "yyyy-MM-dd",
                                    "dd MMM, yyyy"
                                )
                            } else {
                                model.billing.dishchargeDate = currentDate;
                                KiviUtils.formatDateDayMonthYear(calendar.time)
                            }
                        )
                        // An empty time defaults to currentTime in the model as well as in the
                        // field.
                        editAdmittedTime.setText(model.billing.admitTime.run {
                            if (isEmpty()) {
                                model.billing.admitTime = currentTime
                                currentTime
                            } else this
                        })
                        editDischargedTime.setText(model.billing.dishchargeTime.run {
                            if (isEmpty()) {
                                model.billing.dishchargeTime = currentTime
                                currentTime
                            } else this
                        })
                        // Each setText here also fires that field's watcher, which writes the same
                        // value back to the model.
                        editInsuranceName.setText(model.billing.mediclaiminfo.insuranceName)
                        editPolicyNumber.setText(model.billing.mediclaiminfo.policyNumber)
                        editTpaName.setText(model.billing.mediclaiminfo.tpaName)
                        editClaimNumber.setText(model.billing.mediclaiminfo.claimNumber)
                        editMediclaimNumber.setText(model.billing.mediclaiminfo.mediClaimCardNumber)
                        editConsultingDoctor.setText(model.billing.consultingDoc)
                    }
                    // flagG true locks the tax spinner at whatever mode it currently shows.
                    if (model.flagG) {
                        binding.taxSpinner.apply {
                            isClickable = false
                            isEnabled = false
                        }
                    } else {
                        binding.taxSpinner.apply {
                            isClickable = true
                            isEnabled = true
                        }
                    }
                }
            }
        } else if (holder is FooterViewHolder) {
            holder.binding.apply {
                val currentData = model;
                overallDiscountEdit.setText(currentData.procedureOuterData.overAllDiscount)
                // refreshAllRows sets model.enabled to false when any item has a nonzero margin,
                // and recalculateAmounts sets it from the summed tax.
                overallDiscountEdit.isEnabled = currentData.enabled;

                // Selects the unit matching the stored overall discount type; when none matches,
                // the spinner keeps its selection.
                for ((index, value) in currentData.taxUnits.withIndex()) {
                    if (value == currentData.procedureOuterData.overAllDiscountType) {
                        holder.apply {
                            binding.currencySpinner.setSelection(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * One header, one footer and one row per item: three items give 5.
     */
    override fun getItemCount() = model.items.size + 2

    /**
     * With three items the footer sits at position 4 and the items at 1 to 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            if (position == model.items.size + 1) viewTypeFooter else viewTypeItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding =
                AdapterAddInvoiceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        } else if (viewType == viewTypeFooter) {
            val binding =
                AdapterAddInvoiceFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(binding)
        } else {
            val binding =
                AdapterInvoiceTreatmentPlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MainViewHolder(binding)
        }
    }

    /**
     * Rebinds every row, or every row but except, the adapter position of a row being edited. Any
     * item with a nonzero GST margin first disables the footer's overall discount field, so the
     * footer's rebind shows that state.
     */
    fun refreshAllRows(except: Int = RecyclerView.NO_POSITION) {
        if (model.items.any { it.gst != 0f }) {
            model.enabled = false
        }
        // Covers the header and footer too, so the footer picks up the new enabled state. The row
        // at except, if any, is left as it is.
        if (except == RecyclerView.NO_POSITION) {
            notifyItemRangeChanged(0, itemCount)
        } else {
            // With except 3 and itemCount 6, this rebinds positions 0 to 2 and then 4 to 5.
            notifyItemRangeChanged(0, except)
            notifyItemRangeChanged(except + 1, itemCount - except - 1)
        }
    }

}
