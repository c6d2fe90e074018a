package android.ext;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

// A point shown over the target app: its views, position, message and display times.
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
	public void configure(byte value, long base, long mult, int flags, int mapSize, String packageName) {
		this.type = value;
		this.time = base;
		this.duration = mult;
		this.x = flags;
		this.y = mapSize;
		this.text = packageName;
	}
	byte type;
	long time;
	long duration;
	int x;
	int y;
	String text;
	float alpha = 1.0f;
	public int getHeight() { return container.getHeight(); }
	public float getLayoutAlpha() { return alpha; }
	public int getVanishingTime() { return (int) duration; }
	public int getWidth() { return container.getWidth(); }
	public void refresh() { messageText.setText(text); container.setAlpha(alpha); }
	public CharSequence getText() { return messageText == null ? null : messageText.getText(); }
	boolean pointVisible;
	public void setPointVisible(boolean a0) { pointVisible = a0; }
	boolean speedPanelVisibility;
	public void setSpeedPanelVisibility(boolean a0) { speedPanelVisibility = a0; }
	public void show(byte type, long time, long duration, int x, int y, String text) {
		configure(type, time, duration, x, y, text);
		container.setVisibility(View.VISIBLE);
		refresh();
	}
}
