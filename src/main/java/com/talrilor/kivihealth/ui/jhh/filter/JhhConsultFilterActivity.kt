/*
 * Lets the user pick an appointment type, a status and a start and end date, then returns the
 * choices to the caller as intent extras. onCreate restores the current choices from the launching
 * intent. The checkbox listener keeps each group to one checked box while tracking the chosen
 * value, and onFilter packs the values into the result and finishes. Dates travel as yyyy-MM-dd in
 * intents but are shown as dd-MM-yyyy, so each boundary converts between the two with
 * KiviUtils.reformatDate.
 */
package com.talrilor.kivihealth.ui.jhh.filter

import com.talrilor.kivihealth.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import com.talrilor.kivihealth.databinding.ActivityConsultFilterBinding
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kividoctors.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DatePickerListener
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseActivity::class)
class JhhConsultFilterActivity : Hilt_JhhConsultFilterActivity<ActivityConsultFilterBinding, JhhConsultFilterViewModel>(),
    JhhConsultFilterNavigator, CompoundButton.OnCheckedChangeListener {
    override fun getViewModelClass() = JhhConsultFilterViewModel::class.java

    /**
     * The "all" defaults hold only until onCreate, which overwrites both fields from the intent
     * and leaves them null when an extra is missing.
     */
    private var appointmentType: String? = "all"
    private var statusFilter: String? = "all"

    override fun getLayoutId() = R.layout.activity_consult_filter
    override fun goBack() {
        this.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Makes each group of three behave like radio buttons: checking one box unchecks its two
     * siblings and records its value. Unchecking fires this callback again with isChecked false,
     * which is ignored, so the cascade stops after one level.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            val id = buttonView.id
            binding.apply {
                when (id) {
                    R.id.allCheckBox -> {
                        checkBox4.isChecked = false
                        checkBox6.isChecked = false
                        appointmentType = "all"
                    }
                    R.id.inClinicCheckBox -> {
                        checkBox1.isChecked = false
                        checkBox6.isChecked = false
                        appointmentType = "inclinic"
                    }
                    R.id.premiumCheckBox -> {
                        checkBox1.isChecked = false
                        checkBox4.isChecked = false
                        appointmentType = "premium"
                    }
                    // In onCreate, "all", "pending" and "completed" check checkBox2, checkBox5 and
                    // checkBox3 respectively, matching the boxes unchecked in these branches.
                    R.id.allStatusCheckBox -> {
                        statusFilter = "all"
                        checkBox5.isChecked = false
                        checkBox3.isChecked = false
                    }
                    R.id.pendingCheckBox -> {
                        statusFilter = "pending"
                        checkBox2.isChecked = false
                        checkBox3.isChecked = false
                    }
                    R.id.completedCheckBox -> {
                        statusFilter = "completed"
                        checkBox2.isChecked = false
                        checkBox5.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Resets both groups to "all" and both date fields to today's date. Setting isChecked calls
     * onCheckedChanged only when the state actually changes, and that callback is what updates
     * appointmentType and statusFilter.
     */
    override fun onClearFilter() {
        binding.apply {
            checkBox2.isChecked = true
            checkBox5.isChecked = false
            checkBox3.isChecked = false

            checkBox1.isChecked = true
            checkBox4.isChecked = false
            checkBox6.isChecked = false

            textView4.text = viewModel.formatDate(Date())
            textView3.text = viewModel.formatDate(Date())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.activity = this

        // The intent values replace the defaults. Matching below ignores case, and a missing,
        // empty or unknown value leaves the checkboxes untouched.
        appointmentType = intent.getStringExtra("appointment_type")
        val startDate = intent.getStringExtra("start_date")
        val endDate = intent.getStringExtra("end_date")
        statusFilter = intent.getStringExtra("status")

        if (!appointmentType.isNullOrEmpty()) {
            when (appointmentType?.lowercase(Locale.getDefault())) {
                "all" -> {
                    binding.checkBox1.isChecked = true
                    binding.checkBox4.isChecked = false
                    binding.checkBox6.isChecked = false
                }
                "inclinic" -> {
                    binding.checkBox1.isChecked = false
                    binding.checkBox4.isChecked = true
                    binding.checkBox6.isChecked = false
                }
                "premium" -> {
                    binding.checkBox1.isChecked = false
                    binding.checkBox4.isChecked = false
                    binding.checkBox6.isChecked = true
                }
            }
        }

        if (!statusFilter.isNullOrEmpty()) {
            when (statusFilter?.lowercase(Locale.getDefault())) {
                "all" -> {
                    binding.checkBox2.isChecked = true
                    binding.checkBox5.isChecked = false
                    binding.checkBox3.isChecked = false
                }
                "pending" -> {
                    binding.checkBox2.isChecked = false
                    binding.checkBox5.isChecked = true
                    binding.checkBox3.isChecked = false
                }
                "completed" -> {
                    binding.checkBox2.isChecked = false
                    binding.checkBox5.isChecked = false
                    binding.checkBox3.isChecked = true
                }
            }
        }

        if (!startDate.isNullOrEmpty()) {
            // Incoming dates are yyyy-MM-dd and are shown as dd-MM-yyyy. When no date is passed,
            // the view keeps whatever text it already has.
            binding.textView4.text = KiviUtils.reformatDate(startDate, "yyyy-MM-dd", "dd-MM-yyyy")
        }

        if (!endDate.isNullOrEmpty()) {
            binding.textView3.text = KiviUtils.reformatDate(endDate, "yyyy-MM-dd", "dd-MM-yyyy")
        }

        // Listeners are attached only after the initial state is applied. This way, restoring
        // checkboxes from the intent does not fire onCheckedChanged and overwrite the fields read
        // above.
        binding.checkBox1.setOnCheckedChangeListener(this)
        binding.checkBox4.setOnCheckedChangeListener(this)
        binding.checkBox6.setOnCheckedChangeListener(this)

        binding.checkBox2.setOnCheckedChangeListener(this)
        binding.checkBox5.setOnCheckedChangeListener(this)
        binding.checkBox3.setOnCheckedChangeListener(this)
    }

    override fun onFilter() {
        binding.apply {
            val resultIntent = Intent()
            // The displayed dd-MM-yyyy text is converted back to yyyy-MM-dd, the format onCreate
            // expects, so the caller can pass these extras back in unchanged next time.
            resultIntent.putExtra("start_date", KiviUtils.reformatDate(textView4.text.toString(), "dd-MM-yyyy", "yyyy-MM-dd"))
            resultIntent.putExtra("end_date", KiviUtils.reformatDate(textView3.text.toString(), "dd-MM-yyyy", "yyyy-MM-dd"))
            resultIntent.putExtra("appointment_type", appointmentType)
            resultIntent.putExtra("status", statusFilter)

            // RESULT_OK with the extras goes to the activity that started this one for a result;
            // finish returns control there.
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun openEndDatePickerDialog() {
        binding.apply {
            // Seeds the picker with the end date currently shown, converted to yyyy-MM-dd. The two
            // pickers differ only in the text view they read and the number given to
            // DatePickerListener.
            KiviUtils.showDatePickerFromString(
                this@JhhConsultFilterActivity,
                KiviUtils.reformatDate(textView3.text.toString(), "dd-MM-yyyy", "yyyy-MM-dd"),
                DatePickerListener(this@JhhConsultFilterActivity, DEFAULT_POSITION)
            )
        }
    }

    override fun openStartDatePickerDialog() {
        binding.apply {
            KiviUtils.showDatePickerFromString(
                this@JhhConsultFilterActivity,
                KiviUtils.reformatDate(textView4.text.toString(), "dd-MM-yyyy", "yyyy-MM-dd"),
                DatePickerListener(this@JhhConsultFilterActivity, 1)
            )
        }

    }

    companion object {
        /**
         * Passed to DatePickerListener by the end-date picker; the start-date picker passes 1.
         */
        const val DEFAULT_POSITION = 0
    }
}
