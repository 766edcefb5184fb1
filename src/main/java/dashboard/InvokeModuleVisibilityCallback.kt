/*
 * Runs the given callback if one is passed; a null callback does nothing.
 */
package dashboard

internal fun MainViewModel.invokeModuleVisibilityCallback(onModuleVisibilityCallback: (() -> Unit)?) {
    onModuleVisibilityCallback?.invoke()
}
