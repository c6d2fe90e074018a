package android.ext;

// LuaWriter of the program.
public class LuaWriter {
}
