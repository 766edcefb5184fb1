package unnamed

import androidx.navigation.NavController

/**
 * [type] 0 and 1 act on a [NavController]; any other value returns the
 * upper-cased first character of a string.
 */
class NavControllerFunction(val type: Int) : Function1<Any?, Any?> {

    /**
     * Types 0 and 1 do identical work.
     */
    override fun invoke(input: Any?): Any? {
        when (type) {
            0 -> {
                val navController = input as NavController
                return navController.popBackStack()
            }
            1 -> {
                val navController = input as NavController
                return navController.popBackStack()
            }
            else -> {
                val text = input as String
                // An empty string throws here. uppercase() can return more than one character,
                // e.g. "ß" gives "SS".
                return text.first().toString().uppercase()
            }
        }
    }
}
