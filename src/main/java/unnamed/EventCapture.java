/*
 * Records the reply to one request: valueSet becomes true on any call, but value is filled only
 * when type is 1.
 */
package unnamed;

public class EventCapture implements ResponseCallback {


    public DeviceInfoResponse value;

    public boolean valueSet;


    @Override
    public final void onResponse(int type, BaseMessage message) {
        if (type == 1) {
            this.value = (DeviceInfoResponse) message;
        }
        this.valueSet = true;

    }


}
