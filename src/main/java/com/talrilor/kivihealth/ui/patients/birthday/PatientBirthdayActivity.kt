/*
 * Shows a list of patient records in a vertical list, with a separate no-data view for when the
 * list is missing. onCreate wires the activity into both the binding and the view model, turns on
 * loading and asks the view model for the data. The view model is then expected to pass the result
 * back through showPatients, which picks the visible view and builds a fresh adapter.
 */
package com.talrilor.kivihealth.ui.patients.birthday

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityBirthdayBinding
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import com.talrilor.kivihealth.data.db.model.Patient
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ItemCallbackFunction
import unnamed.ObserverLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class PatientBirthdayActivity : Hilt_PatientBirthdayActivity<ActivityBirthdayBinding, BirthdayPatientViewModel>(),
    BirthdayPatientNavigator {

    private val viewModelClass = BirthdayPatientViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_birthday

    override fun getViewModelClass(): Class<BirthdayPatientViewModel> {
        return viewModelClass
    }

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    companion object {}

    /**
     * binding and viewModel are first used only after super.onCreate, so that call has to stay at
     * the top.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            activity = this@PatientBirthdayActivity
            recyclerView.layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
        }

        viewModel.apply {
            // The view model's activity reference is set before showLoading and callBirthdayData,
            // because both run after it in this block and reach the screen through that reference.
            this.activity = this@PatientBirthdayActivity
            activity?.showLoading(true)
            callBirthdayData()

        }
    }

    fun showPatients(dataList: List<Patient?>?) {
        // Only a null list shows the no-data text; an empty non-null list takes the else branch,
        // so the screen shows an empty list with the no-data text hidden.
        if (dataList == null) {
            binding.recyclerView.isVisible = false
            binding.tvNoData.isVisible = true
        } else {
            binding.recyclerView.isVisible = true
            binding.tvNoData.isVisible = false
            // A row tap opens the patient (ObserverLambda 23), a photo tap shows it large.
            val adapter = BirthdayPatientAdapter(dataList, ObserverLambda(this, 23), ItemCallbackFunction(this, 2))
            // Each call replaces any earlier adapter, so the list shows only the latest data.
            binding.recyclerView.adapter = adapter
        }
    }
}
