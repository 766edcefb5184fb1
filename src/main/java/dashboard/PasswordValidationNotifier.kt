/*
 * Asks the attached activity to validate the password; does nothing without one.
 */
package dashboard

internal fun MainViewModel.notifyPasswordValidation() {
    activity?.validatePassword()
}
