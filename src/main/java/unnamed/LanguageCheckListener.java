/*
 * Check-change listener for one adapter row: it reports the item's language name and the new
 * checked state to the adapter's navigator, then stores that state on the same LanguagesRes item.
 */
package unnamed;

import android.widget.CompoundButton;

import com.talrilor.kivihealth.model.response.LanguagesRes;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ProfileSpinnerAdapter adapter;
  public final int position;

  public LanguageCheckListener(ProfileSpinnerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The item at the position captured at construction must still be a LanguagesRes, or the cast
    // fails.
    String languageName = ((LanguagesRes) adapter.items.get(position)).getName();
    // The navigator runs before setSelected, so during onProfileResult the item still holds its
    // old state.
    adapter.mNavigator.onProfileResult(languageName, isChecked);
    ((LanguagesRes) adapter.items.get(position)).setSelected(isChecked);
  }
}
