/*
 * Shows a list of strings as RecyclerView rows, each with its trimmed text and a cross image whose
 * click goes to a ClickDispatcher built from code 4, this adapter and the row's holder. The items
 * list must be assigned before the RecyclerView first asks for a count.
 */
package com.talrilor.kivihealth.ui.ehr_new.adapter

import com.talrilor.kividoctors.R

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.AddTestAdapterBinding
import unnamed.ClickDispatcher

class AddTestListAdapter :
    RecyclerView.Adapter<AddTestListAdapter.MainViewHolder>() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, and getItemCount
     * reads it on the first layout pass.
     */
    lateinit var items: ArrayList<String>
    inner class MainViewHolder(val binding: AddTestAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once, when the holder is created. It receives the holder
            // rather than a position, so one listener serves whatever row the holder is later
            // bound to.
            binding.imageCross.setOnClickListener(ClickDispatcher(4, this@AddTestListAdapter, this))
        }


    }



    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val test = items[position]
        // Only the displayed text is trimmed; the entry in items keeps its whitespace.
        holder.binding.textTestName.text = test.trim()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            DataBindingUtil.inflate<AddTestAdapterBinding>(LayoutInflater.from(parent.context), R.layout.add_test_adapter, parent, false)
        )

    }
}
