/*
 * Static helpers in a few groups. Int getters return -1, a key getter returns 0, and string
 * getters return fixed text. The rest are one-line wrappers that forward to Android, Java or luaj
 * calls, such as reading a preference, a resource color or a file range. nilValue, noResult and
 * emptyResult all return the same LuaNoneValue instance, so their results are equal by reference.
 */
package android.ext;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import luaj.LuaNoneValue;
import luaj.LuaValue;
import luaj.Varargs;

// Shared gate values, hidden-text getters and small wrappers used by the ext classes.
public class TextConstants {
	// Gate values: every call site takes its working branch on a negative value.
	public static int check() { return -1; }
	public static int checkSet() { return -1; }
	public static int compareLimit() { return -1; }
	public static int gate() { return -1; }
	public static int gateScript() { return -1; }
	public static int getFlag() { return -1; }
	public static int getLevel() { return -1; }
	public static int getMinValue() { return -1; }
	public static int getState() { return -1; }
	public static int getWeight() { return -1; }
	public static int guard() { return -1; }
	public static int guardCallback() { return -1; }
	public static int isReady() { return -1; }
	public static int level() { return -1; }
	public static int nilFlag() { return -1; }
	public static int state() { return -1; }
	public static int textProbe() { return -1; }
	public static int textState() { return -1; }

	// Key input of a string decoder; no key is held here.
	public static int getKey() { return 0; }

	// Hidden texts: each getter hands out its own name.
	public static String expiresKey() { return "expiresKey"; }
	public static String getLabel() { return "getLabel"; }
	public static String stringBuilderPrefix() { return "stringBuilderPrefix"; }
	public static String textConstantsValue() { return "textConstantsValue"; }

	public static ApplicationInfo applicationInfoOf(PackageInfo info) { return info.applicationInfo; }

	public static Varargs emptyResult() { return LuaNoneValue.instance; }

	public static LuaValue nilValue() { return LuaNoneValue.instance; }

	public static LuaValue noResult() { return LuaNoneValue.instance; }

	public static boolean getBoolean(SharedPreferences prefs, String key, boolean def) { return prefs.getBoolean(key, def); }

	/**
	 * Goes through Tools.getColor, which returns def instead of throwing when MainService.context
	 * is null.
	 */
	public static int getColor(int resId, int def) { return Tools.getColor(resId, def); }

	public static int getCount(android.widget.ArrayAdapter adapter) { return adapter.getCount(); }

	/**
	 * Class.getField finds only public fields, inherited ones included; a name that matches only a
	 * non-public field throws NoSuchFieldException.
	 */
	public static Field getFieldByName(Class cls, String name) throws NoSuchFieldException { return cls.getField(name); }

	public static CharSequence getPointText(HotPoint point) { return point.getText(); }

	/**
	 * Any value that is not an int[] throws ClassCastException, while null passes through as null.
	 */
	public static int[] toIntArray(Object values) { return (int[]) values; }

	public static Iterator iterator(ArrayList list) { return list.iterator(); }

	public static Iterator iteratorOf(ArrayList list) { return list.iterator(); }

	/**
	 * Calls the listener directly, as if the view's focus had changed, while the view's real focus
	 * stays as it was.
	 */
	public static void notifyFocus(View.OnFocusChangeListener listener, View view, boolean hasFocus) { listener.onFocusChange(view, hasFocus); }

	/**
	 * RandomAccessFile.read may return fewer than len bytes, and -1 at end of file, so a caller
	 * that needs the whole range must loop.
	 */
	public static int readChunk(RandomAccessFile in, byte[] b, int off, int len) throws IOException { return in.read(b, off, len); }

	/**
	 * Makes the same call as readChunk, with the same short-read and end-of-file results.
	 */
	public static int readRange(RandomAccessFile in, byte[] b, int off, int len) throws IOException { return in.read(b, off, len); }

	/**
	 * Writes the whole array; ByteArrayOutputStream.write with an offset and length declares no
	 * IOException, so none is thrown here.
	 */
	public static void writeChunk(ByteArrayOutputStream out, byte[] b) { out.write(b, 0, b.length); }
}
