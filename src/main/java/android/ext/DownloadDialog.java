/*
 * Shows download progress in an AlertDialog around an inflated layout with a title, main and
 * secondary progress bars, and size, speed and remaining-time texts. update may be called from any
 * thread: off the main thread it posts a DrawTextTask, and on it the values go through
 * updateProgressOn to updateProgress, which writes the views and keeps a timing baseline.
 * ShowDialogTask2 creates the dialog, and hideDialog or the delayed dismissTask removes it.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.scripting.EnvProbe;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.app.AlertDialog;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.codec.BootstrapUtils;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.Strings;
import android.content.DialogInterface;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennovan.app.Helpers;
import com.fennovan.app.TextValues;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.SearchEventDispatcher;

import luaj.StringTable;
import luaj.support.ResourceStrings;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.lib.ButtonHelper;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.StringConstants;

public class DownloadDialog implements DialogInterface.OnShowListener, View.OnClickListener {
	public static Runnable getDismissTask(Object obj) {
		return ActionModeTypedStarter.guardTask() <= 0 ? ((DownloadDialog)obj).dismissTask : null;
	}

	public static long getLastCurrent(Object obj) {
		return EnvProbe.checkState() > 0 ? ((DownloadDialog)obj).lastCurrent : 0L;
	}

	public static void updateProgressOn(Object obj, Object current, long progress, long max, int subProgress, int subMax, long speed, Object summary) {
		if (StringTable3.isSafe() > 0) {
			((DownloadDialog)obj).updateProgress((CharSequence)current, progress, max, subProgress, subMax, speed, (String)summary);
		}
	}

	public static View getView(Object obj) {
		return CompatHelper.guardView() >= 0 ? ((DownloadDialog)obj).view : null;
	}

	public static ProgressBar getProgressBar(Object obj) {
		return ResourceStrings.guardProgress() < 0 ? ((DownloadDialog)obj).progressBar : null;
	}

	public static long getLastTotal(Object obj) {
		return ResourceStrings.guardProgress() <= 0 ? ((DownloadDialog)obj).lastTotal : 0L;
	}

	public static TextView getTitleView(Object obj) {
		return StringTable.guardText() >= 0 ? ((DownloadDialog)obj).titleView : null;
	}

	public static TextView getPercentView(Object obj) {
		return ConstantStrings.guard() <= 0 ? ((DownloadDialog)obj).percentView : null;
	}

	public static View getContentView(Object obj) {
		return Strings.guardContent() >= 0 ? ((DownloadDialog)obj).contentView : null;
	}

	public static ProgressBar getSubProgressBar(Object obj) {
		return ProbeUtils.guardSub() <= 0 ? ((DownloadDialog)obj).subProgressBar : null;
	}

	public static TextView getSizeView(Object obj) {
		return MiscHelpers.guardSize() <= 0 ? ((DownloadDialog)obj).sizeView : null;
	}

	public static AlertDialog getDialog(Object obj) {
		return LibStrings.dialogGuard() >= 0 ? ((DownloadDialog)obj).dialog : null;
	}

	public static TextView getTimeView(Object obj) {
		return ProbeUtils.guardSub() < 0 ? ((DownloadDialog)obj).timeView : null;
	}

	public static long getStartTime(Object obj) {
		return PlatformStrings.guard() <= 0 ? ((DownloadDialog)obj).startTime : 0L;
	}

	public static TextView getSpeedView(Object obj) {
		return StringTable.guardText() > 0 ? ((DownloadDialog)obj).speedView : null;
	}

	/**
	 * Null until ShowDialogTask2 stores a dialog, and again after hideDialog(true); being
	 * volatile, a write on one thread is seen by readers on another.
	 */
	volatile AlertDialog dialog;
	/**
	 * Timing baseline: startTime, lastCurrent and lastTotal hold the time, progress and total from
	 * when the total last changed, and -1 means no baseline.
	 */
	long lastCurrent;
	long lastTotal;
	final Runnable dismissTask;
	long startTime;
	final TextView speedView;
	final TextView timeView;
	final TextView titleView;
	final ProgressBar progressBar;
	final TextView percentView;
	final View contentView;
	final ProgressBar subProgressBar;
	final TextView sizeView;
	final View view;

	public DownloadDialog() {
		this.startTime = -1L;
		this.lastCurrent = -1L;
		this.lastTotal = -1L;
		this.dismissTask = new DismissDialogTask(this);
		this.view = StringTable2.inflate(2130968601, null);
		this.titleView = (TextView)ScriptStrings.findViewById(getView(this), 2131427342);
		this.progressBar = (ProgressBar)ScriptStrings.findViewById(getView(this), 2131427364);
		this.percentView = (TextView)ScriptStrings.findViewById(getView(this), 2131427363);
		this.contentView = ScriptStrings.findViewById(getView(this), 2131427447);
		this.subProgressBar = (ProgressBar)ScriptStrings.findViewById(getView(this), 2131427365);
		this.sizeView = (TextView)ScriptStrings.findViewById(getView(this), 2131427448);
		this.speedView = (TextView)ScriptStrings.findViewById(getView(this), 2131427449);
		this.timeView = (TextView)ScriptStrings.findViewById(getView(this), 2131427450);
		ButtonHelper.setClickListener(ScriptStrings.findViewById(getView(this), 2131427451), this);
	}

	/**
	 * Does nothing unless ConditionalStrings.hasDialog(this) holds. event and sub become the
	 * secondary progress value and maximum, and timeText becomes the percent text.
	 */
	public void update(CharSequence content, long progress, long max, int event, int sub, long speed, String timeText) {
		if (ConditionalStrings.hasDialog(this)) {
			if (MiscUtils.isMainThread()) {
				updateProgressOn(this, content, progress, max, event, sub, speed, timeText);
			} else {
				SearchEventDispatcher.post(new DrawTextTask(this, content, progress, max, event, sub, speed, timeText));
			}
		}
	}

	public boolean isShowing() {
		return getDialog(this) != null;
	}

	/**
	 * With a dialog, it is dismissed and flag only logs a new RuntimeException; with none, flag
	 * posts a ShowDialogTask2 to build one. Both branches return true.
	 */
	public boolean dismiss(boolean flag) {
		boolean z;
		AlertDialog dialog = getDialog(this);
		if (dialog != null) {
			StringTable3.dismiss(dialog);
			z = true;
			if (flag) {
				ConfigFlags.logError(Helpers.getTag(), new RuntimeException());
			}
		} else {
			if (flag) {
				SearchEventDispatcher.post(new ShowDialogTask2(this));
			}
			z = true;
		}
		return z;
	}

	void updateProgress(CharSequence msg, long progress, long max, int subProgress, int subMax, long speed, String summary) {
		if (msg != null) {
			AppRuntimeUtils.setText(getTitleView(this), msg);
		}
		// A negative progress or a zero maximum makes the bar indeterminate; otherwise both longs
		// are narrowed to int for the bar.
		if (progress < 0 || max == 0) {
			AppRuntimeUtils.setText(getPercentView(this), summary);
			DeviceStrings.setIndeterminate(getProgressBar(this), true);
		} else {
			DeviceStrings.setIndeterminate(getProgressBar(this), false);
			Texts.setProgressMax(getProgressBar(this), (int) max);
			BootstrapUtils.setProgress(getProgressBar(this), (int) progress);
			AppRuntimeUtils.setText(getPercentView(this), summary);
		}
		// A negative subProgress leaves the secondary row untouched. A maximum of 0 or 1 hides it
		// (8 is View.GONE), and larger maxima show it (0 is View.VISIBLE) with the pair formatted,
		// e.g. 3 and 10.
		if (subProgress >= 0) {
			if (subMax <= 1) {
				SystemUtils.setVisibility(getContentView(this), 8);
			} else {
				Texts.setProgressMax(getSubProgressBar(this), subMax);
				BootstrapUtils.setProgress(getSubProgressBar(this), subProgress);
				AppRuntimeUtils.setText(getSizeView(this), LibStrings2.format(AppRuntimeUtils.getResourceString(2131165379), new Object[]{ActionModeFlags.toText(subProgress), ActionModeFlags.toText(subMax)}));
				SystemUtils.setVisibility(getContentView(this), 0);
			}
		}
		AppRuntimeUtils.setText(getSpeedView(this), LibStrings2.format(AppRuntimeUtils.getResourceString(2131165385), new Object[]{ToolHelpers.formatSpeed(speed)}));
		long now = AccessibilityEventDispatcher.currentTime();
		// A negative progress clears the baseline. A change of total starts a new one, and so does
		// the first call after a reset, since lastTotal is then -1.
		if (progress < 0) {
			this.startTime = -1;
			this.lastCurrent = -1;
			this.lastTotal = -1;
		} else if (getLastTotal(this) != max) {
			this.startTime = now;
			this.lastCurrent = progress;
			this.lastTotal = max;
		}
		// 剩余时间（秒）：已用时间按进度比例外推
		long time = -1;
		// An estimate needs a baseline at least 2000 ms old and some progress since it, which also
		// rules out dividing by zero. For example, 4000 ms elapsed with max 1000, progress 300 and
		// lastCurrent 100 gives 4000 * 700 / 200 / 1000 = 14.
		if (getStartTime(this) >= 0 && now - getStartTime(this) >= 2000 && progress - getLastCurrent(this) != 0) {
			time = StringTable3.roundToLong((double) (now - getStartTime(this)) * (max - progress) / (progress - getLastCurrent(this)) / 1000.0);
		}
		// Zero or negative results, including the -1 default, blank the time text.
		if (time <= 0) {
			AppRuntimeUtils.setText(getTimeView(this), ConfigFlags.emptyString());
		} else {
			AppRuntimeUtils.setText(getTimeView(this), StatusMessages.wrapText(Texts.append(Texts.append(new StringBuilder(TextValues.valueOf(StringTable3.getUnitText(2131165704))), MiscUtils.getUnit()), JaldeRel.ResourceStrings.formatDuration(time))));
		}
	}

	/**
	 * The pending dismissTask is removed first, so it cannot fire later; with clean false the
	 * field keeps the dismissed dialog and isShowing still returns true.
	 */
	public void hideDialog(boolean clean) {
		AlertDialog dialog = getDialog(this);
		if (dialog != null) {
			LibStrings3.removeCallbacks(StringConstants.getHandler(), getDismissTask(this));
			ActionModeFlags.dismissDialog(dialog);
			if (clean) {
				this.dialog = null;
			}
		}
	}

	@Override
	public void onClick(View on) {
		ConfigFlags.showToast(2131165711);
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// -1 and -2 are the DialogInterface positive and negative button ids, and both get the
		// listener from Helpers.getDismissListener().
		ButtonHelper.setButton(dialog, -1, ActionModeFlags.toText(2131165717), Helpers.getDismissListener());
		ButtonHelper.setButton(dialog, -2, ActionModeFlags.toText(2131427380), Helpers.getDismissListener());
	}
}
