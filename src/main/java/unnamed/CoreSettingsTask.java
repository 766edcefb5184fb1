/*
 * Runnable that passes a stored SettingsController to the a method of a CrashlyticsCore when it
 * runs. The type field picks a switch branch, but both branches make the same call, so every type
 * value behaves alike.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class CoreSettingsTask implements Runnable {

    public final int type;
    public final CrashlyticsCore core;
    public final SettingsController settingsController;

    /**
     * The third argument is stored as type. The core and controller are held until run executes.
     */
    public CoreSettingsTask(CrashlyticsCore crashlyticsCore, SettingsController settingsController, int i) {
        this.type = i;
        this.core = crashlyticsCore;
        this.settingsController = settingsController;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.core.a(this.settingsController);
                return;
            default:
                SettingsController settingsController = this.settingsController;
                this.core.a(settingsController);
                return;
        }
    }
}
