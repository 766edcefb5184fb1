package unnamed;

import android.view.View;

import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsRadioAdapter;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * A click has no visible effect; the value read into the local is discarded.
     */
    @Override
    public final void onClick(View it) {
        int viewType = PrintInnerOptionsRadioAdapter.MainViewHolder.VIEW_TYPE;
    }
}
