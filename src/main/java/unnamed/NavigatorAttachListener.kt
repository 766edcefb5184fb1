/*
 * When a fragment is attached, removes its tag from the navigator's collections e and g. If e held
 * the tag, it also calls a(f) on that fragment's lifecycle.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class NavigatorAttachListener(@JvmField val navigator: DialogFragmentNavigator) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val navigator = this.navigator
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.a(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
