/*
 * Shows a patient's body image (front, side or back, male or female) and lays note markers over it
 * at positions scaled by the image's zoom and pan. onViewCreated reads the arguments into the view
 * model, installs a result callback, sets the image and touch listeners, starts the note fetch on
 * an IO coroutine and registers BodyViewBackCallback. Each marker's view id is stored in its
 * details' viewId. That id links three steps: creating the marker in the callback, moving it in
 * onTouchImageView and removing it when a single FullBodyDetails result arrives. The action bar is
 * recoloured in onResume and restored in onStop.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.bodyview

import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentBodyViewBinding
import com.talrilor.kivihealth.databinding.LayoutTouchViewBinding
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import com.talrilor.kivihealth.model.response.FullBodyDetails
import com.talrilor.kivihealth.model.response.FullBodyResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.patients.fullbody.FullBodyActivity
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.view.ViewTooltip
import com.talrilor.kivihealth.view.touchview.OnTouchImageViewListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ImageTouchListener
import unnamed.SwitchingClickListener

@AndroidEntryPoint(BaseFragment::class)
class BodyViewFragment : Hilt_BodyViewFragment<FragmentBodyViewBinding, BodyViewModel>(), OnTouchImageViewListener {
    override fun getLayoutId(): Int = R.layout.fragment_body_view

    override fun getViewModelClass(): Class<BodyViewModel> = BodyViewModel::class.java

    /** Taps on the body image place a note pin only while this is true. */
    var isTouchEnabled = true
    /**
     * Both start at 0. currentZoom multiplies the normalised marker coordinates in both placement
     * paths, so while it stays 0 every marker sits at the image's translation offset.
     */
    var defaultZoom = 0f
    var currentZoom = 0f
    /**
     * Set from outside this class. It is closed on back press and when a FullBodyDetails result
     * arrives.
     */
    var tooltip: ViewTooltip? = null
    /**
     * Attached to the body image in onViewCreated.
     */
    private val touchListener = ImageTouchListener(this, 0)

    /**
     * Public so other code can open the note editor. The patient id comes from the view model, not
     * from the details.
     */
    fun openWriteNotes(details: FullBodyAddEditReq) {
        findNavController().navigate(
            RouteDestination.FullBody.FullBodyWriteNoteFragment.destinationId,
            bundleOf("write_notes_details" to details, "patient_id" to viewModel.patientId)
        )
    }

    /**
     * Does nothing while detached (activity null). Any host other than FullBodyActivity throws
     * ClassCastException at the cast.
     */
    private fun updateActionBar(id: Int, title: String) {
        activity?.run {
            val activityRef = this
            (activityRef as FullBodyActivity).run {
                supportActionBar?.title = title
                supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activityRef, id)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStop: the body-view colour and an empty title while visible, and the
        // primary colour and full-body title once stopped.
        updateActionBar(R.color.full_body_action_bar_color, "")
    }

    // Moves each marker so it follows the body image's current zoom and pan
    override fun onTouchImageView() {
        if (hasBinding()) {
            binding!!.run {
                // Only details that already have a viewId, assigned when their marker was added,
                // are moved. The rest are skipped.
                viewModel.getSelectedDetails()?.forEach { details ->
                    details.viewId?.let { viewId ->
                        val markerView = rootLayout.findViewById<View>(viewId)
                        bodyImgView.run {
                            // Example: xPoint 0.5, width 400, currentZoom 2, translation.x -100
                            // gives 0.5*400*2-100 = 300 px left margin. A null point counts as 0,
                            // leaving only the translation.
                            val x = ((details.xPoint ?: 0f) * width * currentZoom) + translation.x
                            val y = ((details.yPoint ?: 0f) * height * currentZoom) + translation.y
                            val params = markerView.layoutParams as ConstraintLayout.LayoutParams
                            params.leftMargin = x.toInt()
                            params.topMargin = y.toInt()
                            // Reassigning layoutParams is what makes the changed margins take
                            // effect.
                            markerView.layoutParams = params
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        updateActionBar(R.color.colorPrimary, resources.getString(R.string.text_full_body))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, resultCallback is never set here, even though the fetch below
        // still runs.
        arguments?.run {
            // Any value other than "front" or "side", including the empty default, selects a back
            // image below.
            viewModel.currentView = getString("body_parts", "")
            viewModel.patientId = getString("patient_id")
            // Read from the "sex" argument. A value of 1 selects male images, and any other number
            // or null selects female. A non-numeric string makes toInt throw.
            viewModel.selectedNoteId = getString("sex")


            viewModel.resultCallback = { resource ->
                when (resource?.status) {
                    // LOADING and SUCCESS are handled explicitly. Every other status, including a
                    // null resource, falls to the final branch.
                    Status.LOADING -> {
                        setLoading(true)
                    }
                    Status.SUCCESS -> {
                        setLoading(false)
                        resource.data?.run {
                            when (this) {
                                is FullBodyResponse -> {
                                    // Adds one new marker per selected detail. Markers added
                                    // earlier are not removed here.
                                    viewModel.getSelectedDetails()?.run {
                                        forEach { details ->
                                            if (!hasBinding()) return@forEach
                                            // Inflated with rootLayout as parent but not attached.
                                            // The root then carries ConstraintLayout params, which
                                            // the cast below relies on, before addView places it.
                                            val markerBinding: LayoutTouchViewBinding =
                                                LayoutTouchViewBinding.inflate(
                                                    LayoutInflater.from(requireContext()),
                                                    binding!!.rootLayout,
                                                    false
                                                )

                                            if (hasBinding()) {
                                                binding!!.bodyImgView.run {
                                                    val x = ((details.xPoint
                                                        ?: 0f) * width * currentZoom) + translation.x
                                                    val y = ((details.yPoint
                                                        ?: 0f) * height * currentZoom) + translation.y
                                                    markerBinding.root.apply {
                                                        val params =
                                                            layoutParams as ConstraintLayout.LayoutParams
                                                        params.leftMargin = x.toInt()
                                                        params.topMargin = y.toInt()
                                                        // The generated id goes into details.viewId, so
                                                        // onTouchImageView and the FullBodyDetails branch
                                                        // can find this marker later.
                                                        id = View.generateViewId()
                                                        layoutParams = params
                                                        details.viewId = id
                                                        binding!!.rootLayout.addView(this)
                                                        // Each marker gets its own listener built with its
                                                        // details and the same params object.
                                                        setOnClickListener(
                                                            SwitchingClickListener(
                                                                binding!!,
                                                                this@BodyViewFragment,
                                                                details,
                                                                params,
                                                                1
                                                            )
                                                        )
                                                    }
                                                }
                                            }


                                        }
                                    }
                                }
                                is FullBodyDetails -> {
                                    // A single-note result removes the marker matching its viewId.
                                    // Its message, when non-empty, becomes the activity title.
                                    tooltip?.close()

                                    viewId?.let { viewId ->
                                        val markerView = binding!!.rootLayout.findViewById<View>(viewId)
                                        binding!!.rootLayout.removeView(markerView)
                                    }

                                    resource.message?.let {
                                        if (it.isNotEmpty()) {
                                            setActivityTitle(it)
                                        }
                                    }
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    else -> {
                        // Covers every non-LOADING, non-SUCCESS status: loading stops and any
                        // message is shown as the activity title.
                        setLoading(false)
                        resource?.message?.run { setActivityTitle(this) }
                    }
                }
            }
        }

        // Binding is assumed present here, since onViewCreated runs after the view is inflated.
        binding!!.run {
            val imageDrawable = getFragmentDrawable(
                when (viewModel.currentView) {
                    "front" -> {
                        if (viewModel.selectedNoteId?.toInt() == 1) R.drawable.ic_male_front
                        else R.drawable.ic_female_front
                    }
                    "side" -> {
                        if (viewModel.selectedNoteId?.toInt() == 1) R.drawable.ic_male_side
                        else R.drawable.ic_female_side
                    }
                    else -> {
                        if (viewModel.selectedNoteId?.toInt() == 1) R.drawable.ic_male_back
                        else R.drawable.ic_female_back
                    }
                }
            )

            bodyImgView.run {
                setImageDrawable(imageDrawable)
                setOnTouchListener(touchListener)
                setOnTouchImageViewListener(this@BodyViewFragment)
                // Runs in the view model's scope on the IO dispatcher, so it is not cancelled with
                // this fragment's view. A null patientId is passed as an empty string.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getWriteNotesData(viewModel.patientId ?: "") }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // is added again on each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BodyViewBackCallback(this@BodyViewFragment))
    }
}
