/*
 * Shows a patient's exercise plans as rows, each carrying a formatted time and a nested list of
 * that plan's exercises. The date text and print text get click listeners once per holder, tagged
 * 0 and 1. Each bind builds a fresh PatientExercisePlanInnerAdapter for the row's inner recycler.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPatientExercisePlanBinding
import com.talrilor.kivihealth.model.response.PatientExerciseData
import unnamed.ExerciseItemClickListener
import unnamed.ObserverLambda
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PatientExercisePlanAdapter(val items: ArrayList<PatientExerciseData>, val imageClickListener: ObserverLambda, val callback: ExercisePlanActionHandler):
    RecyclerView.Adapter<PatientExercisePlanAdapter.MainViewHolder>() {

    inner class MainViewHolder(val binding: AdapterPatientExercisePlanBinding, val imageClickListener: ObserverLambda): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.exerciseDateText.setOnClickListener(ExerciseItemClickListener(this@PatientExercisePlanAdapter,this, 0))
            binding.printText.setOnClickListener(ExerciseItemClickListener(this@PatientExercisePlanAdapter,this, 1))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding: AdapterPatientExercisePlanBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_patient_exercise_plan, parent, false
        )
        return MainViewHolder(binding, imageClickListener)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // the timestamp is given in seconds
        binding.emailText.text = if (item.timestamp == 0L) "" else try {
            val date = Calendar.getInstance()
            val dateD = Calendar.getInstance()
            val simpleDate = SimpleDateFormat("dd MMM yyyy", Locale.US)
            val simpleTime = SimpleDateFormat("hh:mm aa", Locale.US)
            // Seconds become milliseconds, e.g. 90 becomes 90000.
            date.timeInMillis = item.timestamp * 1000L
            dateD.timeInMillis = item.timestamp * 1000L
            String.format("%s %s %s", simpleDate.format(date.time), "@", simpleTime.format(dateD.time))
        } catch (ex: Exception) {
            ""
        }
        // When exercises is null the adapter is null, which removes any inner adapter still set on
        // a recycled holder.
        val innerAdapter = item.exercises?.let {
            PatientExercisePlanInnerAdapter(it, ObserverLambda(holder, 24))
        }
        binding.innerRecycler.adapter = innerAdapter
    }
}
