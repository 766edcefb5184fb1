package org.galsavik.telemedicine.common.utilities

object Log {
	/**
	 * One public switch for all file logging, and it can be changed at runtime.
	 */
	var LOG: Boolean = true
	/***
	 * A method that writes a debug message to the log file
	 */
	@JvmStatic
	fun d(tag: String, message:String) {
		// d, v and i write the same "tag ---> message" line with no level marker.
		if (LOG) HelperUtility.writeToLogFile(
			"$tag ---> $message"
		)
	}
	/**
	 * A method that writes a verbose message to the log file
	 */
	fun v(tag: String, message:String) {
		if (LOG) HelperUtility.writeToLogFile(
			"$tag ---> $message"
		)
	}
	/**
	 * A method that writes an info message to the log file
	 */
	@JvmStatic
	fun i(tag : String, message: String) {
		if (LOG) HelperUtility.writeToLogFile(
			"$tag ---> $message"
		)
	}
}
