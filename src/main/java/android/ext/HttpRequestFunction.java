/*
 * Performs one HTTP request for a Lua script and returns the response as a Lua table, or an error
 * string if anything fails. invoke reads the URL, an optional request-header table and an optional
 * body. It then checks the volatile state byte, which the dialog callbacks change, and only calls
 * fetch when that byte is 1. fetch applies the headers, writes the body when there is one,
 * connects, and fills a result table with status, headers and other response fields. It then reads
 * the whole body and disconnects in a finally block. The static helpers cast their Object
 * arguments and forward the call only when their guard check passes.
 */
package android.ext;

import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.codec.SecurityStrings;
import android.content.DialogInterface;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.fix.DispatchFlags;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.MessageStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.lang.LookupKeys;
import android.lang.SearchRequestDispatcher;
import android.lang.ViewDispatcher;
import android.scripting.LuaValues;
import android.scripting.RuntimeProbe;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;

import com.fennovan.app.Helpers;
import com.fennovan.app.LuaConstants;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import JaldeRel.ConnectionHelper;
import JaldeRel.DeviceProbe;

import lasm.ActionModeFlags;
import android.codec.CompatHelper;
import lasm.SearchEventDispatcher;

import luaj.LuaString;
import luaj.LuaTable;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.z;
import luaj.support.u789;
import luaj.support.u791;
import luaj.support.u797;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse.___15;
import luaj.lib.jse.___16;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

import app.lua.LuaScriptUtils;

final class HttpRequestFunction extends BaseFunction implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Shared between invoke and the dialog callbacks. invoke fetches only while this is 1; onClick
     * sets it to 1 and onDismiss turns 0 into 2. It is volatile, so a value written by a callback
     * is seen by invoke's later reads.
     */
    private volatile byte state = 1;
    final Script script;

    HttpRequestFunction(Script script) {
        super();
        this.script = script;
    }

    // Response header fields as a table of value lists
    private LuaTable headersToTable(HttpURLConnection connection) {
        LuaTable headers = new LuaTable();
        Iterator it = StringTable.iterator(RuntimeValueHelper.toEntries(u791._̍(connection)));
        while (_u825._͛(it)) {
            Map.Entry<String, List<String>> entry = (Map.Entry) _u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(it);
            String key = (String) AccessibilityEventDispatcher.getKey(entry);
            // An entry may carry a null key; it is stored under StringTable3.defaultKey() instead,
            // so every header list ends up under a string key.
            if (key == null) {
                key = StringTable3.defaultKey();
            }
            List<String> values = (List) u797.ހ(entry);
            LuaTable tbl = new LuaTable();
            // Values go in from index 1 in list order, so a header with values "a" and "b" becomes
            // {[1]="a", [2]="b"}, matching Lua's one-based arrays.
            int i = 1;
            u789._̓(tbl, _u6dfu6e4u6e5u6e3u6e4._۟ۡۤۤۤ(values));
            Iterator it2 = LuaScriptUtils.listIterator(values);
            while (_u825._͛(it2)) {
                setIndexed(tbl, i, (String) _u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(it2));
                i++;
            }
            setValue(headers, key, tbl);
        }
        return headers;
    }

    /**
     * Sets one request property per element of values, all under the same key, in the table's
     * iteration order. fetch uses this when a script gives a table of values for one header name.
     */
    private void applyRequestHeaders(String key, LuaTable values, HttpURLConnection connection) {
        z iterator = Helpers.keysOf(values);
        while (_u6dfu6e4u6e5u6e3u6e4._۟ۧۥۦۡ(iterator)) {
            CompatHelper.setRequestProperty(connection, key, ScriptHelper.toJavaString(___16.Ϳ(iterator)));
        }
    }

    /**
     * Each static helper below casts its arguments and forwards to a LuaTable setter, an instance
     * member or a static Script method only when its guard check passes. Otherwise it does
     * nothing, or returns null, 0 or false.
     */
    public static void setDouble(Object c, Object t, double k) {
        if (ConfigFlags.flag() <= 0) {
            ((LuaTable) c).b((String) t, k);
        }
    }

    public static void setInt(Object c, Object t, int k) {
        if (ResourceStrings.getCode() > 0) {
            ((LuaTable) c).b((String) t, k);
        }
    }

    public static void setValue(Object c, Object t, Object k) {
        if (_u827._҆() >= 0) {
            ((LuaTable) c).b((String) t, (LuaValue) k);
        }
    }

    public static void setIndexed(Object c, int t, Object k) {
        if (DispatchFlags.flag() <= 0) {
            ((LuaTable) c).b(t, (String) k);
        }
    }

    public static void applyHeaders(Object c, Object t, Object k, Object v) {
        if (_u82b.___76() >= 0) {
            ((HttpRequestFunction) c).applyRequestHeaders((String) t, (LuaTable) k, (HttpURLConnection) v);
        }
    }

    /**
     * Unlike the other table setters this one calls LuaTable.a rather than b; fetch uses it only
     * for the response body.
     */
    public static void setLuaValue(Object c, Object t, Object k) {
        if (___15.___48() >= 0) {
            ((LuaTable) c).a((String) t, (LuaValue) k);
        }
    }

    public static LuaTable headersOf(Object c, Object conn) {
        if (RuntimeProbe.flag() >= 0) {
            return ((HttpRequestFunction) c).headersToTable((HttpURLConnection) conn);
        }
        return null;
    }

    public static void setString(Object c, Object t, Object k) {
        if (DeviceStrings.flag() <= 0) {
            ((LuaTable) c).d((String) t, (String) k);
        }
    }

    /**
     * When the guard fails this returns 0, and invoke then takes the path that posts the
     * RunnableWrapper.
     */
    public static byte stateOf(Object c) {
        if (ProbeUtils.flag() <= 0) {
            return ((HttpRequestFunction) c).state;
        }
        return (byte) 0;
    }

    public static Varargs fetchOf(Object c, Object t, Object k, Object v) {
        if (ActionModeFlags.flag() < 0) {
            return ((HttpRequestFunction) c).fetch((String) t, (LuaTable) k, (LuaString) v);
        }
        return null;
    }

    public static String errorMessageOf(Object t) {
        if (ScriptUtils.flag() < 0) {
            return Script.errorMessage((Throwable) t);
        }
        return null;
    }

    /**
     * invoke calls this while holding this object's monitor, the same lock onDismiss takes before
     * calling LuaScriptUtils.notifyWaiters.
     */
    public static void reportError(Object t) {
        if (_u825._҅() <= 0) {
            Script.waitFor(t);
        }
    }

    @Override
    String getName() {
        return _u6dfu6e1u6e4u6e8u6e5.ۦۧۤۧ();
    }

    /**
     * Returns the filled table on success, or a Lua string with the error message on any
     * Throwable, so a script can tell the two apart by type. luaTable maps header names to a
     * single value or a table of values; luaString is null for a request without a body.
     */
    public Varargs fetch(String str, LuaTable luaTable, LuaString luaString) {
        LuaTable responseHeaders;
        HttpURLConnection connection;
        InputStream input;
        BufferedInputStream bis;
        LuaValue error;
        try {
            HttpHelper.enabled = true;
            responseHeaders = new LuaTable();
            // A malformed URL string throws here, goes to the outer catch, and comes back to the
            // script as an error string.
            connection = (HttpURLConnection) _u6dfu6e0u6e6u6e2u6e6._۟ۤۥۥۦ(new URL(str));
            z headerEntries = Helpers.keysOf(luaTable);
            while (_u6dfu6e4u6e5u6e3u6e4._۟ۧۥۦۡ(headerEntries)) {
                LuaValue k = _u6e8u6e5u6e5u6e6._ۣۨۢۧ(headerEntries);
                LuaValue v = ___16.Ϳ(headerEntries);
                // A table value sends several values under one header name through
                // applyRequestHeaders; any other value is converted to a single string.
                if (v instanceof LuaTable) {
                    applyHeaders(this, ScriptHelper.toJavaString(k), StringTable2.luaToString(v), connection);
                } else {
                    CompatHelper.setRequestProperty(connection, ScriptHelper.toJavaString(k), ScriptHelper.toJavaString(v));
                }
            }
            // Only a non-null body triggers the two extra connection calls, the header defaults
            // and the write. Without a body the connection is just connected.
            if (luaString != null) {
                ___15._̬(connection, true);
                _u827._͙(connection, _u6e8u6e5u6e5u6e6._۟۟ۧۡۧ());
                // The header named by ConnectionHelper.contentLengthKey() gets the body length
                // only if the script left it unset, so a script-supplied value wins. For example,
                // a 5-byte body with no such header sets it to "5".
                int length = SystemUtils.lengthOf(luaString);
                if (ResourceStrings.getHeader(connection, ConnectionHelper.contentLengthKey()) == null) {
                    CompatHelper.setRequestProperty(connection, ConnectionHelper.contentLengthKey(), ActionModeFlags.intToString(length));
                }
                // Same rule for the header named by _u82b.ކ(): the default from u797._̪() is added
                // only when the script did not set it.
                if (ResourceStrings.getHeader(connection, _u82b.ކ()) == null) {
                    CompatHelper.setRequestProperty(connection, _u82b.ކ(), u797._̪());
                }
                ScriptUtils.connect(connection);
                OutputStream output = MessageStrings.getOutputStream(connection);
                ScriptHelper.writeFully(output, DeviceStrings.bytesOf(luaString), LuaScriptUtils.lengthOf(luaString), length);
                // Clearing luaString after the write means a later failure logs null in place of
                // the body in the catch block.
                luaString = null;
                DispatchFlags.closeStream(output);
            } else {
                ScriptUtils.connect(connection);
            }
            setString(responseHeaders, SearchEventDispatcher.urlKey(), str);
            setString(responseHeaders, AppRuntimeUtils.methodKey(), _u6e2u6e1u6e6u6e3._۟ۢۡۥ(connection));
            // Status code and content length are stored as integers, the three setDouble values as
            // numbers, and the other fields as strings or tables.
            setInt(responseHeaders, ResourceStrings.statusCodeKey(), AccessibilityEventDispatcher.responseCode(connection));
            setString(responseHeaders, AccessibilityEventDispatcher.messageKey(), ConstantStrings.responseMessage(connection));
            setValue(responseHeaders, LookupKeys.headersKey(), headersOf(this, connection));
            setString(responseHeaders, ScriptUtils.contentEncodingKey(), LuaScriptUtils.getContentEncoding2(connection));
            setInt(responseHeaders, AccessibilityEventDispatcher.contentLengthKey(), ConfigStrings.contentLength(connection));
            setString(responseHeaders, Helpers.dateKey(), MiscUtils.dateValue(connection));
            setDouble(responseHeaders, _u6dfu6e4u6e5u6e3u6e4.ۦۢۢۡ(), Helpers.lastModified(connection));
            setDouble(responseHeaders, StringTable2.lastModifiedKey2(), ProbeUtils.getLength(connection));
            setDouble(responseHeaders, TextConstants.expiresKey(), _u6e8u6e8u6e3u6e0._ۤۨۤ۟(connection));
            if (DispatchFlags.isSecure(connection)) {
                error = ___16._͔();
            } else {
                error = LuaConstants.emptyValue();
            }
            setValue(responseHeaders, AccessibilityEventDispatcher.errorBodyKey(), error);
            // The cipher field is added only for HttpsURLConnection, so results from plain HTTP
            // lack that key.
            if (connection instanceof HttpsURLConnection) {
                setString(responseHeaders, SecurityStrings.cipherKey(), _u6dfu6e3u6e5u6e2u6e7._۟ۤۨۦۢ((HttpsURLConnection) connection));
            }
            try {
                try {
                    input = ConnectionHelper.getInputStream(connection);
                } catch (IOException e) {
                    input = _u82b._̚(connection);
                    setValue(responseHeaders, _u6e8u6e5u6e5u6e6._۠ۤ۠ۧ(), ___16._͔());
                }
                bis = new BufferedInputStream(input);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads in 8192-byte chunks until read returns -1; the whole body is held in
                // memory before it is stored.
                byte[] scratch = new byte[8192];
                while (true) {
                    int i = _u826.___67(bis, scratch);
                    if (i == -1) {
                        break;
                    }
                    ProbeHelpers.write(out, scratch, 0, i);
                }
                setLuaValue(responseHeaders, u791.___59(), _u6e3u6e7u6e8u6e6._۠۟ۢۢ(LuaScriptUtils.toByteArray(out)));
                return responseHeaders;
            } finally {
                // disconnect runs whether the read succeeds or throws. A failure before this try,
                // for example during connect or while writing the body, skips it.
                ViewDispatcher.disconnect(connection);
            }
        } catch (Throwable th) {
            // Log the failed request and hand the error text back to the script
            StringBuilder append = DispatchFlags.appendValue(u789.Ԭ(DispatchFlags.appendValue(u789.Ԭ(u789.Ԭ(new StringBuilder(DeviceProbe.getTag()), str), LookupKeys.getLabel()), luaString), MiscUtils.getSuffix()), luaTable);
            Throwable t = th;
            SearchRequestDispatcher.log(StatusMessages.wrap(append), t);
            return LuaValues.toLuaString(errorMessageOf(t));
        }
    }

    @Override
    public Varargs invoke(Varargs varargs) {
        Varargs result;
        LuaTable headers;
        // The URL is read with checkString; the header table and body are optional and default to
        // null.
        String url = ActionModeFlags.checkString(varargs, 1);
        LuaTable headersArg = _u6dfu6e3u6e4u6e2u6e4._ۢۢۦۤ(varargs, 2, null);
        // A missing header table becomes an empty one, so fetch can iterate it without a null
        // check.
        if (headersArg == null) {
            headers = new LuaTable();
        } else {
            headers = headersArg;
        }
        LuaString body = ScriptUtils.optLuaString(varargs, 3, null);
        // For state 0, the RunnableWrapper is posted and reportError is called under this object's
        // lock, the same lock onDismiss takes. The state is read again afterwards because the
        // callbacks may have changed it.
        if (stateOf(this) == 0) {
            synchronized (this) {
                SearchEventDispatcher.post(new RunnableWrapper(this));
                reportError(this);
            }
        }
        // Any state other than 1, including 2 after a dismissal with no click, returns the busy
        // message string instead of fetching.
        if (stateOf(this) != 1) {
            result = LuaValues.toLuaString(SystemUtils.busyMessage());
        } else {
            result = fetchOf(this, url, headers, body);
        }
        return result;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so a click on any button sets the state to 1.
        this.state = 1;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        synchronized (this) {
            // Only a dismissal with no earlier click turns 0 into 2; after a click the state stays
            // 1. Waiters are notified in both cases.
            if (stateOf(this) == 0) {
                this.state = 2;
            }
            LuaScriptUtils.notifyWaiters(this);
        }
    }

    @Override
    protected int priority() {
        return 3;
    }
}
