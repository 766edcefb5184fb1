/*
 * Records a heartbeat each time the app returns to the foreground, using the app's
 * DefaultHeartBeatController.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class BackgroundHeartBeatListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public BackgroundHeartBeatListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean background) {
        // Going to the background does nothing; only the switch to foreground (background false)
        // counts.
        if (!background) {
            this.app.get(DefaultHeartBeatController.class).registerHeartBeat();
        }
    }
}
