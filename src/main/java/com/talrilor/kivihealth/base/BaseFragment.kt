/*
 * Base for data-bound screens: onCreateView inflates the layout from getLayoutId into a binding.
 * onViewCreated then obtains the view model, wires its navigation events to this fragment's
 * NavController and reports the fragment to the host activity's view model. The binding exists
 * only between onCreateView and onDestroyView. mActivity is held from onAttach to onDetach, and
 * only when the host is a BaseActivity. The loading and message helpers forward to that activity
 * and do nothing without it.
 */
package com.talrilor.kivihealth.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.utils.SingleEvent

abstract class BaseFragment<VDB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Filled either through the viewModel setter before the view is created or by onViewCreated;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: BaseViewModel
    var mViewDataBinding: VDB? = null
    var mActivity: BaseActivity<*, *>? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, and so do
     * binding, getBinding and getDataBinding, which all read it.
     */
    val mBinding get() = mViewDataBinding!!

    /**
     * Only written by setActivityFlag, which onViewCreated calls with the activity's connected
     * value.
     */
    private var activityFlag: Boolean = true
    /**
     * True before onCreate and again after onDestroyView.
     */
    private var viewDestroyed: Boolean = true

    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<VM>

    // The screens read these as properties and as get calls.
    @Suppress("UNCHECKED_CAST")
    var viewModel: VM
        /**
         * The JvmName renames keep these accessors from clashing on the JVM with the
         * getViewModel() and getBinding() functions declared below.
         */
        @JvmName("viewModelValue") get() = mViewModel as VM
        @JvmName("setViewModelValue") set(value) {
            mViewModel = value
        }

    fun getViewModel(): VM = viewModel

    val binding: VDB
        @JvmName("bindingValue") get() = mBinding

    fun getBinding(): VDB = mBinding

    fun getDataBinding(): VDB = mBinding

    val baseActivity: BaseActivity<*, *>?
        get() = mActivity

    fun setLoading(loading: Boolean) = setActivityFlagValue(loading)

    /**
     * Open so a screen can react to the connection state that onViewCreated passes in.
     */
    open fun setActivityFlag(bool: Boolean) {
        this.activityFlag = bool
    }

    fun getActivityFlag(): Boolean {
        return activityFlag
    }

    fun isViewDestroyed(): Boolean {
        return viewDestroyed
    }

    fun setActivityFlagValue(connected: Boolean) {
        mActivity?.showLoading(connected)
    }

    fun setActivityTitle(title: String?) {
        mActivity?.showMessage(title)
    }

    fun setActivitySubtitle(subTitle: String?) {
        mActivity?.showOnUiThread(subTitle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that aren't a BaseActivity leave mActivity null, so the forwarding helpers above
        // become no-ops.
        if (context is BaseActivity<*, *>) {
            this.mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDestroyed = false
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        mViewDataBinding = null
        super.onDestroyView()
        viewDestroyed = true
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The page name comes from the concrete subclass's simple name, so each screen logs under
        // its own class.
        KiViAnalytics.logScreenView("fragment", KiViAnalytics.getPageName(javaClass.simpleName))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model set earlier through the setter is kept; otherwise ViewModelProvider creates
        // one scoped to this fragment or reuses the existing one.
        if (!::mViewModel.isInitialized) {
            mViewModel = ViewModelProvider(this).get(getViewModelClass())
        }
        // Observed with the view lifecycle, so navigation stops once the view is destroyed;
        // content returned by getContentIfNotHandled is called with this fragment's NavController.
        mViewModel.navigationEvents.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { destination ->
                destination(findNavController())
            }
        }
        if (activity is BaseActivity<*, *>) {
            val activity = activity as BaseActivity<*, *>
            // postValue delivers this fragment to the activity's observers later, on the main
            // thread.
            activity.getViewModel().resultLiveData.postValue(SingleEvent(this))
        }

        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views; executePendingBindings then applies the first values right away instead of on
        // the next frame.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.executePendingBindings()

        mActivity?.let {
            setActivityFlag(it.connected)
        }
    }

    fun hasViewModel(): Boolean {
        return ::mViewModel.isInitialized
    }

    fun hasBinding(): Boolean {
        return mViewDataBinding != null
    }

    fun addMenu(
        nextLabel: String? = null,
        onNextClick: (() -> Unit)? = null,
        onPlusClick: (() -> Unit)? = null,
        onHistoryClick: (() -> Unit)? = null,
        showNext: Boolean = false,
        showPlus: Boolean = false,
        showHistory: Boolean = false,
        clearMenu: Boolean = false
    ): BaseFragmentMenuProvider {
        // Only builds the provider; the caller must add it to a MenuHost. nextIcon is passed as
        // null, so the provider's icon branch is not reached from here.
        return BaseFragmentMenuProvider(
            clearMenu = clearMenu,
            nextLabel = nextLabel,
            fragment = this,
            nextIcon = null,
            onNextClick = onNextClick,
            onHistoryClick = onHistoryClick,
            showPlus = showPlus,
            showNext = showNext,
            showHistory = showHistory,
            onPlusClick = onPlusClick
        )
    }


}
