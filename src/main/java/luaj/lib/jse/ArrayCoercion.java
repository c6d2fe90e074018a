/*
 * Converts Lua values into Java arrays for the stored class and scores how well a Lua value fits
 * it. The constructor keeps the class and builds one element coercion through createCoercion.
 * coerce and coerceToInt read both back through the static accessors getJavaClass and
 * getElementCoercion, which return the field only when their gate call passes and null otherwise.
 * Tables are copied entry by entry and userdata is unwrapped. describe wraps the class name
 * between two fragments decoded from the shared encoded table.
 */
package luaj.lib.jse;

import android.codec.CompatHelper;
import android.fix.FixGate;
import android.helper.DeviceStrings;
import android.helper.StringTable3;
import android.helper.UserdataHelper;
import android.lang.CharDecoder;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.scripting.ScriptHelper;

import lasm.LuaTypes;
import lasm.SearchEventDispatcher;

import luaj.LuaValue;
import luaj.StringTable2;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.LuaGuard;
import luaj.lib.Messages;
import luaj.lib.StringConstants;
import luaj.support.ResourceStrings;

import app.lua.LookupStrings;

final class ArrayCoercion implements JavaCoercion {
  final Class javaClass;

  /**
   * Built once per instance from the same class; coerce applies it to every table entry and
   * coerceToInt to the first entry only.
   */
  final JavaCoercion elementCoercion;

  public ArrayCoercion(final Class javaClass) {
    this.javaClass = javaClass;
    this.elementCoercion = ArrayCoercion.createCoercion(javaClass);
  }

  @Override
  public Object coerce(final LuaValue value) {
    switch (LuaTypes.type(value)) {
      case LuaValue.TUSERDATA:
        return UserdataHelper.toUserdata(value);
      case LuaValue.TTABLE:
        // Lua index i+1 fills Java slot i, so a table {10, 20} gives n = 2, and slots 0 and 1 hold
        // the coerced 10 and 20.
        final int n = SearchEventDispatcher.length(value);
        final Object a = Messages.newArray(ArrayCoercion.getJavaClass(this), n);
        for (int i = 0; i < n; i++) {
          ScriptHelper.setElement(a, i, ArrayCoercion.coerceElement(ArrayCoercion.getElementCoercion(this), ScriptHelper.argAt(value, i + 1)));
        }
        return a;
    }
    // Any type other than userdata or table, nil included, yields null.
    return null;
  }

  @Override
  public int coerceToInt(final LuaValue value) {
    switch (LuaTypes.type(value)) {
      case LuaValue.TUSERDATA:
        // For userdata, the wrapped object's class goes through typeCode and is then scored
        // against the stored class by compareClasses.
        final Class c = ScriptHelpers.typeCode(JseReflectHelpers.getClassOf(UserdataHelper.toUserdata(value)));
        return ArrayCoercion.compareClasses(ArrayCoercion.getJavaClass(this), c);
      case LuaValue.TTABLE:
        // An empty table has nothing to test and scores 0; otherwise only entry 1 is scored, so
        // {1, "x"} is judged by 1 alone.
        if (SearchEventDispatcher.length(value) == 0) {
          return 0;
        }
        return ArrayCoercion.coerceElementToInt(ArrayCoercion.getElementCoercion(this), ScriptHelper.argAt(value, 1));
      case LuaValue.TNIL:
        return ArrayCoercion.fallbackScore();
    }
    // nil gets fallbackScore; every other type not handled above gets noMatchScore.
    return ArrayCoercion.noMatchScore();
  }

  public String describe() {
    final StringBuffer sb = new StringBuffer();
    final StringBuffer prefix = new StringBuffer();
    // Prefix and suffix are both decoded from this one table, each with its own offset, length and
    // key from mix calls, giving prefix + class name + suffix.
    final short[] table = ArrayCoercion.getEncodedTable();
    final int prefixKey = 0x1ab96b ^ StringTable2.mix(LibStrings.constantE());
    final StringBuffer result = DeviceStrings.append(sb, KeyEventDispatcher.stringOf(DeviceStrings.append(DeviceStrings.append(prefix,
        CharDecoder.decode(table, 0x1ab33c ^ StringTable2.mix(StringTable3.constantF()), 0x1aa7f4 ^ StringTable2.mix(ScriptHelpers.seedValue()), prefixKey)),
        CompatHelper.className(ArrayCoercion.getJavaClass(this)))));
    final short[] suffixTable = ArrayCoercion.getEncodedTable();
    final int suffixKey = 0x1aa7e5 ^ StringTable2.mix(StringTable.getKeyG());
    return KeyEventDispatcher.stringOf(DeviceStrings.append(result,
        LibStrings2.decodeChars(suffixTable, 0x1ab315 ^ StringTable2.mix(StringConstants.constantD()), 0x1abe43 ^ StringTable2.mix(ConditionalHelpers.constantJ()), suffixKey)));
  }

  /**
   * When the gate fails this returns null, and coerce stores that null in the array slot.
   */
  public static Object coerceElement(Object coercion, Object value) {
    return (StringTable2.gate() > 0) ? ((JavaCoercion) coercion).coerce((LuaValue) value) : null;
  }

  private static final short[] encoded = {3016,3067,3067,3048,3056,3018,3046,3052,3067,3050,3040,3046,3047,2977,2314};

  public static int coerceElementToInt(Object coercion, Object value) {
    return (FixGate.gate() > 0) ? ((JavaCoercion) coercion).coerceToInt((LuaValue) value) : 0;
  }

  public static JavaCoercion createCoercion(Object javaClass) {
    return (JseHelpers.gate() > 0) ? CoerceLuaToJava._̐((Class) javaClass) : null;
  }

  public static int compareClasses(Object arrayClass, Object elemClass) {
    return (LibStrings3.gate() >= 0) ? CoerceLuaToJava._̒((Class) arrayClass, (Class) elemClass) : 0;
  }

  public static int fallbackScore() {
    return (LookupStrings.probeValue() < 0) ? CoerceLuaToJava._̍ : 0;
  }

  public static short[] getEncodedTable() {
    return (PanelViewFactory.gate() >= 0) ? encoded : null;
  }

  public static int noMatchScore() {
    return (ResourceStrings.computeMagicInt() <= 0) ? CoerceLuaToJava._̎ : 0;
  }

  public static JavaCoercion getElementCoercion(Object arrayCoercionObj) {
    return (LuaGuard.gate() <= 0) ? ((ArrayCoercion) arrayCoercionObj).elementCoercion : null;
  }

  public static Class getJavaClass(Object arrayCoercion) {
    return (LibStrings.gate() > 0) ? ((ArrayCoercion) arrayCoercion).javaClass : null;
  }
}
