package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewPoolingListener implements PoolingContainerListener {
   public final AbstractComposeView view;

   public ComposeViewPoolingListener(AbstractComposeView composeView) {
      this.view = composeView;
   }

   @Override
   public final void a() {
      // Forwards the pooling-container callback a() to the held view's c().
      this.view.c();
   }
}
