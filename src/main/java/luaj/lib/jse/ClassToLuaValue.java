/*
 * Exposes a Java Class to Lua as the JavaClass from JavaClass.forClass; wrapClass returns null
 * instead when its gate call is not positive.
 */
package luaj.lib.jse;

import luaj.LuaValue;
import luaj.lib.StringConstants;

final class ClassToLuaValue implements LuaCoercion {
  public ClassToLuaValue() {}

  @Override
  public LuaValue toLua(final Object javaValue) {
    return wrapClass((Class) javaValue);
  }

  public static JavaClass wrapClass(Object closure) {
    return (StringConstants.gate() > 0) ? JavaClass.forClass((Class) closure) : null;
  }
}
