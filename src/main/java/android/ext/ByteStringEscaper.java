/*
 * Renders a byte buffer as uppercase hex pairs separated by spaces. Wherever a byte, a
 * little-endian 16-bit unit or a UTF-8 sequence matches the selected character list, it switches
 * to quoted text instead. appendEscaped drives the work: it gets that list from currentVariant,
 * which reaches detectVariant and the static variant cache. It keeps an optional EditableCursor in
 * step with each emitted token through advanceCursor, replaceAtCursor and insertCursorText. The
 * cache is written only in detectVariant, so cachedVariant returns null until a detection has run.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;
import JaldeRel.ResourceStrings;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.StringTable;
import android.helper.ConfigStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.HexTable;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.fix.MessageResolver;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.TextFormatter;
import android.text.Editable;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.KeyStrings;

import lasm.ActionModeFlags;
import lasm.ActionModeUtils;

import luaj.CharTable;
import luaj.ScriptTable;
import luaj.StringTable2;
import luaj.support.StringBuilderUtil;
import luaj.support.ToolHelpers;
import luaj.support.LuaStrings;
import luaj.support.LuaConstants;

import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.LibStrings3;
import luaj.lib.LibHelpers;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.JseHelpers;

import app.lua.LuaScriptUtils;
import app.lua.TokenStrings;

/**
 * Formats byte buffers as hex, quoting runs of characters found in the current character list,
 * and optionally mirrors the result into an {@link Editable}.
 */
public class ByteStringEscaper {
    /**
     * Indexed by nibble value, so 0xB maps to 'B'.
     */
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Cached character list; null until detectVariant stores one, and it is never cleared
     * afterwards.
     */
    private static String variant = null;

    // Picks the character list matching the resolved resource value; the result is cached.
    private static String detectVariant() {
        // A null here, either because nothing is cached yet or because the gate in cachedVariant
        // is not negative, makes the whole lookup run again.
        String s = cachedVariant();
        if (s == null) {
            // The resolved resource text is the key that selects one character list in the chain
            // below.
            String resolved = MessageResolver.resolve(AppRuntimeUtils.resourceText(2131165315), MessageStrings.messageKey(), ConfigFlags.configFlag());
            // Default list, kept when none of the keys below equals the resolved text.
            String variantB = ConfigFlags.configFlag();
            // Keys are compared in order and the first equal key decides; several branches assign
            // the same value, for example the libHelpersValue and stringsValue pairs.
            if (StringBuilderUtil.equalsKey(u6e5u6e0u6e1u6df._۟ۥۥۡۦ(), resolved)) {
                variantB = ConfigStrings.configValue();
            } else if (StringBuilderUtil.equalsKey(KeyStrings.resourceKeyA(), resolved)) {
                variantB = StringTable2.stringTable2Value();
            } else if (StringBuilderUtil.equalsKey(KeyStrings.resourceKeyB(), resolved)) {
                variantB = ActionModeFlags.actionModeValue();
            } else if (StringBuilderUtil.equalsKey(MiscHelpers.miscKey(), resolved)) {
                variantB = LibStrings2.libStrings2Value();
            } else if (StringBuilderUtil.equalsKey(MiscHelpers.miscKeyB(), resolved)) {
                variantB = LibHelpers.libHelpersValue();
            } else if (StringBuilderUtil.equalsKey(StringTable3.stringTable3Key(), resolved)) {
                variantB = LibHelpers.libHelpersValue();
            } else if (StringBuilderUtil.equalsKey(MessageResolver.resolveKey(), resolved)) {
                variantB = StringConstants.stringConstantsValue();
            } else if (StringBuilderUtil.equalsKey(Strings.stringsKey(), resolved)) {
                variantB = KeyEventDispatcher.keyEventValue();
            } else if (StringBuilderUtil.equalsKey(StringTable.stringTableKey(), resolved)) {
                variantB = ScriptStrings.scriptStringsValue();
            } else if (StringBuilderUtil.equalsKey(MiscHelpers.miscKeyC(), resolved)) {
                variantB = ConditionalHelpers.conditionalValueA();
            } else if (StringBuilderUtil.equalsKey(StatusMessages.statusKey(), resolved)) {
                variantB = CharTable.charTableValue();
            } else if (StringBuilderUtil.equalsKey(EnvProbe.envKey(), resolved)) {
                variantB = ConditionalHelpers.conditionalChars();
            } else if (StringBuilderUtil.equalsKey(ResourceStrings.resourceKeyD(), resolved)) {
                variantB = PlatformStrings.platformValue();
            } else if (StringBuilderUtil.equalsKey(LuaScriptUtils.luaScriptKey(), resolved)) {
                variantB = ConditionalHelpers.conditionalValueB();
            } else if (StringBuilderUtil.equalsKey(ProbeHelpers.probeKey(), resolved)) {
                variantB = ResourceStrings.resourceValue();
            } else if (StringBuilderUtil.equalsKey(LibStrings3.libStrings3Key(), resolved)) {
                variantB = LuaStrings.luaStringsValue();
            } else if (StringBuilderUtil.equalsKey(AccessibilityEventDispatcher.accessKey(), resolved)) {
                variantB = AppRuntimeUtils.appRuntimeValue();
            } else if (StringBuilderUtil.equalsKey(ConfigStrings.configKey(), resolved)) {
                variantB = u6e5u6e0u6e1u6df._۟۠ۦۢۧ();
            } else if (StringBuilderUtil.equalsKey(ProbeUtils.probeUtilsKey(), resolved)) {
                variantB = StringBuilderUtil.stringBuilderValue();
            } else if (StringBuilderUtil.equalsKey(ActionModeUtils.actionModeKey(), resolved)) {
                variantB = TokenStrings.tokenValue();
            } else if (StringBuilderUtil.equalsKey(ConstantStrings.constantKey(), resolved)) {
                variantB = ConfigFlags.configFlagValue();
            } else if (StringBuilderUtil.equalsKey(ScriptHelpers.scriptHelpersKey(), resolved)) {
                variantB = MessageStrings.messageValueA();
            } else if (StringBuilderUtil.equalsKey(SearchRequestDispatcher.searchKey(), resolved)) {
                variantB = TextConstants.textConstantsValue();
            } else if (StringBuilderUtil.equalsKey(MessageStrings.messageKeyB(), resolved)) {
                variantB = StringConstants.stringConstantsValueB();
            } else if (StringBuilderUtil.equalsKey(ScriptTable.scriptTableKey(), resolved)) {
                variantB = ConditionalStrings.conditionalStringsValue();
            } else if (StringBuilderUtil.equalsKey(LibHelpers.libHelpersValue(), resolved)) {
                variantB = DeviceStrings.deviceStringsValue();
            } else if (StringBuilderUtil.equalsKey(StringTable3.stringTable3KeyB(), resolved)) {
                variantB = ScriptUtils.scriptUtilsValue();
            } else if (StringBuilderUtil.equalsKey(AppRuntimeUtils.appRuntimeKey(), resolved)) {
                variantB = LuaScriptUtils.luaScriptValue();
            } else if (StringBuilderUtil.equalsKey(ActionModeUtils.actionModeKeyB(), resolved)) {
                variantB = LuaConstants.luaConstantsValue();
            } else if (StringBuilderUtil.equalsKey(ConfigFlags.configFlagKey(), resolved)) {
                variantB = StringTable3.stringTable3Value();
            } else if (StringBuilderUtil.equalsKey(DeviceProbe.deviceProbeKey(), resolved)) {
                variantB = _u6e1u6e5u6e1u6e1._ۣ۟۟۠ۧ();
            } else if (StringBuilderUtil.equalsKey(LibStrings.libStringsKey(), resolved)) {
                variantB = JseReflectHelpers.jseReflectValue();
            } else if (StringBuilderUtil.equalsKey(StringTable3.stringTable3Tag(), resolved)) {
                variantB = ScriptTable.scriptTableValue();
            } else if (StringBuilderUtil.equalsKey(JseReflectHelpers.jseReflectKey(), resolved)) {
                variantB = AccessibilityEventDispatcher.accessValue();
            } else if (StringBuilderUtil.equalsKey(ScriptHelper.scriptHelperKey(), resolved)) {
                variantB = RuntimeValueHelper.runtimeValue();
            } else if (StringBuilderUtil.equalsKey(LibStrings3.libStrings3Tag(), resolved)) {
                variantB = LibStrings3.libStrings3Value();
            } else if (StringBuilderUtil.equalsKey(BootstrapUtils.bootstrapKey(), resolved)) {
                variantB = Strings.stringsValue();
            } else if (StringBuilderUtil.equalsKey(ActionModeUtils.actionModeKeyC(), resolved)) {
                variantB = Strings.stringsValue();
            } else if (StringBuilderUtil.equalsKey(AccessibilityEventDispatcher.accessTag(), resolved)) {
                variantB = ResourceStrings.resourceValueB();
            } else if (StringBuilderUtil.equalsKey(ToolHelpers.toolKey(), resolved)) {
                variantB = TextFormatter.formatterValue();
            } else if (StringBuilderUtil.equalsKey(ScriptHelpers.scriptHelpersTag(), resolved)) {
                variantB = LibStrings.libStringsValue();
            } else if (StringBuilderUtil.equalsKey(SearchRequestDispatcher.searchTag(), resolved)) {
                variantB = ScriptStrings.scriptChars();
            } else if (StringBuilderUtil.equalsKey(RuntimeValueHelper.runtimeKey(), resolved)) {
                variantB = ScriptUtils.scriptUtilsValueB();
            } else if (StringBuilderUtil.equalsKey(ConditionalHelpers.conditionalKey(), resolved)) {
                variantB = SystemUtils.systemValue();
            } else if (StringBuilderUtil.equalsKey(HexTable.hexTableKey(), resolved)) {
                variantB = SearchRequestDispatcher.searchValue();
            } else if (StringBuilderUtil.equalsKey(LibHelpers.libHelpersTag(), resolved)) {
                variantB = CompatHelper.compatValue();
            } else if (StringBuilderUtil.equalsKey(BootstrapUtils.bootstrapTag(), resolved)) {
                variantB = TextFormatter.formatterChars();
            } else if (StringBuilderUtil.equalsKey(RuntimeValueHelper.runtimeTag(), resolved)) {
                variantB = LibHelpers.libHelpersChars();
            } else if (StringBuilderUtil.equalsKey(StringConstants.stringConstantsKey(), resolved)) {
                variantB = ProbeHelpers.probeValue();
            } else if (StringBuilderUtil.equalsKey(PanelViewFactory.panelKey(), resolved)) {
                variantB = ConfigStrings.configValueB();
            } else if (StringBuilderUtil.equalsKey(ProbeHelpers.probeTag(), resolved)) {
                variantB = StringBuilderUtil.stringBuilderChars();
            } else if (StringBuilderUtil.equalsKey(ScriptStrings.scriptKey(), resolved)) {
                variantB = PanelViewFactory.panelValue();
            } else if (StringBuilderUtil.equalsKey(LuaConstants.luaConstantsKey(), resolved)) {
                variantB = RuntimeValueHelper.runtimeChars();
            } else if (StringBuilderUtil.equalsKey(CompatHelper.compatKey(), resolved)) {
                variantB = RuntimeValueHelper.runtimeChars();
            } else if (StringBuilderUtil.equalsKey(SearchRequestDispatcher.searchName(), resolved)) {
                variantB = JseHelpers.jseValue();
            }
            // The default is cached too, so a later call that reads the cache skips the resource
            // lookup even when no key matched.
            variant = variantB;
            return variantB;
        }
        return s;
    }

    // Mode 2 writes the whole buffer as one quoted string; otherwise bytes are written as hex
    // and runs of listed characters are quoted ('"' for two-byte units, '\'' for single bytes and UTF-8).
    public static StringBuilder appendEscaped(StringBuilder result, int mode, byte[] bytes, int length, boolean isWideString, boolean useW, Object editable) {
        // A null builder is allowed; the method then creates and returns its own.
        if (result == null) {
            result = new StringBuilder();
        }
        // Every mode except 2 takes the hex-and-quote path; mode 2 skips the editable entirely.
        if (mode != 2) {
            EditableCursor cursor;
            // The editable must be an Editable or the cast throws; null means only the builder is
            // written.
            if (editable == null) {
                cursor = null;
            } else {
                cursor = new EditableCursor((Editable) editable);
            }
            // Holds the quote character currently open, or 0 when output is plain hex.
            int ellipsis = 0;
            // The list may be null when the gate in currentVariant is not negative; it is passed
            // on unchanged to isEscapable.
            String escapeList = currentVariant();
            char[] hex = HexTable.hexChars();
            // With length 0, last is -1, the loop never runs, and result comes back unchanged;
            // length must not exceed bytes.length.
            int last = length - 1;
            for (int i = 0; i <= last; i++) {
                int c = 0;
                int closeQuote = 0;
                int skipBytes = 0;
                byte b1 = bytes[i];
                classify:
                {
                    // Tries a little-endian 16-bit unit first: 41 00 gives 0x41, and since the
                    // high byte is sign-extended, 00 80 gives -32768.
                    if (useW && i < last) {
                        c = (b1 & 255) + (bytes[i + 1] << 8);
                        // A non-negative result from isEscapable is treated as a hit, and both
                        // bytes are consumed as one double-quoted character.
                        if (SearchRequestDispatcher.isEscapable(escapeList, c) >= 0) {
                            closeQuote = '\"';
                            skipBytes = 1;
                            break classify;
                        }
                    }
                    // b1 is signed, so this range is 0x20 to 0x7E once 127 is excluded; 127 and
                    // every control byte below 32 stay hex.
                    if (b1 >= 32) {
                        if (b1 != 127) {
                            // A printable byte followed by zero is read as a UTF-16 unit and
                            // double-quoted; '"' itself (34) leaves closeQuote at 0, so it is
                            // written as hex and cannot be confused with the delimiter.
                            if (useW && i < last && bytes[i + 1] == 0) {
                                if (b1 != 34) {
                                    closeQuote = '\"';
                                    skipBytes = 1;
                                    c = b1;
                                } else {
                                    c = b1;
                                }
                            } else if (isWideString && b1 != 39) {
                                closeQuote = '\'';
                                c = b1;
                            } else {
                                c = b1;
                            }
                        }
                    } else if (isWideString && b1 >= -64) {
                        if (b1 < -32) {
                            if (i < last && (bytes[i + 1] & 192) == 128) {
                                // Example: C3 A9 gives (3 << 6) | 0x29 = 0xE9.
                                c = ((b1 & 31) << 6) | (bytes[i + 1] & 63);
                                if (SearchRequestDispatcher.isEscapable(escapeList, c) >= 0) {
                                    closeQuote = '\'';
                                    skipBytes = 1;
                                }
                            }
                        } else if (b1 < -16 && i < last - 1 && (bytes[i + 1] & 192) == 128 && (bytes[i + 2] & 192) == 128) {
                            // Example: E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                            c = ((b1 & 15) << 12) | ((bytes[i + 1] & 63) << 6) | (bytes[i + 2] & 63);
                            if (SearchRequestDispatcher.isEscapable(escapeList, c) >= 0) {
                                closeQuote = '\'';
                                skipBytes = 2;
                            }
                        }
                    }
                }
                // On a change of quote state, the open quote is closed with a following space
                // before any new quote opens; for example, hex then 'A' then hex yields 41... as '
                // A ' separated correctly.
                if (ellipsis != closeQuote) {
                    if (ellipsis != 0) {
                        ConfigStrings.appendChar(result, (char) ellipsis);
                        ConfigStrings.appendChar(result, ' ');
                        if (cursor != null) {
                            insertCursorText(cursor,
                                    StatusMessages.asString(StringBuilderUtil.appendString(new StringBuilder(LuaStrings.charToString((char) ellipsis)),
                                    EnvProbe.separator())));
                        }
                    }
                    if (closeQuote != 0) {
                        ConfigStrings.appendChar(result, (char) closeQuote);
                        if (cursor != null) {
                            insertCursorText(cursor, LuaStrings.charToString((char) closeQuote));
                        }
                    }
                    // The new state persists, so consecutive matches of the same kind share one
                    // pair of quotes.
                    ellipsis = closeQuote;
                }
                if (closeQuote != 0) {
                    ConfigStrings.appendChar(result, (char) c);
                    // Skips the extra bytes of the unit, so the loop's i++ lands on the first byte
                    // after it.
                    i += skipBytes;
                    if (cursor != null) {
                        // The hex tokens of all skipBytes + 1 bytes in the editable are replaced
                        // by the single character.
                        replaceAtCursor(cursor, skipBytes + 1, LuaStrings.charToString((char) c));
                    }
                } else {
                    // Masking with 240 drops the sign extension: byte -86 (0xAA) yields 'A' and
                    // 'A'.
                    ConfigStrings.appendChar(result, hex[(b1 & 240) >> 4]);
                    ConfigStrings.appendChar(result, hex[b1 & 15]);
                    // No space follows the last byte, so the output has no trailing separator.
                    if (i < last) {
                        ConfigStrings.appendChar(result, ' ');
                    }
                    if (cursor != null) {
                        // One byte corresponds to one two-digit token in the editable.
                        advanceCursor(cursor, 1);
                    }
                }
            }
            // A quote still open after the last byte is closed here, with no trailing space.
            if (ellipsis != 0) {
                ConfigStrings.appendChar(result, (char) ellipsis);
                if (cursor != null) {
                    insertCursorText(cursor, LuaStrings.charToString((char) ellipsis));
                    return result;
                }
            }
            return result;
        }
        // Mode 2 decodes the whole range with MiscUtils.textCharset(true) and wraps it in double
        // quotes, with no per-byte classification.
        ConfigStrings.appendChar(result, '\"');
        StringBuilderUtil.appendString(result, new String(bytes, 0, length, MiscUtils.textCharset(true)));
        ConfigStrings.appendChar(result, '\"');
        return result;
    }

    /**
     * Runs detection only when helpersGate() is negative; otherwise it returns null.
     */
    public static String currentVariant() {
        String cached = Helpers.helpersGate() < 0 ? detectVariant() : null;
        return cached;
    }

    /**
     * Forwards to EditableCursor.advance only when probeGate() is positive; o must be an
     * EditableCursor.
     */
    public static void advanceCursor(Object o, int i) {
        if (ProbeHelpers.probeGate() > 0) {
            ((EditableCursor) o).advance(i);
        }
    }

    /**
     * Exposes the cache only when constantGate() is negative; otherwise it returns null.
     */
    public static String cachedVariant() {
        String str = ConstantStrings.constantGate() < 0 ? variant : null;
        return str;
    }

    /**
     * Forwards only when configGate() is positive; o must be an EditableCursor and obj a String.
     */
    public static void replaceAtCursor(Object o, int i, Object obj) {
        if (ConfigStrings.configGate() > 0) {
            ((EditableCursor) o).replaceAt(i, (String) obj);
        }
    }

    /**
     * Forwards only when scriptGate() is negative; o must be an EditableCursor and obj a String.
     */
    public static void insertCursorText(Object o, Object obj) {
        if (ScriptUtils.scriptGate() < 0) {
            ((EditableCursor) o).insertText((String) obj);
        }
    }
}
