/*
 * Keeps the latest single-value response as a zero-padded four-digit string, and sets a flag once
 * any response has arrived.
 */
package unnamed;

public class FormattedValueListener implements ResponseCallback {
    public String formattedValue;
    public boolean received;

    @Override
    public final void onResponse(int i, BaseMessage baseMessage) {
        // Throws ClassCastException for any other message type.
        SingleValueResponse meh = (SingleValueResponse) baseMessage;

        if (i == 1) {
            // Only runs when the first argument is 1; for example, a value of 42 becomes "0042".
            formattedValue = String.format("%04d", Integer.parseInt(String.valueOf(meh.value.getValue())));
        }

        received = true;
    }
}
