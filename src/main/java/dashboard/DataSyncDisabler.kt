/*
 * Turns off data sync by setting the repository's sync-enabled flag to false.
 */
package dashboard

internal fun MainViewModel.disableDataSync() {
    dataSyncRepository.setSyncEnabled(false)
}
