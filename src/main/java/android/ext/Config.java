package android.ext;

import android.widget.AbsListView;

import android.fix.OptionRegistry;
import android.widget.ImageView;

// Config of the program.
public class Config {
	public static class OptionMultiChoice {
		public final int titleVal;
		public final int kind;
		public final int[] values;
		public final int defVal;
		public final String key;
		public final boolean mapped;
		public final int flags;
		public int value;

		public OptionMultiChoice(int titleVal, int kind, int[] values, int defVal, String key, boolean mapped) { this(titleVal, kind, values, defVal, key, mapped, 0); }

		public OptionMultiChoice(int titleVal, int kind, int[] values, int defVal, String key, boolean mapped, int flags) {
			this.titleVal = titleVal;
			this.kind = kind;
			this.values = values;
			this.defVal = defVal;
			this.key = key;
			this.mapped = mapped;
			this.flags = flags;
			this.value = defVal;
		}

		protected void prepare() {}
		protected void initDefaults() {}
		public CharSequence getSummary() { return null; }
		public boolean handleClick(android.content.DialogInterface dialog, int which) { value ^= 1 << which; return true; }
		public void onScrollStateChanged(AbsListView view, int scrollState) {}
	}

	public static class OptionSeek {
		public final int titleVal;
		public final int kind;
		public final int max;
		public final int defVal;
		public final String key;
		public final boolean mapped;
		public final int flags;
		public int value;

		public OptionSeek(int titleVal, int kind, int max, int defVal, String key, boolean mapped, int flags) {
			this.titleVal = titleVal;
			this.kind = kind;
			this.max = max;
			this.defVal = defVal;
			this.key = key;
			this.mapped = mapped;
			this.flags = flags;
			this.value = defVal;
		}

		protected void prepare() {}
		public void onProgressChanged(android.widget.SeekBar seek, int value, boolean fromUser) { this.value = value; }
	}
	public static int[] codes;
	public static int defaultValue;
	public static boolean flag;
	public static int limit;
	public static int mode;
	public static OptionRegistry optionRegistry;
	public static int value;
	public static String codeName(int a0) { return null; }
	public static int getDefaultValue() { return defaultValue; }
	public static boolean prepareImage(ImageView a0) { return false; }
}
