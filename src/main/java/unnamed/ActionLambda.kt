/*
 * A single function object whose branch field picks one of five behaviours, with firstArg,
 * secondArg and thirdArg holding the values each branch casts and uses, while the invoke argument
 * supplies the rest of the input. Branch 0 stores edited notes on a procedure and refreshes its
 * adapter row, and branch 1 navigates with default animations. Branch 3 asks the exercise-plan
 * view model to send an email. Branch 2, and any other value, run a DAO delete-then-insert as a
 * suspend block. Every cast is unchecked, so a mismatched constructor argument fails with
 * ClassCastException only when invoke runs.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.talrilor.kivihealth.data.db.dao.LanguageDao_Impl
import com.talrilor.kivihealth.data.db.dao.ReferrerDao_Impl
import com.talrilor.kivihealth.data.db.model.Language
import com.talrilor.kivihealth.data.db.model.Referrer
import com.talrilor.kivihealth.model.response.Procedure
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanFragment
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanViewModel
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanFragment
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kividoctors.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
class ActionLambda(@JvmField val branch:Int, @JvmField val firstArg:Any?, @JvmField val secondArg:Any?, @JvmField val thirdArg:Any?):
	(Any?)->Any? {
	override operator fun invoke(value:Any?): Any? {
		return when(branch){
			0->{
				val text = value as String
				// firstArg is a pair whose second element is the Procedure being edited; its first
				// element is never read.
				val procedure = firstArg as Pair<*, *>
				val adapter = secondArg as AddTreatmentPlanAdapter
				val fragment = thirdArg as AddTreatmentPlanFragment
				(procedure.second as Procedure).run {
					notes=text
					// The row to refresh is found with indexOf on fragment.procedures, which
					// compares with equals, so the right row redraws only if this procedure is in
					// that list.
					adapter.notifyItemChanged(fragment.procedures.indexOf(this))
				}
				Unit
			}
			1->{
				val controller = value as NavController
				val navDest = firstArg as RouteDestination
				val navOptions = NavOptions.Builder()
					.setEnterAnim(R.anim.nav_default_enter_anim)
					.setExitAnim(R.anim.nav_default_exit_anim)
					.setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
					.setPopExitAnim(R.anim.nav_default_pop_exit_anim)
					.build()
				// secondArg is passed as the optional argument Bundle; null navigates without
				// arguments.
				controller.navigate(
					navDest.destinationId,
					secondArg as Bundle?,
					navOptions
				)
				Unit
			}
			2->{
				// value must be the caller's Continuation. The block's result is returned
				// directly, or the coroutine suspension marker is returned so the caller suspends
				// until the block finishes.
				val dao = firstArg as LanguageDao_Impl
				// Runs the interface's default body (delete, then insert) inside the transaction
				suspend { dao.deleteAll(secondArg as String?); dao.insertAll(thirdArg as List<Language>) }
					.startCoroutineUninterceptedOrReturn(value as Continuation<Unit>)
			}
			3->{
				val email = value as String
				val fragment = firstArg as PatientExercisePlanFragment
				val id = secondArg as String
				val ids = thirdArg as String
				(fragment.viewModel as PatientExercisePlanViewModel).callSendEmailAPI(email, id, ids)
				Unit
			}
			else->{
				// This is the same delete-then-insert pattern for referrers; any branch number
				// outside 0 to 3 lands here.
				val dao = firstArg as ReferrerDao_Impl
				// Runs the interface's default body (delete, then insert) inside the transaction
				suspend { dao.deleteAll(secondArg as String?); dao.insertAll(thirdArg as List<Referrer>) }
					.startCoroutineUninterceptedOrReturn(value as Continuation<Unit>)
			}
		}
	}


}
