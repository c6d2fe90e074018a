package android.b;

import JaldeRel.DrawFun;
import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.ext.Config;
import android.ext.EditText;
import android.ext.InternalKeyboard;
import android.ext.SavedListAdapter;
import android.ext.TextConstants;
import android.ext.ConstantStrings;
import android.ext.TextClickListener;
import android.ext.ByteReader;
import android.ext.DialogHelper;
import android.ext.ByteStringEscaper;
import android.ext.LogWriter;
import android.ext.AppBootstrap;
import android.ext.DismissableDialog;
import android.ext.NavButton;
import android.ext.VersionComparator;
import android.ext.NumberCoercion;
import android.ext.ProcessResolver;
import android.ext.ReportWriter;
import android.ext.RadixNumber;
import android.fix.ToolbarButton;
import android.fix.FixFlags;
import android.fix.FixHelper;
import android.fix.AccessibilityEventDispatcher;
import android.fix.FixUtils;
import android.fix.ObjectWrapper;
import android.fix.ConfigFlags;
import android.fix.ViewInflater;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.LangFlags;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fennovan.app.Helpers;
import com.fennovan.app.Flags;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import lasm.ActionModeFlags;
import lasm.SearchEventDispatcher;

import luaj.LuaLong;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.__;
import luaj.___2;
import luaj.___8;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u791;
import luaj.support.u797;
import luaj.av;
import luaj.lib.OsLib;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse.___15;
import luaj.lib.jse.___16;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;
import luaj.m;
import luaj.tools;

import app.lua.LuaScriptUtils;

/**
 * Every accessor here does its work only when a state getter on another class passes the
 * comparison shown. When the check fails, object results are null, int results are 0 and void
 * helpers do nothing, so callers must treat those as possible outcomes. Object parameters are cast
 * to a concrete type inside the passing branch, so a wrong argument type throws ClassCastException
 * only when the check passes.
 */
public class StringTable2 {
   public static boolean flag;

   public static String ldrhPattern() {
      return ActionModeFlags.getState() > 0 ? "LDRH%c\t %0-2r, [%3-5r,%6-8r]" : null;
   }

   public static String miMarker() {
      return _u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() > 0 ? "MI" : null;
   }

   public static void showBuilderWithContext(Object builder, Object context) {
      if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0) {
         DialogHelper.showBuilderIn((AlertDialog.Builder)builder, (Context)context);
      }

   }

   public static String ssubPattern() {
      return u790._̍() == 0 ? "SSUB8%c.W\t %8-11r, %16-19r, %0-3r" : null;
   }

   public static String encodedLabelA() {
      return ConstantStrings.getState() < 0 ? "\u06df\u06e0\u06e8" : null;
   }

   public static String encodedLabelB() {
      return _u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0 ? "\u06e5\u06e0\u06e2" : null;
   }

   public static void dispatchInputIf(Object reader) {
      if (StateFlags.getState() > 0) {
         ProcessResolver.dispatchInput((ByteReader)reader);
      }

   }

   public static String setVisibleName() {
      return Flags.getState() <= 0 ? "setVisible" : null;
   }

   public static Object[] boundaryValues() {
      return RuntimeValueHelper.getState() > 0 ? NumberCoercion.getBoundaryValues() : null;
   }

   public static String shellJarName() {
      return ResourceStrings.getState() >= 0 ? "sh.jar" : null;
   }

   public static String packagePrefix() {
      return DeviceStrings.getState() <= 0 ? "package: " : null;
   }

   public static String autopauseFlag() {
      return SystemUtils.getState() <= 0 ? "use-autopause" : null;
   }

   public static void applyBaseDir(Object globals, Object dir) {
      if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) {
         ((__)globals).c((String)dir);
      }

   }

   public static String bluestacksDataPath() {
      return FixFlags.getState() > 0 ? "/storage/emulated/0/Android/data/com.bluestacks.home" : null;
   }

   public static void closeStream(Object stream) {
      if (_u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0) {
         ((PrintStream)stream).close();
      }

   }

   public static String keyZName() {
      return ___15.___48() >= 0 ? "KEY_Z" : null;
   }

   public static LuaValue toLuaValue(Object obj) {
      return ConfigFlags.getState() < 0 ? ((av)obj).c() : null;
   }

   public static LuaLong longValue(long value) {
      return DeviceProbe.getState() > 0 ? LuaValue.d(value) : null;
   }

   public static String encodedKeyA() {
      return ProbeHelpers.getState() >= 0 ? "\u06e7\u06e5\u06e7" : null;
   }

   public static String logoName() {
      return SearchEventDispatcher.getState() > 0 ? "logo" : null;
   }

   public static String encodedTextA() {
      return EnvProbe.getState() >= 0 ? "\u06df\u06e3\u06e4" : null;
   }

   public static int traceIfReady(Object tag, Object msg) {
      return _u825._҅() < 0 ? LogWriter.logTrace((String)tag, (String)msg) : 0;
   }

   public static String freezeFromLine() {
      return KeyEventDispatcher.getState() < 0 ? "\t\tv.freezeFrom = " : null;
   }

   public static String vmlsPattern() {
      return _u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0 ? "VMLS%c.F32\t %y1, %y2, %y0" : null;
   }

   public static int compareVersionArgs(Object descA, Object descB) {
      return ConditionalStrings.getState() > 0 ? VersionComparator.compareVersions(descA, descB) : 0;
   }

   public static String failedLoadPrefix() {
      return ConfigStrings.getState() >= 0 ? "Failed load item: " : null;
   }

   public static Locale usLocale() {
      // Locale.US keeps number and date formatting independent of the device locale, for example a
      // dot as the decimal separator.
      return Helpers.getState() <= 0 ? Locale.US : null;
   }

   public static String getConfigName() {
      return Strings.getState() < 0 ? "getConfig" : null;
   }

   public static String escapedBrace() {
      return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? "\\{" : null;
   }

   public static String dimenDescriptor() {
      return _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0 ? "Lcom/hzmnlsipbmtk/R$dimen=================" : null;
   }

   public static void attachWindow(Object keyboard, Object window) {
      if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0) {
         ((InternalKeyboard)keyboard).setWindow((Window)window);
      }

   }

   public static char[] hexDigitChars() {
      return StringTable3.getState() > 0 ? ByteStringEscaper.hexDigits : null;
   }

   public static Object userdataOf(Object value) {
      return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0 ? ((LuaValue)value).touserdata() : null;
   }

   public static void applyDataType(Object editText, int type) {
      if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0) {
         ((EditText)editText).setDataType(type);
      }

   }

   public static LuaString hexToBinary(Object hex) {
      return ___15.___48() >= 0 ? tools.hex2bin((String)hex) : null;
   }

   public static void copyArray(Object source, int sourceStart, Object dest, int destStart, int length) {
      if (MessageStrings.getState() <= 0) {
         // System.arraycopy throws on out-of-range indices or mismatched array types. When source
         // and dest are the same array, overlapping ranges are copied as if through a temporary
         // array.
         System.arraycopy(source, sourceStart, dest, destStart, length);
      }

   }

   public static String installerFailKey() {
      return FixHelper.getState() < 0 ? "installer.fail" : null;
   }

   public static String hashLiteral() {
      return hashKey() > 0 ? "3534ed8e94149e09012244b0053f387c" : null;
   }

   public static long[] visitedBitsOrNull() {
      return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? NavButton.visitedBits : null;
   }

   public static String fixValuePrefix() {
      return SearchRequestDispatcher.getState() <= 0 ? "fixValue[" : null;
   }

   public static String encodedSuffixA() {
      return u790._̍() <= 0 ? "\u06e8\u06e3\u06e8" : null;
   }

   public static String vqshrnPattern() {
      return _u82b.___76() > 0 ? "VQSHRN%c.%24?US64\t %12-15,22D, %0-3,5Q, #%16-20e" : null;
   }

   public static void killProcessById(int pid) {
      if (LangFlags.getState() > 0) {
         android.os.Process.killProcess(pid);
      }

   }

   public static String loadLogcatName() {
      return u789._̩() >= 0 ? "loadLogcat" : null;
   }

   public static String rSuffix() {
      return StringTable3.getState() > 0 ? "r;" : null;
   }

   public static void setNavBit(Object button, int bit, int enabled) {
      if (StateFlags.getState() >= 0) {
         ((NavButton)button).setBit(bit, enabled);
      }

   }

   public static String copyParamsName() {
      return _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0 ? "copy-params" : null;
   }

   public static String svName() {
      return _u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0 ? "sv" : null;
   }

   public static void writeText(Object writer, Object text) {
      if (ConfigStrings.getState() >= 0) {
         ((ReportWriter)writer).write((String)text);
      }

   }

   public static String causeNote() {
      return SearchEventDispatcher.getState() > 0 ? ". Cause: sound effects." : null;
   }

   public static String octalMode() {
      return SearchEventDispatcher.getState() > 0 ? "0755" : null;
   }

   public static StringBuilder appendSeq(Object builder, Object text) {
      return u797.___34() < 0 ? ((StringBuilder)builder).append((CharSequence)text) : null;
   }

   public static String encodedKeyB() {
      return ScriptHelper.getState() > 0 ? "\u06e8\u06df\u06e4" : null;
   }

   public static String unknownViewName() {
      return ResourceStrings.getState() > 0 ? "Unkwnon view" : null;
   }

   public static String defaultStorageName() {
      return u789._̩() > 0 ? "DefaultStorage" : null;
   }

   public static int configMode() {
      return CompatHelper.getState() > 0 ? Config.mode : 0;
   }

   public static String invalidFormatPrefix() {
      return LuaScriptUtils.emptyStringHash() > 0 ? "40 Invalid format char '" : null;
   }

   public static String lrSvcName() {
      return ProbeUtils.getState() <= 0 ? "LR_SVC" : null;
   }

   public static void notifyClick(Object listener, Object dialog, int which) {
      if (_u82b.___76() >= 0) {
         ((TextClickListener)listener).onClick((DialogInterface)dialog, which);
      }

   }

   public static View inflateView(int layoutResId, Object parent) {
      return ScriptStrings.getState() < 0 ? ViewInflater.inflate(layoutResId, (ViewGroup)parent) : null;
   }

   public static String joinText(Object separator, Object values) {
      // TextUtils.join uses each element's toString(), and an empty array gives "".
      return MessageStrings.getState() < 0 ? TextUtils.join((CharSequence)separator, (Object[])values) : null;
   }

   public static String valueLabelPrefix() {
      return _u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() < 0 ? "\n[值]：" : null;
   }

   public static String versionPlaceholder() {
      return SearchEventDispatcher.getState() >= 0 ? "%t_ver%" : null;
   }

   public static void addItem(Object adapter, Object item) {
      if (_u825._҅() <= 0) {
         ((SavedListAdapter)adapter).add((RadixNumber)item);
      }

   }

   public static String clzPattern() {
      return _u826._̯() > 0 ? "CLZ%c\t %12-15R, %0-3R" : null;
   }

   /**
    * Turns a string of hex digit pairs into bytes, XORs each byte with a digit key and builds a
    * String from the result with the platform default charset. Input length must be even, because
    * an odd length makes charAt(i + 1) throw StringIndexOutOfBoundsException. A null argument
    * throws NullPointerException at data.length().
    */
   public static String decodeHexXor(String data) {
      int index = 0;
      String charTable = "";
      String keyStream = "";

      int len;
      // Fifteen passes make charTable "0123456789abcde". Only lowercase 0-9 and a-e are found in
      // it; any other character gives indexOf -1.
      for(len = 0; len < 15; ++len) {
         charTable = charTable + Integer.toHexString(len);
         // Each key piece is a random value 0-9 XORed with the pass number 0-14, so it lies
         // between 0 and 15 and appends one or two decimal digits. The key is therefore 15 to 30
         // characters of '0' to '9' and differs from call to call. Example: random 3 on pass 12
         // gives 3 ^ 12 = 15, which appends "15".
         keyStream = keyStream + ((int)(Math.random() * 10.0D) ^ len);
      }

      // The capacity is only a starting size; the stream grows if more bytes are written.
      ByteArrayOutputStream buffer = new ByteArrayOutputStream(data.length() / 2);

      for(int i = 0; i < data.length(); i += 2) {
         // The first digit of each pair fills the upper nibble, so "4a" gives 4 << 4 | 10 = 0x4A =
         // 74. write keeps only the low 8 bits of the int it receives.
         buffer.write(charTable.indexOf(data.charAt(i)) << 4 | charTable.indexOf(data.charAt(i + 1)));
      }

      byte[] source = buffer.toByteArray();
      len = source.length;
      int keyLength = keyStream.length();

      for(int i = 0; i < len; ++i) {
         // Key characters are ASCII digits, so each byte is XORed with a value from 0x30 to 0x39,
         // and the key repeats every keyLength bytes. Example: 0x4A ^ '1' (0x31) = 0x7B.
         source[i] = (byte)(source[i] ^ keyStream.charAt(i % keyLength));
      }

      // index is set back to 1 on every pass
      for(; index < source.length; index = "".length() + 1) {
      }

      // Bytes that do not form valid text in the default charset become replacement characters
      // instead of throwing.
      return new String(source);
   }

   public static int drawLine(Object context, int x, int y, int width, int height) {
      return LuaScriptUtils.emptyStringHash() >= 0 ? DrawFun.drawLine((Context)context, x, y, width, height) : 0;
   }

   public static int opcodeA(int instruction) {
      return CompatHelper.getState() > 0 ? m.b(instruction) : 0;
   }

   public static String encodedPrefixA() {
      return EnvProbe.getState() >= 0 ? "\u06e2\u06e6\u06e8" : null;
   }

   public static String encodedPrefixB() {
      return FixHelper.getState() < 0 ? "\u06e0\u06e3" : null;
   }

   public static String separatorBar() {
      return TextConstants.getState() < 0 ? "|" : null;
   }

   public static String closeBracket() {
      return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() > 0 ? " ]]\n" : null;
   }

   public static void putSparse(Object sparse, int key, Object value) {
      // put replaces any value already stored under the same key.
      if (_u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0) {
         ((SparseArray)sparse).put(key, value);
      }

   }

   public static String extractFailPrefix() {
      return SystemUtils.getState() < 0 ? "Failed extract file " : null;
   }

   public static String dot() {
      return ConditionalStrings.getState() >= 0 ? "." : null;
   }

   public static String testButtonClickPrefix() {
      return _u827._҆() >= 0 ? "TestButton: onClick for " : null;
   }

   public static String encodedWordC() {
      return ConditionalStrings.getState() > 0 ? "\u06df\u06df\u06e0" : null;
   }

   public static void setScaleType(Object view, Object scaleType) {
      if (FixFlags.getState() > 0) {
         ((ImageView)view).setScaleType((ImageView.ScaleType)scaleType);
      }

   }

   public static String vmulPattern() {
      return ActionModeFlags.getState() > 0 ? "VMUL%c.F%20-21Sa\t %12-15,22Q, %16-19,7Q, %D" : null;
   }

   public static String strexdPattern() {
      return _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0 ? "STREXD%c.W\t %0-3r, %12-15r, %8-11r, [%16-19r]" : null;
   }

   public static String failedReadMessage() {
      return _u825._҅() < 0 ? "Failed read" : null;
   }

   public static void setLongClick(Object textView, Object listener) {
      if (ScriptStrings.getState() < 0) {
         ((TextView)textView).setOnLongClickListener((View.OnLongClickListener)listener);
      }

   }

   public static String bstImePath() {
      return hashKey() > 0 ? "/sys/class/misc/bst_ime" : null;
   }

   public static String encodedPrefixC() {
      return ConstantStrings.getState() <= 0 ? "\u06e0\u06e6\u06e7" : null;
   }

   public static String keyF9Name() {
      return KeyEventDispatcher.getState() <= 0 ? "KEY_F9" : null;
   }

   public static void dismissDialog(Object dialog) {
      if (LuaScriptUtils.emptyStringHash() > 0) {
         ((DismissableDialog)dialog).dismiss();
      }

   }

   public static String vpushPattern() {
      return StatusMessages.getState() <= 0 ? "VPUSH%c\t %B" : null;
   }

   public static String endLine() {
      return ConfigStrings.getState() >= 0 ? "\tend\n" : null;
   }

   public static String encodedWordD() {
      return AccessibilityEventDispatcher.getState() > 0 ? "\u06df\u06df\u06e7" : null;
   }

   public static void setListAdapter(Object listView, Object adapter) {
      if (_u825._҅() <= 0) {
         ((ListView)listView).setAdapter((ListAdapter)adapter);
      }

   }

   public static String executionMessage(Object exception) {
      return SearchRequestDispatcher.getState() <= 0 ? ((ExecutionException)exception).getMessage() : null;
   }

   public static String runningProcessesStart() {
      return ConfigStrings.getState() > 0 ? "getRunningAppProcesses: start" : null;
   }

   public static Map environment() {
      // The map from System.getenv cannot be modified; writing to it throws
      // UnsupportedOperationException.
      return _u6e3u6e2u6e0u6e1._ۨۦۣ۟() < 0 ? System.getenv() : null;
   }

   public static String toBinaryText(int value) {
      // Negative values print as 32-digit two's complement: 5 gives "101", while -1 gives
      // thirty-two 1s.
      return MiscUtils.getState() >= 0 ? Integer.toBinaryString(value) : null;
   }

   public static String qwordType() {
      return _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0 ? "TYPE_QWORD" : null;
   }

   public static LuaValue noneValue() {
      return KeyEventDispatcher.getState() < 0 ? ___8._̅ : null;
   }

   public static String fingerTool() {
      return ActionModeFlags.getState() > 0 ? "BTN_TOOL_FINGER" : null;
   }

   public static String bstSensorPath() {
      return ScriptStrings.getState() < 0 ? "/sys/module/bstsensor" : null;
   }

   public static String formatTime(Object lib, Object format, Object time) {
      return _u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0 ? ((OsLib)lib).a((String)format, (Calendar)time) : null;
   }

   public static MenuItem menuItemAt(Object adapter, int position) {
      return FixFlags.getState() >= 0 ? ((MenuAdapter)adapter).getItem(position) : null;
   }

   public static String encodedWordE() {
      return _u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0 ? "\u06e8\u06e0\u06df" : null;
   }

   public static LuaLong longB() {
      return FixFlags.getState() > 0 ? LuaLong.b : null;
   }

   public static String zipAlignPrefix() {
      return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0 ? "ZipAlign small size: " : null;
   }

   public static String onResumeName() {
      return Flags.getState() <= 0 ? "onResume()" : null;
   }

   public static String nativeLibPath() {
      return LangFlags.getState() >= 0 ? "lib/armeabi/libAndroid.so" : null;
   }

   public static String arraysToString(Object array) {
      // Only int[] is accepted; any other array type throws ClassCastException once the check
      // passes.
      return _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0 ? Arrays.toString((int[])array) : null;
   }

   public static double[] copyDoubles(Object source, int newLength) {
      // A shorter newLength truncates the array and a longer one pads it with 0.0. A negative
      // newLength throws NegativeArraySizeException.
      return RuntimeValueHelper.getState() > 0 ? Arrays.copyOf((double[])source, newLength) : null;
   }

   public static String logPrefix() {
      return _u82b.___76() >= 0 ? "\nLog: " : null;
   }

   public static String lslSuffix() {
      return TextConstants.getState() < 0 ? ", LSL #" : null;
   }

   public static String encodedWordF() {
      return ___15.___48() > 0 ? "\u06e8\u06e8" : null;
   }

   public static void startFirstTask() {
      if (ProbeUtils.getState() <= 0) {
         AppBootstrap.scheduleFirstTask();
      }

   }

   /**
    * Builds a String of length chars, each one values[start + i] XORed with key. start must be at
    * least 0 and start + length at most values.length, or ArrayIndexOutOfBoundsException is
    * thrown. A negative length throws NegativeArraySizeException, and length 0 gives "".
    */
   public static String xorShortsToString(short[] values, int start, int length, int key) {
      char[] buffer = new char[length];

      for(int i = 0; i < length; ++i) {
         // The short is sign-extended before the XOR and the char cast keeps only the low 16 bits,
         // so only key bits 0-15 affect the result. Example: values[start] = 0x44 with key 5 gives
         // 0x41, 'A'.
         buffer[i] = (char)(values[start + i] ^ key);
      }

      return new String(buffer);
   }

   public static String keySoundName() {
      return u789._̩() >= 0 ? "KEY_SOUND" : null;
   }

   public static String setUserValueName() {
      return ScriptStrings.getState() < 0 ? "setuservalue" : null;
   }

   public static LuaValue combineValues(Object left, Object right) {
      return ConfigFlags.getState() < 0 ? ((LuaValue)left).a((LuaValue)right) : null;
   }

   public static String encodedPrefixD() {
      return _u827._҆() >= 0 ? "\u06e3\u06e3\u06e5" : null;
   }

   public static void setField(Object value, Object key, Object fieldValue) {
      if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0) {
         ((LuaValue)value).a((String)key, (LuaValue)fieldValue);
      }

   }

   public static RadixNumber copyEntry(Object radixNumber) {
      return ConstantStrings.getState() < 0 ? ((RadixNumber)radixNumber).copy2() : null;
   }

   public static void sortDoubles(Object values) {
      if (StringTable3.getState() > 0) {
         // Sorts in place. -0.0 is placed before 0.0, and NaN values go to the end.
         Arrays.sort((double[])values);
      }

   }

   public static ___2 tableOf(Object value) {
      return _u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() < 0 ? ((LuaValue)value).O() : null;
   }

   public static String skipRestoreState() {
      return _u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() >= 0 ? "skipRestoreState" : null;
   }

   public static String r11Name() {
      return Helpers.getState() < 0 ? "R11_FIQ" : null;
   }

   public static String encodedPrefixE() {
      return DeviceStrings.getState() < 0 ? "\u06e4\u06df\u06e2" : null;
   }

   public static int sizeOf(Object table) {
      return ResourceStrings.getState() > 0 ? ((___2)table).M() : 0;
   }

   public static String r10Name() {
      return _u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() < 0 ? "R10_USR" : null;
   }

   public static int indexOfText(Object source, Object needle) {
      // String.indexOf returns -1 when needle does not occur in source.
      return PanelViewFactory.getState() > 0 ? ((String)source).indexOf((String)needle) : 0;
   }

   public static Intent setIntentData(Object intent, Object uri, Object type) {
      // setDataAndType sets both parts together, because calling setData or setType alone clears
      // the other part.
      return LangFlags.getState() >= 0 ? ((Intent)intent).setDataAndType((Uri)uri, (String)type) : null;
   }

   public static String encodedWordG() {
      return _u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0 ? "\u06df\u06e5\u06df" : null;
   }

   public static String luaReturnPrefix() {
      return u797.___34() < 0 ? "--[[ return: " : null;
   }

   public static String encodedWordH() {
      return _u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0 ? "\u06e3\u06e6\u06e7" : null;
   }

   public static String vmulPattern2() {
      return ___15.___48() >= 0 ? "VMUL%c.F%20-21Sa\t %12-15,22D, %16-19,7D, %D" : null;
   }

   public static String stripPrefix() {
      return StatusMessages.getState() <= 0 ? "strip: '" : null;
   }

   public static Object wrapObject(Object value) {
      return _u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0 ? ObjectWrapper.wrap(value) : null;
   }

   public static String brevent() {
      return ConfigFlags.getState() <= 0 ? "Brevent" : null;
   }

   public static String userDePath() {
      return _u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() > 0 ? "/data/user_de/0/com.bluestacks.filemanager" : null;
   }

   public static String encodedWordI() {
      return _u82b.___76() >= 0 ? "\u06e7\u06e3\u06e1" : null;
   }

   public static String getMainServiceError() {
      return SearchRequestDispatcher.getState() <= 0 ? "MainService onCreate fail" : null;
   }

   /**
    * Delegates to FixUtils.xorShortsToString, not the local method of the same name, passing the
    * arguments in the same order.
    */
   public static String decodeShorts(Object values, int start, int length, int key) {
      return _u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() > 0 ? FixUtils.xorShortsToString((short[])values, start, length, key) : null;
   }

   public static LuaString luaStringOf(Object value) {
      return FixHelper.getState() <= 0 ? LuaString.b((byte[])value) : null;
   }

   public static String qqChatMessage() {
      return StringTable.getState() < 0 ? "gg.QQchat(string key) -> nil" : null;
   }

   public static String setConfigName() {
      return _u82b.___76() > 0 ? "setConfig" : null;
   }

   /**
    * Recomputed on every call. hashLiteral and bstImePath return their strings only when this XOR
    * result is positive.
    */
   public static int hashKey() {
      return 0x1ac5e2 ^ _u6dfu6dfu6e5u6dfu6e7._ۣ۟ۡۧۦ("\u06e7\u06e4\u06e7");
   }

   public static String encodedWordJ() {
      return SystemUtils.getState() < 0 ? "\u06e4\u06e1\u06e7" : null;
   }

   public static String expirationName() {
      return ___16.ׯ() >= 0 ? "expiration" : null;
   }

   public static String spsrAbtName() {
      return FixFlags.getState() >= 0 ? "SPSR_abt" : null;
   }

   public static String encodedWordK() {
      return _u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() > 0 ? "\u06e8\u06e6\u06e0" : null;
   }

   public static String encodedWordL() {
      return ProbeUtils.getState() < 0 ? "\u06e3\u06e1\u06e5" : null;
   }

   public static String dbgPattern() {
      return ConfigStrings.getState() >= 0 ? "DBG%c\t #%0-3d" : null;
   }

   public static String shutdownSyncPath() {
      return ProbeUtils.getState() <= 0 ? "/storage/emulated/0/.bstshutdown_sync" : null;
   }

   public static InputStream openRawResource(Object resources, int resourceId) {
      return ConstantStrings.getState() <= 0 ? ((Resources)resources).openRawResource(resourceId) : null;
   }

   public static void setIconRes(Object toolbar, int resId) {
      if (ScriptStrings.getState() <= 0) {
         ((ToolbarButton)toolbar).setIcon(resId);
      }

   }

   public static String brightnessAutoKey() {
      return u791.___35() > 0 ? "KEY_BRIGHTNESS_AUTO" : null;
   }

   public static String ldmdbPattern() {
      return _u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0 ? "LDMDB%c.W\t %16-19r%21'!, %m" : null;
   }
}
