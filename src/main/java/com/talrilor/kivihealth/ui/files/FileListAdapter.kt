/*
 * Shows patient files as thumbnails in a RecyclerView and reads the list passed in directly, so
 * changes to that list show when items are next bound. Binding takes an image from the cached name
 * first, then from the plain file name, then falls back to a PDF or generic icon, and sets a tag
 * label from fileType. Each holder sends image clicks to a ClickDispatcher built with this adapter
 * and that holder, and selection holds a lazily created MutableLiveData that the fragment
 * observes.
 */
package com.talrilor.kivihealth.ui.files

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.GalleryThumbnailBinding
import com.talrilor.kivihealth.model.response.PatientFilesResponseFiles
import com.talrilor.kivihealth.utils.ImageUtils
import unnamed.ClickDispatcher
import androidx.lifecycle.MutableLiveData
import unnamed.LazyValueFactory
import unnamed.TextViewFormatter

class FileListAdapter(val mList : ArrayList<PatientFilesResponseFiles>): RecyclerView.Adapter<FileListAdapter.MainViewHolder>(){

    /**
     * The LiveData is created on the first read of value, not when the adapter is built.
     */
    val selection = lazy(LazyValueFactory(15) as () -> MutableLiveData<PatientFilesResponseFiles?>);
    override fun getItemCount(): Int {
        return mList.count()
    }

    override fun onBindViewHolder(holderp: MainViewHolder, position: Int) {

        val file= mList[position]
        // The cached name wins when it is non-empty and passes ImageUtils.isImageFile; otherwise
        // fileName goes through the same test.
        if (file.cacheFileName?.isNotEmpty() == true && ImageUtils.isImageFile(file.cacheFileName)){
            ImageUtils.loadImageResized(
                R.drawable.galleryplaceholder,
                holderp.thumbnailBinding?.imageView?.context,
                holderp.thumbnailBinding?.imageView,
                file.cacheFileName,
            )
        } else if (file.fileName?.isNotEmpty() == true && ImageUtils.isImageFile(file.fileName)){
            ImageUtils.loadImageResized(
                R.drawable.galleryplaceholder,
                holderp.thumbnailBinding.root.context,
                holderp.thumbnailBinding?.imageView,
                file.fileName,
            )
        } else{
            // Neither name gave an image here, so an attachment of exactly "pdf" gets the PDF icon
            // and anything else, null included, gets the generic file icon.
            if (file.attachment != null && file.attachment.equals("pdf")){
                holderp.thumbnailBinding?.imageView?.setImageResource(R.drawable.pdf)
            } else{
                holderp.thumbnailBinding?.imageView?.setImageResource(R.drawable.ic_file)

            }

        }

        // Each branch sets both the text and the visibility because holders are recycled and would
        // otherwise keep the previous file's tag.
        when(file.fileType){
            "tag_prescription" -> {
                holderp.thumbnailBinding?.tagText?.let { TextViewFormatter.setFormattedText(arrayOf<Any>("Prescription"),1,"%s",it) }
                holderp.thumbnailBinding?.tagText?.visibility = View.VISIBLE
            }
            "tag_others" -> {
                holderp.thumbnailBinding?.tagText?.let { TextViewFormatter.setFormattedText(arrayOf<Any>("Others"),1,"%s",it) }
                holderp.thumbnailBinding?.tagText?.visibility = View.VISIBLE
            }
            "tag_invoice_receipt" -> {
                holderp.thumbnailBinding?.tagText?.let { TextViewFormatter.setFormattedText(arrayOf<Any>("Invoice/Receipt"),1,"%s",it) }
                holderp.thumbnailBinding?.tagText?.visibility = View.VISIBLE
            }
            else ->{
                // An unknown or null fileType hides the tag and clears its text.
                holderp.thumbnailBinding?.tagText?.visibility = View.GONE
                holderp.thumbnailBinding?.tagText?.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val thumbnailBinding = DataBindingUtil.inflate<GalleryThumbnailBinding>(inflater, R.layout.gallery_thumbnail, parent, false)
        return MainViewHolder(thumbnailBinding)
    }

    inner class MainViewHolder(binding: GalleryThumbnailBinding) : RecyclerView.ViewHolder(binding.root) {

        val thumbnailBinding = binding
        init{
            binding.imageView.setOnClickListener(ClickDispatcher(26,this@FileListAdapter,this))
        }
    }

}
