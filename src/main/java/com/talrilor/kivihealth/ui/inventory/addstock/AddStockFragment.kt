/*
 * Collects a stock addition for one inventory item and submits it through AddStockViewModel. The
 * item arrives as a Parcelable under "item_id"; when present it is stored in the view model and
 * suppliers are requested. The view model answers through resultCallback. A supplier response
 * fills the spinner. A DefaultResponse shows its message, clears the form and pops the back stack.
 * Any other outcome shows its message as the activity title. Two lazy observables drive the
 * collapsible sections through data binding, and the fragment itself is bound so the layout can
 * call its methods.
 */
package com.talrilor.kivihealth.ui.inventory.addstock

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController

import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAddStockBinding
import com.talrilor.kivihealth.model.request.InventoryActionType
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.model.response.InventorySupplierRes
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable
import com.talrilor.kivihealth.utils.KiviUtils

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

@AndroidEntryPoint(BaseFragment::class)
class AddStockFragment : Hilt_AddStockFragment<FragmentAddStockBinding, AddStockViewModel>() {

    override fun getLayoutId() = R.layout.fragment_add_stock

    override fun getViewModelClass()= AddStockViewModel::class.java

    lateinit var menuProvider: MenuProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // API 33 added the typed getParcelable. Older versions use the deprecated call with a
            // safe cast, so a value of another type gives null instead of throwing.
            val inventoryItem = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("item_id", InventoryItems::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("item_id") as? InventoryItems
            }
            // Suppliers are requested only when an item came in; the spinner is filled later, from
            // the callback.
            inventoryItem?.let { inventoryItems ->
                viewModel.inventoryItem = inventoryItems
                viewModel.getSuppliers()
            }
        }
        activity?.run {
            with(this as AppCompatActivity) {
                supportActionBar?.run {
                    title = resources.getString(R.string.add_stock)
                }
            }
            // Reading .value creates each lazy observable on first access, so the layout and the
            // toggle methods share the same instances.
            binding.commonObservable = commonStockObservable.value
            binding.observable = addStockObservable.value
            binding.fragment = this@AddStockFragment
            // The Add action requires a quantity that parses as a number and a non-empty batch
            // number; otherwise the error goes to the activity title. For example, quantity "12"
            // with batch "" shows error_batch_number. The thirdTextView date is sent only while
            // group is visible, otherwise "".
            menuProvider = addMenu(nextLabel = resources.getString(R.string.add), onNextClick = {
                val quantity = binding.fourthEditText.text.toString()
                val batchNo = binding.firstEditText.text.toString()
                val expDate = binding.secondTextView.text.toString()
                val mfrDate = if (binding.group.visibility == View.VISIBLE) binding.thirdTextView.text.toString() else ""
                val remarks = binding.fifthEditText.text.toString()
                val cost = binding.thirdEditText.text.toString()
                val purchasePrice = binding.secondEditText.text.toString()
                val supplierName = binding.spinner.selectedItem as String?
                if (quantity.toDoubleOrNull() == null) setActivityTitle(resources.getString(R.string.error_enter_quantity))
                else if (batchNo.isEmpty()) setActivityTitle(resources.getString(R.string.error_batch_number))
                else {
                    // Blank or non-numeric price fields become 0.0. For example, cost "" sends
                    // price 0.0, so only quantity and batch number are required.
                    val purcahseCost = cost.toDoubleOrNull() ?: 0.0
                    val supplierPrice = purchasePrice.toDoubleOrNull() ?: 0.0
                    // The first date (secondTextView) is the day the stock came in, the second
                    // (thirdTextView, shown with the expiry group) its expiry; the second price
                    // field is the GST.
                    val requestObj = InventoryReq(
                        item = "",
                        type = InventoryActionType.ADD,
                        quantity = quantity.toDouble(),
                        batchNumber = batchNo,
                        addedDate = expDate,
                        actionReason = remarks,
                        price = purcahseCost,
                        gst = supplierPrice,
                        expireSat = mfrDate
                    )
                    // supplierName is null when the spinner has no selected item, for example
                    // before suppliers have loaded.
                    viewModel.addStock(supplierName, requestObj)
                }

            }, showNext = true)
            // Tying the provider to viewLifecycleOwner removes the menu item when the view is
            // destroyed, so it is not added twice on return.
            requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        }
        // A null result has a null status and falls into the else branch, the same as an error.
        viewModel.resultCallback = { result ->
            when(result?.status) {
                Status.LOADING -> {
                    setActivityFlagValue(true)
                }
                Status.SUCCESS -> {
                    // The type of the data shows which request finished: the supplier list or the
                    // stock addition.
                    when(result?.data) {
                        is InventorySupplierRes -> {
                            setupSupplierSpinner()
                        }
                        is DefaultResponse -> {
                            result?.message?.let { setActivitySubtitle(it) }
                            binding.run {
                                fourthEditText.text.clear()
                                firstEditText.text.clear()
                                // The date fields are text views, so they are cleared with
                                // setText(null) instead of clearing an editable.
                                secondTextView.setText(null)
                                thirdTextView.setText(null)
                                fifthEditText.text.clear()
                                thirdEditText.text.clear()
                                secondEditText.text.clear()
                            }
                            findNavController().popBackStack()
                        }
                    }
                }
                else -> {
                    setActivityFlagValue(false)
                    // Error messages reuse the activity title, as the validation errors do.
                    result?.message?.let { setActivityTitle(it) }
                }
            }
        }
        binding.run {
            // Only the tags get today's date, formatted by KiviUtils.formatDateYmd; the submit
            // step reads the text, not the tag.
            val currentDate = Date()
            secondTextView.tag = KiviUtils.formatDateYmd(currentDate)
            thirdTextView.tag = KiviUtils.formatDateYmd(currentDate)
            commonLayout.labelTv.setOnClickListener { toggleCommonStock() }
            commonLayout.imageDownArrow.setOnClickListener { toggleCommonStock() }
            // An item with stockCount 0 hides group, so its addition sends an empty thirdTextView
            // date.
            viewModel.inventoryItem?.let { inventoryItem ->
                group.visibility = if ((inventoryItem.stockCount == 0)) View.GONE else View.VISIBLE
                commonLayout.nameTv.text = inventoryItem.name ?: ""
                // The quantity is converted with toInt() and shown before the unit; a null unit
                // leaves the number followed by a space.
                inventoryItem.quantity?.toInt()?.let {
                    commonLayout.criticalStockTv.text = String.format("%s %s", it, inventoryItem.unit ?: "")
                }
            }
        }
    }

    /** The back arrow and the close text of the form go back to the stock list. */
    fun onBackClick() {
        findNavController().popBackStack()
    }

    /**
     * These are held by the fragment rather than the view, so section state survives view
     * recreation while the fragment lives.
     */
    val addStockObservable = lazy {
        AddStockObservable()
    }
    val commonStockObservable = lazy {
        CommonStockObservable()
    }
    /**
     * Flips the common section, turning the arrow to 180° when open and back to 0° when closed.
     */
    fun toggleCommonStock() {
        commonStockObservable.value.run {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                binding.commonLayout.imageDownArrow.rotation = 0f
            } else {
                visibility = View.VISIBLE
                binding.commonLayout.imageDownArrow.rotation = 180f
            }
        }
    }

    /**
     * Same flip for the purchase section, with binding.imageView as its arrow.
     */
    fun toggleAddStock() {
        addStockObservable.value.run {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                // refresh the bindings that observe the section visibility
                notifyPropertyChanged(BR.layoutPurchaseInformationCardVisibility)
                binding.imageView.rotation = 0f
            } else {
                visibility = View.VISIBLE
                notifyPropertyChanged(BR.layoutPurchaseInformationCardVisibility)
                binding.imageView.rotation = 180f
            }
        }
    }
    /**
     * Builds the adapter from viewModel.supplierNames; it is called once the supplier response has
     * arrived.
     */
    fun setupSupplierSpinner() {
        val dataAdapter = SpinnerAdapter(
            R.layout.custom_spinner,
            requireContext(), viewModel.supplierNames
        )
        binding.spinner.run {
            setSelection(0, true)
            adapter = dataAdapter
        }
    }
}
