/*
 * Inserts a history entry chosen in a dialog into a text field. InputHistory.showHistoryDialog
 * creates one listener per dialog with the dialog's adapter and target field. On a click, the
 * entry at the clicked position becomes text that is spliced over the field's selection. The
 * static accessors return the held adapter, field or item only when their runtime check passes,
 * and otherwise return null.
 */
package android.ext;

import android.codec.Strings;
import android.content.DialogInterface;
import android.fix.ConfigFlags;

import android.helper.EditHelper;
import android.scripting.ScriptHelper;

import com.fennovan.app.PositionHelper;

import luaj.support.u790;
import luaj.support.u797;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u82b;

class HistoryClickListener implements DialogInterface.OnClickListener {

   private final ItemListAdapter item;
   private final android.widget.EditText text;

   /**
    * Keeps both references unchanged for the listener's lifetime, so every click in the dialog
    * writes into the same field.
    */
   HistoryClickListener(ItemListAdapter item, android.widget.EditText text) {
      this.item = item;
      this.text = text;
   }

   static public android.widget.EditText getEditTextOf(Object _this) {
       return _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0 ? ((HistoryClickListener) _this).text : null;
   }

   static public Object getItemAt(Object _this, int index) {
       return _u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0 ? ((ItemListAdapter) _this).getItem(index) : null;
   }

   static public ItemListAdapter getItemOf(Object _this) {
       return ConfigFlags.configFlag() < 0 ? ((HistoryClickListener) _this).item : null;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The dialog passes the clicked row as which, and that row is used directly as the adapter
      // position.
      String finalString = u797._͔(getItemAt(getItemOf(this), which));
      // Each selection bound goes through ScriptHelper.max with 0 before it is used as a position
      // in the editable text.
      int min = ScriptHelper.max(Strings.getSelectionStart(getEditTextOf(this)), 0);
      int max = ScriptHelper.max(luaj.lib.jse.___16._ͬ(getEditTextOf(this)), 0);

      // Replace the current selection with the chosen entry, then move the cursor after it
      u790.___48(EditHelper.getEditable(getEditTextOf(this)), PositionHelper.packPair(min, max), ScriptHelper.max(min, max), finalString, 0,
            _u82b.___70(finalString));
      // The new cursor position is read back from the field after the edit, not computed from the
      // inserted length.
      _u6e3u6e7u6e8u6e6.ۦۨۥۧ(getEditTextOf(this), ScriptHelper.max(Strings.getSelectionStart(getEditTextOf(this)),
            luaj.lib.jse.___16._ͬ(getEditTextOf(this))));
   }

}
