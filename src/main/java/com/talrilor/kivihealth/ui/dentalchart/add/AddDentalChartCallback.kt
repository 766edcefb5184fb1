package com.talrilor.kivihealth.ui.dentalchart.add

import android.widget.TextView

/**
 * Used as a (Boolean, Int?) -> Unit callback. isAdded chooses between sending the add request and
 * updating the title.
 */
class AddDentalChartCallback(private val fragment: AddDentalChartFragment,
private val messageView: TextView) : (Boolean, Int?) -> Unit {

    override fun invoke(isAdded: Boolean, stringId: Int?) {
        if(!isAdded){
            // Sends the add-chart request when the chart has not been added yet
            with(fragment.viewModel){
                addDentalChartReq()
            }
        }else{
            // A null stringId passes null to setActivityTitle, not an empty string.
            fragment.setActivityTitle(stringId?.let { messageView.resources.getString(it) })
        }
    }

}
