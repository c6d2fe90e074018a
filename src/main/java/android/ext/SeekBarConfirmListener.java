package android.ext;

import android.content.DialogInterface;
import android.widget.SeekBar;

// OK button of the search dialog's seek bar prompt.
public class SeekBarConfirmListener implements DialogInterface.OnClickListener {
	final SearchDialog dialog;
	final SeekBar seekBar;

	public SeekBarConfirmListener(SearchDialog dialog, SeekBar seekBar) {
		this.dialog = dialog;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(DialogInterface d, int which) { d.dismiss(); }
}
