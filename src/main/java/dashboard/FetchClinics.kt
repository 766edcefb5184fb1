/*
 * Loads clinics from the repository and posts them to clinicsLiveData.
 */
package dashboard

suspend fun MainViewModel.fetchClinics() {
    clinicsLiveData.postValue(fetchClinicsUseCase.clinicRepository.getClinics())
}
