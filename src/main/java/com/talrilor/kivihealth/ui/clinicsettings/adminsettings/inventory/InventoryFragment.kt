/*
 * Shows the clinic's inventory email settings and sends edits back through InventoryViewModel.
 * onViewCreated adds a done menu item, points the view model's resultCallback at
 * observeResultCallback, starts the fetch, then binds whatever settings the view model already
 * holds. When the fetched InventorySettingResponse arrives, the callback binds the rows again.
 * Tapping done copies the checkbox states and email text into the view model's pendingChanges
 * under the server's field names and asks for an update. LOADING results raise an activity flag,
 * other results lower it, and result messages go to the activity title.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentInventoryBinding
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.InventorySettingResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class InventoryFragment : Hilt_InventoryFragment<FragmentInventoryBinding, InventoryViewModel>() {

    override fun getViewModelClass(): Class<InventoryViewModel> = InventoryViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_inventory

    /**
     * Does nothing while viewModel.settingResponse is null, which can be the case when
     * onViewCreated calls it, because the fetch runs asynchronously. Each setting row is shown
     * only when its enabled flag is true and is hidden (GONE) otherwise. The email field is filled
     * only when the server value is non-null; a null value leaves the field's current text in
     * place.
     */
    fun bindSettings() {
        (viewModel.settingResponse)?.let { response ->
            binding.run {
                with(response.inventorySettings) {
                    // --- Second row setting ---
                    notifyEmailForLowQuantity.run {
                        if (enabled) {
                            secondRowBinding.root.visibility = View.VISIBLE
                            // tapping the row toggles its checkbox
                            secondRowBinding.rowLayout.setOnClickListener {
                                secondRowBinding.checkBox.isChecked =
                                    !secondRowBinding.checkBox.isChecked
                            }

                            secondRowBinding.titleView.run {
                                // A value of 1 shows the row on; any other value shows it
                                // off. The color is set here directly because this bind's change
                                // listener is attached only after isChecked is assigned.
                                setTitleColor(this, (value == 1))
                                secondRowBinding.checkBox.run {
                                    isChecked = (value == 1)
                                    secondRowBinding.titleView.text = title ?: ""
                                    val pair = Pair(
                                        secondRowBinding.checkBox,
                                        secondRowBinding.titleView
                                    )
                                    // Keeps the title color in step with every later toggle,
                                    // whether it comes from the checkbox itself or from the row
                                    // tap above.
                                    setOnCheckedChangeListener { _, checked ->
                                        setTitleColor(pair.second, checked)
                                    }
                                }

                            }
                        } else {
                            secondRowBinding.root.visibility = View.GONE
                        }

                    }

                    // --- First row setting ---
                    notifyEmailForExpiredItems.run {
                        // The first row follows the same rules as the second row, but it is driven
                        // by notifyEmailForExpiredItems.
                        if (enabled) {
                            firstRowBinding.root.visibility = View.VISIBLE
                            // tapping the row toggles its checkbox
                            firstRowBinding.rowLayout.setOnClickListener {
                                firstRowBinding.checkBox.isChecked =
                                    !firstRowBinding.checkBox.isChecked
                            }

                            firstRowBinding.titleView.run {
                                // A value of 1 gives a checked box with a black title, and any
                                // other value gives an unchecked box with a hintColorNew title.
                                setTitleColor(this, (value == 1))
                                firstRowBinding.checkBox.run {
                                    isChecked = (value == 1)
                                    firstRowBinding.titleView.text = title ?: ""
                                    val pair = Pair(
                                        firstRowBinding.checkBox,
                                        firstRowBinding.titleView
                                    )
                                    setOnCheckedChangeListener { _, checked ->
                                        setTitleColor(pair.second, checked)
                                    }
                                }

                            }
                        } else {
                            firstRowBinding.root.visibility = View.GONE
                        }

                    }
                    // --- Email value ---
                    inventoryEmail.value
                        ?.let { emailValue ->
                            emailEdit.setText(emailValue)
                        }
                }
            }
        }
    }

    /**
     * Colors a row title black when checked and hintColorNew when not. It uses requireContext, so
     * it must only run while the fragment is attached.
     */
    fun setTitleColor(view: TextView, isChecked: Boolean) {
        view.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isChecked) R.color.black else R.color.hintColorNew
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ---------------- Menu ----------------
        requireActivity().addMenuProvider(
            addMenu(
                resources.getString(R.string.done),
                this::observeMenuCallback,
                showNext = true
            ),
            viewLifecycleOwner
        )

        viewModel.run {
            // The callback is set before getInventory starts, so the fetch result has somewhere to
            // go.
            resultCallback = this@InventoryFragment::observeResultCallback
            getInventory()
        }
        // populate
        bindSettings()
    }

    /**
     * An entry is written only for settings whose server field name is non-null; for example, a
     * field "x" with a ticked box stores pendingChanges["x"] = true. If settings have not loaded
     * yet, nothing is added and updateInventorySettings skips the request whenever the map is
     * empty.
     */
    private fun observeMenuCallback() {
        binding.run {
            viewModel.settingResponse?.let { response ->
                response.inventorySettings?.let { settings ->
                    settings.notifyEmailForLowQuantity.field?.let { field ->
                        viewModel.pendingChanges[field] =
                            secondRowBinding.checkBox.isChecked
                    }

                    settings.notifyEmailForExpiredItems.field?.let { field ->
                        viewModel.pendingChanges[field] =
                            firstRowBinding.checkBox.isChecked
                    }

                    // The email setting uses fieldName rather than field and stores a String,
                    // while the checkbox rows store Booleans.
                    settings.inventoryEmail.fieldName?.let { field ->
                        viewModel.pendingChanges[field] =
                            emailEdit.text.toString()
                    }
                }
            }
            viewModel.updateInventorySettings()
        }
    }

    private fun observeResultCallback(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                // The type of the data tells a fetch result from an update result: settings data
                // rebinds the rows, and a DefaultResponse only shows its message.
                if (resource?.data is InventorySettingResponse) {
                    bindSettings()
                } else if (resource?.data is DefaultResponse) {
                    resource.message?.let { msg -> setActivityTitle(msg) }
                }
                setActivityFlagValue(false)
            }

            Status.LOADING -> {
                setActivityFlagValue(true)
            }

            else -> {
                setActivityFlagValue(false)
                resource?.message?.let { msg ->
                    setActivityTitle(msg)
                }
            }
        }
    }

}
