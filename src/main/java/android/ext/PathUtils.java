/*
 * Reads and stores paths in preferences. resolvePath reads the value stored under currentPath,
 * falling back to the default root plus a separator, or, given a key, writes through a
 * SafeSharedPreferencesEditor and returns null. resolveRelativePath looks up the current record
 * and reads the path stored under its name plus the descriptor, falling back to a base directory,
 * the name and the suffix. stageFile canonicalizes a file, passes it with currentKey to resolveIn,
 * then writes an entry under the same name-plus-descriptor string, so a later resolveRelativePath
 * call can find it.
 */
package android.ext;

import android.scripting.EnvProbe;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.helper.ConfigStrings;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;
import android.codec.CompatHelper;

import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.ResourceStrings;

import java.io.File;

import lasm.ActionModeFlags;

import luaj.StringTable2;
import luaj.support.PathDefaults;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.lib.LibLookup;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseReflectHelpers;

public class PathUtils {
	/**
	 * The default is always the root string followed by the separator.
	 */
	public static String resolvePath(String key, String currentPath) {
		String resolved = StatusMessages.finish(Texts.append(new StringBuilder(ResourceStrings.resourceString(PathDefaults
				.getDefaultRoot())), ActionModeFlags.separator()));
		if (key == null) {
			// A null key means read: the stored value or the default comes back.
			return ToolHelpers.getPreferenceString(ScriptStrings.getPrefix(), currentPath, resolved);
		}
		// A non-null key means write; the null return carries no path.
		EnvProbe.applyEditor(PlatformStrings.buildEditor(new SafeSharedPreferencesEditor(), currentPath, key, resolved));
		return null;
	}

	public static String resolveRelativePath(String currentKey, String descriptor, String suffix) {
		// The record is found through Helpers.currentKey(), not through the currentKey argument,
		// which only selects the base directory via resolveIn.
		RankedItem current = LibLookup.findRecord(Helpers.currentKey());
		// With no current record the result is the base, a separator and the suffix, with no
		// record name.
		if (current == null) {
			return StatusMessages.finish(Texts.append(Texts.append(new StringBuilder(ResourceStrings
					.resourceString(MessageStrings.resolveIn(null, currentKey))), ProbeHelpers.getSeparator()),
					suffix));
		}
		String identifier = StringTable2.itemName(current);
		String path = ToolHelpers.getPreferenceString(ScriptStrings.getPrefix(), StatusMessages.finish(
				Texts.append(new StringBuilder(ResourceStrings.resourceString(identifier)),
						descriptor)), null);
		// Nothing stored yet, so the path is built as base, '/', record name, then suffix.
		if (path == null) {
			path = StatusMessages.finish(Texts.append(Texts.append(ConfigStrings.appendChar(
					new StringBuilder(ResourceStrings.resourceString(MessageStrings.resolveIn(
							null, currentKey))), '/'), identifier), suffix));
		}
		return path;
	}

	public static void stageFile(String path, String currentKey, String descriptor, String suffix) {
		// The path is normalized before the canonical form is taken.
		File file = new File(SystemUtils.normalizePath(path));
		String absolute = ProbeHelpers.canonicalOf(file);
		// Only a non-null, non-empty canonical path is passed to resolveIn; otherwise that step is
		// skipped and the method goes on.
		if (currentKey != null && absolute != null && JseReflectHelpers.getStringLength(absolute) > 0) {
			MessageStrings.resolveIn(absolute, currentKey);
		}
		RankedItem current = LibLookup.findRecord(Helpers.currentKey());
		// Without a current record nothing is written, though resolveIn may already have run.
		if (current == null) {
			return;
		}
		String identifier = StringTable2.itemName(current);
		// The editor is built from the record name plus descriptor, the file's key and the
		// fallback path base/name+suffix, the same pieces resolveRelativePath uses.
		EnvProbe.applyEditor(PlatformStrings.buildEditor(new SafeSharedPreferencesEditor(), StatusMessages
				.finish(Texts.append(new StringBuilder(
						ResourceStrings.resourceString(identifier)), descriptor)), CompatHelper
				.fileKey(file), StatusMessages
				.finish(Texts.append(Texts
						.append(ConfigStrings.appendChar(
								new StringBuilder(
										ResourceStrings
												.resourceString(MessageStrings.resolveIn(null, currentKey))),
								'/'), identifier), suffix))));
	}
}
