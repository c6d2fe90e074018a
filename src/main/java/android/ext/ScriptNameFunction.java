/*
 * The name each function reports is the simple name of its runtime class, and its argument count
 * comes from arity(), which subclasses override. writeArgument sends every value through
 * writeLuaValue, and both overloads that take a flag table go through writeFlagged.
 */
package android.ext;

import java.io.IOException;
import java.io.Writer;
import luaj.LuaValue;

// Base of the script functions that are bound to one Script.
public abstract class ScriptNameFunction extends BaseFunction {
	Script script;

	ScriptNameFunction(Script script) { this.script = script; }

	/**
	 * getSimpleName is empty for an anonymous class, so an anonymous subclass reports an empty
	 * name.
	 */
	String name() { return getClass().getSimpleName(); }

	@Override
	String getName() { return name(); }

	// A negative count writes every argument.
	protected int arity() { return -1; }

	/**
	 * Overriding arity() is enough, because argCount and getArgCount both forward to it.
	 */
	protected int argCount() { return arity(); }

	@Override
	protected int getArgCount() { return argCount(); }

	protected boolean writeArgument(Writer writer, int argIndex, LuaValue argument) throws IOException { return writeField(writer, argIndex, argument); }

	protected static boolean writeField(Writer writer, FlagDescriptor[] flags, LuaValue value) { return writeFlagged(writer, flags, value); }

	protected static boolean writeField(Writer writer, LuaValue value) { return writeLuaValue(writer, value); }

	protected static boolean writeFlags(Writer writer, FlagDescriptor[] flags, LuaValue value) { return writeFlagged(writer, flags, value); }
}
