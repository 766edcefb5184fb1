/*
 * Handles taps on a picture row. Kind 0 posts the row's current position and picture id through
 * thumbnailOptions. Any other kind posts true through placeholderOptions, but only when that row's
 * thumbnail is "".
 */
package unnamed

import android.view.View

import com.talrilor.kivihealth.ui.editprofile.pictures_videos.picture_selection.adapter.PictureShowAdapter

class PictureClickListener(val adapter: PictureShowAdapter,
                           val holder: PictureShowAdapter.ViewHolder,val kind:Int
): View.OnClickListener {

    override fun onClick(v: View) {
        when(kind){
            0 -> {
                val picture = adapter.thumbnailOptions.value
                // bindingAdapterPosition is read at click time, so it reflects the row's current
                // place in the adapter, not its place when bound.
                val position = holder.bindingAdapterPosition
                picture.postValue(Pair(position, adapter.pictures[holder.bindingAdapterPosition].id!!.toInt()))
            }
            else -> {
                val position = holder.bindingAdapterPosition
                if (adapter.pictures[position].thumbnail == "") {
                    adapter.placeholderOptions.value.postValue(true)
                }
            }
        }

    }
}
