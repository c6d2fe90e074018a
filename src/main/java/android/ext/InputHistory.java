/*
 * Keeps one shared, ordered list of entered strings and a current position in it, and stores both
 * in the app's SharedPreferences. addEntry drops an equal older entry, places the new one, trims
 * the list to its limit and then saves it. Loading rebuilds the list from indexed preference keys,
 * skips duplicates, then clamps the position and trims. showHistoryDialog shows the list through
 * an ItemListAdapter, and picking an entry writes it back into the field. Every read of the list,
 * the position or an entry's fields goes through a guarded accessor, so the shared state is only
 * used when those checks pass.
 */
package android.ext;

import JaldeRel.ResourceStrings;

import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.codec.HistoryIds;
import android.codec.MiscUtils;
import android.codec.Strings;
import android.content.SharedPreferences;
import android.fix.ConfigFlags;
import android.fix.IteratorHelper;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.scripting.EnvProbe;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.view.View;

import com.fennovan.app.HistoryFlags;
import com.fennovan.app.MessageStrings;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import lasm.ActionModeFlags;
import lasm.IntPrefs;
import lasm.SearchEventDispatcher;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u797;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

public class InputHistory {

   /**
    * Holds KeyEntry objects, and every method of the class shares it. New entries go to its end or
    * to the current position.
    */
   static final LinkedList history = new LinkedList();
   /**
    * Insertion position for entries that are not appended. The clamping keeps it within 0..size,
    * where size itself means the end of the list.
    */
   static int currentIndex = 0;

   // Smallest power of two strictly greater than the argument
   private static int roundUpToPowerOfTwo(int capacity) {
      // Each shift-or copies the highest set bit into all lower bits. For example, 5 (101) becomes
      // 7 (111) and then 8, 8 (1000) becomes 15 and then 16, and 0 becomes 1.
      capacity |= capacity >> 1;
      capacity |= capacity >> 2;
      capacity |= capacity >> 4;
      capacity |= capacity >> 8;
      capacity |= capacity >> 16;
      return capacity + 1;
   }

   public static void restoreHistory() {
      loadIfEnabled();
   }

   public static void showHistoryDialog(android.widget.EditText et) {
      // Fields that are not a HistoryEditText get history id -1.
      final ItemListAdapter item = new ItemListAdapter(ResourceStrings.getAppContext(),
            et instanceof HistoryEditText ? HistoryIds.getHistoryId((HistoryEditText) et) : -1);
      int count = countItems(item);
      // An empty history shows a message in place of an empty dialog.
      if (count == 0) {
         ResourceStrings.showMessage(2131165467);
         return;
      }
      ItemListAdapter.editMode = false;
      final View view = KeyEventDispatcher.findView(AppRuntimeUtils.resolveId(2131165466), AppRuntimeUtils.resolveId(2131165829));
      _u6e3u6e2u6e0u6e1._۟ۥۨ۠ۤ(view, item);

      // The dialog is stored on the adapter so that getDialog(item) can show it. The click
      // listener gets the same adapter and the target field.
      item.dialog = u797._̡(_u6e8u6e8u6e3u6e0._ۤۢۥۡ(
            u789._͑(_u6e1u6e5u6e1u6e1._۟ۤۨۧۥ(ResourceStrings.getAppContext()), view), item, new HistoryClickListener(item, et)));

      StringTable3.showDialogSafely(getDialog(item));
   }

   public static void addEntry(String text, int inputId) {
      _u6e3u6e2u6e0u6e1._۟ۥۨۦۤ(text, (byte) 0, inputId);
   }

   // An inputType of 0 falls back to mode 2 unless a matching entry before the current index was removed
   public static void addEntry(String text, byte inputType, int inputId) {
      // Null, zero-length text, and text equal to any of three reserved strings is never recorded.
      if (text == null || _u82b.___70(text) == 0 || u789._͐(ConstantStrings.getNullToken(), text) ||
            u789._͐(SearchRequestDispatcher.getSeparator(), text) ||
            u789._͐(AppRuntimeUtils.getDefaultTerm(), text)) {
         return;
      }
      // New entries start with a default label. A removed duplicate passes its label on below.
      KeyEntry newEntry = new KeyEntry(text, inputId, _u6dfu6dfu6e5u6dfu6e7._۟۠ۥۨۦ());
      int index = 0;
      for (ListIterator it = u797._̵(getHistoryList()); IteratorUtils.hasMore(it); ++index) {
         KeyEntry entry = (KeyEntry) IteratorHelper.nextItem(it);
         // Only the first equal entry is removed, and the loop stops there. Together with this
         // removal on every add, that keeps at most one copy of a string in the list.
         if (entriesEqual(entry, newEntry)) {
            newEntry.hash = getEntryLabel(entry);
            u790.___42(it);
            // The removal shifts later entries down, so the position is decremented to stay on the
            // same entry. For example, with [a,b,c] at position 2, re-adding a removes index 0 and
            // the position becomes 1.
            if (index < getCurrentIndex()) {
               currentIndex = getCurrentIndex() - 1;
               if (inputType == 0) {
                  inputType = 1;
               }
            }
            break;
         }
      }

      // Type 0 counts as 2. Type 1 appends at the end and advances the position. Any other type
      // inserts at the current position, which is clamped first so it is at most the list size.
      if ((inputType == 0 ? (byte) 2 : inputType) == 1) {
         ScriptHelper.addToList(getHistoryList(), newEntry);
         currentIndex = getCurrentIndex() + 1;
      } else {
         clampIfEnabled();
         MiscUtils.insertAt(getHistoryList(), getCurrentIndex(), newEntry);
      }
      // Trimming runs before saving, so the stored list never exceeds the limit.
      trimIfEnabled();
      saveIfEnabled();
   }

   static void saveHistory() {
      // Without preferences, nothing is written and the in-memory list is kept as is.
      SharedPreferences prefs = ScriptStrings.getPreferences();
      if (prefs == null) {
         return;
      }

      SafeSharedPreferencesEditor sspe = new SafeSharedPreferencesEditor(
            _u6dfu6e0u6e6u6e2u6e6._ۢۧۧ۟(prefs));
      int index = 0;

      // Each entry is stored as three values under keys made from a prefix and its position: the
      // name, the id and the label.
      for (Iterator it = MessageStrings.getListIterator(getHistoryList()); _u825._͛(it); ++index) {
         KeyEntry entry = (KeyEntry) _u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(it);
         _u6dfu6e1u6e4u6e8u6e5._ۢ۟۠ۢ(sspe, StatusMessages.toKey(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(
               new StringBuilder(KeyEventDispatcher.getKeyPrefix()), index)), getEntryName(entry));
         _u6e1u6e5u6e1u6e1.ۥۡۡۢ(sspe, StatusMessages.toKey(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(
               new StringBuilder(SystemUtils.getValuePrefix()), index)), getEntryId(entry), 1);
         _u6e8u6e5u6e5u6e6._۟ۥۨۥۢ(sspe, StatusMessages.toKey(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(
               new StringBuilder(ConfigFlags.getLabelPrefix()), index)), getEntryLabel(entry), _u6dfu6dfu6e5u6dfu6e7._۟۠ۥۨۦ());
      }
      // After the loop, index equals the number of entries written. It is stored as the count that
      // loadFromPreferences reads back.
      _u6e1u6e5u6e1u6e1.ۥۡۡۢ(sspe, _u6dfu6e0u6e6u6e2u6e6._ۣ۟ۤۧ(), index, 0);
      _u6e1u6e5u6e1u6e1.ۥۡۡۢ(sspe, luaj.lib.jse.___15.___65(), getCurrentIndex(), 0);
      EnvProbe.commitEditor(sspe);
   }

   static void clampIndex() {
      // The local copy shadows the field, so assignments name InputHistory.currentIndex
      // explicitly.
      final int currentIndex = getCurrentIndex();
      if (currentIndex < 0) {
         InputHistory.currentIndex = 0;
      } else {
         final int historySize = Strings.sizeOf(getHistoryList());
         if (currentIndex > historySize) {
            InputHistory.currentIndex = historySize;
         }
      }
   }

   public static void clearHistory() {
      ConstantStrings.clearList(getHistoryList());
      // Clamping after the clear brings any position above 0 back to 0.
      clampIfEnabled();
   }

   private static void loadFromPreferences() {
      SharedPreferences prefs = ScriptStrings.getPreferences();
      if (prefs == null) {
         return;
      }

      final LinkedList history = getHistoryList();
      final int entryCount = IntPrefs.getIntPref(prefs, _u6dfu6e0u6e6u6e2u6e6._ۣ۟ۤۧ(), 0);
      // No more than the configured limit is ever loaded, even if more entries were stored.
      final int historyLimit = entryCount > luaj.lib.jse.___15._̟() ? luaj.lib.jse.___15._̟() : entryCount;
      // One flag per hash bucket; the list is searched for a duplicate only when the bucket is already taken
      final boolean[] presence = new boolean[roundUpCapacity(historyLimit)];
      final int mask = presence.length - 1;

      for (int i = 0; i < entryCount; i++) {
         String name = u790.___45(prefs,
               StatusMessages.toKey(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(KeyEventDispatcher.getKeyPrefix()), i)), null);
         // A missing or empty name is skipped without ending the loop, so a gap in the stored keys
         // costs only that slot.
         if (name == null || _u82b.___70(name) == 0) {
            continue;
         }

         int inputId = IntPrefs.getIntPref(prefs,
               StatusMessages.toKey(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(SystemUtils.getValuePrefix()), i)), 1);
         // A missing id defaults to 1, and a stored 0 is also turned into 1.
         if (inputId == 0) {
            inputId = 1;
         }

         String label = u790.___45(prefs,
               StatusMessages.toKey(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(ConfigFlags.getLabelPrefix()), i)), _u6dfu6dfu6e5u6dfu6e7._۟۠ۥۨۦ());

         KeyEntry entry = new KeyEntry(name, inputId, label);

         // A clear flag means no earlier loaded entry had this masked hash, so the costly list
         // search is needed only on a hash collision or a real duplicate. The entry's hashCode and
         // equals back this.
         final int hashId = entryHash(entry) & mask;
         if (presence[hashId]) {
            int index = _u827._ͯ(history, entry);

            if (index != -1) {
               continue;
            }
         } else {
            presence[hashId] = true;
         }
         PanelViewFactory.insertEntry(history, entry);
         // Counts the entries actually kept, not the keys read, so skipped duplicates let later
         // stored entries fill the list up to the limit.
         if (Strings.sizeOf(history) >= historyLimit) {
            break;
         }
      }
      // The stored position can exceed the rebuilt list when entries were skipped, so clamping
      // follows.
      currentIndex = IntPrefs.getIntPref(prefs, luaj.lib.jse.___15.___65(), 0);
      clampIfEnabled();
      trimIfEnabled();
   }

   private static void trimHistory() {
      final LinkedList history = getHistoryList();
      final int historyLimit = luaj.lib.jse.___15._̟();
      // For example, a size of 12 with a limit of 10 removes the last 2 entries. Afterward the
      // position is clamped, because it may now point past the end.
      int leftover = Strings.sizeOf(history) - historyLimit;
      if (leftover > 0) {
         while (leftover > 0) {
            SearchEventDispatcher.removeLast(history);
            leftover--;
         }
         clampIfEnabled();
      }
   }

   // The accessors below only do their work when their runtime flag check passes

   static public int countItems(Object _this) {
       // A failed check returns 0, which showHistoryDialog treats as an empty history.
       return _u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0 ? ((ItemListAdapter) _this).getCount() : 0;
   }

   static public boolean entriesEqual(Object _this, Object __that) {
       return ResourceStrings.positiveFlag() > 0 ? ((KeyEntry) _this).equals(__that) : false;
   }

   static public String getEntryLabel(Object _this) {
       return SearchRequestDispatcher.flagB() <= 0 ? ((KeyEntry) _this).hash : null;
   }

   static public void saveIfEnabled() {
       if (luaj.lib.jse.___16.ׯ() >= 0) {
           saveHistory();
       }
   }

   static public int roundUpCapacity(int _this) {
       return ConfigStrings.isCapacityEnabled() > 0 ? roundUpToPowerOfTwo(_this) : 0;
   }

   static public AlertDialog getDialog(Object _this) {
       return SearchRequestDispatcher.flagB() < 0 ? ((ItemListAdapter) _this).dialog : null;
   }

   static public int getCurrentIndex() {
       return StringTable2.indexFlag() > 0 ? currentIndex : 0;
   }

   static public LinkedList getHistoryList() {
       return ProbeHelpers.listFlag() > 0 ? history : null;
   }

   static public void clampIfEnabled() {
       if (SearchEventDispatcher.clampFlag() >= 0) {
           clampIndex();
       }
   }

   static public void loadIfEnabled() {
       if (ActionModeFlags.restoreFlag() > 0) {
           loadFromPreferences();
       }
   }

   static public String getEntryName(Object _this) {
       return MessageStrings.entryNameFlag() <= 0 ? ((KeyEntry) _this).name : null;
   }

   static public int getEntryId(Object _this) {
       return EnvProbe.entryIdFlag() >= 0 ? ((KeyEntry) _this).id : 0;
   }

   static public void trimIfEnabled() {
       if (HistoryFlags.trimFlag() > 0) {
           trimHistory();
       }
   }

   static public int entryHash(Object _this) {
       // Only the masked value is used, as the bucket index in loadFromPreferences.
       return ResourceStrings.positiveFlag() > 0 ? ((KeyEntry) _this).hashCode() : 0;
   }

}
