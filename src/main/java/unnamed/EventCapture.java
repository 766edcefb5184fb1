package unnamed;

public class EventCapture implements ResponseCallback {


    public TypedValue2 value;

    public boolean valueSet;


    /**
     * valueSet turns true for every event type, but value changes only for type 1.
     */
    @Override
    public final void onResponse(int type, BaseMessage message) {
        if (type == 1) {
            this.value = (TypedValue2) message;
        }
        this.valueSet = true;

    }


}
