package android.ext;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.LinkedList;
import luaj.LuaFunctionBase;

// Shared gate values, hidden-text getters and small helpers of the ext screens.
public class ConstantStrings {
	static int[] drawArray;

	// Gate values: every call site takes its working branch on a negative value.
	public static int check() { return -1; }
	public static int checkLevel() { return -1; }
	public static int compareLevel() { return -1; }
	public static int constantGate() { return -1; }
	public static int constantProbe() { return -1; }
	public static int gateE() { return -1; }
	public static int getConstState() { return -1; }
	public static int getConstantValue() { return -1; }
	public static int getEntriesFlag() { return -1; }
	public static int getState() { return -1; }
	public static int getTimeout() { return -1; }
	public static int guard() { return -1; }
	public static int keyLevel() { return -1; }
	public static int state() { return -1; }

	// Key inputs of the string decoders; no key is held here.
	public static int constantG() { return 0; }
	public static int getKey() { return 0; }
	public static int keyBase() { return 0; }
	public static int keySeed() { return 0; }
	public static int keyValue() { return 0; }
	public static int lengthValue() { return 0; }
	public static int offsetValue() { return 0; }
	public static int startValue() { return 0; }
	public static int tailKey() { return 0; }
	public static String constantKey() { return "constantKey"; }

	// Hidden texts: each getter hands out its own name.
	public static String defaultLabel() { return "defaultLabel"; }
	public static String defaultTimeText() { return "defaultTimeText"; }
	public static String errorPrefix() { return "errorPrefix"; }
	public static String get() { return "get"; }
	public static String getLineEnd() { return "getLineEnd"; }
	public static String getNullToken() { return "getNullToken"; }
	public static String logTag() { return "logTag"; }
	public static String newline() { return "newline"; }
	public static String typeRegex() { return "typeRegex"; }
	public static String getChoiceItems() { return "getChoiceItems"; }

	public static void clearList(LinkedList list) { list.clear(); }

	public static Drawable getIcon(MenuItem item) { return item.getIcon(); }

	public static long getKey(BitField entry) { return entry.offset; }

	public static boolean isValid(BitField entry) { return entry.isAligned(); }

	public static long readValue(ParsedRange parsed) { return parsed.value; }

	public static String responseMessage(HttpURLConnection connection) throws IOException { return connection.getResponseMessage(); }

	public static void setArray(int[] array) { drawArray = array; }

	public static void setPathMode(EditTextPath path, int mode) { path.mode = mode; }

	public static String stringOf(LuaFunctionBase function) { return function.getClassName(); }
}
