package android.ext;

// LuaNumbers of the program.
public class LuaNumbers {
}
