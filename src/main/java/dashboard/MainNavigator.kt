/*
 * Callback contract with twenty-six methods, each taking no arguments and returning nothing. None
 * has a default body, so every implementer must define them all, and any method added here breaks
 * existing implementers until they add it.
 */
package dashboard

interface MainNavigator {
    fun openTermsPageActivity()
    fun openPrivacyPolicyActivity()
    fun openAboutUsActivity()
    fun onActivateJioProfileClick()
    fun openPatientShareDialog()
    fun onNmsConsultClick()
    fun onJhhConsultationClick()
    fun onAdmitDischargeSummaryClick()
    fun openForceUpdateActivity()
    fun onSubscriptionEnd()
    fun birthday()
    fun displayKiviAgreement()
    fun openChangePasswordActivity()
    fun openLoginActivity()
    fun openIntercom()
    fun openConversationsActivity()
    fun openAddPatientActivity()
    fun gotoPatientsTab()
    fun openBusinessCardActivity()
    fun onSyncClick()
    fun onLogoutClick()
    fun validatePassword()
    fun onFabClick()
    fun onInventoryClick()
    fun scanner()
    fun onDashboardClick()
}
