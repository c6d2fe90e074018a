package luaj.lib;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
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
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.ext.TextConstants;
import android.ext.ConstantStrings;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.fix.FixConstants;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.WriteHelpers;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.KeyConstants;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lasm.ActionModeFlags;
import lasm.ActionModeHelper;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaString;
import luaj.LuaTable;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u797;
import luaj.lib.jse.___15;
import luaj.lib.jse.___16;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;
import luaj.z;

import app.lua.LuaScriptUtils;

/**
 * Writes one Lua value to a file as Lua source. Every distinct table reachable through keys or
 * values gets a number, so shared tables and cycles are written once and referenced by number.
 */
public final class GgLib$saveVariable extends VarArgFunction {

    final luaj.__ globals;

    /**
     * The fields out, refs and tableList hold state for one save only and are cleared in
     * saveToFile's finally block, so two overlapping saves on the same instance would overwrite
     * each other's state.
     */
    Writer out;
    Map refs;
    List tableList;

    /**
     * Placeholder stored in refs while tables are collected. Only the presence of the key matters
     * until writeSource replaces it with the real number.
     */
    final Integer counter = ActionModeFlags.valueOf(0);

    public GgLib$saveVariable(luaj.__ globals) { this.globals = globals; }

    private static final short[] encodedStrings = {
        831, 826, 826, 812, 827, 813, 813, 2193, 2182, 2187, 2194, 2178,
        2345, 2339, 2350, 2344, 2364, 623, 608, 620, 612, 2216, 2236, 2219,
        2219, 2228, 2219, 274, 262, 273, 273, 270, 273, 288, 269, 260, 273,
        3134, 3114, 3133, 3133, 3106, 3133, 3102, 3114, 3127, 3125, 2938,
        2926, 2937, 2937, 2918, 2937, 2888, 2931, 1812, 1815, 1819, 1817,
        1812, 1880, 2794, 2736, 2792, 2721, 640, 647, 642, 740, 664, 723,
        661, 3198, 1469, 1462, 3292, 3324, 3258, 2162, 877, 781, 2375, 2368,
        2373, 1209, 2956, 2694, 2790, 1226, 1204, 1277, 1206, 1179, 401,
        495, 448, 746, 650, 2490, 2455, 2953, 3057, 3046, 3063, 3062, 3057,
        3053, 2979, 3061, 3032, 1634, 1589, 2146, 2165, 2148, 2149, 2146,
        2174, 2096, 2177, 2198, 2183, 2182, 2177, 2205, 2259,
    };

    // 常用字符串，输出时以局部变量 a, b, c ... 代替
    static final String[] reservedNames;

    static {
        // The output declares one local per entry, named 'a' + i, so this array must not grow past
        // the letters a to z without changing how names are written.
        String[] names = new String[8];
        short[] data = encodedShorts();
        int code = 0x1abeb9 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StatusMessages.keyValue());
        names[0] = DeviceStrings.decode(data,
                0x1abda5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConfigStrings.offsetValue()),
                0x1aab5a ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6dfu6e5u6dfu6e7._ۣ۟ۢۡ۠()), code);
        data = encodedShorts();
        code = 0x1acd8d ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u797._̜());
        names[1] = ScriptUtils.decode(data, 0x1ac603 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(___15._ͩ()),
                0x1ac5ae ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e3u6e5u6e2u6e7._۟ۡ۟ۨ()), code);
        data = encodedShorts();
        code = 0x1aa7c5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConstantStrings.keyValue());
        names[2] = ScriptUtils.decode(data, 0xdbe9 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u82b._͑()),
                0x1ac5a6 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u790._ֺ()), code);
        data = encodedShorts();
        code = 0x1aa526 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable2.keyValue());
        names[3] = _u6e8u6e8u6e3u6e0._۟۟ۦۡۢ(data, 0x1ac93d ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u797._ͬ()),
                0x1ac909 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e3u6e7u6e8u6e6._ۣۣۡ۠()), code);
        data = encodedShorts();
        code = 0x1aa7c8 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(___15.ֈ());
        names[4] = _u6e8u6e8u6e3u6e0.ۦۢۢۨ(data,
                0x1aba13 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e3u6e4u6e2u6e4._ۣ۟۟ۢۤ()),
                0x1ac14d ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e4u6e5u6e3u6e4._ۢ۠ۧۤ()), code);
        data = encodedShorts();
        code = 0x1aa6eb ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(Helpers.keyValue());
        names[5] = StringTable.decode(data,
                0x1ac534 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ScriptStrings.offsetValue()),
                0x1aba69 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeTypedStarter.lengthValue()), code);
        data = encodedShorts();
        code = 0x1aa699 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(DeviceStrings.keyValue());
        names[6] = ___15._̯(data, 0x1ac9e1 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConstantStrings.offsetValue()),
                0xdcf0 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable.lengthValue()), code);
        data = encodedShorts();
        code = 0x1acab8 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6dfu6e5u6dfu6e7._ۣۦۤۦ());
        names[7] = TextConstants.decode(data,
                0x1aabb5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(Strings.offsetValue()),
                0x1aa78c ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(FixConstants.lengthValue()), code);
        reservedNames = names;
    }

    public static List getTableList(Object target) { return RuntimeValueHelper.guardValue() < 0 ? ((GgLib$saveVariable) target).tableList : null; }

    public static luaj.__ getGlobals(Object target) { return MessageStrings.guardValue() <= 0 ? ((GgLib$saveVariable) target).globals : null; }

    private void writeSource()
            throws IOException {
        // The locals written in the header follow the order of reservedNames, because writeValue
        // maps entry i to the letter 'a' + i.
        String[] reserved = getReservedNames();

        /* 输出表头 */
        Writer out = getOut(this);
        short[] data = encodedShorts();
        int code = 0x1ac29c ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(Strings.keyValue());
        WriteHelpers.writeText(out, ResourceStrings.decode(data,
                0x1ac5df ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ResourceStrings.offsetValue()),
                0x1ab66f ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e3u6e4u6e2u6e4._ۣۤۢۡ()), code));
        // Writes the local names a, b, c and so on, each followed by a comma, one for each
        // reserved string.
        for (int i = 0, len = reserved.length; i < len; i++) {
            ConfigStrings.writeChar(getOut(this), (char) ('a' + i));
            ConfigStrings.writeChar(getOut(this), ',');
        }
        data = encodedShorts();
        code = 0x1aa1ba ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u789._̗());
        WriteHelpers.writeText(getOut(this), ActionModeHelper.decode(data,
                0x1abe42 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable3.seedValue()),
                0x1aab98 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(KeyEventDispatcher.lengthValue()), code));
        // The reserved strings are written between quotes with no escaping, so they must not
        // contain a quote or a backslash.
        for (int i = 0, len = reserved.length; i < len; i++) {
            ConfigStrings.writeChar(getOut(this), '\'');
            WriteHelpers.writeText(getOut(this), reserved[i]);
            data = encodedShorts();
            code = 0x1aa298 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(RuntimeValueHelper.keyValue());
            WriteHelpers.writeText(getOut(this), ProbeUtils.decode(data,
                    0x1ac64f ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConstantStrings.startValue()),
                    0x6e7 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e3u6e4u6e2u6e4._ۣۡۦۧ()), code));
        }
        data = encodedShorts();
        code = 0x1ac787 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e8u6e5u6e5u6e6._ۣۤۢ۟());
        WriteHelpers.writeText(getOut(this), AppRuntimeUtils.decode(data,
                0x1ac54c ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(___16._̙()),
                0x1abdcb ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(LuaScriptUtils.lengthValue()), code));

        /* 输出表数据 */
        out = getOut(this);
        Map refs = getRefs(this);
        // Tables are numbered in tableList order starting at 1. writeSubtables walks the same list
        // in the same order and depends on getting the same numbers.
        final Iterator iter = LuaScriptUtils.iterateValues(getTableList(this));
        int index = 0;
        z iterKey;
        LuaValue value;
        LuaValue key;
        while (_u825._͛(iter)) {
            LuaTable table = (LuaTable) _u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(iter);
            index++;
            // Replaces the placeholder with this table's number. For example, the third table in
            // the list gets 3.
            ActionModeTypedStarter.putIndex(refs, table, ActionModeFlags.valueOf(index));
            data = encodedShorts();
            code = 0x1ab10a ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(KeyConstants.keyValue());
            WriteHelpers.writeText(out, ConfigStrings.decode(data,
                    0x1ac922 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u797._͌()),
                    0x1abe27 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(AppRuntimeUtils.seedValue()), code));
            iterKey = Helpers.cursorOf(table);
            // seq is the next array index that can be written by position alone.
            int seq = 1;
            while (_u6dfu6e4u6e5u6e3u6e4._۟ۧۥۦۡ(iterKey)) {
                int arrayIndex = _u6e2u6e1u6e6u6e3._۟ۥۧ۟ۨ(iterKey);
                // An index of 0 marks an entry whose key is not an array position, so the key
                // itself must be written.
                if (arrayIndex == 0) {
                    // 以表为 key 的键值对在子表部分输出
                    key = _u6e8u6e5u6e5u6e6._ۣۨۢۧ(iterKey);
                    // Entries keyed by a table are left out here and written by writeSubtables,
                    // because the key table's number is only final once every table has been
                    // numbered.
                    if (key instanceof LuaTable)
                        continue;
                    data = encodedShorts();
                    code = 0x1aba89 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(AccessibilityEventDispatcher.keyValue());
                    WriteHelpers.writeText(out, ResourceStrings.decode(data,
                            0x1aa7ee ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e3u6e7u6e8u6e6._ۣ۟ۧۥ۠()),
                            0x1ac582 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConfigFlags.lengthValue()), code));
                    writeValueStatic(this, out, reserved, refs, key);
                    data = encodedShorts();
                    code = 0xdf6d ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConstantStrings.keyBase());
                    WriteHelpers.writeText(out, _u6dfu6dfu6e5u6dfu6e7._ۣۢۢۦ(data,
                            0x1aafee ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(KeyConstants.offsetValue()),
                            0x1aab5f ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6dfu6e5u6dfu6e7._ۣ۟ۢۡ۠()), code));
                } else if (arrayIndex != seq) {
                    /* 输出数组key */
                    data = encodedShorts();
                    code = 0x1aacd3 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(PanelViewFactory.keyValue());
                    WriteHelpers.writeText(out, u6e5u6e0u6e1u6df._ۤۧۨۦ(data,
                            0x1ac95a ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u797.Ԯ()),
                            0x1ab286 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(SearchEventDispatcher.lengthValue()), code));
                    WriteHelpers.writeText(out, ActionModeTypedStarter.toText(arrayIndex));
                    data = encodedShorts();
                    code = 0x1aadb8 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConfigStrings.keyValue());
                    WriteHelpers.writeText(out, AppRuntimeUtils.decode(data,
                            0x1aa84f ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(MiscUtils.offsetValue()),
                            0x1aa760 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable3.lengthValue()), code));
                } else {
                    seq++;
                }
                /* 处理Value部分 */
                value = ___16.Ϳ(iterKey);
                if (value instanceof LuaTable) {
                    data = encodedShorts();
                    code = 0x1ac8e1 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(EnvProbe.keyValue());
                    WriteHelpers.writeText(out, _u6dfu6e3u6e5u6e2u6e7._ۣۨ۠ۨ(data,
                            0x1ab678 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StatusMessages.offsetValue()),
                            0x1ac203 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConfigFlags.lengthBase()), code));
                } else {
                    writeValueStatic(this, out, reserved, refs, value);
                }
                data = encodedShorts();
                code = 0x1abe43 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u790.___56());
                WriteHelpers.writeText(out, _u82b.ޒ(data,
                        0x1ac99d ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable.offsetValue()),
                        0x1aab5e ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(SystemUtils.seedValue()), code));
            }
            data = encodedShorts();
            code = 0x1acedf ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ScriptUtils.keyValue());
            WriteHelpers.writeText(out, MessageStrings.decode(data,
                    0x1ab22a ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(AccessibilityEventDispatcher.offsetValue()),
                    0x1aaea1 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(RuntimeValueHelper.lengthValue()), code));
        }

        /* 输出脚本尾 */
        data = encodedShorts();
        code = 0x1ac9ca ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable2.keyBase());
        WriteHelpers.writeText(out, _u6e1u6e5u6e1u6e1._ۣ۟ۢ۟ۧ(data,
                0x1ab20f ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ScriptUtils.offsetValue()),
                0x1ab705 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConstantStrings.lengthValue()), code));
    }

    private void writeSubtables()
            throws IOException {
        String[] reserved = getReservedNames();
        Writer out = getOut(this);
        List tableList = getTableList(this);
        Map refs = getRefs(this);
        Iterator iter = LuaScriptUtils.iterateValues(tableList);
        int index = 0;
        z iterKey;
        LuaValue value;
        LuaValue key;
        LuaTable table;
        int arrayIndex;
        boolean newTable;
        short[] data;
        int code;
        // index restarts at 0 and follows the same list order as writeSource, so it matches the
        // number each table was given there.
        while (_u825._͛(iter)) {
            table = (LuaTable) _u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(iter);
            index++;
            newTable = true;
            iterKey = Helpers.cursorOf(table);
            while (_u6dfu6e4u6e5u6e3u6e4._۟ۧۥۦۡ(iterKey)) {
                arrayIndex = _u6e2u6e1u6e6u6e3._۟ۥۧ۟ۨ(iterKey);
                value = ___16.Ϳ(iterKey);
                // An entry is kept only if its value is a table, or if it sits outside the array
                // part and its key is a table. All other entries were fully written by
                // writeSource.
                if (!(value instanceof LuaTable)) {
                    if (arrayIndex != 0)
                        continue;
                    key = _u6e8u6e5u6e5u6e6._ۣۨۢۧ(iterKey);
                    if (!(key instanceof LuaTable))
                        continue;
                } else if (arrayIndex != 0) {
                    // A null key means the entry is written with its numeric array index instead
                    // of a key value.
                    key = null;
                } else {
                    key = _u6e8u6e5u6e5u6e6._ۣۨۢۧ(iterKey);
                }
                // The header naming this table is written only once, and only when the table has
                // at least one entry to fill in.
                if (newTable) {
                    /* table_index */
                    data = encodedShorts();
                    code = 0xd87b ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e2u6e1u6e6u6e3._۟ۤۡ۟ۦ());
                    WriteHelpers.writeText(out, LuaScriptUtils.decode(data,
                            0x1aa784 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeHelper.offsetValue()),
                            0xdc87 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable3.lengthBase()), code));
                    WriteHelpers.writeText(out, ActionModeTypedStarter.toText(index));
                    ConfigStrings.writeChar(out, ']');
                    newTable = false;
                }
                data = encodedShorts();
                code = 0xdd05 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(___16._̳());
                WriteHelpers.writeText(out, RuntimeValueHelper.decode(data,
                        0x1ab214 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(Helpers.offsetValue()),
                        0x1aaae0 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u826.ՠ()), code));
                if (key == null) {
                    WriteHelpers.writeText(out, ActionModeTypedStarter.toText(arrayIndex));
                } else {
                    writeValueStatic(this, out, reserved, refs, key);
                }
                data = encodedShorts();
                code = 0x1abc91 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(AppRuntimeUtils.seedValue());
                WriteHelpers.writeText(out, _u6e2u6e1u6e6u6e3._ۡۧ۠ۨ(data,
                        0x1ab69c ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e2u6e1u6e6u6e3.ۦۧۡۨ()),
                        0x1ac1c8 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConfigFlags.lengthLimit()), code));
                // Runs only after writeSource has numbered every table, so table keys and values
                // can always be looked up in refs.
                writeValueStatic(this, out, reserved, refs, value);
            }
        }
    }

    /**
     * Quotes res as a Lua string literal and returns sb, creating a new StringBuilder when sb is
     * null. Control characters with a letter escape are escaped, and so are the quote and the
     * backslash. Every other character, including other control characters, is copied unchanged.
     * For example, a'b followed by a newline becomes 'a\'b\n'.
     */
    private Appendable quoteString(Appendable sb, String res)
            throws IOException {
        if (sb == null)
            sb = new StringBuilder();
        final char quote = '\'';
        u789.___67(sb, quote);
        int len = _u82b.___70(res);
        for (int i = 0; i < len; i++) {
            char c = _u6dfu6dfu6e5u6dfu6e7._۟ۤۢۧۦ(res, i);
            switch (c) {
            case 0x07 /* '\a' */ : c = 'a'; break;
            case 0x08 /* '\b' */ : c = 'b'; break;
            case '\t' : c = 't'; break;
            case '\n' : c = 'n'; break;
            case 0x0B /* '\v' */ : c = 'v'; break;
            case '\f' : c = 'f'; break;
            case '\r' : c = 'r'; break;
            case quote :
            case '\\' : break;
            default :
                u789.___67(sb, c);
                continue;
            }
            // Java与Lua都使用 '\' 作为转义字符
            u789.___67(sb, '\\');
            u789.___67(sb, c);
        }
        u789.___67(sb, quote);
        return sb;
    }

    private void writeValue(Writer out, String[] reserved, Map refs, LuaValue value)
            throws IOException {
        // A table is written as a reference by its number, which must already be present in refs.
        if (value instanceof LuaTable) {
            short[] data = encodedShorts();
            int code = 0x1aa293 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(SystemUtils.seedValue());
            WriteHelpers.writeText(out, TextConstants.decode(data,
                    0x1aabd8 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e8u6e8u6e3u6e0._۟۠ۥۣۧ()),
                    0x1ac948 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(Helpers.lengthValue()), code));
            /* table_index ] */
            WriteHelpers.writeText(out, ActionModeTypedStarter.toText(_u6e8u6e8u6e3u6e0._ۡۢۧ۟((Integer) _u825.Ԯ(refs, value))));
            ConfigStrings.writeChar(out, ']');
        } else if (value instanceof LuaString) {
            String val = StatusMessages.toJavaString(value);
            // 与常用字符串相同时输出对应的局部变量名
            for (int i = 0, len = reserved.length; i < len; i++) {
                if (u789._͐(val, reserved[i])) {
                    ConfigStrings.writeChar(out, 'a' + i);
                    return;
                }
            }
            quoteStringStatic(this, out, val);
        } else
            WriteHelpers.writeText(out, StatusMessages.toJavaString(value));
    }

    private void saveToFile(LuaValue value, String fileName)
            throws IOException {
        try {
            i o = new i(this, fileName);
            OutputStreamWriter outWriter = new OutputStreamWriter(o);
            // The writer uses a 64 KiB buffer, so nothing may reach the file until the flush at
            // the end.
            BufferedWriter out = new BufferedWriter(outWriter, 65536);
            this.out = out;

            // Order matters here. Tables must be collected before the list is built, numbered
            // while writeSource runs, and only then written out by writeSubtables.
            if (value instanceof LuaTable) {
                refs = new HashMap();
                collectTablesStatic(this, (LuaTable) value);
                Set set = ConfigFlags.keySet(getRefs(this));
                tableList = new ArrayList(set);
                writeSourceStatic(this);
                writeSubtablesStatic(this);
                short[] data = encodedShorts();
                int code = 0x1ab5fc ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable3.seedValue());
                String header = Helpers.decode(data, 0x1ab6a5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u827._͉()),
                        0x1aba23 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(DeviceProbe.lengthValue()), code);
                StringBuilder buf = AccessibilityEventDispatcher.append(new StringBuilder(header),
                        _u825.Ԯ(getRefs(this), value));
                data = encodedShorts();
                code = 0x1ab036 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(PanelViewFactory.keyBase());
                WriteHelpers.writeText(out, StatusMessages.stringOf(u789.Ԭ(buf, ConfigStrings.decode(data,
                        0x1ab2cd ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e1u6e4u6e8u6e5._۟ۥۨۧ()),
                        0x1ac1a5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e1u6e4u6e8u6e5._ۡۦۤۦ()), code))));
                refs = null;
            } else if (value instanceof LuaString) {
                short[] data = encodedShorts();
                int code = 0x1ab5f7 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StatusMessages.keyValue());
                WriteHelpers.writeText(out, LuaScriptUtils.decodeText(data,
                        0x1ab6f2 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(CompatHelper.offsetValue()),
                        0x1ababa ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(StringTable.lengthBase()), code));
                quoteStringStatic(this, out, StatusMessages.toJavaString(value));
                ConfigStrings.writeChar(out, '\n');
            } else {
                short[] data = encodedShorts();
                int code = 0x1aa212 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u6e5u6e0u6e1u6df._ۣ۟۟ۨۨ());
                WriteHelpers.writeText(out, ResourceStrings.decode(data,
                        0x1aabaa ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ScriptUtils.startValue()),
                        0x1aaae0 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ScriptStrings.lengthValue()), code));
                WriteHelpers.writeText(out, StatusMessages.toJavaString(value));
                ConfigStrings.writeChar(out, '\n');
            }

            AppRuntimeUtils.flush(out);
        } finally {
            // Clears the per-save state even when writing fails, so a later save starts without
            // stale tables.
            this.out = null;
            refs = null;
            tableList = null;
        }
    }

    private void collectTables(LuaTable table) {
        // A non-null result means this table was already seen. Stopping here keeps shared tables
        // from being collected twice and keeps cycles from recursing forever.
        if (ActionModeTypedStarter.putIndex(getRefs(this), table, getCounter(this)) != null)
            return;

        if (table instanceof LuaTable) {
            z iterKey = Helpers.cursorOf(table);
            LuaValue value;
            while (_u6dfu6e4u6e5u6e3u6e4._۟ۧۥۦۡ(iterKey)) {
                // 依次检查 key 和 value
                for (int x = 0; x < 2; x++) {
                    if (x == 0)
                        value = _u6e8u6e5u6e5u6e6._ۣۨۢۧ(iterKey);
                    else
                        value = ___16.Ϳ(iterKey);
                    // Recursion goes one level deeper for each level of table nesting. Very deep
                    // nesting can overflow the stack, and a_ turns that error into an error
                    // result.
                    if (value instanceof LuaTable)
                        collectTablesStatic(this, (LuaTable) value);
                }
            }
            return;
        }
    }

    public static void writeSourceStatic(Object target) throws java.io.IOException { if (PanelViewFactory.guardValue() > 0) ((GgLib$saveVariable) target).writeSource(); }

    public static void writeSubtablesStatic(Object target) throws java.io.IOException { if (RuntimeValueHelper.guardValue() < 0) ((GgLib$saveVariable) target).writeSubtables(); }

    public static void collectTablesStatic(Object target, Object table) { if (DeviceStrings.guardValue() <= 0) ((GgLib$saveVariable) target).collectTables((LuaTable) table); }

    public static short[] encodedShorts() { return _u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() < 0 ? encodedStrings : null; }

    public static Map getRefs(Object target) { return SearchEventDispatcher.guardValue() >= 0 ? ((GgLib$saveVariable) target).refs : null; }

    public static void writeValueStatic(Object target, Object out, Object reserved, Object refs, Object value) throws java.io.IOException { if (WriteHelpers.guardValue() >= 0) ((GgLib$saveVariable) target).writeValue((java.io.Writer) out, (String[]) reserved, (java.util.Map) refs, (luaj.LuaValue) value); }

    public static Integer getCounter(Object target) { return RuntimeValueHelper.guardValue() < 0 ? ((GgLib$saveVariable) target).counter : null; }

    public static Appendable quoteStringStatic(Object target, Object sb, Object res) throws java.io.IOException { return ActionModeHelper.guardValue() >= 0 ? ((GgLib$saveVariable) target).quoteString((Appendable) sb, (String) res) : null; }

    public static void saveToFileStatic(Object target, Object value, Object fileName) throws java.io.IOException { if (CompatHelper.guardValue() >= 0) ((GgLib$saveVariable) target).saveToFile((luaj.LuaValue) value, (String) fileName); }

    public static String[] getReservedNames() { return ProbeHelpers.guardValue() >= 0 ? reservedNames : null; }

    public static Writer getOut(Object target) { return MiscUtils.guardValue() >= 0 ? ((GgLib$saveVariable) target).out : null; }

    @Override
    public Varargs a_(Varargs args) {
        // Argument 1 may be any value, while argument 2 must be a string file name.
        LuaValue value = ConditionalStrings.arg(args, 1);
        String fileName = ActionModeTypedStarter.checkString(args, 2);

        // The path is checked before anything is written.
        ConfigFlags.checkPath(getGlobals(this), fileName);
        try {
            saveToFileStatic(this, value, fileName);
        } catch (Throwable t) {
            return ScriptStrings.errorResult(BootstrapUtils.messageOf(t));
        }
        return TextConstants.emptyResult();
    }
}
