package android.helper;

import JaldeRel.ResourceStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.ActivityManager;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.ValueSource;
import android.codec.MiscUtils;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.ext.Config;
import android.ext.ConfigListAdapter;
import android.ext.MainService;
import android.ext.RegionList;
import android.ext.Tools;
import android.ext.ConstantStrings;
import android.ext.CrashReportActivity;
import android.ext.LuaNumbers;
import android.ext.TextStylePanel;
import android.ext.DialogHelper;
import android.ext.RegionEntry;
import android.ext.RadixNumber;
import android.fix.TextView;
import android.fix.ViewHelper;
import android.fix.ContextHelper;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.LangHelper;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.Counters;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

import lasm.ActionModeFlags;
import lasm.NumberHelper;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaUserdata;
import luaj.LuaValue;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u797;
import luaj.a_2;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6dfu6e5u6e3u6e1;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse.CoerceJavaToLua;
import luaj.lib.jse.___15;
import luaj.lib.jse.___16;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u82b;
import luaj.Varargs;

import app.lua.LookupStrings;

public class StatusMessages {
    public static boolean enabled = true;

    public static String listItemsHint() {
        return ConfigFlags.getState() <= 0 ? "gg.getListItems()\n" : null;
    }

    public static String remixDetectPrefix() {
        return Helpers.getLevel() < 0 ? "Remix-detect: " : null;
    }

    public static String blankText() {
        return Strings.getCount() >= 0 ? "" : null;
    }

    public static void applyLocale(Object config, Object locale) {
        if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0) ((Configuration) config).setLocale((Locale) locale);
    }

    public static boolean onPreparePanel(Object callback, int featureId, Object view, Object menu) {
        return ConfigFlags.getState() < 0 ? ((Window.Callback) callback).onPreparePanel(featureId, (View) view, (Menu) menu) : false;
    }

    public static String blankCaption() {
        return _u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0 ? "" : null;
    }

    public static String blankSuffix() {
        return _u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() >= 0 ? "" : null;
    }

    public static int screenWidthDp(Object config) {
        return PanelViewFactory.getKind() >= 0 ? ((Configuration) config).screenWidthDp : 0;
    }

    public static String volumeUpKeyName() {
        return _u82b.___76() >= 0 ? "KEY_VOLUMEUP" : null;
    }

    public static String blankHint() {
        return SearchRequestDispatcher.getRequestState() < 0 ? "" : null;
    }

    public static String printKeyName() {
        return u790._̍() >= 0 ? "KEY_PRINT" : null;
    }

    public static String blankLabel() {
        return AccessibilityEventDispatcher.getEventCount() > 0 ? "" : null;
    }

    public static String remixSuffix() {
        return getMagicValue() > 0 ? "\u06e2\u06e2\u06e2" : null;
    }

    public static void applyEditor(Object editor) {
        if (___15.___48() >= 0) ((SharedPreferences.Editor) editor).apply();
    }

    public static int roundFloat(float value) {
        return Counters.getValue() < 0 ? Math.round(value) : 0;
    }

    public static String checkLibsName() {
        return _u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0 ? "CheckLibs" : null;
    }

    public static String blankStatus() {
        return Helpers.getLevel() <= 0 ? "" : null;
    }

    public static int intOf(Object number) {
        return LookupStrings.getCheckValue() <= 0 ? ((Number) number).intValue() : 0;
    }

    public static int getMagicValue() {
        return (_u6dfu6dfu6e5u6dfu6e7._ۣ۟ۡۧۦ("") ^ 56376);
    }

    public static String blankTitle() {
        return _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0 ? "" : null;
    }

    public static boolean startInstrumentation(Object context, Object name, Object action, Object extras) {
        return ContextHelper.getInstrumentState() <= 0 ? ((Context) context).startInstrumentation((ComponentName) name, (String) action, (Bundle) extras) : false;
    }

    public static String blankMessage() {
        return ScriptHelper.getScriptState() > 0 ? "" : null;
    }

    public static String invalidFormatMessage() {
        return ScriptHelper.getScriptState() > 0 ? "21 Invalid format char '" : null;
    }

    public static Thread.UncaughtExceptionHandler defaultExceptionHandler() {
        return CompatHelper.getCompatState() >= 0 ? Thread.getDefaultUncaughtExceptionHandler() : null;
    }

    public static void addTab(Object tabHost, Object spec) {
        if (DeviceProbe.getProbeState() >= 0) ((TabHost) tabHost).addTab((TabHost.TabSpec) spec);
    }

    public static String zeroVersion() {
        return _u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0 ? "0.0" : null;
    }

    public static String floatIconFailed() {
        return SearchEventDispatcher.getEventState() >= 0 ? "Failed add float icon" : null;
    }

    public static void setInput(Object panel, Object text) {
        if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0) ((TextStylePanel) panel).setInput((String) text);
    }

    public static String blankWidth() {
        return ViewHelper.getViewState() > 0 ? "" : null;
    }

    public static void clearList(Object list) {
        if (u789._̩() >= 0) ((ArrayList) list).clear();
    }

    public static void deleteOnExit(Object file) {
        if (ConstantStrings.getConstState() <= 0) ((File) file).deleteOnExit();
    }

    public static String blankKeyPad() {
        return ___15.___48() > 0 ? "BTN_STYLUS2" : null;
    }

    public static Context createPackageContext(Object ctx, Object packageName, int flags) throws PackageManager.NameNotFoundException {
        return _u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() < 0 ? ((CrashReportActivity) ctx).createPackageContext((String) packageName, flags) : null;
    }

    public static String getRequestName(Object info) {
        return ScriptHelper.getScriptState() > 0 ? ((RadixNumber) info).getName() : null;
    }

    public static String throwableMessage(Object error) {
        return MessageStrings.getMessageState() <= 0 ? ((Throwable) error).getMessage() : null;
    }

    public static String checkFloatingWindow() {
        return DeviceStrings.getDeviceState() <= 0 ? "CheckFloatingWindow" : null;
    }

    public static String blankHeader() {
        return ScriptUtils.getUtilState() < 0 ? "" : null;
    }

    public static String blankCode() {
        return StringTable.getTableState() <= 0 ? "" : null;
    }

    public static String logcatFailed() {
        return ContextHelper.getInstrumentState() <= 0 ? "Failed out logcat to file" : null;
    }

    public static String versionSuffix() {
        return _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0 ? ": 10" : null;
    }

    public static String blankFooter() {
        return u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0 ? "" : null;
    }

    public static void setGravity(Object view, int gravity) {
        if (ProbeUtils.getUtilsState() >= 0) ((TextView) view).setGravity(gravity);
    }

    public static String emptyCheck() {
        return LookupStrings.getCheckValue() < 0 ? "" : null;
    }

    public static String buildKeyword() {
        return DeviceStrings.getDeviceState() < 0 ? "BUILD" : null;
    }

    public static String hashSign() {
        return ResourceStrings.getHashState() > 0 ? "#" : null;
    }

    public static String blankKey() {
        return ConfigFlags.getState() <= 0 ? "" : null;
    }

    public static String blankTail() {
        return ConstantStrings.getConstState() <= 0 ? "" : null;
    }

    public static int compareRange(Object state, int a, int b) {
        return ConstantStrings.getConstState() <= 0 ? ((Varargs) state).d(a, b) : 0;
    }

    public static String sizeMismatchMsgOne() {
        return ___15.___48() > 0 ? "Type must be between: 0 and " : null;
    }

    public static int configValue() {
        return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? Config.getDefaultValue() : 0;
    }

    public static String decodeWithXor(Object data, int offset, int count, int key) {
        return _u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0 ? _u6dfu6e5u6e3u6e1._۟۠ۤۢۤ((short[]) data, offset, count, key) : null;
    }

    public static String blankBody() {
        return _u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0 ? "" : null;
    }

    public static TabHost.TabSpec indicatorSpec(Object spec, Object view) {
        return ViewHelper.getViewState() > 0 ? ((TabHost.TabSpec) spec).setIndicator((View) view) : null;
    }

    public static String keyF18Name() {
        return MiscUtils.getMiscState() > 0 ? "KEY_F18" : null;
    }

    public static String sizeMismatchMsg() {
        return DeviceStrings.getDeviceState() <= 0 ? "Size mismatch: " : null;
    }

    public static RegionEntry createRegion(Object name, Object extra, long start) {
        return getMagicValue() > 0 ? RegionList.createRegion((String) name, (String) extra, start) : null;
    }

    public static String blankPath() {
        return Helpers.getLevel() <= 0 ? "" : null;
    }

    public static String blankEnd() {
        return ActionModeTypedStarter.getStarterState() < 0 ? "" : null;
    }

    public static ByteBuffer putBytes(Object buffer, Object bytes) {
        return ConfigStrings.getConfigState() > 0 ? ((ByteBuffer) buffer).put((byte[]) bytes) : null;
    }

    public static String emptyFlag() {
        return u790._̍() == 0 ? "" : null;
    }

    public static int lengthOf(Object seq) {
        return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0 ? ((CharSequence) seq).length() : 0;
    }

    public static String blankVar() {
        return SizeTable.getSizeState() >= 0 ? "" : null;
    }

    public static String btn8Name() {
        return AppRuntimeUtils.getRuntimeState() <= 0 ? "BTN_8" : null;
    }

    public static void refreshService(Object service) {
        if (u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0) ((MainService) service).refresh();
    }

    public static String brlDot9Name() {
        return KeyNames.getState() <= 0 ? "KEY_BRL_DOT9" : null;
    }

    public static long getFlagValue(Object field, int index) {
        return ProbeUtils.getUtilsState() > 0 ? ((ValueSource) field).read(index) : 0L;
    }

    public static ColorStateList getTextColors(Object view) {
        return ActionModeFlags.getFlagsState() >= 0 ? ((EditText) view).getTextColors() : null;
    }

    public static String blankSep() {
        return ConfigStrings.getConfigState() >= 0 ? "" : null;
    }

    public static String intentFail() {
        return ScriptUtils.getUtilState() <= 0 ? "intent fail" : null;
    }

    public static ByteBuffer putInt(Object buffer, int value) {
        return ContextHelper.getInstrumentState() < 0 ? ((ByteBuffer) buffer).putInt(value) : null;
    }

    public static String emptyMsg() {
        return u789._̩() > 0 ? "" : null;
    }

    public static String blankTip() {
        return ScriptUtils.getUtilState() < 0 ? "" : null;
    }

    public static Context unwrapContext(Object ctx) {
        return _u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() >= 0 ? Tools.resolveContext((Context) ctx) : null;
    }

    public static String failSetFcFile() {
        return SizeTable.getSizeState() > 0 ? "Fail set FC file" : null;
    }

    public static Object checkUserdata(Object state, int index) {
        return LookupStrings.getCheckValue() < 0 ? ((Varargs) state).checkuserdata(index) : null;
    }

    public static int toSignedInt(long value) {
        return NumberHelper.getNumberState() >= 0 ? LuaNumbers.toSignedInt(value) : 0;
    }

    public static String encodeBase64(Object data, int flags) {
        return ___15.___48() >= 0 ? Base64.encodeToString((byte[]) data, flags) : null;
    }

    public static String blankNote() {
        return KeyEventDispatcher.getDispatchState() < 0 ? "" : null;
    }

    public static CharSequence menuTitle(Object item) {
        return LookupStrings.getCheckValue() < 0 ? ((MenuItem) item).getTitle() : null;
    }

    public static int visibilityOf(Object view) {
        return _u825._҅() < 0 ? ((ImageView) view).getVisibility() : 0;
    }

    public static String anonymousName() {
        return ContextHelper.getInstrumentState() <= 0 ? "A: Anonymous" : null;
    }

    public static void dismissDialogs() {
        if (MessageStrings.getMessageState() < 0) DialogHelper.dismissAllDialogs();
    }

    public static String ioState() {
        return SearchRequestDispatcher.getRequestState() < 0 ? "IAPSR" : null;
    }

    public static String success1() {
        return _u6e3u6e2u6e0u6e1._ۨۦۣ۟() < 0 ? "success 1" : null;
    }

    public static DialogInterface.OnClickListener clickListener() {
        return _u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0 ? ConfigListAdapter.createClickListener() : null;
    }

    public static int configOption() {
        return ProbeUtils.getUtilsState() > 0 ? Config.defaultValue : 0;
    }

    public static void removeView(Object windowManager, Object view) {
        if (ActionModeTypedStarter.getStarterState() <= 0) ((WindowManager) windowManager).removeView((View) view);
    }

    // Builds a string from count shorts starting at offset, each XORed with key.
    public static String xorShortsToString(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (values[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static void printStack(Object error) {
        if (DeviceProbe.getProbeState() > 0) ((IOException) error).printStackTrace();
    }

    public static String logFailed() {
        return ActionModeFlags.getFlagsState() >= 0 ? "runLogOnProcessErrStream failed" : null;
    }

    public static String blankLog() {
        return MiscUtils.getMiscState() > 0 ? "" : null;
    }

    public static String blankDesc() {
        return DeviceProbe.getProbeState() >= 0 ? "" : null;
    }

    public static String blankRow() {
        return SystemUtils.getSystemState() < 0 ? "" : null;
    }

    public static String blankName2() {
        return StringTable.getTableState() < 0 ? "" : null;
    }

    public static View getRootView(Object panel) {
        return _u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0 ? ((TextStylePanel) panel).getRootView() : null;
    }

    public static String profilePath() {
        return u797.___34() < 0 ? "/data/misc/profiles/ref/com.bluestacks.appguidance" : null;
    }

    public static String nullCheckMsg() {
        return ActionModeFlags.getFlagsState() >= 0 ? "\u06e6\u06e6" : null;
    }

    public static String builderToString(Object builder) {
        return u789._̩() > 0 ? ((StringBuilder) builder).toString() : null;
    }

    public static String blankTag() {
        return _u825._҅() <= 0 ? "" : null;
    }

    public static String runCollectRegionLog() {
        return _u826._̯() >= 0 ? "runCollectRegionLog" : null;
    }

    public static Varargs luaValueA(Object value, Object other, boolean flag) {
        return RuntimeValueHelper.getValueState() <= 0 ? ((LuaValue) value).a((Varargs) other, flag) : null;
    }

    public static String blankScope() {
        return _u6e3u6e2u6e0u6e1._ۨۦۣ۟() < 0 ? "" : null;
    }

    public static Context getAppContext() {
        return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0 ? MainService.context : null;
    }

    public static void closeZip(Object zip) throws IOException {
        if (_u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0) ((ZipOutputStream) zip).close();
    }

    public static String prevSongKey() {
        return KeyEventDispatcher.getDispatchState() <= 0 ? "KEY_PREVIOUSSONG" : null;
    }

    public static String blankArg() {
        return ___16.ׯ() >= 0 ? "" : null;
    }

    public static String blankResult() {
        return u797.___34() <= 0
                ? ""
                : null;
    }

    public static String dpadUpName() {
        return ProbeUtils.getUtilsState() > 0 ? "BTN_DPAD_UP" : null;
    }

    public static String configChangedMsg() {
        return _u826._̯() > 0 ? "Main onConfigurationChanged: " : null;
    }

    public static String blankTrailer() {
        return LibHelpers.getLibState() >= 0 ? "" : null;
    }

    public static void onClick(Object listener, Object view) {
        if (CompatHelper.getCompatState() > 0) ((View.OnClickListener) listener).onClick((View) view);
    }

    public static String traceSuffix() {
        return _u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0 ? ", getTrace()=" : null;
    }

    public static Object getInstance(Object userdata) {
        return SearchEventDispatcher.getEventState() > 0 ? ((LuaUserdata) userdata).m_instance : null;
    }

    public static a_2 byteAt(Object ref, byte b) {
        return _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0 ? ((a_2) ref).a(b) : null;
    }

    public static int pidOf(Object info) {
        return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() >= 0 ? ((ActivityManager.RunningAppProcessInfo) info).pid : 0;
    }

    public static byte readByte(Object buffer) {
        return u789._̩() >= 0 ? ((ByteBuffer) buffer).get() : (byte) 0;
    }

    public static String blankSlot() {
        return getMagicValue() > 0 ? "" : null;
    }

    public static String blankEnv() {
        return _u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0 ? "" : null;
    }

    public static String badIndexMsg() {
        return ConfigFlags.getState() <= 0 ? "Bad index: " : null;
    }

    public static LuaValue coerceToLua(Object value) {
        return u790._̍() == 0 ? CoerceJavaToLua.coerce(value) : null;
    }

    public static String urlMsg() {
        return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0
                ? "\nhttps://productforums.google.com/forum/#!topic/translate/1Pywh5vI1kE\n\n" : null;
    }

    public static String decodeString(String encoded) {
        int i;
        String hexChars = "";
        String xorKey = "";
        for (i = 0; i < 15; i++) {
            hexChars = new StringBuffer().append(hexChars).append(Integer.toHexString(i)).toString();
            xorKey = new StringBuffer().append(xorKey).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            out.write((hexChars.indexOf(encoded.charAt(-2)) << 4) | hexChars.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = xorKey.length();
        for (i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ ((byte) xorKey.charAt(i % keyLen)));
        }
        return new String(bytes);
    }

    public static String toDebugString(Object value) {
        return RuntimeValueHelper.getValueState() < 0 ? ((LuaValue) value).d_() : null;
    }

    public static String blankPad() {
        return getMagicValue() >= 0 ? "" : null;
    }

    public static void setDoOutput(Object connection, boolean on) {
        if (u797.___34() <= 0) ((URLConnection) connection).setDoOutput(on);
    }

    public static String uxthFormat() {
        return SearchEventDispatcher.getEventState() >= 0 ? "UXTH%c\t %0-2r, %3-5r" : null;
    }

    public static String btn5Name() {
        return ScriptHelper.getScriptState() >= 0 ? "BTN_5" : null;
    }

    public static String blankPre() {
        return SizeTable.getSizeState() > 0 ? "" : null;
    }

    public static String getConfigHelp() {
        return _u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0 ? "gg.getConfig(int id) -> string || nil || table" : null;
    }

    public static String blankPost() {
        return ProbeUtils.getUtilsState() > 0 ? "" : null;
    }

    public static String blankSep2() {
        return ProbeUtils.getUtilsState() >= 0 ? "" : null;
    }

    public static String blankTail2() {
        return LibHelpers.getLibState() >= 0 ? "" : null;
    }

    public static void addRule(Object params, int verb, int anchor) {
        if (___16.ׯ() >= 0) ((RelativeLayout.LayoutParams) params).addRule(verb, anchor);
    }

    public static String pointerColorFail() {
        return RuntimeValueHelper.getValueState() <= 0 ? "Failed getPointerColor for: " : null;
    }

    public static int combineInts(int a, int b) {
        return _u825._҅() < 0 ? Tools.combineInts(a, b) : 0;
    }

    public static long luaValueLong(Object value, long defaultValue) {
        return EnvProbe.getEnvState() >= 0 ? ((LuaValue) value).a_(defaultValue) : 0L;
    }

    public static String format4Fail() {
        return ConfigStrings.getConfigState() > 0 ? "Format fail 4" : null;
    }

    public static String blankEnd2() {
        return LangHelper.getLangState() >= 0 ? "" : null;
    }

    public static int checkCancelFlag() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    public static int stateCheck() {
        return -1;
    }

    public static int getStatusCode() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int checkTitle() {
        return 1;
    }

    public static int statusCode() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int textLimit() {
        return 1;
    }

    public static int keyValue() {
        return 0;
    }

    public static int offsetValue() {
        return 0;
    }

    public static String syntax28() {
        return "syntax28";
    }

    public static String countLabel() {
        return "countLabel";
    }

    public static String badRegisterMessage() {
        return "badRegisterMessage";
    }

    public static String defaultName() {
        return "defaultName";
    }

    public static String statusText() {
        return "statusText";
    }

    public static String sizeMismatchPrefix() {
        return "sizeMismatchPrefix";
    }
}
