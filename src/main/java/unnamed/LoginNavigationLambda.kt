/*
 * Navigates to the login destination with default animations, first popping the back stack up to
 * that same destination so it is not stacked twice.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kividoctors.R

class LoginNavigationLambda(@JvmField val destination:RouteDestination.Login, @JvmField val args:Bundle, viewModel:BaseViewModel, @JvmField val popInclusive:Boolean):
	(NavController)->Unit {
	override fun invoke(controller:NavController) {
		val destinationId = destination.destinationId
		val navOptions = NavOptions.Builder()
			.setEnterAnim(R.anim.nav_default_enter_anim)
			.setExitAnim(R.anim.nav_default_exit_anim)
			.setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
			.setPopExitAnim(R.anim.nav_default_pop_exit_anim)
			.setPopUpTo(destinationId, popInclusive, false)
			.build()
		controller.navigate(destinationId,args,navOptions)
	}


}
