/*
 * Routes every click from the views it is attached to through one listener. The integer kind
 * chooses a branch, and that branch casts owner and payload to the adapter, view holder, fragment,
 * dialog, snackbar or data object it expects. Most list branches read the holder's
 * bindingAdapterPosition at click time, change selection flags or list contents on the adapter,
 * publish the result through a LiveData or callback that the adapter or screen exposes, and then
 * ask the adapter to redraw. The casts are unchecked, so each kind must be built with the exact
 * owner and payload types its branch casts to, or the click throws ClassCastException.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.lifecycle.MutableLiveData
import com.velnovel.DeviceRequests
import com.velnovel.common.BatteryView
import com.velnovel.constants.DeviceConstant
import com.velnovel.device.DeviceHomePageActivity
import com.google.android.material.snackbar.Snackbar
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.chat.conversation.ConversationAdapter
import com.talrilor.kivihealth.chat.patient.ChatPatientsAdapter
import com.talrilor.kivihealth.databinding.FragmentCalendarBinding
import com.talrilor.kivihealth.model.AddRemoveTextData
import com.talrilor.kivihealth.model.DrawerItem
import com.talrilor.kivihealth.model.GetGlassDataValue
import com.talrilor.kivihealth.model.GlassValue
import com.talrilor.kivihealth.model.request.Glass
import com.talrilor.kivihealth.model.response.AdvicesTemplate
import com.talrilor.kivihealth.model.response.ComplaintsTemplate
import com.talrilor.kivihealth.model.response.ConversationChatdata
import com.talrilor.kivihealth.model.response.DiagnosisTemplate
import com.talrilor.kivihealth.model.response.FirebasePatient
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import com.talrilor.kivihealth.model.response.FullBodyDetails
import com.talrilor.kivihealth.model.response.HandWritingItem
import com.talrilor.kivihealth.model.response.InventorySupplier
import com.talrilor.kivihealth.model.response.InvoiceProceduresData
import com.talrilor.kivihealth.model.response.MarkReasonItem
import com.talrilor.kivihealth.model.response.ProcedureListItem
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.EHRMedicineReviewDialog
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentAdapter
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartViewModel
import com.talrilor.kivihealth.ui.dentalchart.add.DentalChartMenuAdapter
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartCallback
import com.talrilor.kivihealth.ui.ehr.history.EhrHistoryAdapter
import com.talrilor.kivihealth.ui.ehr.pad.advices.AdvicesAdapter
import com.talrilor.kivihealth.ui.ehr.pad.complaints.ComplaintsAdapter
import com.talrilor.kivihealth.ui.ehr.pad.diagnosis.DiagnosisAdapter
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassValueAdapter
import com.talrilor.kivihealth.ui.ehr_new.adapter.AddTestListAdapter
import com.talrilor.kivihealth.ui.files.FileListAdapter
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment.DayViewContainer
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment.WeekDayViewContainer
import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsAdapter
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.ui.inventory.addstock.AddStockFragment
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceNotesDialog
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.menu.DrawerAdapter
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewFragment
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewModel
import com.talrilor.kivihealth.ui.statistics.DashBoardActivity
import com.talrilor.kivihealth.ui.statistics.DashBoardAdapter
import com.talrilor.kivihealth.ui.timeline.adapter.GlassViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.HandwritingViewHolder
import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionRecyclerAdapter
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException

// Click listener shared by many screens; kind picks the handler, owner and payload are the values it works on.
class ClickDispatcher(val kind: Int, val owner: Any?, val payload: Any?) :
    View.OnClickListener {

    /**
     * Builds the review-dialog listener with kind 24. This constructor takes the text view first
     * and the dialog second, but it stores the dialog as owner and the text view as payload, which
     * is the order branch 24 casts them in.
     */
    constructor(payload: TextView, owner: EHRMedicineReviewDialog) : this(24, owner, payload)

    /**
     * Looks only at kind to pick a branch. The clicked view is used only by kind 28 and the
     * fallback branch, which post it along with their bound item.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 20 hands the Calendar owner and the Dialog payload to a static helper on the
            // device home page, so no instance of that activity is needed here.
            20 -> DeviceHomePageActivity.setTimeAndDate(owner as Calendar, payload as Dialog)
            // Kind 19 passes the request constant held in owner to the activity's function-button
            // handler.
            19 -> (payload as DeviceHomePageActivity).onFunctionButtonClick(owner as DeviceConstant.Requests)
            18 -> {
                val viewHolder = owner as DentalChartMenuAdapter.DentalMenuViewHolder
                val adapter = payload as DentalChartMenuAdapter
                val position = viewHolder.bindingAdapterPosition
                val item = viewHolder.binding.mItem
                // Kind 18 reports the position and the bound menu item to the holder's callback
                // before the redraw, so any state the callback changes is shown by the rebind that
                // follows.
                viewHolder.onItemClickCallback.invoke(position, item)
                // Redraws every row from 0 to menuItems.size rather than only the clicked row, so
                // a change to another row's state also becomes visible.
                adapter.notifyItemRangeChanged(0, adapter.menuItems.size)
            }
            17 -> {
                val adapter = owner as DashBoardAdapter
                val holder = payload as DashBoardAdapter.MainViewHolder
                val item = holder.bindingAdapterPosition
                // Kind 17 works as single choice: it clears every selected filter first, so once
                // the clicked entry is set, exactly one entry in filterList is marked selected.
                for (filter in adapter.filterList) {
                    if (filter.selected)
                        filter.selected = false
                }
                (adapter.filterList[item] as DashBoardActivity.FilterData).selected = true
                (adapter.filterSelection.value as MutableLiveData<DashBoardActivity.FilterData>).also {
                    // Publishes a new FilterData copy of the clicked entry instead of the list
                    // element itself. Its selected field is always true here, because the line
                    // above has just set it.
                    it.value = DashBoardActivity.FilterData(
                        (adapter.filterList[item] as DashBoardActivity.FilterData).filterText,
                        (adapter.filterList[item] as DashBoardActivity.FilterData).selected
                    )
                }
                // Redraws the whole list, because the row that lost its selection can be anywhere
                // in filterList.
                adapter.notifyDataSetChanged()
            }
            16 -> {
                val adapter = owner as ConversationAdapter
                val data = payload as ConversationChatdata
                val clickEvent = adapter.listener
                // Kind 16 forwards the conversation item to the adapter's listener. When no
                // listener is set, the click does nothing.
                clickEvent?.invoke(data as Object)
            }
            15 -> {
                val adapter = owner as ComplaintsAdapter
                val holder = payload as ComplaintsAdapter.MainViewHolder
                // Kind 15 looks the template up by the holder's current position. The indexOf call
                // on the next line finds the first element equal to it, which is that same
                // position unless an earlier element of templates is equal to it.
                val template = adapter.templates[holder.bindingAdapterPosition] as ComplaintsTemplate
                val liveData =  adapter.selectionLiveDataLazy
                // Sends the index together with the opposite of the current flag. For example, an
                // unselected third template sends (2, true). This branch never changes the flag
                // itself, so whatever receives the value has to store it before the rebind below
                // can show it.
                liveData.value.setValue(adapter.templates.indexOf(template) to template.selected.not())
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            14 -> {
                val adapter = owner as ChatPatientsAdapter
                val callback = adapter.callback
                val user = payload as FirebasePatient
                // Kind 14 passes the clicked patient to the adapter's callback, and does nothing
                // when the callback is null.
                callback?.invoke(user)
            }
            13 -> {
                val adapter = owner as CaseCompleteReasonsAdapter
                val selectedItem = payload as MarkReasonItem
                // Kind 13 also works as single choice. When reasons is null, no rows are cleared,
                // but the clicked reason is still checked.
                adapter.reasons?.forEach {
                    val reason = it as MarkReasonItem
                    if (reason.isChecked)
                        reason.isChecked = false
                }
                selectedItem.isChecked = true
                // The dialog's observable is updated only when the adapter has a listener. The
                // adapter redraw at the end of this branch runs either way.
                adapter.listener?.let {
                    val dialog = it.dialog
                    // 343, 344 and 331 are the data binding ids of the changed observable properties
                    val observable = dialog.observable
                    observable.selectedReasonId = selectedItem.id
                    observable.notifyPropertyChanged(343)
                    // A null or empty name leaves the previous reasonText in place, although the
                    // selected id has already changed.
                    if (!selectedItem.name.isNullOrEmpty()) {
                        val reasonObservable = dialog.observable
                        reasonObservable.reasonText = selectedItem.name
                        reasonObservable.notifyPropertyChanged(344)
                    }
                    // Compares case-sensitively with the literal text Other. Only that reason
                    // makes the other field visible, and any other choice hides it again.
                    if (selectedItem.name.equals("Other", false)) {
                        val otherObservable = dialog.observable
                        otherObservable.otherVisibility = View.VISIBLE
                        otherObservable.notifyPropertyChanged(331)
                    } else {
                        val otherObservable = dialog.observable
                        otherObservable.otherVisibility = View.GONE
                        otherObservable.notifyPropertyChanged(331)
                    }
                }
                adapter.notifyDataSetChanged()
            }
            12 -> {
                val fragment = owner as CalendarFragment
                val holder = payload as WeekDayViewContainer
                // Kind 12 selects the date of the clicked day in the week view.
                fragment.selectDate(holder.day.date)
            }
            11 -> {
                val fragment = owner as CalendarFragment
                val holder = payload as DayViewContainer
                fragment.selectDate(holder.day.date)
                // Kind 11 selects the date first and then calls switchCalendarView with the tag of
                // textView5 converted to a string.
                fragment.switchCalendarView((fragment.binding as FragmentCalendarBinding).textView5.tag.toString())
            }
            10 -> {
                val fragment = owner as BodyViewFragment
                val selectedItem = payload as FullBodyDetails
                // Kind 10 closes any open tooltip (tooltip may be null) before opening the notes
                // editor for the clicked point.
                fragment.tooltip?.close()
                val model = fragment.viewModel as BodyViewModel
                // Builds the edit request from the point's coordinates and id plus the view
                // model's currentView. A null note is sent as an empty string.
                fragment.openWriteNotes(
                    FullBodyAddEditReq(
                        selectedItem.xPoint,
                        selectedItem.yPoint,
                        model.currentView,
                        selectedItem.note?:"",
                        selectedItem.id
                    )
                )
            }
            9 -> {
                val source = owner as View
                // Kind 9 starts ImageZoomActivity from the owner view's context and passes the
                // payload string, which may be null, under the extra key "image".
                val intent = Intent(source.context, ImageZoomActivity::class.java)
                intent.putExtra("image", payload as String?)
                source.context.startActivity(intent)
            }
            8 -> {
                (owner as Snackbar).dismiss()
                (payload as BaseActivity.SnackBarClickListener).snackBarOnClick()
            }
            7 -> {
                val adapter = owner as AutoSuggestionRecyclerAdapter
                val holder =
                    payload as AutoSuggestionRecyclerAdapter.ViewHolder
                // Kind 7 takes the batchNumber of the suggestion at the clicked position and
                // returns it to the adapter's activity.
                val item = adapter.suggestions[holder.bindingAdapterPosition].batchNumber
                adapter.activity.returnSelectedBatch(item)
            }
            // Kind 6 dismisses the snackbar and then runs the optional action when one was given.
            // The loop ends with break, so the body runs once.
            6 -> while (true) {
                (owner as Snackbar).dismiss()
                (payload as (() -> Unit)?)?.invoke()
                break
            }
            26 -> {
                val adapter = owner as FileListAdapter
                val holder = payload as FileListAdapter.MainViewHolder
                // Kind 26 posts the clicked file only when the position is below mList.size, so a
                // row whose index lies past the end of the current list is ignored.
                if (adapter.mList.size > holder.bindingAdapterPosition) {
                    (adapter.selection.value as MutableLiveData<Any?>).also {
                        // postValue delivers on the main thread later, and if several values are
                        // posted before delivery, only the last one reaches observers.
                        it.postValue(adapter.mList[holder.bindingAdapterPosition])
                    }
                }
            }
            5 -> {
                val adapter = owner as AdvicesAdapter
                val holder = payload as AdvicesAdapter.MainViewHolder
                val advice = adapter.advices[holder.bindingAdapterPosition] as AdvicesTemplate
                // Kind 5 toggles the advice and posts its description with the new state. An
                // unselected advice becomes selected and posts (description, true); a selected one
                // becomes unselected and posts (description, false).
                if (advice.isSelected) {
                    (adapter.selection.value as MutableLiveData<AddRemoveTextData>).also {
                        advice.isSelected = false
                        it.postValue(AddRemoveTextData(
                            advice.description, false
                        ))
                    }
                } else {
                    (adapter.selection.value as MutableLiveData<AddRemoveTextData>).also {
                        advice.isSelected = true
                        it.postValue(AddRemoveTextData(
                            advice.description, true
                        ))
                    }
                }
                // Rebinds only the clicked row, since this branch changes no other advice.
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            4 -> {
                val adapter = owner as AddTestListAdapter
                val holder = payload as AddTestListAdapter.MainViewHolder
                val item = holder.bindingAdapterPosition
                // Kind 4 removes the clicked row's item from items. The notice below passes the
                // same position, so RecyclerView removes just that row.
                adapter.items.removeAt(item)
                adapter.notifyItemRemoved(holder.bindingAdapterPosition)
            }
            3 -> while (true) {
                // Kind 3 validates the add-supplier dialog. The loop ends with break, so it runs
                // once.
                val dialog = owner as Dialog
                val fragment = payload as AddStockFragment
                val name = dialog.findViewById<EditText>(R.id.nameEdt).text.toString()
                val mobile = dialog.findViewById<EditText>(R.id.contactEdt).text.toString()
                // Checks the name before the mobile number, so when both are empty only the name
                // error is shown. The email is never checked and may be empty.
                if (name.isNotEmpty()) {
                    if (mobile.isNotEmpty()) {
                        val viewModel = fragment.viewModel
                        // Adds the supplier to suppliers and its name to supplierNames, so both
                        // lists grow together, before setupSupplierSpinner is called and the
                        // dialog closes.
                        viewModel.suppliers.add(InventorySupplier(name, mobile, dialog.findViewById<EditText>(R.id.emailEdt).text.toString()))
                        viewModel.supplierNames.add(name)
                        fragment.setupSupplierSpinner()
                        dialog.dismiss()
                    } else {
                        // On either error the message goes to the activity subtitle and the dialog
                        // stays open for another try.
                        fragment.setActivitySubtitle(fragment.resources.getString(R.string.error_supplier_number))
                    }
                } else {
                    fragment.setActivitySubtitle(fragment.resources.getString(R.string.error_supplier_name))
                }
                break
            }
            0 -> {
                val fragment = owner as AddDentalChartFragment
                val textView = payload as TextView
                val model = fragment.viewModel as AddDentalChartViewModel
                val callback = AddDentalChartCallback(fragment, textView)
                // Kind 0 collects the selected entries from both the primary and the secondary
                // selection of the view model.
                val primary = AddDentalChartViewModel.collectSelected(model.primarySelection, true)
                val secondary = AddDentalChartViewModel.collectSelected(model.secondarySelection, false)
                // The callback gets true and the error message id only when both results are
                // empty. Any selection in either one gives false and null.
                if (primary.isEmpty() && secondary.isEmpty()) {
                    callback.invoke(true, R.string.dental_chart_error_msg)
                } else {
                    callback.invoke(false, null)
                }
            }
            24 -> {
                // Kind 24 stores the text and closes the dialog only when the text is not empty.
                // Text made only of spaces counts as not empty.
                if ((payload as TextView).text.toString().isNotEmpty()) {
                    (owner as EHRMedicineReviewDialog).reviewData.setValue((payload as TextView).text.toString())
                    (owner as EHRMedicineReviewDialog).dismiss()
                }else{
                    // Empty text shows a toast through the application context and leaves the
                    // dialog open.
                    KiviUtils.showToast(KiviApplication.getInstance().applicationContext,"Please write review")
                }
            }
            25 -> {
                val adapter = owner as EhrHistoryAdapter
                val holder = payload as EhrHistoryAdapter.MainViewHolder
                val item = holder.bindingAdapterPosition
                // Tapping the expanded row collapses it to -1, and tapping another row moves the
                // selection there. For example, with selectedPosition 3, a tap on row 3 gives -1
                // and a tap on row 5 gives 5.
                adapter.selectedPosition = if (adapter.selectedPosition != item) item else -1
                // Redraws the whole list, because both the old row and the new row change.
                adapter.notifyDataSetChanged()
            }
            27 -> {
                val adapter = owner as GlassValueAdapter
                val viewHolder = payload as GlassValueAdapter.MainViewHolder
                val position = viewHolder.bindingAdapterPosition
                val selectedPosition = adapter.selectedPosition
                val type = adapter.type
                val item = adapter.list[position] as GlassValue
                // Kind 27 uses -1 to mean nothing is selected. In that case the tapped row becomes
                // selected and its position is posted.
                if(selectedPosition == -1) {
                    adapter.selectedPosition = viewHolder.bindingAdapterPosition
                    if (type == "upper"){
                        adapter.getSelectedLiveData().postValue(position)
                    }else{
                        adapter.getSelectedLiveData().postValue(position)
                    }
                    item.isSelected = true
                    adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                }else{
                    (adapter.list[selectedPosition] as GlassValue).isSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                    if (adapter.selectedPosition != viewHolder.bindingAdapterPosition){
                        item.isSelected = true
                        adapter.selectedPosition = viewHolder.bindingAdapterPosition
                        if (type == "upper"){
                            adapter.getSelectedLiveData().postValue(position)
                        }else{
                            adapter.getSelectedLiveData().postValue(position)
                        }
                    }else {
                        adapter.selectedPosition = -1
                        // Clearing posts nothing: the observers read each posted value as an
                        // index into their list.
                    }
                    // Rebinds the tapped row in both cases, so it shows either its new selected
                    // state or its cleared state.
                    adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                }
            }
            21 -> {
                val adapter = owner as DiagnosisAdapter
                val holder = payload as DiagnosisAdapter.MainViewHolder
                val item = holder.bindingAdapterPosition
                val diagnosis = adapter.items[item] as DiagnosisTemplate
                // Kind 21 flips isSelected and sends the position in both cases. The value does
                // not say which way the flag went, so observers have to read the template's flag
                // to find out.
                val wasSelected = diagnosis.isSelected
                val liveData =  adapter.liveData.value
                if (wasSelected) {
                    diagnosis.isSelected = false
                    liveData.setValue(item)
                } else {
                    diagnosis.isSelected = true
                    liveData.setValue(item)
                }
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
            22 -> {
                val adapter = owner as DoneClinicTreatmentAdapter
                val holder = payload as DoneClinicTreatmentAdapter.MainViewHolder
                (adapter.deletedList).add((adapter.procedureList[holder.bindingAdapterPosition - 1] as ProcedureListItem).itemId.toInt())
                adapter.procedureList.removeAt(holder.bindingAdapterPosition - 1)
                // Row 0 is the template-name header, so the removed row sits one past its list index.
                adapter.notifyItemRemoved(holder.bindingAdapterPosition)
            }
            28 -> {
                val holder = owner as GlassViewHolder
                val liveData = payload as MutableLiveData<Pair<View, Glass>>
                holder.glass?.let {
                    // Kind 28 posts the clicked view with the holder's glass, and posts nothing
                    // when no glass is bound.
                    liveData.postValue(Pair(view, it))
                }
            }
            23 -> {
                val adapter = owner as DrawerAdapter
                val holder = payload as DrawerAdapter.ViewHolder
                // Kind 23 passes the clicked drawer item's tagPosition and textTitle to
                // moreFragment.
                adapter.moreFragment.onMenuItemClicked(
                    (adapter.items.get(
                        holder.bindingAdapterPosition
                    ) as DrawerItem).tagPosition, (adapter.items.get(holder.bindingAdapterPosition) as DrawerItem).textTitle
                )
            }
            else -> {
                // Every kind that has no branch of its own, including 1 and 2, is handled as a
                // handwriting click.
                val holder = owner as HandwritingViewHolder
                val liveData = payload as MutableLiveData<Pair<View, HandWritingItem>>
                holder.handWritingItem?.let {
                    // Posts the clicked view with the bound handwriting item, and posts nothing
                    // when handWritingItem is null.
                    liveData.postValue(Pair(view, it))
                }
            }
        }
    }
}
