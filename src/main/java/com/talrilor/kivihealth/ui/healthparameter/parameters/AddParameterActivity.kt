/*
 * Collects a new health parameter's name, body part, unit and optional min/max range, checks them
 * and submits them through AddParameterViewModel. onCreate sets the view model's navigator to this
 * activity and then calls typeSpinner and setCheckBox through it, so that assignment must come
 * first or both calls are skipped. onSubmitHealth checks the fields in a fixed order and shows the
 * message for the first one that fails; callApi builds the item only when every check passes. On
 * success the view model calls checkResult, which returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.talrilor.kivihealth.ui.healthparameter.parameters

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityAddParameterBinding
import com.talrilor.kivihealth.model.request.AddHealthParameterItem
import com.talrilor.kividoctors.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddParameterCheckedListener

@AndroidEntryPoint(BaseActivity::class)
class AddParameterActivity : Hilt_AddParameterActivity<ActivityAddParameterBinding, AddParameterViewModel>(),AddParameterNavigator {

    override fun getLayoutId(): Int = R.layout.activity_add_parameter

    override fun getViewModelClass() = AddParameterViewModel::class.java
    /**
     * Spinner index of the chosen body part; DEFAULT_INT (0) means nothing has been chosen yet.
     */
    var selectedParamPosition=DEFAULT_INT

    override fun checkResult() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            title = ""
        }
        viewModel.navigator=this
        // A missing "patient_id" extra leaves patientId null, and it is passed into the request as
        // null.
        viewModel.patientId = intent.getStringExtra("patient_id")
        viewModel.navigator?.typeSpinner()
        viewModel.navigator?.setCheckBox()
    }

    override fun setCheckBox() {
        binding.apply {
            // Each checkbox gets its own listener that is told its index: 0 for the first and 1
            // for the second.
            firstCheckBox.setOnCheckedChangeListener(
                AddParameterCheckedListener(this@AddParameterActivity,0)
            )
            secondCheckBox.setOnCheckedChangeListener(
                AddParameterCheckedListener(this@AddParameterActivity,1)
            )
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSubmitHealth() {
        // The checks run in this order: name, body part, unit, then the range only while
        // parameterLayout is visible; when the layout is hidden the range checks are skipped.
        if (binding.thirdInputEdit.text.toString().isEmpty()) {
            showMessage(resources.getString(R.string.enter_parameter_name))
        }else if(selectedParamPosition== DEFAULT_INT){
            showMessage(resources.getString(R.string.select_body_parameter))
        }
        else if(binding.fifthInputEdit.text.toString().isEmpty()) {
            showMessage(resources.getString(R.string.enter_unit))
        }
        else if(binding.parameterLayout.visibility == View.VISIBLE) {
            if(binding.secondInputEdit.text.toString().isEmpty()){
                showMessage(resources.getString(R.string.enter_minvalue))
            }else if(binding.firstInputEdit.text.toString().isEmpty()){
                showMessage(resources.getString(R.string.enter_maxvalue))
            }else if(binding.firstInputEdit.text.toString().equals("0")){
                showMessage(resources.getString(R.string.enter_maxvalue_zero))
            }else {
                callApi()
            }
        }
        else {
            callApi()
        }

    }

    private fun callApi(){
        val name = binding.thirdInputEdit.text.toString()
        val unit = binding.fifthInputEdit.text.toString()
        // The position is sent as text, so index 3 becomes "3".
        val bodyPartPosition = ""+selectedParamPosition
        // Blank bounds become "0", which is what happens when parameterLayout is hidden and the
        // range was never checked.
        val min:String = if(binding.secondInputEdit.text.isNullOrEmpty())"0" else binding.secondInputEdit.text.toString()
        val max:String = if(binding.firstInputEdit.text.isNullOrEmpty())"0" else binding.firstInputEdit.text.toString()
        // The arguments are positional, in the order max, name, body part, unit, min, so swapping
        // them would put values in the wrong fields.
        val item = AddHealthParameterItem(
            max, name, bodyPartPosition, unit, min
        )

        viewModel.callAddHealthParaData(item)
    }

    override fun typeSpinner() {
        val list = resources.getStringArray(R.array.bodyparameter).toList()
        val adapter = CustomSpinnerAdapter(this, list, 0)
        binding.unitSpinner.adapter = adapter
        binding.unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Picking index 0 again does not clear an earlier choice: selecting 2 and then 0
                // leaves selectedParamPosition at 2.
                if (position == DEFAULT_INT) {

                } else {
                    selectedParamPosition = position
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

        }

    }





    companion object{
        const val DEFAULT_INT = 0
    }

}
