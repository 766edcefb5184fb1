/*
 * Callback that receives a response code together with a BaseMessage.
 */
package unnamed;

public interface ResponseCallback {

    void onResponse(int code, BaseMessage value);
}
