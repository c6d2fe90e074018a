package android.ext;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

// HotPoint of the program.
public class HotPoint {
	public View container;
	public ImageView icon;
	public int index;
	public ImageView leftIcon;
	public TextView messageText;
	public int offset;
	public ProgressBar progress;
	public ImageView rightIcon;
	public ProgressBar secondaryProgress;
	public Object secondaryView;
	public TextView statusText;
	public void configure(byte a0, long a1, long a2, int a3, int a4, String a5) {}
	public int getHeight() { return 0; }
	public void getLayoutAlpha() {}
	public int getVanishingTime() { return 0; }
	public int getWidth() { return 0; }
	public void refresh() {}
	public CharSequence getText() { return messageText == null ? null : messageText.getText(); }
	boolean pointVisible;
	public void setPointVisible(boolean a0) { pointVisible = a0; }
	boolean speedPanelVisibility;
	public void setSpeedPanelVisibility(boolean a0) { speedPanelVisibility = a0; }
	public void show(byte a0, long a1, long a2, int a3, int a4, String a5) {}
}
