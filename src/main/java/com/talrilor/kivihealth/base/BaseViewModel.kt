/*
 * Shared view model base that reports results and drives navigation without holding a view.
 * Results go to resultCallback on the main thread. Navigation requests are wrapped as SingleEvent
 * lambdas on navigationEvents, which BaseFragment runs with its NavController. resultLiveData
 * carries the fragment that last reached onViewCreated, as posted by BaseFragment. The companion
 * builds a success resource and posts a login navigation.
 */
package com.talrilor.kivihealth.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.navOptions
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Set by the screen; while null, results are dropped.
     */
    var resultCallback: ((Resource<*>?) -> Unit)? = null
    open val navigationEvents = MutableLiveData<SingleEvent<(NavController) -> Unit>>()
    val resultLiveData = MutableLiveData<SingleEvent<BaseFragment<*, *>>>()

    /**
     * The receiver job is not read; only LOADING is reported.
     */
    fun Job.loading() {
        updateResultCallback(Resource<Nothing>(Status.LOADING))
    }

    fun updateResultCallback(resource: Resource<*>?) {
        // Launching on Main lets callers report from any thread. Once the view model is cleared
        // its scope is cancelled, and reports not yet run are not delivered.
        viewModelScope.launch(Dispatchers.Main) {
            resultCallback?.invoke(resource)
        }
    }

    /** The name the view models use for updateResultCallback. */
    fun updateResult(resource: Resource<*>?) = updateResultCallback(resource)

    /** Reports LOADING for a job the view model has launched. */
    fun postLoading(job: Job) = job.loading()

    /**
     * Same as postLoading.
     */
    fun addJob(job: Job) = job.loading()

    fun postNavigation(destination:(NavController) -> Unit) {
        // postValue works from background threads, but when two posts land before the main thread
        // runs, only the last one is delivered.
        navigationEvents.postValue(SingleEvent(destination))
    }

    /**
     * JvmOverloads gives Java callers versions without args and replace.
     */
    @JvmOverloads
    fun navigate(
        route: RouteDestination,
        args: Bundle? = null,
        replace: Boolean = false
    ) {
        // Back ignores args and replace and pops one level with navigateUp.
        if (route is RouteDestination.Back)
            postNavigation { navController ->
                navController.navigateUp()
            }
        else {
            when {
                replace -> {
                    postNavigation { navController ->
                        val navOptions = navOptions {
                            // Pops to and including any existing entry of the target, then opens
                            // it fresh without args: stack A, B, C with replace to B becomes A, B.
                            popUpTo(route.destinationId) {
                                inclusive = true
                            }
                        }
                        navController.navigate(resId = route.destinationId, args = null, navOptions = navOptions)
                    }
                }
                else -> {
                    postNavigation { navController ->
                        val navOptions = navOptions {
                            // Removes the current screen from the back stack, so back skips it;
                            // throws if there is no current destination. A dialog opens over the
                            // screen, which stays (its result goes back to that screen's entry).
                            if (navController.graph.findNode(route.destinationId) !is DialogFragmentNavigator.Destination)
                                popUpTo(navController.currentDestination!!.id) {
                                    inclusive = true
                                }
                        }
                        // Example: from stack A, B, navigating to screen C gives A, C, while
                        // navigating to a dialog D gives A, B, D.
                        navController.navigate(
                            resId = route.destinationId,
                            args = args,
                            navOptions = navOptions
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The incoming message becomes the response's message.
         */
        fun toSuccessResource(resource: Resource<*>): Resource<DefaultResponse> {
            // Any data in the input is dropped; the body always carries status 1 and statusCode
            // 200.
            return Resource(
                status = Status.SUCCESS,
                message = resource.message,
                data = DefaultResponse(
                    status = 1,
                    statusCode = 200,
                    message = resource.message
                )
            )
        }

        /**
         * No popUpTo here, so the current screen stays on the back stack under the login
         * destination; slide animations are set for both push and pop.
         */
        fun navigateToLogin(baseViewModel: BaseViewModel, destination: RouteDestination.Login, args: Bundle?) {
            baseViewModel.postNavigation { navController ->

                val navOptions = navOptions {
                    anim {
                        enter = R.anim.slide_in_left
                        exit = R.anim.slide_out_right
                        popEnter = R.anim.slide_in_right
                        popExit = R.anim.slide_out_left
                    }
                }

                navController.navigate(
                    resId = destination.destinationId,
                    args = args,
                    navOptions = navOptions
                )
            }
        }
    }

}
