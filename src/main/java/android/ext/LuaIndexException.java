package android.ext;

// LuaIndexException of the program.
public class LuaIndexException extends RuntimeException {
}
