/*
 * Seek bar listener that writes the raw position into a label. Unlike ProgressLabelListener, it
 * adds no offset, and touch start and stop do nothing.
 */
package android.ext;

import android.widget.SeekBar;
import android.widget.TextView;

// Shows the seek bar position in a label of the search dialog.
public class SeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
	final SearchDialog dialog;
	final TextView label;

	public SeekBarLabelListener(SearchDialog dialog, TextView label) {
		this.dialog = dialog;
		this.label = label;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { label.setText(String.valueOf(progress)); }

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
