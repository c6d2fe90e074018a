package android.ext;

import JaldeRel.ConditionalStrings;

import android.app.u6e5u6e0u6e1u6df;
import android.codec.BootstrapUtils;
import android.codec.CompatHelper;
import android.codec.ItemCache;
import android.codec.ItemList;
import android.codec.MiscUtils;
import android.fix.ConfigFlags;
import android.fix.ValueAppender;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.lang.SeparatorStrings;
import android.os.Build;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.GregorianCalendar;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.ReaderUtils;
import lasm.SearchEventDispatcher;

import luaj.LineStrings;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.ListHelpers;
import luaj.lib.Messages;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.StringConstants;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.LuaStrings;
import luaj.support.Texts;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class SystemDiagnostics {
    /**
     * Joins the numeric parts of a release string, two decimal digits per part. For the parts 4, 4
     * and 2 the result is 4*10000 + 4*100 + 2 = 40402. A part of 100 or more spills into the part
     * before it: 1 and 150 give 250. Five or more parts can overflow int without any error.
     */
    public static int parseVersionCode(String releaseStr) {
        int code = 0;
        String cleaned = PanelViewFactory.normalize(releaseStr, SeparatorStrings.lineSeparator(), ConfigFlags.defaultValue());
        for (String part : LibStrings3.split(cleaned, DeviceStrings.splitPattern(), -1)) {
            // a part that is not a number leaves the code unshifted
            int shifted = code * 100;
            try {
                code = shifted + luaj.lib.jse.StringTable.parseIntValue(part);
            } catch (NumberFormatException e) {
                // A bad part is logged along with the whole input, and the loop goes on with the
                // remaining parts.
                SearchRequestDispatcher.logError(StatusMessages.toText(ConfigStrings.appendChar(Texts.append(ConfigStrings.appendChar(Texts.append(new StringBuilder(Messages.invalidNumberPrefix()), part), '('), releaseStr), ')')), e);
            }
        }
        return code;
    }

    public static String getLogOutput(boolean isRoot) {
        return logOutputOrNull(isRoot, 0);
    }

    /**
     * A maxLines of 0 or less returns every matching line. A positive value returns only the last
     * maxLines of them, oldest first.
     */
    private static String readLogLines(boolean isRoot, int maxLines) {
        StringBuilder syslines0 = new StringBuilder();
        try {
            String shell = AppRuntimeUtils.toPath(ProbeUtils.shellBinary());
            Process process = Messages.exec(isRoot ? StatusMessages.toText(Texts.append(new StringBuilder(ResourceStrings.wrapArg(shell)), LibStrings2.argFlag())) : StatusMessages.toText(Texts.append(new StringBuilder(ResourceStrings.wrapArg(shell)), ConditionalStrings.suffixOption())), null, true);
            if (process != null) {
                BufferedReader err = new BufferedReader(new InputStreamReader(StringTable.stdoutOf(process)));
                // with a positive limit only the last matching lines are kept, in a ring buffer
                String[] store = maxLines > 0 ? new String[maxLines] : null;
                ConfigFlags.defaultValue();
                int writePos = 0;
                while (true) {
                    // On cancellation, reading stops and whatever matched so far is returned.
                    if (JseReflectHelpers.isCancelled())break;
                    String logLine = AppRuntimeUtils.readLine(err);
                    if (logLine != null) {
                        // A line is kept if it contains any one of these markers. Later checks run
                        // only while nothing has matched yet.
                        boolean matchLine = luaj.StringTable.contains(logLine, SeparatorStrings.prefixA());
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, ConfigFlags.prefixC());
                        }
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, luaj.lib.jse.StringTable.androidRuntimeTag());
                        }
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, PanelViewFactory.errorMarker());
                        }
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, SeparatorStrings.prefixB());
                        }
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, LibStrings2.prefixE());
                        }
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, LibStrings2.prefixF());
                        }
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, SearchRequestDispatcher.prefixG());
                        }
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, ScriptHelper.prefixD());
                        }
                        if (!matchLine) {
                            matchLine = luaj.StringTable.contains(logLine, LineStrings.prefixH());
                        }
                        // The id checks run only for positive values, so a 0 from the gated
                        // getters never adds a match.
                        int pid = com.fennovan.app.MessageStrings.prefixLimit();
                        if (!matchLine && pid > 0) {
                            matchLine = luaj.StringTable.contains(logLine, ActionModeTypedStarter.indexPrefix(pid));
                        }
                        boolean matchLine2 = matchLine;
                        // The service and its shell are looked up again for every line read.
                        int errOutputCount = errorCountOf(shellOf(Helpers.getService()));
                        if (!matchLine2 && errOutputCount > 0) {
                            matchLine2 = luaj.StringTable.contains(logLine, ActionModeTypedStarter.indexPrefix(errOutputCount));
                        }
                        matchLine = matchLine2;
                        int errOutputSeqHash = sequenceOf(shellOf(Helpers.getService()));
                        if (!matchLine && errOutputSeqHash > 0) {
                            matchLine = luaj.StringTable.contains(logLine, ActionModeTypedStarter.indexPrefix(errOutputSeqHash));
                        }
                        if (matchLine) {
                            if (store != null) {
                                // Ring buffer: writePos always points at the oldest slot once the
                                // buffer is full. With maxLines 3 and matches L1 to L5, store is
                                // [L4, L5, L3] and writePos is 2.
                                int nextPos = writePos + 1;
                                store[writePos] = logLine;
                                if (nextPos >= maxLines) {
                                    nextPos = 0;
                                }
                                writePos = nextPos;
                            } else {
                                Texts.append(syslines0, logLine);
                                ConfigStrings.appendChar(syslines0, '\n');
                            }
                        }
                    } else {
                        break;
                    }
                }
                // Reads one full turn from writePos back round to it. In the example this gives
                // L3, L4, L5. Slots still null, because fewer than maxLines lines matched, are
                // skipped.
                if (store != null) {
                    int readPos = writePos;
                    while (!JseReflectHelpers.isCancelled()) {
                        int nextPos = readPos + 1;
                        String line = store[readPos];
                        if (line != null) {
                            Texts.append(syslines0, line);
                            ConfigStrings.appendChar(syslines0, '\n');
                        }
                        if (nextPos >= maxLines) {
                            nextPos = 0;
                        }
                        if (nextPos == writePos) {
                            break;
                        }
                        readPos = nextPos;
                    }
                }
            } else {
                Texts.append(syslines0, LibStrings3.noShellMessage());
            }
        } catch (OutOfMemoryError e) {
            try {
                syslines0 = new StringBuilder();
                Texts.append(syslines0, logOutputOrNull(isRoot, 500));
            } catch (OutOfMemoryError e2) {
                syslines0 = new StringBuilder();
                Texts.append(syslines0, luaj.StringTable2.memoryErrorMessage());
            }
        } catch (Throwable e) {
            Texts.append(syslines0, StatusMessages.describeError(e));
            ConfigStrings.appendChar(syslines0, '\n');
            ConfigFlags.logError(DeviceStrings.logTag(), e);
        }
        // This runs after every catch, so it happens whether or not reading succeeded.
        ShellRunner.output = ConfigFlags.defaultValue();
        try {
            return StatusMessages.toText(syslines0);
        } catch (OutOfMemoryError e2) {
            return luaj.StringTable2.memoryErrorMessage();
        }
    }

    public static void startLoading() {
        JaldeRel.ResourceStrings.showLoadingRes(2131165353);
        startIfAllowed(new CleanupThread(StatusMessages.defaultName()));
    }

    /**
     * Writes a report file and then shows a dialog. messageRes starts at the failure text and
     * becomes the success text only after every write and the call on the writer have finished.
     */
    public static void exportDebugReport() {
        File storage = luaj.support.ResourceStrings.dataDir();
        StringBuilder sb = new StringBuilder(LookupStrings.getGgPrefix());
        Texts.append(sb, ActionModeTypedStarter.nameSuffix());
        Texts.append(sb, ValueAppender.labelText());
        LibStrings2.appendText(sb, ResourceStrings.argSuffix());
        Texts.append(sb, LineStrings.titleSuffix());
        String path = CompatHelper.readFile(new File(storage, StatusMessages.toText(sb)));
        int messageRes = 2131165355;
        try {
            // false truncates any earlier report at the same path.
            BufferedWriter writer = new BufferedWriter(new FileWriter(path, false));
            ProbeUtils.write(writer, StringConstants.formatHeader(MessageStrings.formatDate(new GregorianCalendar())));
            ProbeUtils.write(writer, SearchEventDispatcher.lineBreak());
            ProbeUtils.write(writer, JseReflectHelpers.getReleasePrefix());
            ProbeUtils.write(writer, ActionModeTypedStarter.nameSuffix());
            ProbeUtils.write(writer, SearchEventDispatcher.lineBreak());
            ProbeUtils.write(writer, ListHelpers.moduleInfo());
            ProbeUtils.write(writer, StatusMessages.toText(LibStrings2.appendText(new StringBuilder(), ResourceStrings.argSuffix())));
            ProbeUtils.write(writer, SearchEventDispatcher.lineBreak());
            // Errors while gathering the shell output or the lists are written into the report
            // itself. The outer catch handles only failures of the file itself.
            try {
                Process sys = Messages.exec(AppRuntimeUtils.toPath(ActionModeFlags.shellName()), null, true);
                if (sys != null) {
                    BufferedReader err = new BufferedReader(new InputStreamReader(StringTable.stdoutOf(sys)));
                    ConfigFlags.defaultValue();
                    while (true) {
                        String readLine = AppRuntimeUtils.readLine(err);
                        if (readLine == null) {
                            break;
                        }
                        ProbeUtils.write(writer, readLine);
                        ProbeUtils.write(writer, SearchEventDispatcher.lineBreak());
                    }
                    ReaderUtils.closeReader(err);
                } else {
                    ProbeUtils.write(writer, LibStrings3.noShellMessage());
                }
                ShellRunner.output = ConfigFlags.defaultValue();
                ProbeUtils.write(writer, ResourceStrings.sectionHeader());
                RankedItem top = ListHelpers.topItem(Helpers.getService());
                ProbeUtils.write(writer, top != null ? StatusMessages.toText(LibStrings2.appendText(new StringBuilder(), ProbeUtils.describeRecord(top))) : BitFieldFormat.nullText());
                ProbeUtils.write(writer, SearchEventDispatcher.lineBreak());
                ProbeUtils.write(writer, JseReflectHelpers.separatorLine());
                ItemCache arrayMap = cacheOf(Helpers.getService());
                BitField myLog = new BitField();
                // The cache stays locked while its size and entries are read, so no index past
                // size is used. If cacheOf returned null, synchronized throws
                // NullPointerException, and the inner catch records it.
                synchronized (arrayMap) {
                    int size = PanelViewFactory.cacheSize(arrayMap);
                    for (int index = 0; index < size; index++) {
                        Messages.fillBitField(arrayMap, index, myLog);
                        // Each line holds the offset as an 8-wide slot, a name, a value and a
                        // radix name.
                        StringBuilder sb2 = new StringBuilder(ResourceStrings.wrapArg(ProbeUtils.formatSlot(8, BitFieldFormat.offsetOf(myLog))));
                        ConfigStrings.appendChar(sb2, ' ');
                        ConfigStrings.appendChar(Texts.append(sb2, AppRuntimeUtils.nameOf(myLog)), ' ');
                        ValueAppender.appendValue(sb2, ScriptUtils.describeBits(myLog));
                        Texts.append(sb2, LineStrings.lineSuffix());
                        Texts.append(sb2, StringTable2.radixName(PlatformStrings.radixOf(myLog)));
                        Texts.append(sb2, BitFieldFormat.newline());
                        ProbeUtils.write(writer, StatusMessages.toText(sb2));
                    }
                }
                ProbeUtils.write(writer, LineStrings.sectionEnd());
                ItemList files = Messages.toItemList(adapterOf(Helpers.getService()));
                // Null entries in the list are skipped.
                for (int index = 0; index < AppRuntimeUtils.sizeOf(files); index++) {
                    RadixNumber msg = (RadixNumber) ListHelpers.itemAt(files, index);
                    if (msg != null) {
                        StringBuilder sb3 = new StringBuilder(ResourceStrings.wrapArg(ProbeUtils.formatSlot(8, addressOf(msg))));
                        ConfigStrings.appendChar(sb3, ' ');
                        ConfigStrings.appendChar(Texts.append(sb3, describeOf(msg)), ' ');
                        ValueAppender.appendValue(sb3, textOf(msg));
                        Texts.append(sb3, LineStrings.lineSuffix());
                        Texts.append(sb3, StringTable2.radixName(radixOf(msg)));
                        Texts.append(sb3, BitFieldFormat.newline());
                        ProbeUtils.write(writer, StatusMessages.toText(sb3));
                    }
                }
            } catch (Exception e) {
                ProbeUtils.write(writer, ScriptUtils.describeException(e));
                ProbeUtils.write(writer, SearchEventDispatcher.lineBreak());
            }
            // Must come before messageRes is switched to success.
            u6e5u6e0u6e1u6df._ۣۢۧۤ(writer);
            messageRes = 2131165354;
        } catch (Exception e2) {
            LookupStrings.logError(StatusMessages.toText(Texts.append(new StringBuilder(LibStrings2.errorPrefix()), path)), e2);
            messageRes = 2131165355;
        }
        luaj.lib.jse.StringTable.showDialogInfo(ConditionalStrings.wrapMessage(ConfigStrings.formatMessage(Texts.combine(LineStrings.titlePrefix(), SearchRequestDispatcher.getResString(2131165356)), LibStrings2.format(AppRuntimeUtils.stringOf(messageRes), new Object[]{path})), AppRuntimeUtils.stringOf(2131165341), null));
    }

    public static int c() {
        return BootstrapUtils.parseNumber(StatusMessages.toText(AppRuntimeUtils.appendFloat(new StringBuilder(), (1 * 112.5F) - 11.4F)));
    }

    /**
     * Lists the static fields of Build.VERSION and Build that pass hasFlag, as name, separator,
     * value. Arrays are expanded element by element. An error on one field is written in its place
     * and the loop goes on. A single ')' closes the list.
     */
    public static String d() {
        StringBuilder sb = new StringBuilder();
        Texts.append(sb, ProbeHelpers.header());
        for (Class cls : new Class[]{Build.VERSION.class, Build.class}) {
            for (Field field : ConditionalStrings.fieldsOf(cls)) {
                try {
                    int modifiers = Helpers.modifiersOf(field);
                    if (luaj.StringTable.isStatic(modifiers) && StringTable3.hasFlag(modifiers)) {
                        Texts.append(sb, JseReflectHelpers.getFieldName(field));
                        Texts.append(sb, MiscUtils.valueSeparator());
                        try {
                            Object value = Helpers.getFieldValue(field, null);
                            if (value instanceof Object[]) {
                                Texts.append(sb, JaldeRel.ResourceStrings.arrayToString((Object[]) value));
                            } else {
                                ValueAppender.appendValue(sb, value);
                            }
                        } catch (Throwable e) {
                            Texts.append(sb, StatusMessages.describeError(e));
                        }
                        Texts.append(sb, DeviceStrings.fieldSeparator());
                    }
                } catch (Throwable e2) {
                    Texts.append(sb, StatusMessages.describeError(e2));
                }
            }
        }
        ConfigStrings.appendChar(sb, ')');
        return StatusMessages.toText(sb);
    }

    /**
     * The accessors below cast their argument and throw ClassCastException for any other type.
     * Each returns null or 0 instead when its static check fails.
     */
    public static CharSequence textOf(Object obj) {
        return StatusMessages.textLimit() >= 0 ? ((RadixNumber) obj).asText() : null;
    }

    public static String describeOf(Object obj) {
        return StringTable3.describeLimit() >= 0 ? ((RadixNumber) obj).describe() : null;
    }

    public static long addressOf(Object obj) {
        return JseReflectHelpers.getXorKey() >= 0 ? ((RadixNumber) obj).address : 0L;
    }

    public static int radixOf(Object obj) {
        return PlatformStrings.minLevel() <= 0 ? ((RadixNumber) obj).radix : 0;
    }

    public static void startTask() {
        startSaveIfAllowed(new LogThread(PanelViewFactory.logSource()));
    }

    public static String getSystemInfo() {
        StringBuilder sb = new StringBuilder(ScriptHelpers.formatFloat((1 * 103.2F) - 2.1F));
        Texts.append(sb, LineStrings.lineSuffix());
        // Adding 0.5 before the int cast rounds to nearest: 16359.7 - 217.7 + 0.5 is about
        // 16142.5, which truncates to 16142.
        LibStrings2.appendText(sb, (int) ((1 * 16359.7F) - 217.7F + 0.5F));
        Texts.append(sb, luaj.lib.jse.StringTable.tailText());
        Texts.append(sb, ProbeHelpers.footer());
        Texts.append(sb, luaj.StringTable.closingTag());
        Texts.append(sb, ScriptUtils.finalSuffix());
        return StatusMessages.toText(sb);
    }

    /**
     * The thread is started only when the check passes. Otherwise it is created and dropped.
     */
    public static void startIfAllowed(Object obj) {
        if (LuaStrings.xorHashConstant() >= 0) {
            ((CleanupThread) obj).start();
        }
    }

    public static void startSaveIfAllowed(Object obj) {
        if (LuaScriptUtils.emptyStringHash() >= 0) {
            ((LogThread) obj).start();
        }
    }

    public static SavedListAdapter adapterOf(Object obj) {
        return ActionModeFlags.cacheFlag() > 0 ? ((MainService) obj).adapter : null;
    }

    public static ShellSession shellOf(Object obj) {
        return ScriptUtils.shellLimit() <= 0 ? ((MainService) obj).shell : null;
    }

    public static ItemCache cacheOf(Object obj) {
        return SystemUtils.cacheLimit() <= 0 ? ((MainService) obj).cache : null;
    }

    public static int errorCountOf(Object obj) {
        return MiscHelpers.errorCountLimit() < 0 ? ((ShellSession) obj).getErrorCount() : 0;
    }

    public static int sequenceOf(Object obj) {
        return luaj.StringTable2.sequenceLimit() > 0 ? ((ShellSession) obj).getSequence() : 0;
    }

    /**
     * Returns null without reading when the check fails. Callers pass 0 for no limit.
     */
    public static String logOutputOrNull(boolean z, int i) {
        return ScriptStrings.canRun() < 0 ? readLogLines(z, i) : null;
    }
}
