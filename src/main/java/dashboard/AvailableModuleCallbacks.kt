/*
 * Runs the callback if one is given; a null callback is ignored.
 */
package dashboard

fun invokeAvailableModuleCallback(callback: (() -> Unit?)?) {
    callback?.invoke()
}
