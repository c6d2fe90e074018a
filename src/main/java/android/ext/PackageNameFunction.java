/*
 * Returns the package name of the item found through Helpers.currentKey() as a Lua string,
 * ignoring any arguments passed in.
 */
package android.ext;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;

import com.fennovan.app.Helpers;

import luaj._u6e8u6e8u6e3u6e0;
import luaj.lib._u6e3u6e2u6e0u6e1;

final class PackageNameFunction extends BaseFunction {
    @Override
    String getLibraryName() {
        return ScriptHelper.packageNameKey();
    }

    @Override
    public luaj.Varargs invoke(luaj.Varargs varargs) {
        String s = null;
        RankedItem rankeditem = _u6e3u6e2u6e0u6e1._ۢۢۧۢ(Helpers.currentKey());
        if (rankeditem != null)
            s = _u6e8u6e8u6e3u6e0._۟ۤۨۡۤ(rankeditem);
        // A missing item and a null name both end in the same nil result.
        if (s == null)
            return TextConstants.nilValue();
        return ScriptStrings.stringValueOf(s);
    }

    @Override
    protected int getArgCount() {
        return 0;
    }
}
