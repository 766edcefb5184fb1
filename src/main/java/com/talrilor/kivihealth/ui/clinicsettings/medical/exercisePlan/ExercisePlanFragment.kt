/*
 * Lists a clinic's exercise plans. On view creation it registers a result handler with the view
 * model and requests the list. Every request outcome arrives as a Resource in apiResultCallBack,
 * which branches first on status and then on the type of the data: a list builds the adapter, and
 * a DefaultResponse is treated as a finished delete. Row clicks lead to the edit screen, a delete
 * confirmation, or a full-screen image view. The adapter shares viewModel.exercisePlanList, so
 * changes the view model makes to that list appear once the adapter is notified.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentExercisePlanBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.ExercisePlanRes
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ExercisePlanFragment : Hilt_ExercisePlanFragment<FragmentExercisePlanBinding, ExercisePlanViewModel>() {

    private val viewModelClass = ExercisePlanViewModel::class.java

    /**
     * Stays null until the first non-empty list arrives; while it is null, delete results notify
     * nothing.
     */
    private var adapter: ExercisePlanAdapter? = null

    /**
     * The list and the empty-state card are always shown in opposite states.
     */
    private fun setEmptyStateVisible(isEmpty: Boolean) {
        binding.apply {
            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            cardView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            titleTv.setRoundedSolidBackground(getFragmentColor(R.color.color_f3f3f3), 40f)
        }
        viewModel.apply {
            // Set before the request so that the request's result has a handler to reach.
            resultCallback = ::apiResultCallBack
            getExercisePlanList()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_exercise_plan

    override fun getViewModelClass(): Class<ExercisePlanViewModel> = viewModelClass

    /**
     * A null result has a null status and falls to the final branch, which clears the loading
     * flag.
     */
    private fun apiResultCallBack(result: Resource<*>?) {
        when (result?.status) {
            Status.LOADING -> {
                setActivityFlagValue(true)
            }

            Status.SUCCESS -> {
                setActivityFlagValue(false)
                when (val data = result.data) {
                    null -> {
                        setEmptyStateVisible(true)
                    }

                    is ArrayList<*> -> {
                        // Generic types are erased, so only the first element's type is checked.
                        // An empty list, or one of another type, shows the empty state, and every
                        // matching result builds a new adapter.
                        if (data.isNotEmpty() && data[0] is ExercisePlanRes) {
                            setEmptyStateVisible(false)
                            adapter = ExercisePlanAdapter(viewModel.exercisePlanList, ::onItemClick)
                            binding.recyclerView.adapter = adapter
                        } else {
                            setEmptyStateVisible(true)
                        }
                    }

                    is DefaultResponse -> {
                        // Uses viewModel.selectedPosition and expects that item to be already
                        // removed from the shared list. For example, after removing position 2
                        // from five items, it notifies a removal at 2 and refreshes from 2 onward.
                        adapter?.apply {
                            val position = viewModel.selectedPosition
                            notifyItemRemoved(position)
                            notifyItemRangeChanged(position, exercisePlanList.size)
                        }
                        result.message.let { message ->
                            if (!message.isNullOrEmpty()) {
                                setActivityTitle(message)
                            }
                        }
                    }

                    else -> {

                    }
                }
            }

            else -> {
                // Any status other than loading or success clears the loading flag, shows a
                // non-empty message and switches to the empty state if no list is shown.
                setActivityFlagValue(false)
                result?.message?.let { message ->
                    if (message.isNotEmpty()) {
                        setActivityTitle(message)
                    }
                }
                // A failure after a list is already shown keeps that list in place.
                if (binding.recyclerView.adapter == null) setEmptyStateVisible(true)
            }
        }
    }

    /**
     * The action codes match the ones the adapter's holder assigns.
     */
    private fun onItemClick(exercisePlan: ExercisePlanRes, action: Int, position: Int) {
        when (action) {
            0 -> {
                // The chosen plan is passed to the edit screen under the "edit" key.
                viewModel.navigate(
                    RouteDestination.ClinicSettingsFlow.AddExercisePlanFragment,
                    bundleOf("edit" to exercisePlan)
                )
            }

            1 -> {
                // A new dialog is created on every delete click, with an empty string as its third
                // argument.
                ProcedureConfirmDialog(
                    requireContext(),
                    getString(R.string.delete_exercise_confirmation),
                    ""
                ).apply {
                    show()
                    // Observation is tied to the view lifecycle, and any non-null value runs the
                    // delete action for this plan and row position.
                    liveData.observe(viewLifecycleOwner) { if (it != null) ExercisePlanDeleteAction(this@ExercisePlanFragment, exercisePlan, position).invoke() }
                }
            }

            2 -> {
                // A plan with no fileUrl ignores the click, and a URL is passed to the zoom screen
                // under the "image" key.
                exercisePlan.fileUrl?.let { url ->
                    requireContext().startActivity(Intent(context, ImageZoomActivity::class.java).apply {
                        putExtra("image", url)
                    })
                }
            }
        }
    }
}
