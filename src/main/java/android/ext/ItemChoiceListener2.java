/*
 * Builds labeled choices from an optional SparseIntArray, then either registers itself through
 * LuaScriptUtils or shows a dialog whose rows come from ColoredArrayAdapter and whose clicks
 * return to onClick. A click maps the chosen row to that item's id and records the label with the
 * id unless the label matches ConstantStrings.get(). It then releases the dialog and forwards the
 * id to the wrapped listener through SearchEventDispatcher. The static accessors gate every field
 * read on a flag check.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.ResourceStrings;

import android.scripting.ScriptHelper;
import android.app.ScriptStrings;
import android.helper.AppRuntimeUtils;
import android.helper.MessageStrings;
import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.fix.HostScreen;
import android.lang.PanelViewFactory;
import android.util.SparseIntArray;

import lasm.ActionModeFlags;
import lasm.SearchEventDispatcher;

import luaj.StringTable2;
import luaj.lib.Messages;
import luaj.lib.jse.ConditionalHelpers;
import luaj.support.Texts;

import app.lua.LuaScriptUtils;

public class ItemChoiceListener2 implements DialogInterface.OnClickListener {
    /**
     * Built once by RuntimeValueHelper.buildItems and shared with ColoredArrayAdapter, which reads
     * it through getItems to draw each row.
     */
    final LabeledItem[] items;
    private final OnClickListener listener;
    private final String label;

    /**
     * ScriptHelper.isModeOne picks the path: a result of 1 hands this listener to
     * LuaScriptUtils.bindListener with no dialog. Any other value builds a titled dialog with an
     * OK button and this object as the row-click handler.
     */
    public ItemChoiceListener2(HostScreen targetActivity, SparseIntArray options, String labelRes, String title, OnClickListener listener) {
        this.items = RuntimeValueHelper.buildItems(targetActivity, options);
        this.listener = listener;
        this.label = labelRes;
        if(ScriptHelper.isModeOne(targetActivity)==1){
        	LuaScriptUtils.bindListener(this, null,0);
        } else{
	        luaj.lib.jse.StringTable.showDialogInfo(ConditionalStrings.wrap(StringTable2.attachAdapter(Texts.setTitle(ScriptStrings.trimName(ResourceStrings.getRootDir()),
	                RuntimeValueHelper.toKey(title)), new ColoredArrayAdapter(this, StatusMessages.getContext(), getItems(this)),
	                this), AppRuntimeUtils.getString(R.string.app_ok), null));
        }
    }

    public ItemChoiceListener2(HostScreen targetActivity, String labelRes, String title, OnClickListener listener2) {
        // Passes null options straight to buildItems, so the item list depends only on what
        // buildItems makes of a null map.
        this(targetActivity, (SparseIntArray) null, labelRes, title, listener2);
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
        try {
            // The position index only selects the array entry; the item's stored id, not the
            // position, is what gets recorded and forwarded.
            int id = getItemId(getItems(this)[which]);
            if(!Texts.isSame(ConstantStrings.get(),getLabel(this))){
                Messages.record(0L,getLabel(this), id);
            }
            if (dialog != null) {
                ActionModeFlags.release(dialog);
            }
            SearchEventDispatcher.dispatch(getListener(this), dialog, id);
        } catch (NumberFormatException e) {
            PanelViewFactory.handle(e, null);
        }
    }

	public static int getItemId(Object it) {
		return MessageStrings.getCount() <= 0 ? ((LabeledItem)it).id : 0;
	}

	public static LabeledItem[] getItems(Object i1) {
		return ConditionalStrings.count() > 0 ? ((ItemChoiceListener2)i1).items : null;
	}

	public static OnClickListener getListener(Object i) {
		return ConditionalHelpers.getValue() >= 0 ? ((ItemChoiceListener2)i).listener : null;
	}

	public static String getLabel(Object i) {
		return ScriptStrings.getLength() > 0 ? ((ItemChoiceListener2)i).label : null;
	}
}
