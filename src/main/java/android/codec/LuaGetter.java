package android.codec;

public class LuaGetter {
}
