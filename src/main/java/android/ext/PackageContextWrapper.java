/*
 * Wraps a Context so that both package-name queries return EnvProbe.getPackage instead of asking
 * the base context. Each call is logged with a prefix, that package, a suffix and the formatted
 * context name.
 */
package android.ext;

import android.scripting.EnvProbe;
import android.helper.StatusMessages;
import android.content.Context;
import android.content.ContextWrapper;
import android.fix.ConfigFlags;

import lasm.ActionModeFlags;

import luaj.support.Texts;
import luaj.lib.LibNames;
import luaj.lib.StringConstants;

import app.lua.LookupStrings;

public class PackageContextWrapper extends ContextWrapper {
	public PackageContextWrapper(Context base) {
		super(base);
	}
	
	@Override
	public String getOpPackageName() {
		StringConstants.log(StatusMessages.build(Texts.append(Texts.append(Texts.append(new StringBuilder(ConfigFlags.getPrefix()), EnvProbe.getPackage()), LibNames.getSuffix()), LookupStrings.formatPackage(LookupStrings.getContextName(this)))));
		return EnvProbe.getPackage();
	}
	
	@Override
	public String getPackageName() {
		// This differs from getOpPackageName only in where the log prefix comes from:
		// ActionModeFlags.getPackagePrefix instead of ConfigFlags.getPrefix.
		StringConstants.log(StatusMessages.build(Texts.append(Texts.append(Texts.append(new StringBuilder(ActionModeFlags.getPackagePrefix()), EnvProbe.getPackage()), LibNames.getSuffix()), LookupStrings.formatPackage(LookupStrings.getContextName(this)))));
		return EnvProbe.getPackage();
	}
}
