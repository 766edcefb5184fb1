/*
 * Timeline row for a glass record. It attaches a GlassBaseObserver to its layout, shows the bottom
 * icon and sends that icon's clicks through a ClickDispatcher to the shared options LiveData. bind
 * only stores the record, and eye-detail rows can be inflated on demand.
 */
package com.talrilor.kivihealth.ui.timeline.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.databinding.AdapterGlassDesignBinding
import com.talrilor.kivihealth.databinding.LayoutEyeChildItemBinding
import com.talrilor.kivihealth.model.request.Glass
import com.talrilor.kivihealth.ui.timeline.GlassBaseObserver
import unnamed.ClickDispatcher

class GlassViewHolder(val binding: AdapterGlassDesignBinding,  mOptionClickLiveData: MutableLiveData<Any?>): TimelineViewHolder(binding.root){
    val observer= GlassBaseObserver()
    init {
        binding.setObserver(observer)

        binding.bottomIcon.apply {
            visibility= View.VISIBLE
            // the id tells the dispatcher which click action to run
            setOnClickListener(ClickDispatcher(28, this@GlassViewHolder,mOptionClickLiveData))
        }
        // The visibility is set after the observer is attached, so this notify is what makes the
        // binding pick up VISIBLE.
        observer.visibility= View.VISIBLE
        observer.notifyPropertyChanged(BR.visibility)
    }
    /**
     * This is lateinit, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var glass:Glass
    fun bind(glass: Glass) {
        this.glass=glass
    }

    /**
     * The binding is inflated without a parent, so the caller must add its root to a container.
     */
    fun createEyeChildBinding(): LayoutEyeChildItemBinding {
        return LayoutEyeChildItemBinding.inflate(LayoutInflater.from(binding.root.context))
    }

}
