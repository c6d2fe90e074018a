/*
 * Lets a button fill an EditText from a short list of choices. attach reads two text values and
 * pairs them with the http_href and script_href labels, then installs a TextChoiceListener on the
 * button and passes the button and editor to SearchEventDispatcher.attachEditor. A button click
 * takes the EditText from the view's tag, stores it and shows a dialog of labels. Picking an entry
 * writes the value at that index into the stored editor, so labels and values must be parallel
 * arrays of equal length.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.scripting.SystemUtils;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.StringTable2;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ValueFormatter;
import android.lang.SearchRequestDispatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fennovan.app.MessageStrings;

import lasm.SearchEventDispatcher;
import lasm.ViewTags;

import luaj.IntentFlags;
import luaj.support.LuaStrings;
import luaj.support.Texts;
import luaj.lib.ErrorStrings;
import luaj.lib.LibStrings2;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LuaScriptUtils;

public class TextChoiceListener implements OnClickListener, View.OnClickListener {
    private final String[] labels;
    /**
     * Not final: each button click overwrites it from the view's tag, so the dialog writes into
     * the editor of the most recent click. It stays null until the first click.
     */
    private EditText editText;
    private final String[] values;

    public static void attach(Button button, EditText e) {
        String xhttp=null;
        // Each lookup falls back to PlatformStrings.fallbackText() on any throwable, so a failing
        // source still leaves a value at its index.
        try {
            xhttp=CompatHelper.toText(luaj.lib.jse.JseHelpers.getSetting(MiscUtils.getContext()));
        } catch (Throwable e2) {xhttp = PlatformStrings.fallbackText();
            SearchRequestDispatcher.log(LuaScriptUtils.tag(), e2);
        }
        String ehttp=null;
        try {
        	ehttp=CompatHelper.toText(AccessibilityEventDispatcher.readValue(MiscUtils.getContext(), null));
        } catch (Throwable e2) {ehttp = PlatformStrings.fallbackText();
            SearchRequestDispatcher.log(MessageStrings.getErrorTag(), e2);
        }
        // Index 0 pairs http_href with xhttp and index 1 pairs script_href with ehttp; the dialog
        // relies on this order.
        LuaStrings.setClickListener(button,
       new TextChoiceListener(new String[] { AppRuntimeUtils.getString(R.string.http_href), AppRuntimeUtils.getString(R.string.script_href) }, 
        new String[] { xhttp, ehttp }) );
        SearchEventDispatcher.attachEditor(button, e);
    }
    
    /**
     * The fields are assigned before the length check. Unequal lengths, such as 2 labels and 1
     * value, throw IllegalArgumentException, so the constructor never returns with mismatched
     * arrays.
     */
    public TextChoiceListener(String[] labels, String[] values) {
        this.labels = labels;
        this.values = values;
        if (labels.length != values.length) {
            throw new IllegalArgumentException(StatusMessages.format(LibStrings2.append(Texts.join(LibStrings2.append(new StringBuilder(MiscUtils.lengthPrefix()), labels.length),JseReflectHelpers.getNotEqualsOp()),values.length)));
        }
    }
    
    @Override
    public void onClick(DialogInterface dialog, int index) {
        // An out-of-range index or a missing editor is logged with a new exception instead of
        // being thrown, and the editor is left unchanged. For example, index 2 with two values
        // only logs.
        if (index < 0 || index >= TextChoiceListener.getValues(this).length) {
            SearchRequestDispatcher.log(StatusMessages.format(LibStrings2.append(Texts.join(LibStrings2.append(new StringBuilder(StatusMessages.prefix()), index),LibStrings2.separator()),TextChoiceListener.getValues(this).length)), new IndexOutOfBoundsException());
        } else if (TextChoiceListener.getEditText(this) == null) {
            SearchRequestDispatcher.log(ErrorStrings.getNullTag(), new NullPointerException());
        } else {
            PlatformStrings.setValue(TextChoiceListener.getEditText(this), TextChoiceListener.getValues(this)[index]);
        }
    }
    
    @Override
    public void onClick(View view) {
        if (view == null) {
            SearchRequestDispatcher.log(StringTable2.getNullTag(), new NullPointerException());
            return;
        }
        // Only a tag that is an EditText selects the target. Any other tag, including null, logs
        // an IllegalArgumentException and shows no dialog.
        Object o = ViewTags.getTag(view);
        if (o instanceof EditText) {
            editText = (EditText)o;
            // The dialog lists the labels with this object as the item handler, so a pick comes
            // back to onClick(DialogInterface, int) with the label's index.
            luaj.lib.jse.StringTable.showDialogInfo(ConditionalStrings.wrap(DeviceStrings.format(Texts.setTitle(IntentFlags.getPrefix(), SearchRequestDispatcher.getString(R.string.msg_choose)), TextChoiceListener.getLabels(this),this), AppRuntimeUtils.getString(R.string.app_ok), null));
        } else {
            SearchRequestDispatcher.log(StatusMessages.format(ValueFormatter.append(new StringBuilder(JseReflectHelpers.tagPrefix()), (Object) o)),new IllegalArgumentException());
        }
    }

	/**
	 * Returns the field only when SystemUtils.getEditFlag() is negative. Otherwise it returns
	 * null, which the dialog click treats as a missing editor.
	 */
	public static EditText getEditText(Object ls2) {
		return SystemUtils.getEditFlag() < 0 ? ((TextChoiceListener)ls2).editText : null;
	}

	public static String[] getLabels(Object ls2) {
		return luaj.lib.jse.StringTable.zeroHash() >= 0 ? ((TextChoiceListener)ls2).labels : null;
	}

	/**
	 * Returns the array only when AppRuntimeUtils.getValueFlag() is negative. The bounds check in
	 * the dialog click reads its length.
	 */
	public static String[] getValues(Object ls2) {
		return AppRuntimeUtils.getValueFlag() < 0 ? ((TextChoiceListener)ls2).values : null;
	}
}
