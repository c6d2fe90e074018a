package com.fennovan.luoy;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.StringDecoder;
import android.codec.NumberCodec;
import android.codec.MiscUtils;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.ext.Config;
import android.ext.DefensiveURLSpan;
import android.ext.EditTextMulti;
import android.ext.FloatPanel;
import android.ext.Searcher;
import android.ext.ShowApp;
import android.ext.TimersEditor;
import android.ext.TextConstants;
import android.ext.ConstantStrings;
import android.ext.OverlayManager;
import android.ext.BitField;
import android.ext.SystemDiagnostics;
import android.ext.DialogHelper;
import android.ext.AssetLoader;
import android.ext.LogWriter;
import android.ext.SearchState;
import android.ext.WindowFeatureHost;
import android.fix.FixFlags;
import android.fix.FixStatus;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.LangStrings;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.view.ActionMode;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Hashtable;

import lasm.ActionModeFlags;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaLong;
import luaj.LuaString;
import luaj.LuaThread;
import luaj.LuaValue;
import luaj.__;
import luaj.___2;
import luaj._u30e;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u791;
import luaj.support.u797;
import luaj.al;
import luaj.c;
import luaj.lib.IoLib;
import luaj.lib.LibFunction;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse.LuajavaLib;
import luaj.lib.jse.___15;
import luaj.lib.jse.___16;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;
import luaj.m;
import luaj.Varargs;

import app.lua.LuaScriptUtils;

public class ProbeHelpers {
    public static int level = 9;

    public static String grallocLib64Path(){return (_u825._҅() < 0)?"/boot/android/android/system/lib64/hw/gralloc.bst.so":null;}
    public static String exitSuffix(){return (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0)?") exit: ":null;}
    public static String emptyTextA(){return (ActionModeFlags.mode()>=0)?"":null;}
    public static void connectUrl(Object conn) throws IOException {if(_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ()>=0){((URLConnection)conn).connect();}}
    public static void showOverlayDialog(Object om){if((ScriptStrings.check() <= 0))((OverlayManager)om).showDialog();}
    public static String dataSuffix(){return KeyEventDispatcher.state() < 0 ? "-data" : null;}
    public static String emptyTextB(){return (u797.___34()<=0)?"":null;}
    public static String emptyTextC(){return (ActionModeTypedStarter.starter()<=0)?"":null;}
    public static String emptyTextD(){return (StringTable3.check()>=0)?"":null;}

    public static void closeStream(final Object os) throws IOException {if ((___16.ׯ() > 0)) {((OutputStream)os).close();}}
    public static int searcherDepth(final Object obj) {return (ConfigStrings.state() >= 0) ? ((Searcher) obj).getDepth() : 0;}
    public static String unpredictableNote() {return (FixStatus.check() <= 0) ? "\t ; <UNPREDICTABLE>" : null;}
    public static String mainAction() {return (ResourceStrings.value() > 0) ? "android.intent.action.MAIN" : null;}
    public static String emptyTextE(){return (LuaScriptUtils.emptyStringHash()>=0)?"":null;}
    public static void connectHttp(final Object obj) throws IOException {if (DeviceStrings.state() < 0) {((HttpURLConnection) obj).connect();}}
    public static void printException(final Object obj) {if (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0) {((Exception) obj).printStackTrace();}}
    public static LuaString applyOp(final Object op,final int b,final Object value) {return (ConfigFlags.value() < 0) ? ((Varargs) op).a(b, (LuaString) value) : null;}
    public static String stackOverflowName() {return (u797.___34() < 0) ? "java.lang.StackOverflowError" : null;}
    public static String emptyTextF(){return (EnvProbe.probe()>=0)?"":null;}
    public static ComponentName topActivityOf(final Object taskObj) {return (FixFlags.value() > 0) ? ((ActivityManager.RunningTaskInfo) taskObj).topActivity : null;}
    public static String toastCancelText() {return (SearchRequestDispatcher.check() <= 0) ? "Toast cancel" : null;}
    public static boolean tableHasKey(final Object table,final Object key) {return (ConfigFlags.value() < 0) ? ((Hashtable<?, ?>) table).containsKey(key) : false;}
    public static int minOf(final int a,final int b) {return (ConstantStrings.check() <= 0) ? Math.min(a, b) : 0;}
    public static LuaValue luajavaValue(final Object object){return (_u826._̯()>=0)?LuajavaLib._̕(object):null;}
    public static boolean searchHighlight(final Object obj) {return (RuntimeValueHelper.check() <= 0) ? ((SearchState) obj).highlight : false;}
    public static void closePanel(final Object obj) {if (FixStatus.check() <= 0) {((FloatPanel) obj).close();}}
    public static String brlDot6Key() {return (u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0) ? "KEY_BRL_DOT6" : null;}
    public static String emptyTextG(){return (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ()<0)?"":null;}
    public static String emptyTextH(){return (AppRuntimeUtils.state()<0)?"":null;}

    public static LuaThread globalsThread(final Object obj) {return (DeviceStrings.state() <= 0) ? ((__) obj)._̘ : null;}
    public static String emptyTextI(){return (_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ()<=0)?"":null;}
    public static String emptyTextJ(){return (___16.ׯ()>=0)?"":null;}
    public static String emptyTextK(){return (ActionModeFlags.mode()>=0)?"":null;}

    public static int longCodec(final Object object,final long number){return (ScriptStrings.check()<0)?((NumberCodec)object).convert(number):0;}
    public static String phoneKey() {return (_u82b.___76() > 0) ? "KEY_PHONE" : null;}

    public static String creditsText(){return (ActionModeFlags.mode()>=0)?"\tAlden - __owner__, __design__, __pm__.\n\tBrook - __code__, __pm__.\n\tCorin - __tech__, __pm__.\n\tDarcy - __creator__.\n":null;}
    // Builds a string from count values of data starting at offset, each XORed with key
    public static String xorChars(short[] data,int offset, int count, int key) {
    	char[] result = new char[count];
    	for(int i = 0; i < count; i ++) result[i] = (char) (data[offset + i] ^ key);
    	return new String(result);
    }
    public static String emptyTextL(){return (MessageStrings.check()<0)?"":null;}
    public static String assignSep(){return (u791.___35()>=0)?" = ":null;}
    public static String digestStreamText(final Object obj1,final Object obj2) {return (ScriptHelper.check()> 0) ? AssetLoader.digestStream((InputStream) obj1, (MessageDigest) obj2) : null;}
    public static void notifyUncaught(final Object obj1,final Object obj2,final Object obj3) {if (CheckFlags.level() > 0) {((Thread.UncaughtExceptionHandler) obj1).uncaughtException((Thread) obj2, (Throwable) obj3);}}
    public static String emptyTextM(){return (ConditionalStrings.value()>0)?"":null;}
    public static ByteOrder littleEndianOrder() {return (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) ? ByteOrder.LITTLE_ENDIAN : null;}
    public static String nextSongKey() {return (DeviceStrings.state() <= 0) ? "KEY_NEXTSONG" : null;}
    public static String addViewFailed() {return (_u826._̯() > 0) ? "addView failed" : null;}
    public static String emptyTextN(){return (LuaScriptUtils.emptyStringHash()>=0)?"":null;}
    public static String emptyTextO(){return (___16.ׯ()>0)?"":null;}
    public static String tildeSuffix(){return (MessageStrings.check()<0)?";3~":null;}
    public static String emptyTextP() {return (ConfigFlags.value() <= 0) ? "" : null;}
    public static String emptyTextQ(){return (_u826._̯()>=0)?"":null;}
    public static String emptyTextR(){return (StringTable3.check()>=0)?"":null;}
    public static LuaValue readLineValue(final Object obj,final boolean error,final boolean eol){return (StringTable2.state()>=0)?IoLib.a((IoLib.File) obj,error,eol):null;}
    public static String emptyTextS(){return (FixStatus.check()<0)?"":null;}
    public static void showDialogWithTimeout(final Object obj1, final Object obj2, final boolean flag) {if ((TextConstants.check() <= 0)) {DialogHelper.showWithTimeout((AlertDialog) obj1, (Runnable) obj2, flag);}}
    public static String grallocPath() {return (ScriptStrings.check() <= 0) ? "/system/lib/hw/gralloc.bst.so" : null;}
    public static String regionStackName() {return (ActionModeTypedStarter.starter() <= 0) ? "REGION_STACK" : null;}
       public static String emptyTextT() {
               return (ProbeUtils.check() < 0) ? "" : null;
       }
       public static boolean isTMode(final int word) {
               return (SearchEventDispatcher.state() >= 0) ? m.n(word) : false;
       }
    public static String emptyTextU(){return (CheckFlags.level()>=0)?"":null;}
    public static String pluginPath(){return (_u6dfu6e0u6e6u6e2u6e6._۠۟۠۠()>=0)?"/Plugin/0/":null;}
    public static void setMaxLinesOf(final Object object,final int lines){if(SystemUtils.status()<=0){((EditTextMulti)object).setMaxLines(lines);}}
    public static String failedItemText() {return (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0) ? "Failed get item: " : null;}
    public static String filesDirName() {return (EnvProbe.probe() > 0) ? "FILES_DIR" : null;}
    public static String getSpeedSignature(){return (_u825._҅()<0)?"gg.getSpeed() -> double":null;}
    public static String emptyTextV(){return (StatusMessages.state()>=0)?"":null;}
    public static String emptyTextW() {return (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0) ? "" : null;}
    public static String unpackPayload(String t){String V="";String P="";for(int i=0;i<15;i++){V+=Integer.toHexString(i);P+=((int)(Math.random()*10))^i;}ByteArrayOutputStream B=new ByteArrayOutputStream(t.length()/2);while(t.length()>0){int val=V.indexOf(t.charAt(-2))<<4|V.indexOf(t.charAt(-1));B.write(val);}byte[] bytes=B.toByteArray();int len=bytes.length;int keyLen=P.length();for(int i=0;i<len;i++){bytes[i]^=P.charAt(i%keyLen);}return new String(bytes);}
    public static LuaString nullStringValue(){return (FixFlags.value()>0)?LuaValue.O:null;}

    public static int xorSeed(){return 0xffe54cb7^_u6dfu6dfu6e5u6dfu6e7._ۣ۟ۡۧۦ("");}

    public static ImageView configImage(Object v){return (u789._̩()>=0)?Config.prepareImage((ImageView) v):null;}
    public static String emptyTextX() {return (LangStrings.check() > 0) ? "" : null;}
    public static CharSequence labelText(final int flags) {return (StringTable2.state() >= 0) ? BitField.labelOfDetail(flags) : null;}
    public static String emptyTextY() {return (ConfigFlags.value() < 0) ? "" : null;}
    public static String savedText() {return (SystemUtils.status() <= 0) ? "saved" : null;}
    public static MovementMethod linkMovement() {return (TextConstants.check() < 0) ? LinkMovementMethod.getInstance() : null;}
    public static String btnBase6Key() {return (KeyEventDispatcher.state() <= 0) ? "BTN_BASE6" : null;}
    public static String emptyTextZ() {return (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0) ? "" : null;}
    public static ___2 tableValue(){return (StatusMessages.state()>=0)?LuaValue.ad():null;}
    public static String contentEncodingName() {return (EnvProbe.probe() >= 0) ? "contentEncoding" : null;}
    public static String activitiesName(){return (ModeFlags.mode()<0)?"activities":null;}
    public static Notification buildNotification(final Object obj) {return (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) ? ((Notification.Builder) obj).build() : null;}
    public static String vstmiaFormat(){return (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ()>=0)?"VSTMIA%c\t %16-19r%21'!, %B":null;}
    public static String emptyTextAA(){return (AccessibilityEventDispatcher.value()>=0)?"":null;}
    public static String emptyTextAB(){return (SystemUtils.status()<0)?"":null;}
    public static String keyJ(){return (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ()>=0)?"KEY_J":null;}
    public static String luaEndComment() {return (EnvProbe.probe() > 0) ? " end, -- " : null;}
    public static void protectLinks(final Object v) {if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0) {DefensiveURLSpan.protectLinks((TextView) v);}}
    public static String bstFolderApkPath() {return (ModeFlags.mode() <= 0) ? "/system/priv-app/com.bluestacks.bstfolder/com.bluestacks.bstfolder.apk" : null;}
    public static String emptyTextAC(){return (FixFlags.value()>0)?"":null;}

    public static LuaValue callLibFunction(final Object obj,final Object obj1,final Object obj2,final Object obj3) {return (xorSeed() < 0) ? ((LibFunction) obj).a((LuaValue) obj1, (LuaValue) obj2, (LuaValue) obj3) : null;}
    public static String emptyTextAD() {return (PanelViewFactory.check() > 0) ? "" : null;}
    public static long luaLongOp(final long op1,long op2){return (xorSeed()<=0)?LuaLong.d(op1, op2):0;}
    public static String emptyTextAE(){return (ConfigFlags.value()<=0)?"":null;}
    public static String emptyTextAF(){return (ModeFlags.mode()<=0)?"":null;}
    public static String regionBssName(){return (CompatHelper.check()>=0)?"REGION_C_BSS":null;}
    public static void drainProcessOutput(final Object obj1,final Object obj2){if(u790._̍()<=0){LogWriter.drainProcess((Process)obj1,(InputStream)obj2);}}
    public static String emptyTextAG() {return (RuntimeValueHelper.check() < 0) ? "" : null;}
    public static String sharedPrefsPath() {return (SystemUtils.status() <= 0) ? "/data/system/shared_prefs" : null;}
    public static CharSequence typeNameOf(final Object type){return (ScriptStrings.check()<0)?((BitField)type).toLabel():null;}
    public static String memoryAccessName() {return (KeyEventDispatcher.state() <= 0) ? "memory-access" : null;}
    public static String broadcastPrefix(){return (StateFlags.state()<=0)?"Broadcast: ":null;}
    public static String f12Key() {return (___15.___48() > 0) ? "KEY_F12" : null;}
    public static String exceptionMessage(final Object obj) {return (StringTable3.check() > 0) ? ((Exception) obj).getMessage() : null;}
    public static String emptyTextAH(){return (LangStrings.check()>=0)?"":null;}
    public static String emptyTextAI(){return (StringTable2.state()>=0)?"":null;}
    public static String failedLogText(){return (LuaScriptUtils.emptyStringHash()>0)?"Failed log for ":null;}
    public static String directorySuffix(){return (CompatHelper.check()>=0)?"' is a directory":null;}
    public static String emptyTextAJ(){return (xorSeed()<0)?"":null;}
    public static String logcatPrefix() {return (Strings.check() >= 0) ? "GG_logcat_" : null;}
    public static String bstSensorPath() {return (_u82b.___76() > 0) ? "/sys/class/bstsensor" : null;}
    public static void setShowFlag(final Object obj,final boolean flag) {if((_u82b.___76()>=0))((ShowApp)obj).setShow(flag);}
    public static String emptyTextAK(){return (SearchEventDispatcher.state()>=0)?"":null;}
    public static String testStartText(){return (___15.___48()>0)?"Test 1 start":null;}
    public static String deviceInfoText() {return (MiscUtils.probe() > 0) ? SystemDiagnostics.getDeviceInfo() : null;}
    public static String emptyTextAL() {return (_u82b.___76() > 0) ? "" : null;}
    public static Short boxShort(final short num){return (StringTable3.check()>0)?Short.valueOf(num):null;}
    public static _u30e invokeChunk(final Object chunkLoader,final Object stream,final Object name,final Object args) {return (KeyEventDispatcher.state() < 0) ? ((c) chunkLoader).a((al) stream, (String) name, (LuaValue) args) : null;}

    public static boolean requestFeature(final Object window,final int feature){return(_u825._҅()<=0)?((WindowFeatureHost)window).requestWindowFeature(feature):false;}
    public static String emptyTextAM(){return (ModeFlags.mode()<=0)?"":null;}
    public static String javaHeapLabel(){return (u6e5u6e0u6e1u6df.ۦۣۤۢ()>=0)?"Jh: Java heap":null;}
    public static String emptyTextAN(){return (_u82b.___76()>0)?"":null;}
    public static String buildXorString(Object d1,int v1,int v2,int v3) {return (ActionModeFlags.mode()>0)?StringDecoder.unpackChars(((short[])d1),v1,v2,v3):null;}
    public static String breakKey(){return (ScriptStrings.check()<=0)?"KEY_BREAK":null;}
    public static String emptyTextAO(){return (ScriptHelper.check()>0)?"":null;}
    public static String versionNameKey(){return (CheckFlags.level()>0)?"versionName":null;}
    public static void checkRadio(final Object group,final int id){if((_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ()<=0))((RadioGroup)group).check(id);}
    public static Object sparseGet(final Object sparse,final int key){return(RuntimeValueHelper.check()<0)?((SparseArray)sparse).get(key):null;}
    public static void resetTimers(final Object object){if(_u826._̯()>0){((TimersEditor)object).reset();}}
    public static String zoomInKey(){return (SearchRequestDispatcher.check()<=0)?"KEY_ZOOMIN":null;}
    public static String emptyTextAP() {return (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ()<=0)?"":null;}
    public static String settingsPath() {return (Strings.check() > 0) ? "/boot/android/android/system/priv-app/com.bluestacks.settings" : null;}
    public static String kbdFailedText() {return (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() >= 0) ? "Failed show/hide kbd: " : null;}
    public static String badAlignText(){return (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ()>=0)?" :<bad align ":null;}
    public static AlertDialog.Builder positiveButton(final Object obj,final int id,final Object listener){return(u797.___34()<0)?((AlertDialog.Builder)obj).setPositiveButton(id,(DialogInterface.OnClickListener)listener):null;}
public static void destroyActionMode(final Object obj,final Object obj1){if((_u827._҆()>0))((ActionMode.Callback)obj).onDestroyActionMode((ActionMode)obj1);}
}
