/*
 * Runs the clinic-timing screen. It binds the view model and a SetUpClinicTimeObservable to the
 * layout, sets the day session to default start and end times, and opens a time picker when any of
 * the four time fields is clicked. Clicks on the plus and close views store the evening layout's
 * visibility in the view model, copy it into the observable, and make the binding refresh it.
 * toggleResult events from the view model are passed to CallbackDispatcher.
 */
package com.talrilor.kivihealth.ui.register.clinictiming

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentSetClinicTimeBinding
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class SetClinicTimeFragment :
    Hilt_SetClinicTimeFragment<FragmentSetClinicTimeBinding, SetClinicTimeViewModel>(),
    View.OnClickListener {

    /**
     * The observable is created on first access, in onViewCreated, and then reused for the
     * fragment's lifetime, so every view the fragment creates binds to the same instance.
     */
    val observable by lazy {
        SetUpClinicTimeObservable()
    }

    /**
     * Clears the view model's reference to the arguments, and the fragment's own unless its state is saved.
     */
    override fun onDestroy() {
        // Setting arguments after the state is saved throws, so the bundle is dropped only when no
        // saved state still needs it.
        if (!isStateSaved) arguments = null
        super.onDestroy()
        viewModel.arguments = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_clinic_time
    }

    override fun getViewModelClass(): Class<SetClinicTimeViewModel> {
        return SetClinicTimeViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setObservable(observable)
        viewModel.arguments = this.arguments

        // This runs on every view creation, so the day session goes back to these defaults and the
        // view model's day times below are overwritten each time.
        observable.startTime = resources.getString(R.string.nineAM)
        observable.endTime = resources.getString(R.string.ninePM)
        observable.startTimeHint = ""
        observable.endTimeHint = ""

        viewModel.clinicOpeningTimeDay = KiviUtils.convertTime12To24(observable.startTime)
        viewModel.clinicClosingTimeDay = KiviUtils.convertTime12To24(observable.endTime)

        binding.textDayStartTime.setOnClickListener(this)
        binding.textDayEndTime.setOnClickListener(this)
        binding.textEveStartTime.setOnClickListener(this)
        binding.textEveEndTime.setOnClickListener(this)
        binding.removeIcon.setOnClickListener(this)
        binding.addIcon.setOnClickListener(this)

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, and
        // the next onViewCreated adds a new one.
        viewModel.toggleResult.observe(viewLifecycleOwner) { CallbackDispatcher(this, 7).invoke(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_day_start_time -> {
                KiviUtils.showTimePickerFromTag(requireActivity(), binding.textDayStartTime)
            }

            R.id.text_day_end_time -> {
                KiviUtils.showTimePickerFromTag(requireActivity(), binding.textDayEndTime)
            }

            R.id.text_eve_start_time -> {
                KiviUtils.showTimePickerFromTag(requireActivity(), binding.textEveStartTime)
            }

            R.id.text_eve_end_time -> {
                KiviUtils.showTimePickerFromTag(requireActivity(), binding.textEveEndTime)
            }

            // The view model keeps the value across configuration changes, while the observable
            // only shows it after notifyPropertyChanged makes the binding re-read it.
            R.id.image_plus_sign -> {
                viewModel.visibility = View.VISIBLE
                observable.visibility = viewModel.visibility
                // binding id of the visibility property
                observable.notifyPropertyChanged(BR.mEveLayoutVisibility)
            }

            R.id.image_close_sign -> {
                viewModel.visibility = View.GONE
                observable.visibility = viewModel.visibility
                // binding id of the visibility property
                observable.notifyPropertyChanged(BR.mEveLayoutVisibility)
            }
        }
    }
}
