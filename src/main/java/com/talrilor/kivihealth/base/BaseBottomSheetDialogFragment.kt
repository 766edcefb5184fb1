/*
 * Holds a bottom sheet's binding and view model for its subclasses and forwards loading and
 * message requests to the host activity. The view model is created in onAttach unless a caller
 * assigned viewModel before attach. The binding lives from onCreateView to onDestroyView and is
 * nulled there so the destroyed view is not kept. Reading binding outside that span, or viewModel
 * before attach with none set, throws through the !! getters; hasBinding() lets callers check
 * first.
 */
package com.talrilor.kivihealth.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the data-binding bottom sheets: inflates getLayoutId(), creates the view model of
 * getViewModelClass() (unless the dialog set one first) and shows loading and messages through the
 * hosting BaseActivity, as BaseFragment does.
 */
abstract class BaseBottomSheetDialogFragment<VDB : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {
    private var dialogBinding: VDB? = null
    private var dialogViewModel: VM? = null

    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<VM>

    var viewModel: VM
        /**
         * The JvmName values keep these property accessors from clashing on the JVM with the
         * explicit getViewModel() and getBinding() functions below.
         */
        @JvmName("viewModelValue") get() = dialogViewModel!!
        @JvmName("setViewModelValue") set(value) {
            dialogViewModel = value
        }

    fun getViewModel(): VM = viewModel

    val binding: VDB
        @JvmName("bindingValue") get() = dialogBinding!!

    fun getBinding(): VDB = binding

    fun hasBinding(): Boolean = dialogBinding != null

    val baseActivity: BaseActivity<*, *>?
        get() = activity as? BaseActivity<*, *>

    /**
     * Does nothing when the host is not a BaseActivity or the sheet is not attached, since
     * baseActivity is then null.
     */
    fun setActivityFlagValue(loading: Boolean) {
        baseActivity?.showLoading(loading)
    }

    fun setLoading(loading: Boolean) = setActivityFlagValue(loading)

    fun setActivityTitle(title: String?) {
        baseActivity?.showMessage(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The null check lets a view model set before attachment, such as one shared with the
        // host, survive instead of being replaced by this fragment's own.
        if (dialogViewModel == null) dialogViewModel = ViewModelProvider(this)[getViewModelClass()]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        dialogBinding = null
        super.onDestroyView()
    }
}
