/*
 * Wraps a Java byte array as a Lua value through MiscHelpers.wrapBytes; a non-byte[] argument
 * throws ClassCastException.
 */
package luaj.lib.jse;

import luaj.LuaValue;
import luaj.lib.MiscHelpers;

final class ByteArrayToLuaValue implements LuaCoercion {
  public ByteArrayToLuaValue() {}

  @Override
  public LuaValue toLua(final Object javaValue) {
    return MiscHelpers.wrapBytes((byte[]) javaValue);
  }
}
