/*
 * Callbacks for recording start, recording stop and replay completion.
 */
package sdk.mtx;

public interface IRecordReplayListener {
    void onRecordStart();

    void onRecordStop();

    void onReplayFinished();
}
