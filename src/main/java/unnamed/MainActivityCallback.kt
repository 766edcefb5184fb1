/*
 * Dispatches MainActivity callbacks by branch. Branches 0 and 1 show non-empty text on the UI
 * thread, and branch 2 shows the access-login error when the value is true. Any other branch
 * compares an incoming Subscription with the view model's copy.
 */
package unnamed

import com.talrilor.kivihealth.data.db.model.Subscription
import dashboard.MainActivity

class MainActivityCallback(@JvmField val activity: MainActivity, @JvmField val branch:Int):
	(Any?)->Unit {
	override fun invoke(value:Any?) {
		when(branch){
			0->{
				val text = value as String
				if (text.isNotEmpty())
					activity.runOnUiThread {
						activity.showOnUiThread(
							text
						)
					}
			}
			1->{
				val text = value as String
				if (text.isNotEmpty())
					activity.runOnUiThread {
						activity.showOnUiThread(
							text
						)
					}
			}
			2->{
				if (value as Boolean)
					activity.showAccessLoginError()
			}
			else->(value as Subscription?).let {
				activity.viewModel.run {
					// Same subscription as before: nothing to update
					if(it !=null
							&&
							subscription!=null
							&& subscription!!.id==it.id
							&& subscription!!.clinicId==it.clinicId
							&&  subscription!!.daysRemaining==it.daysRemaining
							&& subscription!!.endDate==it.endDate
							&&  subscription!!.status ==it.status
							&& subscription!!.subscription==it.subscription) {
					// Because run and let are inline, this return leaves invoke entirely.
					return
					}
					subscription=it
					it?.apply {
						try {
							// daysRemaining is trimmed of spaces and control characters, then
							// parsed. A negative count, such as " -3 ", calls onSubscriptionEnd.
							// Null or non-numeric text throws, and the exception is only printed.
							if(daysRemaining!!.trim { ch -> ch <= ' ' }.toInt()<0){
								navigator?.onSubscriptionEnd()
							}
						}catch (ex:Exception){ex.printStackTrace() }
					}

				}
			}
		}
	}


}
