/*
 * Shows profile videos, one cell per entry in videos. Each thumbnail URL is drawn with Glide; when
 * there is no URL, the cell falls back to a plain background with the thumbnailImage overlay.
 * Cells keep the layout's own size. Each ViewHolder wires click and long-click listeners once, at
 * creation, passing the adapter and the holder. videoOptions and videoPlaceholderOptions are
 * created lazily on first access.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.picture_selection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterVideosBinding
import com.talrilor.kivihealth.model.response.VideoStream
import unnamed.VideoLongClickListener
import unnamed.VideoShowItemClickListener

class VideoShowAdapter : RecyclerView.Adapter<VideoShowAdapter.ViewHolder>() {
    /**
     * Bind and count read this list directly, so edits appear only after the adapter is notified.
     */
    val videos = ArrayList<VideoStream>()
    /** Posts true when a cell without a video is tapped. */
    val videoOptions = lazy { MutableLiveData<Boolean>() }
    /** Posts (position, stream id) when a video is to be deleted. */
    val videoPlaceholderOptions = lazy { MutableLiveData<Pair<Int, String?>>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterVideosBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_videos,
            parent,
            false,
            null
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reset on every bind so a recycled cell does not keep a delete icon from an earlier item.
        holder.binding.deleteImage.visibility = View.GONE
        val url = videos[position].thumbnailUrl
        if (!url.isNullOrEmpty()) {
            holder.binding.thumbnailImage.visibility = View.GONE
            // No disk caching, so each bind reloads the thumbnail from its URL. The same
            // background serves as placeholder and error image, cropped to fill and then rounded
            // with a 20 px corner radius.
            Glide.with(holder.binding.root.context)
                .load(videos[position].thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.f3f3f3_curve_background)
                .error(R.drawable.f3f3f3_curve_background)
                .transform(CenterCrop(), RoundedCorners(20))
                .into(holder.binding.imageView)
        } else {
            // Setting the image explicitly clears a recycled cell's previous thumbnail.
            holder.binding.imageView.setImageResource(R.drawable.f3f3f3_curve_background)
            holder.binding.thumbnailImage.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    inner class ViewHolder(val binding: AdapterVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init{
            kotlin.run {
                // The third argument is 0 for the delete icon and 1 for the picture itself; the
                // picture also gets a long-click listener.
                binding.deleteImage.setOnClickListener(VideoShowItemClickListener(this@VideoShowAdapter, this, 0))
                binding.imageView.setOnClickListener(VideoShowItemClickListener(this@VideoShowAdapter, this, 1))
                binding.imageView.setOnLongClickListener(VideoLongClickListener(1,this@VideoShowAdapter, this))

            }
        }

    }
}
