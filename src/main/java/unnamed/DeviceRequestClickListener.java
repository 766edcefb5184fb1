/*
 * Click listener bound to a request and a context. Kind 0 sends the click to onFunctionButtonClick
 * and any other kind to onButtonClick, each receiving the requests, the context and the clicked
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.velnovel.DeviceRequests;

public final class DeviceRequestClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, where it is the last argument.
     */
    public final int kind;
    public final DeviceRequests.Requests requests;
    public final Context context;

    public DeviceRequestClickListener(DeviceRequests.Requests requests, Context context, int i) {
        this.kind = i;
        this.requests = requests;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeviceRequests.Companion.onFunctionButtonClick(this.requests, this.context, view);
                return;
            default:
                DeviceRequests.Companion.onButtonClick(this.requests, this.context, view);
                return;
        }
    }
}
