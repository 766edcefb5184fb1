/*
 * Dialog dismiss listener that passes the dismissed dialog straight to
 * DeviceRequests.Companion.onSetDialogCancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.velnovel.DeviceRequests;

public final class DeviceDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DeviceRequests.Companion.onSetDialogCancel(dialogInterface);
    }
}
