package android.codec;

import JaldeRel.DeviceProbe;
import JaldeRel.ResourceStrings;

import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.ConfigStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.StringTable;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.ext.FloatPanel;
import android.ext.HotPoint;
import android.ext.InOut;
import android.ext.Searcher;
import android.ext.Tools;
import android.ext.TextConstants;
import android.ext.ConstantStrings;
import android.ext.AssetLoader;
import android.ext.ResourceCache;
import android.fix.AccessibilityEventDispatcher;
import android.fix.FixFlags;
import android.fix.FixStrings;
import android.fix.FixItem;
import android.lang.SearchRequestDispatcher;
import android.lang.PanelViewFactory;
import android.lang.LangStrings;
import android.media.MediaPlayer;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.ViewStrings;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.TimeZone;

import lasm.ActionModeFlags;
import lasm.StreamHelpers;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaString;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support._u650;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u791;
import luaj.support.u797;
import luaj.lib.PackageLib;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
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
import luaj.u798;

import app.lua.LookupStrings;
import app.lua.LookupState;

import org.json.JSONArray;
import org.json.JSONException;

public class Strings { public static boolean flag;

	public static String getPluralSuffix()
	{
		if(ConstantStrings.getConstantValue()<0)
		{
			return "s";
		}
		return null;
	}

	public static String getIsoKey()
	{
		if(SearchRequestDispatcher.getRequestCode()<0)
		{
			return "KEY_ISO";
		}
		return null;
	}

	public static String getFn1Key()
	{
		if(LangStrings.getMinFlag()>=0)
		{
			return "KEY_FN_1";
		}
		return null;
	}
	
	
	public static String getSearchPointerName()
	{
		if(ConstantStrings.getConstantValue()<=0)
		{
			return "searchPointer";
		}
		return null;
	}
	
	public static Calendar getCalendarInstance(Object timeZone)
	{
		Calendar calendar=null;
		if(ActionModeFlags.getFlagA()>=0)
		{
			calendar=Calendar.getInstance((TimeZone) timeZone);
		}
		return calendar;
	}
	
	
	
	public static void setToolMode(Object toolType, int mode)
	{
		if( MiscUtils.getMiscFlag()>= 0 )
		{
			Tools.setMode((String)toolType,  mode);
		}
	}

	
	
	public static void finishActionMode(Object actionMode)
	{
		if( CompatHelper.getRoundMode() >=0 )
		{
			((ActionMode)actionMode).finish();
		}
	}
	
	
	public static void setLayoutParams(Object view, Object layoutParams)
	{
		if(___16.ׯ() >= 0)
		{
			((View)view).setLayoutParams((ViewGroup.LayoutParams)layoutParams);	
		}
	}
	
	
	public static int getLinkedSize(Object linkedList)
	{
		int ret=0;
		if( _u825._҅()< 0 )
		{
			ret = ((LinkedList)linkedList).size();
		}
		return ret;
	}
	
	
	public static void recycleMotionEvent(Object motionEvent)
	{
		if( _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() >= 0 ) {
			((MotionEvent)motionEvent).recycle(); }
	}
	
	
	public static String getLoadedText()
	{
		String textLoaded=null;
		if(___15.___48()>0) {
			textLoaded="loaded"; }
		return textLoaded;
	}
	
	
	public static boolean isLoadStateOk(int value)
	{
		boolean isLoad = true;
		if(_u82b.___76()>0) {
			isLoad = _u650._̗(value);}
		else { isLoad=false; }
		return isLoad;
	}
	
	public static void setViewTag(Object view, Object tag)
	{
		if(ConfigStrings.getLevel() >= 0)
		{
			((EditText)view).setTag(tag);
		}
	}
	
	public static String resolveResourceText(Object key) {
		String str = null;
		if(_u826._̯()>0) {
			str= ResourceCache.resolveText((String) key); }
		return str; }
	
	
	public static void setTextColorValue(Object textView, int value)
	{
		if(_u82b.___76() > 0)
		{
			((TextView)textView).setTextColor(value);
		}
	}
	
	public static int getScrollVisibility(Object scrollView)
	{ int visibility = 0;
		if(MessageStrings.getMessageCode() < 0) {
			visibility = ((ScrollView)scrollView).getVisibility(); }
		return visibility; }
	
	
	public static boolean isSearcherReady(Object searcher)
	{
		boolean isReady = false;
		if(SystemUtils.getPriority() < 0)
		{
			isReady = ((Searcher)searcher).isReady();
		}
		
		return isReady;
	}
	
	public static boolean hasPreference(Object preferences, Object key) {
		if(u791.___35() >= 0)
		{
			return ((SharedPreferences)preferences).contains((String)key);
		}
		return false; }
	
	
	public static String getCheckFormatMessage()
	{

		String message = null;

		if(u790._̍() <= 0)
		{
			message = "Check format";
		}
		return message;
	}

	
	public static MappedByteBuffer mapFileChannel(Object fileChannel, Object mapMode, long position, long size) throws IOException {
		MappedByteBuffer buffer = null;
		if(SearchEventDispatcher.getEventCode()>0) {
			buffer = ((FileChannel)fileChannel).map((FileChannel.MapMode)mapMode, position, size); } return buffer; }
	
	
	public static String getTryRootEnd()
	{
		if( _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() >= 0 )
		{
			return "tryRoot end";
		}
		return null;
	}
	
	
	
	public static String getFailedExitMessage() {
		if(ScriptHelper.getCount() > 0) {
			return "Failed exit from the app normally"; }
		return null; }
	
	
	
	public static void notifyWindowFocus(Object window, boolean value) {
		if( _u827._҆() >= 0 ) {
			((Window.Callback)window).onWindowFocusChanged(value); } }
	
	
	public static int getListSize(Object listObject) {
		int listSize = 0;
		if( MessageStrings.getMessageCode()<=0 ) {
			listSize = ((android.helper.ItemSet)listObject).size(); }
		return listSize; }
	
	
	public static FixItem createFixItem(int number, long value) {
		FixItem fixItem = null;
		if(LookupState.getState() > 0) {
			fixItem=android.ext.FixItemFactory.create(number, value); }
		return fixItem; }

	
	
	public static String getSizeText(Object context, long size) {
		String sizeText = null;
		if ( FixStrings.getFixCode() <= 0 ) {
			sizeText = Tools.formatSize((Context)context, size); }
		return sizeText; }
	
	
	
	public static void refreshSearcher(Object searcher) {
		if( _u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0 ) {
			((Searcher)searcher).refresh(); } }
	
	
	public static void configureHotPoint(Object hotPoint, byte value, long base, long mult, int flags, int mapSize, Object packageName) {
		if( _u6e3u6e2u6e0u6e1._ۨۦۣ۟() < 0 ) {
			((HotPoint)hotPoint).configure(value, base, mult, flags, mapSize, (String)packageName); } }
    
	
	
	public static void printStackTraceTo(Object throwable, Object writer) {
		if( ScriptStrings.getAppCode()<=0 ) {
			((Throwable)throwable).printStackTrace((PrintWriter)writer); } }
    
    
    
    
    public static int indexOfFrom(Object source, Object search, int from) {
		int index = 0;
		if ( LangStrings.getMinFlag() > 0 ) {
			index = ((String)source).indexOf((String)search, from); }
		return index; }
	
	
	
	public static int getSelectionStart(Object editText) {
		int start = 0;
		if ( _u6e3u6e2u6e0u6e1._ۨۦۣ۟() < 0 ) {
			start = ((EditText)editText).getSelectionStart(); } return start; }
	
	
	public static void setFastScroll(Object listView, boolean enable) {
		if ( AccessibilityEventDispatcher.getDispatchCode() > 0 ) {
			((ListView)listView).setFastScrollEnabled(enable); } }
	
	
	
	public static void resetInOut(Object inOut) {
		if( _u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0 ) {
			((InOut)inOut).reset();}}
	
	
	public static void setErrorListener(Object videoView, Object listener) {
		if( ViewStrings.getViewCode() >= 0 ) {
			((VideoView)videoView).setOnErrorListener((MediaPlayer.OnErrorListener)listener); } }
	
	
	public static LuaString toLuaString(Object luaString) {
		LuaString value = null;
		if ( ResourceStrings.getResourceCode() > 0 ) {
			value = u798._̕((LuaString)luaString); }
		return value; }
	
	
	public static Object getJsonItem(Object jsonArray, int i) throws JSONException {
		Object item = null;
		if(LookupStrings.getLookupCode() <= 0) {
			item = ((JSONArray)jsonArray).get(i); }
		return item; }
	
	
	public static String getBstInputPath() {
		String path = null;
		if( _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0 ) {
			path = "/sys/module/bstinput"; }
		return path; }

	
	public static String getTypeHelpText() {
		String text = null;
		if(FixStrings.getFixCode() < 0) {
			text = ". The type must be one of the constants gg.TYPE_*."; }
		return text; }
	
	
	public static String computeHashString(Object stream, Object digest) {
		String hash = null;
		if( _u826._̯() >= 0 ) {
			hash = AssetLoader.hashStream2((InputStream)stream, (MessageDigest)digest); } return hash;
	}
	
	
	public static String getDacrRegister() { if (ScriptUtils.getScriptFlag() <= 0) return "DACR32_EL2"; return null; }
	
	
	public static AssetManager getAssetManager(Object resource) {
		AssetManager assetManager = null;
		if( FixFlags.getFixFlag() >= 0 ) {
			assetManager = ((Resources)resource).getAssets(); } return assetManager;
	}

	public static int readFileBytes(Object fileInputStream, Object buffer) throws IOException {
		int bytesRead = 0;
		if(StreamHelpers.getStreamMode() > 0) {
			bytesRead = ((FileInputStream)fileInputStream).read((byte[])buffer);
		} return bytesRead;
	}


	public static String getShSuffix() {
		if (ScriptHelper.getCount() > 0) return "; sh: ";
		return null;
	}

	public static String getQsubPattern() {
		String qsubPattern = null;
		if (_u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() >= 0) qsubPattern = "QSUB%c\t %12-15R, %0-3R, %16-19R"; return qsubPattern;
	}
	public static String getVshrnPattern() {
		String vshrnPattern = null;
		if(RuntimeValueHelper.getDefaultLevel() <= 0) vshrnPattern = "VSHRN%c.i32\t %12-15,22D, %0-3,5Q, #%16-19e"; return vshrnPattern;
	}
	public static String getProfilePath() {
		String profilePath = null;
		if (_u82b.___76() > 0) profilePath = "/data/misc/profiles/cur/0/com.bluestacks.filemanager"; return profilePath;
	}
	public static String getDataLocalPath() {
		String dataLocalPath = null;
		if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0) dataLocalPath = "/data/local"; return dataLocalPath;
	}
	
	public static int lowestBit(int r1) {
        int result = 0;
        if(_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0) result = Integer.lowestOneBit(r1);
        return result;
    }
	public static String getLuaExtension() {
        String luaExtension = null;
        if(u797.___34() < 0) luaExtension = ".lua";
        return luaExtension;
    }

    public static String getCnthpRegisters() {
    String cnthpRegisters = null;
    if(_u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0) cnthpRegisters = "CNTHP_TVAL_EL2\0CNTHP_CTL_EL2\0CNTHP_CVAL_EL2";
    return cnthpRegisters;
}
    public static String getPackageLibValue(Object arg0) {
        String str = null;
        if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0) {
            str = PackageLib.c((String)arg0);
        }
        return str;
    }

    public static String getSignLessOrEqual() {
        String signLessOrEqual = null;
        if (_u827._҆() >= 0) signLessOrEqual = "SIGN_LESS_OR_EQUAL";
        return signLessOrEqual;
    }
    public static String getSeparator() {
        String separator = null;
        if (___16.ׯ() >= 0) separator = " ,";
        return separator;
    }
	
	public static String getShutdownPath() {
        String shutdownPath = null;
		if(___16.ׯ() >= 0) shutdownPath = "/boot/android/android/system/bin/bstshutdown_core";
		return shutdownPath;
	}
	
	public static String decodeText(String str) {
        int index = 0;
        String str2 = "";
        String str3 = "";
        for (int i = 0; i < 15; i++) {
            str2 = new StringBuffer().append(str2).append(Integer.toHexString(i)).toString();
            str3 = new StringBuffer().append(str3).append((int) (Math.random() * 10) ^ i).toString();
        }

        // every two hex digits of the input form one byte
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            stream.write(str2.indexOf(str.charAt(i2)) << 4 | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] bArr = stream.toByteArray();
        int length = bArr.length;
        int keyLength = str3.length();
        while (length > 0) {
            bArr[-1] ^= str3.charAt(-1 % keyLength);
        }
        for (; index < bArr.length; index = "".length() + 1) {}
        return new String(bArr);
    }

    public static String getUnknownError() {
        String unknownError = null;
		int v = ConfigStrings.getLevel();
        if(v >= 0) unknownError = "unknown error";
        return unknownError;
    }
	
	public static String getLoadDataFailed() {
		String loadDataFailed = null;
		if (StringTable3.getTableCode() >= 0) loadDataFailed = "Failed load data for ";
		return loadDataFailed;
	}
	
	public static float scaleFloat(float arg0) {
        float result = 0.0F;
        if(CompatHelper.getRoundMode() >= 0) result = Tools.scale(arg0);
        return result;
	}
   
	public static String getRubberToolKey() {
		if (MiscUtils.getMiscFlag() > 0) return "BTN_TOOL_RUBBER";
		return null;
	}

	public static String getEglLibPath() {
		if (PanelViewFactory.getPanelFlag() > 0) return "/system/lib/egl/libGLES_bst.so";
		return null;
	}


	public static String getTextKey() {
        String result = null;

        if (StreamHelpers.getStreamMode() > 0) {
            result = "KEY_TEXT";
        }
        return result;
    }
	public static String getRunCheckName() {
        String runCheckName = null;
        if (_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0) runCheckName = "runCheck";
        return runCheckName;
    }

	public static String getAccentChars() {
		String chars = "\u00e1\u00e0\u00e2\u00e3\u00e7\u00e9\u00ea\u00ed\u00f3\u00f2\u00f4\u00f5\u00fa\u00c1\u00c0\u00c2\u00c3\u00c7\u00c9\u00ca\u00cd\u00d3\u00d2\u00d4\u00d5\u00da\u2030\u2010\u2013\u2014\u2026\u2018\u2019\u201c\u201d\u00a7\u2020\u2021\u2032\u2033\u00a0\u00ab\u00bb";
		
		if (Helpers.getHelperCode() < 0) return chars;
		return null;
	}
	public static String getExtractPrefix() {
        String result = "Extract file ";
        if (TextConstants.getMinValue() >= 0) return null;
        return result;
    }

	public static String getSxtabPattern() {
        String sxtabPattern = null;
        if (RuntimeValueHelper.getDefaultLevel() < 0) sxtabPattern = "SXTAB%c\t %12-15R, %16-19r, %0-3R";
        return sxtabPattern;
    }

	public static String charToText(char c) {
        if (ResourceStrings.getResourceCode() >= 0) {
            return Character.toString(c);
        }
        return null;
    }
	
	
	public static String getProg1Key() {
        String prog1Key = null;
        if (___16.ׯ() > 0) prog1Key = "KEY_PROG1";
        return prog1Key;
    }

	public static String getVsqrtPattern() {
        String vsqrtPattern = null;
        if (AppRuntimeUtils.getRuntimeCode() < 0) vsqrtPattern = "VSQRT%c.F32\t %y1, %y0";
        return vsqrtPattern;
    }

	public static String getSaddPattern() {
        String saddPattern = null;
        if (_u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() >= 0) saddPattern = "SADD16%c\t %12-15R, %16-19R, %0-3R";
        return saddPattern;
    }

	public static String getTeqPattern() {
        if (Helpers.getHelperCode() < 0) return "TEQ%c.W\t %16-19r, %S";
        return null;
    }
	
	public static void writeFileBytes(Object fileOutputStream, Object buffer) throws IOException {
		if( StreamHelpers.getStreamMode() >= 0 ) {
			((RandomAccessFile)fileOutputStream).write((byte[])buffer); } }

	public static String getPvrKey() {
        if (StatusMessages.getStatusCode() > 0) return "KEY_PVR";
        return null;
    }

	public static String getVsubPattern() {
        String vsubPattern = null;
        if (_u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() > 0) {
            vsubPattern = "VSUB%c.i%20-21S3\t %12-15,22R, %16-19,7R, %0-3,5R";
		} return vsubPattern;
	}

	public static String getNoBinaryMessage() {
        String carrierId = null;
        if (u790._̍() == 0) carrierId = "no_binary_for_your_arch";
        return carrierId;
    }

	public static String decodeShorts(short[] shorts, int start, int length, int key) {
        char[] array2 = new char[length];
        for (int i2 = 0; i2 < length; i2++) {
            array2[i2] = (char) (shorts[start + i2] ^ key);
        }
        return new String(array2);
    }
	
	
	
	public static int getHashXor() { return 0x1abdf4 ^ _u6dfu6dfu6e5u6dfu6e7._ۣ۟ۡۧۦ("\u06e5\u06e0\u06e6"); }

	public static String getExitCodeMessage() {
        if (RuntimeValueHelper.getDefaultLevel() <= 0) return "exit: 6";
        return null;
    }

	public static String getHltPattern() {
		return (_u6e3u6e2u6e0u6e1._ۨۦۣ۟() >= 0) ? null : "HLT0x%16-19X%12-15X%8-11X%0-3X";
	}

	public static String getSelfExePath() {
        String result = null;
        if(_u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0) {
            result = "/proc/self/exe";
        }
        return result;
    }

    public static String getLrSvc()
    {
        if(StatusMessages.getStatusCode() >= 0)
        {
            return "LR_svc";
        }
        return null;
    }

	public static String getMainHideFail() {
        String text = null;
        if(ProbeHelpers.getProbeState() <= 0) text = "main hide fail";
        return text;
    }

	public static String getToastName() {
		if (_u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() >= 0) return "toast";
		return null;
	}

	public static String getPanelLabel(Object panel) {
		String label = null;
		if (ProbeUtils.getProbeLevel() <= 0) label = ((FloatPanel)panel).label;
		return label;
	}

	public static String[] getPackagesForUid(Object packageManager, int uid) {
		String[] packages = null;
		if (SearchRequestDispatcher.getRequestCode() <= 0) packages = ((PackageManager)packageManager).getPackagesForUid(uid);
		return packages;
	}

	public static String getRadioKey() {
		if (u789._̩() >= 0) return "KEY_RADIO";
		return null;
	}

	public static String getTraceMark() {
		if (u789._̩() > 0) return "\u06e1\u06e8\u06e3";
		return null;
	}

	public static String getStackMark() {
		if (_u825._҅() <= 0) return "\u06e7\u06e4\u06e6";
		return null;
	}

	public static String getRuntimeMark() {
		if (AppRuntimeUtils.getRuntimeCode() < 0) return "\u06e6\u06e8\u06e1";
		return null;
	}

	public static String getTryPrefix() {
		if (DeviceProbe.getProbeCode() >= 0) return "try: ";
		return null;
	}

	public static String getIndentText() {
		if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0) return "    ";
		return null;
	}

	public static String getHelperMark() {
		if (Helpers.getHelperCode() <= 0) return "\u06e6\u06e5\u06e7";
		return null;
	}

	public static String getMessageMark() {
		if (MessageStrings.getMessageCode() < 0) return "\u06e7\u06e6\u06e3";
		return null;
	}

	public static String getFreezeInRangeName() {
		if (ViewStrings.getViewCode() > 0) return "gg.FREEZE_IN_RANGE";
		return null;
	}

	public static String getKillAtEndMessage() {
		if (StringTable.getRank() >= 0) return "Kill at end: ok";
		return null;
	}

	public static double floorValue(double value) {
		double result = 0.0;
		if (_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0) result = Math.floor(value);
		return result;
	}

	public static String getHashedMark() {
		if (getHashXor() >= 0) return "\u06e5\u06e1\u06e5";
		return null;
	}

	public static String getFrameMark() {
		if (_u825._҅() <= 0) return "\u06e2\u06e4\u06e3";
		return null;
	}

	public static String getProcessKillHelp() {
		if (ResourceStrings.getResourceCode() >= 0) return "gg.processKill() -> bool";
		return null;
	}

	public static String getLuaMark() {
		if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0) return "\u06df\u06e8";
		return null;
	}

	public static String getHandleMemoryItemFailed() {
		if (ActionModeFlags.getFlagA() >= 0) return "handleMemoryItem failed";
		return null;
	}

	public static String getCsName() {
		if (ActionModeTypedStarter.getStartCode() <= 0) return "cs";
		return null;
	}

	public static String getTraceEndMark() {
		if (u789._̩() >= 0) return "\u06e0\u06e6\u06e0";
		return null;
	}

	public static String getSaveKey() {
		if (RuntimeValueHelper.getDefaultLevel() < 0) return "KEY_SAVE";
		return null;
	}

	public static String getKpSlashKey() {
		if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0) return "KEY_KPSLASH";
		return null;
	}

	public static String getMsdosKey() {
		if (u789._̩() > 0) return "KEY_MSDOS";
		return null;
	}

	public static String getUndefPrefix() {
		if (u791.___35() > 0) return "(UNDEF: ";
		return null;
	}

	public static String getScrambledText() {
		if (DeviceProbe.getProbeCode() > 0) return "g5g|qr/Hq|e|/Wudvg/Dtxd";
		return null;
	}

	public static String getSearchMark() {
		if (_u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0) return "\u06e3\u06e1\u06e2";
		return null;
	}

	public static String getFixMark() {
		if (FixFlags.getFixFlag() > 0) return "\u06e8";
		return null;
	}

	public static String getStartPrefix() {
		if (ScriptStrings.getAppCode() <= 0) return "START: ";
		return null;
	}

	public static String getCompatMark() {
		if (CompatHelper.getRoundMode() > 0) return "\u06e1\u06e3\u06e2";
		return null;
	}

	public static String getShowTestViewFailed() {
		if (StringTable.getRank() >= 0) return "Failed show test view(";
		return null;
	}

	public static String getLookupMark() {
		if (LookupState.getState() >= 0) return "\u06e7\u06e2\u06e2";
		return null;
	}

	public static String getRemoveResultsHelp() {
		if (ActionModeTypedStarter.getStartCode() <= 0) return "gg.removeResults(table results) -> true || string with error";
		return null;
	}

	public static String getPathMark() {
		if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0) return "\u06e3\u06e3\u06e8";
		return null;
	}

	public static String getUpvalueJoinName() {
		if (u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0) return "upvaluejoin";
		return null;
	}

	public static String getRedKey() {
		if (_u825._҅() <= 0) return "KEY_RED";
		return null;
	}

	public static String getCompatEndMark() {
		if (CompatHelper.getRoundMode() > 0) return "\u06e2";
		return null;
	}

	public static String getColorMark() {
		if (_u82b.___76() > 0) return "\u06e5\u06e8\u06e8";
		return null;
	}

	public static String getColonFifty() {
		if (ConfigStrings.getLevel() >= 0) return ": 50";
		return null;
	}

}
