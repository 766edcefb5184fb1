package org.galsavik.telemedicine.common.utilities

object LorlaNiaExceptionHandler : Throwable() {
	private val TAG: String = "LorlaNiaExceptionHandler"
	/***
	 * A method that logs exception
	 * @param e Exception
	 */
	fun handle(e: Exception) {
		// An exception whose message is null is logged by its description and printed.
		try {
			if (e.message != null) {
				Log.d(TAG, "handle() called with: e = [" + e.message + "]")
				e.printStackTrace()
			} else {
				Log.d(TAG, "handle() called with: e = [" + e + "]")
				e.printStackTrace()
			}
		} catch (ignored: Exception) {
		}
	}
}
