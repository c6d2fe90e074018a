/*
 * Converts any Lua value to one of two Java boolean constants according to its truth value, and
 * scores only Lua booleans as an exact fit; describe decodes its text from the encoded table.
 */
package luaj.lib.jse;

import android.codec.Strings;
import android.ext.ConstantStrings;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;

import com.fennovan.app.Helpers;
import com.fennovan.app.ScriptUtils;

import lasm.LuaTypes;

import luaj.LuaTypeChecks;
import luaj.LuaValue;
import luaj.StringTable2;
import luaj.lib.LibStrings2;

final class BooleanCoercion implements JavaCoercion {
  public BooleanCoercion() {}

  @Override
  public Object coerce(final LuaValue arg) {
    return LuaTypeChecks.toBoolean(arg) ? AppRuntimeUtils.trueValue() : ConfigStrings.falseValue();
  }

  @Override
  public int coerceToInt(final LuaValue arg) {
    // A boolean scores 0 and any other type scores 1, so a number still converts but ranks behind
    // a boolean.
    switch (LuaTypes.type(arg)) {
      case LuaValue.TBOOLEAN:
        return 0;
    }
    return 1;
  }

  public String describe() {
    final short[] table = getEncodedTable();
    final int key = 0x1abe88 ^ StringTable2.mix(Strings.constantH());
    return Helpers.identifier(table, 0x1abe06 ^ StringTable2.mix(ConstantStrings.constantG()), 0x1ac186 ^ StringTable2.mix(LibStrings2.constantC()), key);
  }

  private static final short[] encoded = {771,814,814,813,770,814,804,819,802,808,814,815,873,872};

  public static short[] getEncodedTable() {
    // Returns the table only while the gate value is at most 0, otherwise null.
    return (ScriptUtils.gate() <= 0) ? encoded : null;
  }
}
