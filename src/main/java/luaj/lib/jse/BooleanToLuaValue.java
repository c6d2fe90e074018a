/*
 * Maps a Java Boolean to the Lua true or false constant from the two helper calls, chosen by its
 * value.
 */
package luaj.lib.jse;

import com.fennovan.app.MessageStrings;

import luaj.LuaValue;
import luaj.lib.StringConstants;

final class BooleanToLuaValue implements LuaCoercion {
  public BooleanToLuaValue() {}

  @Override
  public LuaValue toLua(final Object javaValue) {
    return StringConstants.booleanValue((Boolean) javaValue) ? JseHelpers.trueValue() : MessageStrings.falseValue();
  }
}
