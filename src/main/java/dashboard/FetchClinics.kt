package dashboard

suspend fun MainViewModel.fetchClinics() {
    // postValue lets this run off the main thread.
    moduleVisibilityLiveData.postValue(fetchClinicsUseCase.repository.getClinics())
}
