/*
 * Handles three kinds of tap on the body-view screen, chosen by clickAction. Kind 0 hides the dot
 * marker and closes the tooltip. Kind 1 closes the tooltip, maps the tap into image coordinates
 * and then opens the note editor. Any other value only closes the tooltip. Kinds 0 and 1 read the
 * fragment's binding with a non-null assertion, so the binding must be set before these clicks
 * fire.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import com.talrilor.kivihealth.databinding.FragmentBodyViewBinding
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewFragment
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewModel

class BodyViewClickListener(
    val bodyViewFragment: BodyViewFragment,
    val clickAction: Int
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> {
                val binding = bodyViewFragment.binding!! as FragmentBodyViewBinding
                binding.dot.visibility = View.INVISIBLE
                bodyViewFragment.tooltip?.close()
                return
            }
            1 -> {
                val binding = bodyViewFragment.binding!! as FragmentBodyViewBinding
                bodyViewFragment.tooltip?.close()

                val currentZoom = bodyViewFragment.currentZoom
                val defaultZoom = bodyViewFragment.defaultZoom
                val imageView = binding.bodyImgView
                val imageViewWidth = imageView.getDrawableWidth(imageView.drawable)
                val imageViewHeight = imageView.getDrawableHeight(imageView.drawable)
                // This is the ratio of view size to drawable size. For example, a 1080-pixel-wide
                // view showing a 540-pixel-wide drawable gives 2.
                val scaleOfOriginalWidth = imageView.viewWidth.toFloat() / imageViewWidth
                val scaleOfOriginalHeight = imageView.viewHeight.toFloat() / imageViewHeight
                val values = imageView.matrixValues
                val transformedX = values[Matrix.MTRANS_X]
                val transformedY = values[Matrix.MTRANS_Y]

                // Undo the image matrix translation and scale to get the point on the unzoomed image
                val touchPoint = android.graphics.PointF(
                    (currentZoom - transformedX) * scaleOfOriginalWidth / values[Matrix.MSCALE_X],
                    (defaultZoom - transformedY) * scaleOfOriginalHeight / values[Matrix.MSCALE_Y]
                )
                // Coordinates are stored as fractions of the view size, so an x of 270 in a
                // 1080-wide view becomes 0.25. The body side being shown comes from the view
                // model's currentView.
                val fullBodyAddEditReq = FullBodyAddEditReq(
                    touchPoint.x / imageView.width,
                    touchPoint.y / imageView.height,
                    (bodyViewFragment.viewModel as BodyViewModel).currentView, null, 0
                )
                bodyViewFragment.openWriteNotes(fullBodyAddEditReq)
                return
            }
            else -> {
                bodyViewFragment.tooltip?.close()
                return
            }
        }
    }
}
