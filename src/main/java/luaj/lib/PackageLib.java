package luaj.lib;

import luaj.LuaValue;

// Lua package library: module name and search-path handling.
public class PackageLib extends TwoArgFunction {
	public static final String a = "a";

	// Turns a script file name into a Java class name: ".lua" is dropped, path separators become dots
	// and other characters that cannot be part of a class name become '_'.
	public static String c(String filename) {
		int n = filename.length();
		int j = filename.endsWith(".lua") ? n - 4 : n;
		StringBuilder sb = new StringBuilder(j);
		for (int k = 0; k < j; k++) {
			char c = filename.charAt(k);
			sb.append(Character.isJavaIdentifierPart(c) ? c : (c == '/' || c == '\\') ? '.' : '_');
		}
		return sb.toString();
	}

	@Override
	public LuaValue call(LuaValue modname, LuaValue env) {
		return env;
	}
}
