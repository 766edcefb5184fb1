package unnamed;

/**
 * Single-method callback that is handed a DeviceResponse.
 */
public interface ResultCallback {
    void onResult(DeviceResponse response);
}
