package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanAdapter

class ExerciseItemClickListener : View.OnClickListener {

    val adapter: PatientExercisePlanAdapter
    val holder: PatientExercisePlanAdapter.MainViewHolder
    val mode: Int

    constructor(adapter: PatientExercisePlanAdapter, holder: PatientExercisePlanAdapter.MainViewHolder, mode: Int) {
        this.adapter = adapter
        this.holder = holder
        this.mode = mode
    }

    /**
     * Mode 0 passes the item with "email" and any other mode with "print". The index is read at
     * click time, not stored at construction; a row without a position is ignored.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return
                val data = adapter.items[index]
                adapter.callback.invoke("email", data)
            }
            else -> {
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return
                val data = adapter.items[index]
                adapter.callback.invoke("print", data)
            }
        }
    }
}
