/*
 * Records wasted stock for one inventory item. The item arrives in the arguments and its lots are
 * requested. A Done menu action checks the quantity and reason, then sends a WASTAGE request. One
 * result callback handles both replies: a lot response shows or hides the lot spinner, and a plain
 * response clears the form and goes back. Two observables hold whether the stock and wastage
 * sections are expanded.
 */
package com.talrilor.kivihealth.ui.inventory.wastagestock

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentWastageStockBinding
import com.talrilor.kivihealth.model.request.InventoryActionType
import com.talrilor.kivihealth.model.request.InventoryReq
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.model.response.InventoryLotsRes
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint(BaseFragment::class)
class WastageStockFragment : Hilt_WastageStockFragment<FragmentWastageStockBinding, WastageStockViewModel>() {

    /**
     * Assigned only inside the activity block below; reading it before then throws. It is
     * registered with viewLifecycleOwner, so it goes away with the view.
     */
    lateinit var menuProvider : MenuProvider

    override fun getLayoutId(): Int = R.layout.fragment_wastage_stock

    override fun getViewModelClass() = WastageStockViewModel::class.java

    /**
     * Created once per fragment instance on first use, so a section's open or closed state lasts
     * as long as the fragment does, even if its view is rebuilt.
     */
    private val wastageObservable by lazy {
        WastageStockObservable()
    }

    private val stockObservable by lazy {
        CommonStockObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and up use the typed overload. Older versions use the untyped call with a safe
        // cast, so a value of another type gives null and no lots are loaded.
        arguments?.let { bundle ->
            val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("item_id", InventoryItems::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("item_id") as? InventoryItems
            }
            item?.let {
                viewModel.inventoryItems = it
                viewModel.getLots()
            }
        }

        // The bindings and the Done menu are set up only while the fragment is attached to an
        // activity.
        activity?.let {
            (it as AppCompatActivity).supportActionBar?.title =
                getString(R.string.wastage_stock)

            binding.commonObservable = stockObservable
            binding.observable = wastageObservable
            binding.fragment = this

            menuProvider = addMenu(getString(R.string.done), {

                val enteredText = binding.quantityInput.text.toString()
                // The lambda runs when Done is tapped, after the tag has been set further down, so
                // the fallback always has today's date.
                val addedDate = binding.titleText.text.toString().ifEmpty { binding.titleText.tag?.toString() ?: "" }
                val reason = binding.reasonInput.text.toString()
                // The spinner's selection is read only when the lot group is shown, and the cast
                // expects String items. When the group is hidden, an empty batch number is sent.
                val lotNumber: String =
                    if (binding.group.visibility == View.VISIBLE)
                        binding.spinner.selectedItem as String
                    else ""
                // For example, "12.5" passes, while "" or "abc" shows an error in the activity
                // title and sends nothing.
                if (enteredText.toDoubleOrNull() == null) {
                    setActivityTitle(getString(R.string.error_enter_quantity))
                    return@addMenu
                }
                // Uses isEmpty, so a reason made only of spaces is accepted.
                if (reason.isEmpty()) {
                    setActivityTitle(getString(R.string.error_enter_reason))
                    return@addMenu
                }
                // addedDate is the date picked into titleText, or else its tag, set from today's
                // date further down.
                val inventoryReq = InventoryReq(
                    quantity = if (enteredText.isEmpty()) 0.0 else enteredText.toDouble(),
                    type = InventoryActionType.WASTAGE,
                    batchNumber = lotNumber,
                    item = "",
                    addedDate = addedDate,
                    actionReason = reason
                )
                // The outcome comes back through resultCallback below.
                viewModel.wastageStock(inventoryReq)
            }, showNext = true
            )


            requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        }

        // A null result or a null status falls through to the else branch. That branch clears the
        // busy flag and has no message to show.
        viewModel.resultCallback = { result ->
            when (result?.status) {

                Status.LOADING -> {
                    setActivityFlagValue(true)
                }

                Status.SUCCESS -> {
                    val data = result?.data
                    // InventoryLotsRes is the reply to getLots, and DefaultResponse is the reply
                    // to wastageStock. Both come through this one callback.
                    if (data is InventoryLotsRes) {
                        binding.group.visibility =
                            if (data.visibility) View.VISIBLE else View.GONE

                        if (data.visibility) {
                            // The spinner entries come from viewModel.lotLabels.
                            val adapter = SpinnerAdapter(
                                R.layout.custom_spinner,
                                requireContext(),
                                viewModel.lotLabels
                            )
                            binding.spinner.setSelection(0, true)
                            binding.spinner.adapter = adapter
                            binding.spinner.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        // Expects the selected view to be a LinearLayout whose
                                        // first child is a TextView. Any other layout would fail
                                        // the TextView cast.
                                        if (position == 0) {
                                            // Shows the placeholder entry in the hint colour
                                            (parent?.getChildAt(0) as LinearLayout?)
                                                ?.getChildAt(0)?.let { view ->
                                                    (view as TextView).setTextColor(
                                                        ContextCompat.getColor(
                                                            requireContext(),
                                                            R.color.hintColorNew
                                                        )
                                                    )
                                                }
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {
                                    }
                                }

                        }
                    } else if (data is DefaultResponse) {
                        // On a successful wastage save, the server message is shown as the
                        // subtitle and the inputs are cleared before leaving the screen.
                        result?.message?.let { setActivitySubtitle(it) }
                        binding.quantityInput.text.clear()
                        binding.titleText.text = null
                        binding.reasonInput.text.clear()
                        findNavController().popBackStack()
                    }

                    // The busy flag set in LOADING is cleared for both response types.
                    setActivityFlagValue(false)
                }

                else -> {
                    setActivityFlagValue(false)
                    // Server errors appear in the activity title, the same place as the form's
                    // validation errors.
                    result?.message?.let { setActivityTitle(it) }
                }
            }
        }

        // Today's date, formatted by formatDateYmd. It is sent when no date has been entered into
        // titleText.
        binding.titleText.tag = KiviUtils.formatDateYmd(Date())

        binding.addStockLayout.labelTv.setOnClickListener {
            toggleStockSection()
        }

        binding.addStockLayout.imageDownArrow.setOnClickListener {
            toggleStockSection()
        }

        // The header shows the item name, then the quantity passed through toInt with its unit.
        // For example, 12 and "ml" show "12 ml".
        viewModel.inventoryItems?.let { item ->
            binding.addStockLayout.nameTv.text = item.name ?: ""
            item.quantity?.toInt()?.let {
                binding.addStockLayout.criticalStockTv.text = String.format(
                    "%s %s",
                    it,
                    item.unit ?: ""
                )
            }
        }

    }

    /**
     * Called from both the label and the arrow. The arrow points up (180°) when the section is
     * open and down (0°) when it is closed.
     */
    fun toggleStockSection() {
        if (stockObservable.visibility == View.VISIBLE) {
            stockObservable.visibility = View.GONE
            binding.addStockLayout.imageDownArrow.rotation = 0f
        } else {
            stockObservable.visibility = View.VISIBLE
            binding.addStockLayout.imageDownArrow.rotation = 180f
        }
    }

    /**
     * Same pattern for the wastage card. The layout can call it through binding.fragment.
     */
    fun toggleWastagePanel() {
        wastageObservable.apply {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                binding.imageView.rotation = 0f
            } else {
                visibility = View.VISIBLE
                binding.imageView.rotation = 180f
            }
        }
    }

}
