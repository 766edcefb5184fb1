/*
 * Fetches consultants through fetchConsultantsUseCase(true) and posts the result to
 * consultantsData.
 */
package dashboard

suspend fun MainViewModel.getConsultants() {
    consultantsData.postValue(fetchConsultantsUseCase(true))
}
