/*
 * Runnable that calls d() on the FirebaseInstallations instance given at construction. mode picks
 * a branch in run, and each branch makes that same call.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable {
    public final int mode;
    public final FirebaseInstallations installations;

    public FirebaseInstallationsTask(FirebaseInstallations firebaseInstallations, int i) {
        this.mode = i;
        this.installations = firebaseInstallations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode != 0) {
            this.installations.d();
        } else {
            this.installations.d();
        }
    }
}
