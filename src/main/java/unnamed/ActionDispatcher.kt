/*
 * Routes one three-argument callback to one of several screen actions, picked by the kind fixed at
 * construction. Kinds 0 and 1 store a pending setting on an SmsEmailViewModel, and kinds 2, 3 and
 * 5 open PatientProfileImageActivity with a shared-element animation. Kind 4 shows an inventory
 * tooltip with either item details or an action menu, and any other kind records a treatment plan
 * setting. The three arguments mean different things for each kind, and target must be the
 * matching activity or fragment, or the unchecked casts fail at run time.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutInventoryInfoDialogBinding
import com.talrilor.kivihealth.databinding.LayoutProductInventoryMenuBinding
import com.talrilor.kivihealth.model.response.InventoryItems
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailViewModel
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.DoctorSettingFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.OtherSettingFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan.TreatmentPlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan.TreatmentPlanViewModel
import com.talrilor.kivihealth.ui.home.patients.PatientProfileImageActivity
import com.talrilor.kivihealth.ui.home.patients.PatientsFragment
import com.talrilor.kivihealth.ui.inventory.productinventory.HeaderMenuType
import com.talrilor.kivihealth.ui.inventory.productinventory.ProductInventoryFragment
import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity
import com.talrilor.kivihealth.ui.patients.select.SelectPatientActivity
import com.talrilor.kivihealth.view.ViewTooltip

/**
 * target is cast to a different screen class in each branch, so a kind must always be paired with
 * the right owner type when the dispatcher is built.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 differ only in which fragment type target is cast to; p3 is cast
                // to Any, so a null value fails before reaching the view model.
                val position = p1 as Int
                val key = p2 as String
                val fragment = target as DoctorSettingFragment
                (fragment.viewModel as SmsEmailViewModel).updatePendingSetting(key, position, p3 as Any)
            }
            1 -> {
                val position = p1 as Int
                val key = p2 as String
                val fragment = target as OtherSettingFragment
                (fragment.viewModel as SmsEmailViewModel).updatePendingSetting(key, position, p3 as Any)
            }
            2 -> {
                val imagePath = p1 as String
                val patientName = p2 as String
                val imageView = p3 as View
                val activity = target as PatientBirthdayActivity
                // The tapped image view is named transition_image for the scene transition, and
                // the options bundle is passed with the start call so the animation runs.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    Pair<View, String>(imageView, "transition_image"),
                )
                // The path and patient name travel as the extras image_path and patient_name.
                val intent = Intent(activity, PatientProfileImageActivity::class.java)
                intent.putExtra("image_path", imagePath)
                intent.putExtra("patient_name", patientName)
                activity.startActivity(intent, options.toBundle())
            }
            3 -> {
                // Unlike kinds 2 and 5, this branch accepts a null path or name, and putExtra then
                // stores the null as is.
                val imagePath = p1 as String?
                val patientName = p2 as String?
                val imageView = p3 as View
                val pair = Pair<View, String>(imageView, "transition_image")
                val fragment = target as PatientsFragment
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this callback is only usable while the fragment is shown.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), pair)
                val intent = Intent(fragment.requireActivity(), PatientProfileImageActivity::class.java)
                intent.putExtra("image_path", imagePath)
                intent.putExtra("patient_name", patientName)
                fragment.startActivity(intent, options.toBundle())
            }
            4 -> {
                val view = p1 as View
                val items = p2 as InventoryItems
                val type = p3 as HeaderMenuType
                val fragment = target as ProductInventoryFragment
                // Both header branches place their tooltip below the anchor view.
                val position = ViewTooltip.Position.BOTTOM
                // First header type shows the item details, the second one the item actions menu
                when (type) {
                    HeaderMenuType.INFO -> {
                        // The four rows are filled from the item one by one, each with a localized
                        // key label.
                        val binding = LayoutInventoryInfoDialogBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                        val categoryRow = binding.row1Binding
                        categoryRow.keyTv.text = fragment.resources.getString(R.string.category)
                        val category = items.category
                        // A null field leaves that row's value text as the layout inflated it,
                        // rather than clearing it.
                        if (category != null) {
                            categoryRow.valueTv.text = category
                        }
                        val locationRow = binding.row2Binding
                        locationRow.keyTv.text = fragment.resources.getString(R.string.location_label)
                        val location = items.location
                        if (location != null) {
                            locationRow.valueTv.text = location
                        }
                        val barcodeRow = binding.row3Binding
                        barcodeRow.keyTv.text = fragment.resources.getString(R.string.barcode)
                        val barcode = items.barcode
                        if (barcode != null) {
                            barcodeRow.valueTv.text = barcode
                        }
                        val lastPurchasedRow = binding.row4Binding
                        lastPurchasedRow.keyTv.text = fragment.resources.getString(R.string.last_purchased)
                        val lastPurchased = items.lastPurchased
                        if (lastPurchased != null) {
                            lastPurchasedRow.valueTv.text = lastPurchased
                        }
                        // The tooltip is anchored to the view that was passed in as p1.
                        val tooltip = ViewTooltip.create(fragment.requireActivity(), view)
                        val tooltipView = tooltip.tooltipView
                        tooltipView.setCustomView(binding.root)
                        tooltip.autoHide(1500L, true)
                        tooltipView.setPosition(position)
                        tooltip.show()
                    }
                    HeaderMenuType.MENU -> {
                        val binding = LayoutProductInventoryMenuBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                        // Indexes 0, 1 and 2 tell InventoryActionListener which of the three
                        // menu rows was tapped.
                        binding.addStockText.setOnClickListener(InventoryActionListener(fragment, items, 0))
                        binding.consumeStockText.setOnClickListener(InventoryActionListener(fragment, items, 1))
                        binding.wastageStockText.setOnClickListener(InventoryActionListener(fragment, items, 2))
                        // Same tooltip setup as the INFO branch; only the custom view differs.
                        val tooltip = ViewTooltip.create(fragment.requireActivity(), view)
                        val tooltipView = tooltip.tooltipView
                        tooltipView.setCustomView(binding.root)
                        tooltip.autoHide(1500L, true)
                        tooltipView.setPosition(position)
                        tooltip.show()
                    }
                }
            }
            5 -> {
                val imagePath = p1 as String
                val patientName = p2 as String
                val imageView = p3 as View
                // Same as kind 2, but started from SelectPatientActivity.
                val activity = target as SelectPatientActivity
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    Pair<View, String>(imageView, "transition_image"),
                )
                val intent = Intent(activity, PatientProfileImageActivity::class.java)
                intent.putExtra("image_path", imagePath)
                intent.putExtra("patient_name", patientName)
                activity.startActivity(intent, options.toBundle())
            }
            else -> {
                // Reached for every kind other than 0 to 5; p1 is not read, and p3 must be
                // non-null because of the cast to Any.
                val key = p2 as String
                val fragment = target as TreatmentPlanFragment
                (fragment.viewModel as TreatmentPlanViewModel).settingsUpdates.put(key, p3 as Any)
            }
        }
    }
}
