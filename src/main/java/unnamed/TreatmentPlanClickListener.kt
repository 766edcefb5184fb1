/*
 * Click listeners for a treatment-plan row that post the row's current item to a shared LiveData,
 * one as a view-and-item pair and the other wrapped in a one-shot event. A row with no item posts
 * nothing.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.ui.timeline.adapter.TreatmentPlanViewHolder
import com.talrilor.kivihealth.utils.SingleEvent

class TreatmentPlanClickListener(private val holder: TreatmentPlanViewHolder, val clickLiveData: MutableLiveData<Any?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.item?.let {
            clickLiveData.postValue(Pair(view, it))
        }
    }
}

class TreatmentBackDatePlanClickListener(private val holder: TreatmentPlanViewHolder, val clickLiveData: MutableLiveData<Any?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.item?.let {
            clickLiveData.postValue(SingleEvent(it))
        }
    }
}
