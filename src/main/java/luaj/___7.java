package luaj;

// Closure type as named by obfuscated callers.
public abstract class ___7 extends LuaFunctionBase {
}
