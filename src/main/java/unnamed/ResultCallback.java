package unnamed;

/**
 * Single-method callback that is handed a MeasurementResultsPacket.
 */
public interface ResultCallback {
    void onResult(MeasurementResultsPacket response);
}
