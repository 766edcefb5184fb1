/*
 * Handles touches for two image screens, with kind choosing which one target is. Kind 0 treats a
 * short tap on a body image as placing a pin: ACTION_DOWN saves the touch point on the fragment,
 * and ACTION_UP compares against it, moves the dot and opens a tooltip card whose edit button and
 * body go to BodyViewClickListener. Any other kind, while the full-screen image is not scaling,
 * builds an annotation at the touch point: a dot, a mirrored label, an input that takes focus, and
 * save, delete and back handlers. Both paths return false, so the touched view still gets its own
 * handling.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentBodyViewBinding
import com.talrilor.kivihealth.databinding.LayoutFullBodyTouchViewBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.setRoundedBackground
import com.talrilor.kivihealth.ui.files.AnnotationSaveListener
import com.talrilor.kivihealth.ui.files.FullScreenImageOnTouchListener
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewFragment
import com.talrilor.kivihealth.view.ViewTooltip

class ImageTouchListener(
    private val target: Any,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val frag = target as BodyViewFragment
                // With touch disabled the event is declined at once, and performClick is not
                // called.
                if (!frag.isTouchEnabled) {
                    return false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val dotView = frag.binding.dot
                        dotView.visibility = View.INVISIBLE
                        frag.tooltip?.close()
                        // currentZoom and defaultZoom hold the down point's x and y until
                        // ACTION_UP reads them; move and other actions leave them unchanged.
                        frag.currentZoom = event.x
                        frag.defaultZoom = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        // The pin is placed only when movement on both axes is under 10 px. For
                        // example, down at (100, 200) and up at (140, 205) does not count, because
                        // x moved 40.
                        val nearX = kotlin.math.abs(frag.currentZoom - event.x) < 10f
                        if (nearX && kotlin.math.abs(frag.defaultZoom - event.y) < 10f) {
                            val binding = frag.binding as FragmentBodyViewBinding
                            binding.dot.visibility = View.VISIBLE
                            val lp = binding.dot.layoutParams as ConstraintLayout.LayoutParams
                            // Adds bodyImgView's left and top to the touch point to get margins in
                            // the parent layout; for example, a touch at (50, 300) on an image at
                            // left 20 and top 40 gives margins 70 and 340.
                            lp.leftMargin = (frag.currentZoom + binding.bodyImgView.left).toInt()
                            lp.topMargin = (frag.defaultZoom + binding.bodyImgView.top).toInt()
                            binding.dot.layoutParams = lp

                            val dotView = binding.dot
                            // Subtracting the image top gives back the touch y as a whole number;
                            // with an image 800 tall, a tap at y 500 is past 400, so the tooltip
                            // goes above the dot.
                            val topMargin = lp.topMargin - binding.bodyImgView.top
                            val halfHeight = binding.bodyImgView.measuredHeight / 2
                            val tooltipPosition =
                                if (topMargin > halfHeight) ViewTooltip.Position.TOP else ViewTooltip.Position.BOTTOM

                            // Any earlier tooltip is closed before a new one is created, so only
                            // one stays on screen.
                            frag.tooltip?.close()
                            val tooltip = ViewTooltip.create(frag.requireActivity(), dotView)
                            tooltip.tooltipView.setColor(Color.WHITE)
                            frag.tooltip = tooltip
                            val cardView = LayoutFullBodyTouchViewBinding.inflate(
                                LayoutInflater.from(frag.requireContext()),
                                null,
                                false
                            )
                            val root = cardView.root
                            root.setRoundedBackground(frag.getFragmentColor(R.color.white), 25f)
                            frag.tooltip?.let { tip ->
                                tip.tooltipView.setCustomView(root)
                                // The tooltip hides itself after 6,000 ms.
                                tip.autoHide(6_000L, false)
                                tip.tooltipView.setPosition(tooltipPosition)
                                tip.show()
                            }
                            cardView.editImage.setOnClickListener(BodyViewClickListener(frag, 0))
                            root.setOnClickListener(BodyViewClickListener(frag, 1))
                        }
                    }
                }
                // Reached for every action while touch is enabled, so performClick runs on down,
                // move and up alike.
                v.performClick()
                return false
            }
            else -> {
                val imageTouchListener = target as FullScreenImageOnTouchListener
                val rootView = imageTouchListener.rootView!!
                val localRoot = rootView.findViewById<ConstraintLayout>(R.id.imageRoot)
                val realImageView = rootView.findViewById<ImageView>(R.id.image_preview)
                val backView = rootView.findViewById<ImageView>(R.id.exitannotation)

                val detector = imageTouchListener.gestureDetector

                // While a scale gesture is active, the event only goes to the gesture detector and
                // no annotation is built.
                val mIsScaling = imageTouchListener.isScaling
                if (mIsScaling) {
                    detector?.onTouchEvent(event)
                } else {
                    // The listener's context and rootView are dereferenced with !!, so both must
                    // be set before the first touch.
                    val context = imageTouchListener.context!!
                    val inflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflated with localRoot only for layout params and not attached; of its
                    // views, only hiddenInfo is added to the screen.
                    val containerView =
                        inflater.inflate(R.layout.image_annotation_details, localRoot, false)
                    // The back control is shown as soon as an annotation is started.
                    backView.visibility = View.VISIBLE

                    imageTouchListener.indicator!!.visibility = View.INVISIBLE
                    if (!imageTouchListener.isScaling) {
                        imageTouchListener.indicator!!.visibility = View.INVISIBLE
                        val x = event.x
                        val y = event.y
                        val hiddenInfo = containerView.findViewById<RelativeLayout>(R.id.hiddeninfo)
                        localRoot.addView(hiddenInfo)
                        val imageView = containerView.findViewById<ImageView>(R.id.imageView)
                        val options1 = BitmapFactory.Options()
                        options1.inJustDecodeBounds = true

                        BitmapFactory.decodeResource(context.resources, R.id.image_preview, options1)
                        val resources = context.resources
                        val activity = imageTouchListener.activity
                        // With no activity, or no display, both sizes fall back to 0.
                        val width = activity?.windowManager?.defaultDisplay?.width ?: 0
                        val height = activity?.windowManager?.defaultDisplay?.height ?: 0

                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeResource(resources, R.id.image_preview, options)
                        val imageHeight = options.outHeight
                        val imageWidth = options.outWidth

                        // Sampling is 1 when the image fits the display; otherwise each ratio is
                        // rounded and the smaller is used, for example an image 4000 tall and 3000
                        // wide on a 1920 by 1080 display gives ratios 2 and 3, so 2.
                        val inSampleSize = if (imageHeight <= height && imageWidth <= width) 1 else {
                            val heightRatio = Math.round(imageHeight.toFloat() / height.toFloat())
                            val widthRatio = Math.round(imageWidth.toFloat() / width.toFloat())
                            minOf(heightRatio, widthRatio)
                        }

                        options.inSampleSize = inSampleSize
                        // R.id.image_preview names the preview view, not a drawable resource, so the
                        // note's picture is taken from the preview's own drawable.
                        options.inJustDecodeBounds = false
                        // newDrawable gives a separate drawable that shares the preview's state;
                        // when the preview has no drawable or constant state, the annotation image
                        // is cleared.
                        imageView.setImageDrawable(realImageView.drawable?.constantState?.newDrawable())

                        val deleteView = containerView.findViewById<ImageView>(R.id.deleteAnnotation)
                        val addView = containerView.findViewById<ImageView>(R.id.addAnnotation)
                        val addEdittext = containerView.findViewById<RelativeLayout>(R.id.addEditRelativeLayout)
                        val editText = containerView.findViewById<EditText>(R.id.editText)
                        val firstText = containerView.findViewById<EditText>(R.id.firstText)

                        val dotView = containerView.findViewById<ImageView>(R.id.dot)


                        dotView.visibility = View.VISIBLE
                        // The dot is placed at the touch point offset by the preview's left and
                        // top edges.
                        dotView.x = realImageView.left + x
                        dotView.y = realImageView.top + y


                        editText.visibility = View.VISIBLE
                        // Measuring with 0 and 0 (unspecified specs) lets the label work out its
                        // natural size before it is positioned.
                        editText.measure(0, 0)
                        val dotViewmargin = 50

                        // The label sits 50 px right of and below the dot; for example, a preview
                        // at left 0 and top 100 with a touch at (200, 300) puts the dot at (200,
                        // 400) and the label at (250, 450).
                        val editTextX = realImageView.left + x + dotViewmargin
                        val editTextY = realImageView.top + y + dotViewmargin
                        editText.translationX = editTextX
                        editText.translationY = editTextY
                        editText.isCursorVisible = false
                        // firstText takes focus and the keyboard. editText is made non-clickable
                        // and non-focusable and is handed to TextSyncWatcher together with
                        // firstText.
                        firstText.requestFocus()
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(firstText, InputMethodManager.SHOW_IMPLICIT)

                        firstText.addTextChangedListener(
                            FullScreenImageOnTouchListener.TextSyncWatcher(
                                editText,
                                firstText
                            )
                        )
                        editText.isClickable = false
                        editText.isFocusable = false
                        addEdittext.visibility = View.VISIBLE


                        // Save gets the touch coordinates together with the views it needs, delete
                        // uses SwitchingClickListener kind 2, and back uses ViewClickListener kind
                        // 8.
                        addView.setOnClickListener(AnnotationSaveListener(firstText, x, realImageView, y, editText, imageTouchListener, addEdittext, hiddenInfo))
                        deleteView.setOnClickListener(SwitchingClickListener(firstText, localRoot, hiddenInfo, imageTouchListener, 2))
                        backView.setOnClickListener(ViewClickListener(8, firstText, imageTouchListener, backView))

                        // isScaling is read again after setup; the detector sees this event only
                        // if scaling has started by now, and otherwise the annotation image is
                        // redrawn.
                        if (imageTouchListener.isScaling) {
                            detector?.onTouchEvent(event)
                        } else {
                            imageView.invalidate()
                        }
                    }
                }
            }
        }
        // The full-screen path always declines the event.
        return false
    }
}
