/*
 * Turns a Java Character into a Lua string built from the string form that StringProvider gives
 * the character.
 */
package luaj.lib.jse;

import android.app.StringProvider;
import android.helper.ProbeHelpers;

import luaj.LuaValue;

final class CharacterToLuaValue implements LuaCoercion {
  public CharacterToLuaValue() {}

  @Override
  public LuaValue toLua(final Object javaValue) {
    return ProbeHelpers.toLuaString(StringProvider.charToString((Character) javaValue));
  }
}
