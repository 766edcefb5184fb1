/*
 * Shows three body-view tiles (front, side and back) for one patient, each with a count.
 * onViewCreated copies patient_id and sex from the arguments into FullBodyViewModel and registers
 * apiResultCallback. It then launches getPatientFullBody on the IO dispatcher and hands that job
 * to postLoading. On the main thread the response is stored in the view model before updateResult
 * gets the result. apiResultCallback reads that stored response to fill each tile's count, and
 * navigateToBodyView passes the chosen body parts, with the same patient id and sex, to the body
 * view screen.
 */
package com.talrilor.kivihealth.ui.patients.fullbody

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentFullBodyBinding
import com.talrilor.kivihealth.model.response.FullBodyResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BodyPartClickListener

@AndroidEntryPoint(BaseFragment::class)
class FullBodyFragment : Hilt_FullBodyFragment<FragmentFullBodyBinding, FullBodyViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_full_body

    override fun getViewModelClass(): Class<FullBodyViewModel> = FullBodyViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is FullBodyActivity; the cast throws in any other activity.
        this.activity?.let {
            (it as FullBodyActivity).supportActionBar?.let { actionBar ->
                actionBar.title = this@FullBodyFragment.resources.getString(R.string.text_full_body)
            }
        }

        arguments?.let { bundle ->
            this.viewModel.also {
                // A missing patient_id becomes an empty string, while a missing sex stays null.
                it.patientId = bundle.getString("patient_id") ?: String()
                it.sex = bundle.getString("sex")
                it.resultCallback = this::apiResultCallback
                val patientId = it.patientId ?: String()

                it.postLoading(it.viewModelScope.launch(Dispatchers.IO) {
                    val result: Resource<*>? = it.apiHelper.getPatientFullBody(patientId)
                    withContext(Dispatchers.Main) {
                        // Only a SUCCESS result with data is stored; every result, null included,
                        // still goes to updateResult.
                        when (result?.status) {
                            Status.SUCCESS -> result.data?.let { response ->
                                it.fullBodyResponse = response as FullBodyResponse
                            }

                            else -> { }
                        }
                        it.updateResult(result)
                    }
                })
            }

        }

        this.binding.apply {
            // Tile bindings are not in screen order: item2 is front, item3 is side and item1 is
            // back.
            item2.apply { //Front
                labelView.text = resources.getString(R.string.label_front_body_view)
            }

            item3.apply { //Side
                labelView.text = resources.getString(R.string.label_side_body_view)
            }

            item1.apply { //Back
                labelView.text = resources.getString(R.string.label_back_body_view)
            }

            // The index given to each listener follows the tile, not the binding name: front 0,
            // side 1, back 2.
            item2.root.setOnClickListener(BodyPartClickListener(this@FullBodyFragment, 0))
            item3.root.setOnClickListener(BodyPartClickListener(this@FullBodyFragment, 1))
            item1.root.setOnClickListener(BodyPartClickListener(this@FullBodyFragment, 2))

        }

    }

    fun navigateToBodyView(bodyParts: String) {
        this.viewModel.navigate(
            RouteDestination.FullBody.FullBodyViewFragment,
            bundleOf(
                "body_parts" to bodyParts,
                "patient_id" to this.viewModel.patientId,
                "sex" to this.viewModel.sex
            )
        )
    }

    private fun apiResultCallback(result: Resource<*>?) {
        when (result?.status) {
            Status.LOADING -> setActivityFlagValue(true)

            Status.SUCCESS -> {
                setActivityFlagValue(false)

                result.data?.let {
                    if(it is FullBodyResponse) {
                        // Counts are read from the response stored in the view model during the
                        // fetch, not from result.data itself.
                        this.viewModel.fullBodyResponse?.let {
                            this.binding.apply {
                                item2.apply { //Front
                                    // Each count is the list size, or 0 when the list is null; a
                                    // front list of 3 entries shows 3.
                                    countView.text = (it.front?.size ?: 0).toString()
                                }

                                item3.apply { //Side
                                    countView.text = (it.side?.size ?: 0).toString()
                                }

                                item1.apply { //Back
                                    countView.text = (it.back?.size ?: 0).toString()
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Any other status, or a null result, also clears the flag and, when there is a
                // message, passes it to setActivityTitle.
                setActivityFlagValue(false)
                result?.message?.let { setActivityTitle(it) }
            }
        }
    }

}
