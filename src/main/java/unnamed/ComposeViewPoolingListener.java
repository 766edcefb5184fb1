/*
 * Pooling-container listener bound to one AbstractComposeView; its composition is disposed when
 * the container releases it.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewPoolingListener implements PoolingContainerListener {
   /**
    * Set once in the constructor and used on every release.
    */
   public final AbstractComposeView view;

   public ComposeViewPoolingListener(AbstractComposeView composeView) {
      this.view = composeView;
   }

   @Override
   public final void onRelease() {
      // Forwards the pooling-container callback onRelease() to the held view's disposeComposition().
      this.view.disposeComposition();
   }
}
