package luaj.lib;

import luaj.LuaValue;

// Lua package library: module name and search-path handling.
public class PackageLib extends TwoArgFunction {
	public static final String a = "package";

	// Turns a module name into a path fragment: dots become the file separator.
	public static String c(String name) {
		return name.replace('.', java.io.File.separatorChar);
	}

	@Override
	public LuaValue call(LuaValue modname, LuaValue env) {
		return env;
	}
}
