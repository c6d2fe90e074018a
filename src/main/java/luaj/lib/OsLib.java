/*
 * Maps os.date-style % specifiers onto SimpleDateFormat patterns: plain text is copied, and each
 * known specifier is formatted separately in the Calendar's zone and appended.
 */
package luaj.lib;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import luaj.LuaValue;

// Lua os library.
public class OsLib extends TwoArgFunction {
	// Formats a time as os.date does; a leading '!' (UTC) is dropped.
	public String a(String format, Calendar time) {
		// Dropping '!' keeps it out of the output; times are still shown in the Calendar's own
		// zone, not UTC.
		if (format.startsWith("!")) format = format.substring(1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < format.length(); i++) {
			char c = format.charAt(i);
			// A '%' as the last character has no specifier and is copied as is.
			if (c != '%' || i + 1 >= format.length()) {
				sb.append(c);
				continue;
			}
			String p;
			switch (format.charAt(++i)) {
			case 'a': p = "EEE"; break;
			case 'A': p = "EEEE"; break;
			case 'b': p = "MMM"; break;
			case 'B': p = "MMMM"; break;
			case 'c': p = "EEE MMM dd HH:mm:ss yyyy"; break;
			case 'd': p = "dd"; break;
			case 'H': p = "HH"; break;
			case 'I': p = "hh"; break;
			case 'j': p = "DDD"; break;
			case 'm': p = "MM"; break;
			case 'M': p = "mm"; break;
			case 'p': p = "a"; break;
			case 'S': p = "ss"; break;
			case 'x': p = "MM/dd/yy"; break;
			case 'X': p = "HH:mm:ss"; break;
			case 'y': p = "yy"; break;
			case 'Y': p = "yyyy"; break;
			case 'Z': p = "zzz"; break;
			case '%': sb.append('%'); continue;
			// Unknown specifiers are kept literally, e.g. "%q" stays "%q".
			default: sb.append('%').append(format.charAt(i)); continue;
			}
			// E.g. "%d/%m" for 5 March gives "05" + "/" + "03".
			SimpleDateFormat f = new SimpleDateFormat(p);
			f.setTimeZone(time.getTimeZone());
			sb.append(f.format(time.getTime()));
		}
		return sb.toString();
	}

	@Override
	public LuaValue call(LuaValue modname, LuaValue env) {
		return env;
	}
}
