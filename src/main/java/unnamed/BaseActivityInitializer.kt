/*
 * Supplies parts of an activity on demand. Mode 0 gets the activity's view model from a
 * ViewModelProvider scoped to it. Any other mode sets layoutId as the content view and returns the
 * resulting binding.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.base.BaseViewModel

class BaseActivityInitializer<T : ViewDataBinding>(private val activity : BaseActivity<T, *>, private val mode : Int) : () -> Any? {
    override fun invoke() : Any? {
        return when (mode) {
            0 -> ViewModelProvider(activity).get(activity.viewModelClass) as BaseViewModel
            else -> activity.run { DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) }
        }
    }

}
