package luaj;

// Error raised by Lua code or the engine.
public class LuaError extends RuntimeException {
}
