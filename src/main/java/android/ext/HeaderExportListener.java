/*
 * Dialog click handler that assembles one status line ending in ']' from a header, two computed
 * numbers, device and label texts, a code, a table entry and a version string, and submits it as a
 * message.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.app.ScriptStrings;
import android.app.StringProvider;
import android.helper.ConfigStrings;
import android.helper.AppRuntimeUtils;
import android.helper.StatusMessages;
import android.content.DialogInterface;

import com.fennovan.app.MessageStrings;
import com.fennovan.app.ResourceStrings;

import lasm.ActionModeTypedStarter;

import luaj.StringTable;
import luaj.SharedTexts;
import luaj.support.Texts;
import luaj.lib.LibStrings2;

class HeaderExportListener implements DialogInterface.OnClickListener {
    final ConfigListAdapter adapter;

    HeaderExportListener(ConfigListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Pieces are appended innermost first: the header; 1 × 113.6 − 12.5 (about 101.1); a
        // separator; the int from 16681.6 − 539.6 = 16142, rounded by adding 0.5 and truncating to
        // 16142; the device text; the label text; a second separator; the code; the entry; the
        // version; and ']'. The dialog and button index are ignored.
        MessageStrings.submit(StatusMessages.toText(ConfigStrings.appendChar(Texts.append(Texts.append(LibStrings2.appendInt(Texts.append(Texts.append(Texts.append(LibStrings2.appendInt(Texts.append(AppRuntimeUtils.appendFloat(new StringBuilder(ScriptStrings.getHeader()), (((float) 1) * 113.6f) - 12.5f), SharedTexts.getSeparator()), (int) (0.5f + ((((float) 1) * 16681.6f) - 539.6f))), DeviceProbe.getDeviceText()), ActionModeTypedStarter.getLabelText()), SharedTexts.getSeparator()), ResourceStrings.getCode()), StringTable.getEntry()), getVersionString()), ']')), false);
    }

    /**
     * Returns the built version string when providerState() is positive and null otherwise, so the
     * last appended piece may be null.
     */
    public static String getVersionString() {
        return StringProvider.providerState() > 0 ? AppBootstrap.buildVersionString() : null;
    }
}
