package unnamed;

public interface ResponseCallback {

    /**
     * Called with a result code and the message it relates to.
     */
    void onResult(int code, BaseMessage value);
}
