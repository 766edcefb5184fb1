/*
 * Shows profile pictures as a grid of square cells, one per entry in pictures, where an entry
 * without a thumbnail becomes an add cell. Each ViewHolder attaches its click and long-click
 * listeners once, at creation, handing them the adapter and the holder. The two LiveData fields
 * are built lazily on first access.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.picture_selection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPicturesBinding
import com.talrilor.kivihealth.model.response.ImageListResponse
import com.talrilor.kivihealth.utils.ImageUtils
import unnamed.PictureClickListener
import unnamed.PictureLongClickListener

class PictureShowAdapter : RecyclerView.Adapter<PictureShowAdapter.ViewHolder>() {
    /**
     * Bind and count read this list directly, so changes show only after the adapter is notified.
     */
    val pictures = ArrayList<ImageListResponse>()
    /** Posts (position, picture id) when a picture is to be deleted. */
    val thumbnailOptions = lazy { MutableLiveData<Pair<Int, Int>>() }
    /** Posts true when the add cell is tapped. */
    val placeholderOptions = lazy { MutableLiveData<Boolean>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val binding: AdapterPicturesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_pictures,
            parent,
            false,
            null
        )
        // Each cell is a quarter of the parent's width on both sides; for example, a 1080 px wide
        // parent gives 270 x 270 cells, and a parent not yet laid out gives 0.
        val params = RecyclerView.LayoutParams(
            parent.width / 4,
            parent.width / 4
        )
        binding.root.layoutParams = params
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The delete icon is hidden on every bind, so a recycled cell never keeps one shown
        // earlier.
        holder.binding.imageViewDelete.visibility = View.GONE
        val url = pictures[position].thumbnail
        // For a null or empty thumbnail, the cell becomes the add button instead of a picture.
        if (!url.isNullOrEmpty()){
            holder.binding.imageView.visibility = View.VISIBLE
            holder.binding.imageViewAdd.visibility = View.GONE
            ImageUtils.loadImageResized(R.drawable.circle_white_e1e1e1_border,
                holder.binding.root.context,
                holder.binding.imageView, pictures[position].thumbnail)
        }
        else {
            holder.binding.imageView.visibility = View.GONE
            holder.binding.imageViewAdd.visibility = View.VISIBLE
        }
    }
    override fun getItemCount(): Int {
        return pictures.size
    }

    inner class ViewHolder(val binding: AdapterPicturesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            kotlin.run {
                // The third argument differs per view, 0 for the delete icon and 1 for the add
                // icon, so one listener class serves both.
                binding.imageViewDelete.setOnClickListener(PictureClickListener(this@PictureShowAdapter, this, 0))
                binding.imageViewAdd.setOnClickListener(PictureClickListener(this@PictureShowAdapter, this, 1))
                binding.imageView.setOnLongClickListener(PictureLongClickListener(this, 1))
            }
        }

    }
}
