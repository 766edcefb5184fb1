/*
 * Wraps the fetch of role and settings in a Runnable, so the work can be handed to any API that
 * takes one; each run starts a new coroutine on the IO dispatcher.
 */
package dashboard;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FetchRoleSettingsRunnable implements Runnable {
    public final MainViewModel viewModel;

    public FetchRoleSettingsRunnable(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns right after launching. The coroutine is tied to the view model's scope, so it is
     * cancelled when the view model is cleared.
     */
    @Override
    public final void run() {
        // Starts fetching the role and settings in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> FetchRoleAndSettingsKt.fetchRoleAndSettings(viewModel, continuation));
    }
}
