/*
 * Refreshes the details of the clinic that is currently selected.
 */
package dashboard

internal suspend fun MainViewModel.syncClinicDetailsWork() {
    updateClinicDetailsUseCase.updateClinicDetails(appDataManager.getCurrentClinicId())
}
