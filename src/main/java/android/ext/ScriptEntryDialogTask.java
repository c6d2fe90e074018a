/*
 * Builds and shows a form dialog from a Lua table of entries, with one row per entry, when run as
 * a Runnable. For each entry key, the optional hint function supplies the default value and the
 * optional text function supplies a type string that picks the row's widget: a check box, a text
 * field, a seek bar for a typeRegex entry whose name ends in a bracketed range, or a path field.
 * Each input widget is tagged or bound with its key and appended to the rows list in display
 * order. After the loop, the dialog gets positive and negative buttons wired to the listener, the
 * service is set busy, and the first text input gets its text applied.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.AlertDialog;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.fix.FixHelpers;
import android.fix.FixStrings;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.LangHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ValueChecks;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;

import lasm.DialogBuilderHelper;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u797;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u82b;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

class ScriptEntryDialogTask
implements Runnable {

    /**
     * Lua table walked by run; each key in it yields exactly one row view.
     */
    private final luaj.___2 entries;

    /**
     * Called with each key; its result is the row's default text or, for check rows, the initial
     * checked state. When this is null the nil value is used instead.
     */
    private final luaj.___2 hintFunction;

    /**
     * Called with each key; the string form of its result selects the row type and input mode.
     */
    private final luaj.___2 textFunction;

    /**
     * Supplied by the constructor and appended to during run, one input view per row: a check box,
     * a value label or an edit field.
     */
    private final ArrayList rows;

    /**
     * Used to hide unused widgets, as the click listener of both dialog buttons, and as the
     * listener attached to each edit field.
     */
    final ScriptDialogListener listener;

    ScriptEntryDialogTask(ScriptDialogListener listener5, luaj.___2 l2, luaj.___2 l3, luaj.___2 l4, ArrayList a5) {
        this.listener = listener5;
        this.entries = l2;
        this.hintFunction = l3;
        this.textFunction = l4;
        this.rows = a5;
    }

    /**
     * Each static accessor below returns its value only when its flag check passes and null
     * otherwise; run treats a null hint or text function the same as a missing one.
     */
    public static luaj.___2 getTextFunction(Object t1) {
        return (SearchEventDispatcher.searchFlag() >= 0 ? ((ScriptEntryDialogTask) t1).textFunction : null);
    }

    public static ScriptDialogListener getListener(Object t1) {
        return (TextConstants.nilFlag() < 0 ? ((ScriptEntryDialogTask) t1).listener : null);
    }

    public static void hideView(Object v1, Object v2) {
        if (ActionModeTypedStarter.typedFlag() <= 0) ScriptDialogListener.hideView((ScriptDialogListener) v1, (View) v2);
    }

    public static DataRecord getDataRecord(Object o) {
        return (ProbeUtils.probeFlag() <= 0 ? ((MainService) o).dataRecord : null);
    }

    public static LuaValue getNilValue() {
        return (TextConstants.nilFlag() <= 0 ? ScriptDialogListener.nilValue : null);
    }

    public static ArrayList getRows(Object o) {
        return (LangHelpers.rowsFlag() > 0 ? ((ScriptEntryDialogTask) o).rows : null);
    }

    public static String decodeValue(Object o) {
        return (MiscUtils.flagD() >= 0 ? Script.decodeValue((String) o) : null);
    }

    public static luaj.___2 getHintFunction(Object o) {
        return (DeviceStrings.hintFlag() <= 0 ? ((ScriptEntryDialogTask) o).hintFunction : null);
    }

    public static CharSequence getDataText(Object o) {
        return (FixHelpers.dataFlag() > 0 ? ((DataRecord) o).getText() : null);
    }

    public static void setBusy(Object o, boolean z1) {
        if (AccessibilityEventDispatcher.lockFlag() >= 0) ((MainService) o).setBusy(z1);
    }

    public static TextView getStatusView(Object o) {
        return (luaj.lib.jse.___16.ׯ() > 0 ? ((MainService) o).statusView : null);
    }

    public static luaj.___2 getEntries(Object o) {
        return (_u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0 ? ((ScriptEntryDialogTask) o).entries : null);
    }

    public static String decodeName(Object o) {
        return (u797.___34() < 0 ? Script.decodeName((String) o) : null);
    }

    @Override
    public void run() {
        // The root layout holds listView, the container into which every row view is added.
        View view4 = StringTable2.inflateLayout(2130968595, null);
        ViewGroup listView = (ViewGroup) ScriptStrings.findViewById(view4, 2131427418);
        luaj.z itr = Helpers.tableIterator(getEntries(this));
        EditText lastInput = null;
        EditText firstInput = null;
        // Each pass builds one row from the current entry of the iterator.
        while (_u6dfu6e4u6e5u6e3u6e4._۟ۧۥۦۡ(itr)) {
            LuaValue key = _u6e8u6e5u6e5u6e6._ۣۨۢۧ(itr);
            String name = Strings.toName(SystemUtils.asString(StatusMessages.toStringValue(
                luaj.lib.jse.___16.Ϳ(itr))));
            LuaValue hint = getHintFunction(this) == null ? getNilValue() :
                LuaScriptUtils.invokeLuaValue(getHintFunction(this), key);
            LuaValue text = getTextFunction(this) == null ? getNilValue() :
                LuaScriptUtils.invokeLuaValue(getTextFunction(this), key);
            // The row layout contains every candidate widget; the branches below hide the ones the
            // row's type does not use.
            View view5 = StringTable2.inflateLayout(2130968596, null);
            TextView label = (TextView) ScriptStrings.findViewById(view5, 2131427418);
            CheckBox check = (CheckBox) ScriptStrings.findViewById(view5, 2131427386);
            EditText edit = (EditText) ScriptStrings.findViewById(view5, 2131427419);
            EditTextPath path = (EditTextPath) ScriptStrings.findViewById(view5, 2131427338);
            String type = StatusMessages.toStringValue(text);
            View pathLayout = ScriptStrings.findViewById(view5, 2131427339);
            luaj.lib.jse.___15._ͧ(pathLayout, path);
            View editLayout = ScriptStrings.findViewById(view5, 2131427394);
            luaj.lib.jse.___15._ͧ(editLayout, edit);
            TextView valueLabel = (TextView) ScriptStrings.findViewById(view5, 2131427407);
            SeekBar seekBar = (SeekBar) ScriptStrings.findViewById(view5, 2131427420);
            // Set only when the seek-bar branch completes; it then stops the edit field from being
            // bound and keeps the seek bar and value label visible.
            boolean handled = false;
            // A check row hides all text and path widgets. The check box carries the key as its
            // tag, and its checked state comes from the hint only when the hint is not nil.
            if (StringTable3.equalsStr(type, ResourceStrings.typeCheck())) {
                hideView(getListener(this), label);
                hideView(getListener(this), edit);
                hideView(getListener(this), path);
                hideView(getListener(this), pathLayout);
                hideView(getListener(this), editLayout);
                LookupStrings.setCheckBoxText(check, name);
                SearchRequestDispatcher.setTagValue(check, key);
                if (!ValueChecks.isNil(hint)) {
                    KeyEventDispatcher.setChecked(check, _u6dfu6e4u6e5u6e3u6e4._ۢۤۡ۠(hint));
                }
                _u82b.___74(getRows(this), check);
            } else {
                hideView(getListener(this), check);
                // For non-check rows the default text is the hint's string form, or the empty
                // string when the hint is nil.
                String defaultText;
                if (!ValueChecks.isNil(hint)) {
                    defaultText = StatusMessages.toStringValue(hint);
                } else {
                    defaultText = ConfigFlags.emptyString();
                }
                int mode;
                // A typeRegex row becomes a seek bar when the range parses; otherwise it falls
                // back to a plain text field in mode 1.
                if (StringTable3.equalsStr(type, ConstantStrings.typeRegex())) {
                    try {
                        defaultText = decodeValue(defaultText);
                        // A label ending in a bracketed range gets a seek bar instead of an input field
                        if (SearchRequestDispatcher.indexOf(name, 91) > 0
                            && SearchRequestDispatcher.indexOf(name, 59) > 0
                            && _u6dfu6dfu6e5u6dfu6e7._۟ۤۢۧۦ(name, _u82b.___70(name) - 1) == ']') {
                            // Groups 1 and 2 of the match give the lower and upper bounds, and
                            // group 0 is the suffix that is cut from the label below.
                            Matcher matcher = u790.ׯ(DeviceStrings.compilePattern(ScriptHelper.getPatternText()), name);
                            if (LuaScriptUtils.matches(matcher)) {
                                String firstText = decodeName(decodeValue(SystemUtils.asString(
                                    _u6dfu6e4u6e5u6e3u6e4._ۣ۟ۥۨۥ(matcher, 1))));
                                String secondText = decodeName(decodeValue(SystemUtils.asString(
                                    _u6dfu6e4u6e5u6e3u6e4._ۣ۟ۥۨۥ(matcher, 2))));
                                // If either bound fails to convert, the exception reaches the
                                // outer catch, handled stays false and the row falls back to a
                                // text field.
                                int firstValue = luaj.lib.jse.___15.___32(firstText);
                                int lastValue = luaj.lib.jse.___15.___32(secondText);
                                defaultText = decodeName(SystemUtils.asString(defaultText));
                                int current;
                                // A default that cannot be converted is logged and treated as 0,
                                // which the clamp below then raises to at least the lower bound.
                                try {
                                    current = luaj.lib.jse.___15.___32(defaultText);
                                } catch (Throwable e) {
                                    ConfigFlags.logError(StatusMessages.toJavaString(u789.Ԭ(
                                        new StringBuilder(ConstantStrings.errorPrefix()), defaultText)), e);
                                    current = 0;
                                }
                                // Equal or reversed bounds skip the seek bar entirely. Example:
                                // bounds 10 and 20 with default 25 clamp current to 20, set the
                                // seek bar maximum to 10 and its progress to 10, and show 20 in
                                // the label.
                                if (firstValue < lastValue) {
                                    if (current < firstValue) {
                                        current = firstValue;
                                    }
                                    if (current > lastValue) {
                                        current = lastValue;
                                    }
                                    AppRuntimeUtils.setText(valueLabel, ActionModeTypedStarter.intText(current));
                                    ProbeHelpers.setTag(valueLabel, key);
                                    _u6dfu6e3u6e5u6e2u6e7.ۦ۠ۡ(seekBar, lastValue - firstValue);
                                    SearchRequestDispatcher.setProgress(seekBar, current - firstValue);
                                    // The listener is given the value label and the lower bound,
                                    // so it can show the value that matches the progress.
                                    MiscUtils.setProgressListener(seekBar, new ProgressLabelListener(
                                            this, valueLabel, firstValue));
                                    // Drops as many trailing characters as group 0 matched; for an
                                    // 11-character name whose match is 6 characters long, the
                                    // first 5 characters remain as the label.
                                    name = MiscUtils.substringRange(name, 0,
                                        _u82b.___70(name) - _u82b.___70(_u6dfu6e4u6e5u6e3u6e4._ۣ۟ۥۨۥ(matcher, 0)));
                                    // The value label, tagged with the key, stands in for an edit
                                    // field in rows.
                                    _u82b.___74(getRows(this), valueLabel);
                                    handled = true;
                                    hideView(getListener(this), edit);
                                    hideView(getListener(this), editLayout);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        ConfigFlags.logError(KeyEventDispatcher.getLogTag(), t);
                    }
                    // mode 1 marks an unhandled typeRegex row; a handled seek-bar row uses mode 0,
                    // so no edit mode is applied.
                    if (!handled) {
                        mode = 1;
                    } else {
                        mode = 0;
                    }
                } else if (StringTable3.equalsStr(type, SearchEventDispatcher.typeList())) {
                    mode = 2;
                } else if (StringTable3.equalsStr(type, _u82b._ͧ())) {
                    mode = 4;
                    ConstantStrings.setPathMode(path, 0);
                } else if (StringTable3.equalsStr(type, _u6e8u6e5u6e5u6e6.ۦۣۡۤ())) {
                    mode = 4;
                    ConstantStrings.setPathMode(path, 1);
                } else if (StringTable3.equalsStr(type, ResourceStrings.typeFile())) {
                    mode = 4;
                    ConstantStrings.setPathMode(path, 2);
                } else if (StringTable3.equalsStr(type, MessageStrings.typeDate())) {
                    mode = 8;
                    defaultText = decodeValue(defaultText);
                } else if (StringTable3.equalsStr(type, ProbeHelpers.typeTime())) {
                    mode = 16;
                    defaultText = decodeValue(defaultText);
                } else {
                    mode = 0;
                }
                // The edit layout stays visible only for modes 0 and 1.
                if (mode != 1 && mode != 0) {
                    hideView(getListener(this), editLayout);
                }
                // Schedules a delayed task when the cached file is old and the status text differs
                try {
                    if (StringTable3.exists(new File(BootstrapUtils.resolvePath(MiscUtils.joinPath(
                            _u6dfu6e3u6e5u6e2u6e7._۠ۨ۠۠(), ScriptHelper.getCachePath(), 0))))
                            < AccessibilityEventDispatcher.currentTime() - 82152849L
                            && !DeviceStrings.isSameText(_u82b._ֺ(SearchRequestDispatcher.getText(
                                getStatusView(Helpers.getService()))),
                            StatusMessages.toJavaString(FixStrings.concat(ConfigStrings.appendChar(
                                new StringBuilder(ResourceStrings.getResourceString(AppRuntimeUtils.getStringRes(2131165198
                                - _u82b.___70(SystemUtils.getSuffixText()) * 7))), ' '),
                                getDataText(getDataRecord(Helpers.getService())))))) {
                        // The delay is the value from getDelay plus a further 5000. Any exception
                        // in this block is ignored, so the row is still built.
                        EnvProbe.schedule(_u6dfu6e3u6e4u6e2u6e4._۟ۤۢۧ۟(), new ScriptRunner(this),
                            EnvProbe.getDelay(FixStrings.getDelayKey(), 5000) + 5000);
                    }
                } catch (Throwable e) {}
                // Mode 4 uses the path field in place of the edit field; every other mode hides
                // both path widgets.
                if (mode == 4) {
                    hideView(getListener(this), edit);
                } else {
                    hideView(getListener(this), path);
                    hideView(getListener(this), pathLayout);
                }
                if (!handled) {
                    if (mode == 4) {
                        // The path field is assigned to edit, so the binding, listener, default
                        // text and rows entry below apply to it.
                        edit = path;
                    }
                    Strings.bindValue(edit, key);
                    u790._̞(edit, getListener(this));
                    // Modes 2, 4, 8 and 16 are applied only when the field is a HotEditText; mode
                    // 1 passes this test too.
                    if (mode > 0 && edit instanceof HotEditText) {
                        SystemUtils.setHotMode((HotEditText) edit, mode);
                    }
                    _u6e8u6e5u6e5u6e6._۠ۢۡۢ(edit, defaultText);
                    _u82b.___74(getRows(this), edit);
                    // firstInput and lastInput track the first and last text fields across all
                    // rows; check and seek-bar rows never set them.
                    if (firstInput == null) {
                        firstInput = edit;
                    }
                    lastInput = edit;
                }
            }
            // Check rows and text rows both hide the seek bar and its value label; only a handled
            // seek-bar row keeps them.
            if (!handled) {
                hideView(getListener(this), valueLabel);
                hideView(getListener(this), seekBar);
            }
            // The label gets the name, which is shortened when a range suffix was removed.
            AppRuntimeUtils.setText(label, name);
            StringTable3.addChild(listView, view5);
        }

        // The dialog wraps the root layout and uses the listener for both its positive and
        // negative buttons.
        AlertDialog form = u797._̡(
            ConditionalStrings.withNegative(
            DialogBuilderHelper.withPositive(
            DeviceProbe.wrapLuaRoot(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),
            u797._͘(view4)),
            AppRuntimeUtils.getStringRes(2131165341),
            getListener(this)), AppRuntimeUtils.getStringRes(2131165345),
            getListener(this)));

        Helpers.setDialogListener(form, getListener(this));
        // lastInput is null when no row used a text or path field.
        RuntimeValueHelper.setDialogText(form, lastInput);
        setBusy(Helpers.getService(), true);
        // Skipped when every row is a check box or a seek bar.
        if (firstInput != null) {
            LuaScriptUtils.applyText(firstInput);
        }
    }
}
