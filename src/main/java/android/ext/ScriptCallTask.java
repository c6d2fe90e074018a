package android.ext;

import android.codec.Strings;
import android.scripting.ScriptStrings;

import com.fennovan.app.Helpers;
import com.fennovan.app.ValueHelpers;

import luaj.LuaArgs;
import luaj.StringTable;
import luaj.StringTable2;
import luaj.support.ResourceStrings;

final class ScriptCallTask extends BaseFunction {
	final Script script; 
	/*
	 * Minute of the last reset of the count value 
	 */
	private long lastMinute = 0;
	private int count = 0;
	

	public static Script scriptOf(Object scriptCallTask) {
		return StringTable.check() > 0 ? ((ScriptCallTask) scriptCallTask).script : null;
	}
	
	public static byte scriptByte(Object script) {
		return StringTable.check() >= 0 ? ((Script) script).getId() : 0;
	}
	
	public static boolean checkMain(Object app, byte ordinal) {
		return StringTable2.check() >= 0 ? ((MainService) app).checkScript(ordinal) : false;
	}

	public static long lastMinuteOf(Object scriptCallTask) {
		return ResourceStrings.check() < 0 ? ((ScriptCallTask) scriptCallTask).lastMinute : 0;
	}

	public static int countOf(Object scriptCallTask) {
		return ValueHelpers.check() >= 0 ? ((ScriptCallTask) scriptCallTask).count : 0;
	}

	ScriptCallTask(Script s) {
		script = s;
		
	}
	@Override
	protected int arity() {
		return 0;
	}
	
	@Override
	String getName() {
		return Strings.callName();
	}
	
	@Override
	public LuaArgs process(LuaArgs values) {
		// Integer division by 60,000,000,000 ns; 150,000,000,000 ns gives minute 2.
		long curmin = ScriptStrings.elapsedNanos() / 60000000000l; // nanoseconds per minute
		if(curmin != lastMinuteOf(this)) {
			lastMinute = curmin;
			count = 0; 
		}
		/* More than 4 calls within the same minute halt the script. */
		if((count = countOf(this) + 1) > 4) {
			ScriptStrings.halt(scriptOf(this), 3);
		}
		Object app = Helpers.current();
		// The script's id byte decides the result, which is returned as a wrapped boolean.
		boolean ok = checkMain(app, scriptByte(scriptOf(this)));
		return ValueHelpers.wrap(ok);
	}



}
