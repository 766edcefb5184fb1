/*
 * Clears the database and stored app data on the caller's dispatcher. It then disconnects the
 * socket and opens login on Main.
 */
package dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.removeAllData() {
    appDatabase.clearAllTables()
    appDataManager.clearAppData()
    withContext(Dispatchers.Main) {
        disconnectSocket()
        activity?.openLoginActivity()
    }
}
