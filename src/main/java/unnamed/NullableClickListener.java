/*
 * Click listener whose mode picks the action. Modes 0 and 1 invoke the stored Function0 if it is
 * non-null and otherwise do nothing. Any other mode passes the function and the clicked view to
 * MarkdownTextKt.handleClick.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import org.galsavik.telemedicine.templates.core.chat.MarkdownTextKt;

public final class NullableClickListener implements View.OnClickListener {
  public final int mode;
  public final Function0 listener;

  public NullableClickListener(Function0 listener, int mode) {
    this.mode = mode;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        Function0 listener0 = listener;
        if (listener0 != null) {
          listener0.invoke();
        }
        break;
      case 1:
        Function0 listener1 = listener;
        if (listener1 != null) {
          listener1.invoke();
        }
        break;
      default:
        // No null check is made on this branch before the call.
        MarkdownTextKt.handleClick(listener, view);
        break;
    }
  }
}
