/*
 * Context-available listener that the Hilt_MainActivity constructor registers; it runs the
 * activity's injection step by casting its generated component to the entry-point interface.
 */
package dashboard;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final MainActivity mainActivity;

  public Hilt_MainActivity$1(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    Hilt_MainActivity<?, ?> hiltActivity = mainActivity;
    // Runs the injection only once per activity instance
    if (!hiltActivity.injected) {
      // The flag is set before the component is fetched, so a later context callback on the same
      // activity skips this block.
      hiltActivity.injected = true;
      ((MainActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
  }
}
