package luaj;

import JaldeRel.DeviceProbe;
import JaldeRel.ResourceStrings;

import android.tools.MathHelper;
import android.tools.StringSearch;
import android.app.ScriptStrings;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.StatusMessages;
import android.helper.ValueStrings;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.ext.ConstantStrings;
import android.ext.Script;
import android.fix.FixStrings;
import android.lang.LangStrings;

import com.fennovan.app.MessageStrings;
import com.fennovan.app.TextValues;

import lasm.ModeFlags;

import luaj.lib.LibFlags;
import luaj.lib.LibStrings;
import luaj.lib.Messages;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.StringTable;
import luaj.support.SupportFlags;
import luaj.support.Texts;
import luaj.support.ToolHelpers;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

abstract
public class LuaFunctionBase extends LuaValue {

	private static final short[] encodedChars = {1668, 1668, 1741, 701, 664, 659, 725, 2023, 1988, 2006, 1984, 2025, 1996, 1991, 1921, 1596, 1583, 1588, 1593, 1582, 1587, 1589, 1588, 1632, 1658, 1752, 1739, 1744, 1757, 1738, 1751, 1745, 1744};
	private static final String typeName = CompatHelper.nameOf(Script.class);

	public static LuaValue none;

	// Builds a short display name from a class name, with an optional decoded prefix.
	public static String extractName(String cls) {
		// Both separators are searched; a result of -1 means that character is absent.
		int litend = StringSearch.lastIndexOf(cls, '$');
		int hkend = StringSearch.lastIndexOf(cls, '.');
		// The name starts just after whichever separator comes later, or at 0 when neither
		// appears. For "p.A$_f": '.' is at 1 and '$' at 3, so offset is 4.
		int offset = MathHelper.max(hkend, litend) + 1;
		// One underscore right after the separator is skipped, so "p.A$_f" yields "f".
		if (LibStrings.charAt(cls, offset) == '_') ++offset;
		String name = DeviceProbe.substring(cls, offset);
		String prefix = null;
		// getTypeName() is null when ModeFlags.checkFlag() is 0 or below, so this branch needs the
		// flag to be positive.
		if (DeviceStrings.startsWith(cls, getTypeName())) {
			short[] encodedChars1 = getEncodedChars();
			int key = (0x1aa9bf ^ StringTable2.decodeKey(AppRuntimeUtils.keySeed()));
			prefix = ConfigStrings.decodeXorChars(encodedChars1, 0x1aae81 ^ StringTable2.decodeKey(StringTable.offsetSeed()),
					0x1aa763 ^ StringTable2.decodeKey(RuntimeValueHelper.lengthSeed()), key);
		} else if (litend > hkend) {
			short[] encodedChars1 = getEncodedChars();
			int key = (0x1ab44f ^ StringTable2.decodeKey(ConstantStrings.keySeed()));
			if (CoreHelpers.endsWith(cls, ValueStrings.decodeXorChars(encodedChars1, 0x1ac5a5 ^ StringTable2.decodeKey(LuaScriptUtils.offsetSeed()),
					0x1ac514 ^ StringTable2.decodeKey(LibFlags.lengthSeed()), key))) {
				short[] encodedChars2 = getEncodedChars();
				int key1 = (0x1ab560 ^ StringTable2.decodeKey(LookupStrings.keySeed()));
				if (!CoreHelpers.endsWith(cls, ResourceStrings.decodeXorChars(encodedChars2, 0xdc9b ^ StringTable2.decodeKey(TextValues.offsetSeed()),
						0xdc09 ^ StringTable2.decodeKey(MiscUtils.lengthSeed()), key1))) {
					// The outer segment runs from just after the '.' to three chars before the
					// '$'. For "p.FooLib$x": hkend 1 becomes 2 and litend 8 becomes 5, giving
					// "Foo".
					prefix = StatusMessages.buildString(ConfigStrings.appendChar(new StringBuilder(TextValues.valueOf(PlatformStrings.concat(MiscUtils.substring(cls,
							++hkend, litend-=3), ResourceStrings.suffixText()))), '.'));
				}
			}
		}
		// With no prefix, the bare name is returned.
		return prefix != null? StatusMessages.buildString(Texts.appendText(new StringBuilder(TextValues.valueOf(prefix)), name)): name;
	}

    @Override public boolean B() { return true; }
	@Override public LuaFunctionBase C() { return this; }
	/**
	 * A function is already the requested kind, so the default is ignored.
	 */
	@Override public LuaFunctionBase a( LuaFunctionBase defval ) { return this; }
	@Override public int e_() { return 6; }
	@Override
    public String d_() {
        short[] encodedChars1 = getEncodedChars();
        int key = (0x1abbd4 ^ StringTable2.decodeKey(StringTable2.keySeed()));
        int offset = (0x1aab2e ^ StringTable2.decodeKey(ToolHelpers.offsetSeed()));
        int length = (0x1ac56c ^ StringTable2.decodeKey(StatusMessages.lengthSeed()));
        String prefix = ScriptStrings.decodeXorChars(encodedChars1, offset, length, key);
        // The decoded prefix is followed by this object's string form.
        return StatusMessages.buildString(Texts.appendText(new StringBuilder(prefix), ConstantStrings.stringOf(this)));
    }
	@Override public String f_() { short[] encodedChars1 = getEncodedChars();
		int key = (0x1ab0d9 ^ StringTable2.decodeKey(ConditionalHelpers.keySeed()));
		int offset = (0xdc59 ^ StringTable2.decodeKey(Messages.offsetSeed()));
		int length = (0x1ac22d ^ StringTable2.decodeKey(SupportFlags.lengthSeed()));return LangStrings.decodeXorChars(encodedChars1, offset, length, key); }
    @Override public LuaValue i() { return CoreHelpers.sharedValue(); }
    @Override public LuaString t() { return toLuaString(CompatHelper.stringValue(this)); }

	public String getClassName() { return MessageStrings.formatName(CompatHelper.nameOf(JseReflectHelpers.classOf(this))); }
	public String toDebugString() { return ConstantStrings.stringOf(this); }

	public static String getTypeName() { return ModeFlags.checkFlag() > 0? typeName: null; }
	public static short[] getEncodedChars() { return SupportFlags.guardValue() < 0? encodedChars: null; }
	/**
	 * The argument is cast to String, so any other non-null type throws ClassCastException.
	 */
	public static LuaString toLuaString(Object thiz) { return FixStrings.fixFlag() >= 0? m((String) thiz): null; }
}
