/*
 * Seek bar listener that shows the position plus a fixed first value, so a bar that starts at 0
 * can show a range that begins elsewhere. Touch start and stop do nothing.
 */
package android.ext;

import android.widget.SeekBar;
import android.widget.TextView;

// Shows the seek bar position, offset by the first value, in a label.
public class ProgressLabelListener implements SeekBar.OnSeekBarChangeListener {
	final ScriptEntryDialogTask task;
	final TextView label;
	final int firstValue;

	public ProgressLabelListener(ScriptEntryDialogTask task, TextView label, int firstValue) {
		this.task = task;
		this.label = label;
		this.firstValue = firstValue;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { label.setText(String.valueOf(firstValue + progress)); }

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
