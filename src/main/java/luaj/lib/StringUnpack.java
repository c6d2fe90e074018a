/*
 * Unpacks values from a binary string the way Lua's string.unpack does: argument 1 is the format,
 * argument 2 the data, and optional argument 3 a 1-based start position. A TextHolder walks the
 * format string, and StringCodec.readOption turns each option into a small code while leaving the
 * alignment padding and item width in the holder. The loop reads each item at the running data
 * position, adds the decoded value to a list and moves the position past the item. The next unread
 * position is appended as the last result. Error messages are built from pieces decoded out of the
 * shared ENCODED table and passed to the argument checks in a(...).
 */
package luaj.lib;

import JaldeRel.DeviceProbe;

import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.strings.StringTable;
import android.helper.ConfigStrings;
import android.strings.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.strings.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;
import android.codec.MiscUtils;
import android.ext.ConstantStrings;
import android.fix.FixHelpers;
import android.fix.AccessibilityEventDispatcher;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.LangHelpers;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.StringDecoder;

import java.util.ArrayList;

import lasm.ActionModeFlags;
import lasm.ActionModeUtils;
import lasm.ActionModeTypedStarter;

import luaj.LuaString;
import luaj.LuaValue;
import luaj.LuaLongs;
import luaj.Conversions;
import luaj.Varargs;
import luaj.support.Texts;
import luaj.support.LuaStrings;
import luaj.support.ResourceStrings;
import luaj.lib.jse.JseDecoder;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LuaScriptUtils;

final class StringUnpack extends VarArgFunction {
  /**
   * Shared source table for every message this class decodes, each piece with its own keys;
   * getEncodedTable hands it out or returns null depending on its flag test.
   */
  private static final short[] ENCODED = {2861, 2858, 2861, 2864, 2861, 2853, 2856, 2916, 2868, 2859, 2871, 2861, 2864, 2861, 2859, 2858, 2916, 2924, 852, 861, 786, 776, 777, 861, 786, 795, 861, 782, 777, 783, 788, 787, 794, 861, 853, 785, 792, 787, 794, 777, 789, 861, 832, 861, 462, 1037, 1032, 1053, 1032, 1097, 1050, 1053, 1051, 1024, 1031, 1038, 1097, 1053, 1030, 1030, 1097, 1050, 1025, 1030, 1051, 1053, 1097, 1089, 1100, 1037, 1088, 1097, 1039, 1030, 1051, 1097, 1030, 1049, 1053, 1024, 1030, 1031, 1097, 1102, 1100, 1034, 1102, 1097, 1089, 1031, 1036, 1036, 1037, 1097, 1100, 1037, 1088, 1097, 1032, 1053, 1097, 1049, 1030, 1050, 1097, 1100, 1037, 2600, 2605, 2616, 2605, 2668, 2623, 2616, 2622, 2597, 2594, 2603, 2668, 2616, 2595, 2595, 2668, 2623, 2596, 2595, 2622, 2616, 2668, 2660, 2147, 2081, 2102, 2103, 2147, 2093, 2086, 2086, 2087, 2147, 2584, 2577, 2640, 2629, 2577, 2625, 2654, 2626, 2577, 291, 316, 299, 310, 377, 314, 305, 312, 299, 377, 311, 310, 301, 377, 319, 310, 300, 311, 317, 377, 319, 310, 299, 377, 310, 297, 301, 304, 310, 311, 377, 382, 380, 314, 382, 377, 312, 301, 377, 297, 310, 298, 377, 380, 317,};

  @Override
  public Varargs a_(Varargs args) {
    final String stringInput = ActionModeTypedStarter.checkString(args, 1);
    final LuaString packedInput = SearchRequestDispatcher.checkLuaString(args, 2);
    final int dataLength = ConfigStrings.lengthOf(packedInput);
    // The start defaults to 1 and is resolved against the data length by
    // StringCodec.relativePosition; subtracting 1 makes it 0-based, so a start of 1 becomes
    // position 0.
    int position = clampIndex(StatusMessages.optInt(args, 3, 1), dataLength) - 1;
    // the initial position has to lie inside the data string
    boolean inRange = position >= 0 && position <= dataLength;
    short[] headTable = getEncodedTable();
    int headKey = Conversions.asInt(MiscUtils.positionKey());
    // The range message is assembled unconditionally from three decoded pieces around position + 1
    // (back to 1-based) and dataLength, even when inRange holds.
    StringBuilder headMessage = BuilderHelper.appendInt(new StringBuilder(JseDecoder.decode(headTable,
        0x1ab33d ^ Conversions.asInt(StringTable.positionKey()),
        0x1ac97a ^ Conversions.asInt(RuntimeValueHelper.positionKey()), headKey ^ 0xd745)), position + 1);
    short[] middleTable = getEncodedTable();
    int middleKey = Conversions.asInt(StringTable2.rangeKey());
    StringBuilder rangeMessage = BuilderHelper.appendInt(Texts.append(headMessage,
        ActionModeUtils.decode(middleTable,
            0xdc13 ^ Conversions.asInt(MiscUtils.positionKey()),
            0x1ac61f ^ Conversions.asInt(MiscUtils.rangeKey()), middleKey ^ 0x1acbb0)), dataLength);
    short[] tailTable = getEncodedTable();
    int tailKey = Conversions.asInt(FixHelpers.boundKey());
    // Reports a failed start check against argument 3; dispatchString forwards the condition only
    // when its flag is positive.
    dispatchString(this, inRange, 3, StatusMessages.asString(Texts.append(rangeMessage,
        ConstantStrings.decode(tailTable,
            0x1ab6a9 ^ Conversions.asInt(StringTable2.boundKey()),
            0xdc9b ^ Conversions.asInt(Helpers.boundKey()), tailKey ^ 0x1abc2f))));
    // The holder is the format cursor: formatIndex, padding, size and marker are filled in as
    // options are read.
    TextHolder offset = new TextHolder(stringInput);
    final int inputLength = JseReflectHelpers.getStringLength(stringInput);
    final ArrayList<LuaValue> result = new ArrayList<>();
    // each pass reads one option of the format string
    while (getOffset(offset) < inputLength) {
      // readOption consumes the next option and is given the current data position; padding and
      // size must be read from the holder only after this call, because it is what sets them.
      final byte option = readByte(offset, position);
      final int padding = getLimit(offset);
      final int blockSize = getPosition(offset);
      // Checks that padding plus item still fit: for example, position 6, padding 2 and size 4
      // against length 10 needs 12 bytes, so a message with the length, option marker, needed end
      // and format index goes to argument 2.
      if (position + padding + blockSize > dataLength) {
        short[] shortTable = getEncodedTable();
        int shortKey = Conversions.asInt(JseDecoder.sizeKey());
        optionalValue(2, ScriptHelpers.format(LuaScriptUtils.decode(shortTable,
            0x1aaf6c ^ Conversions.asInt(AccessibilityEventDispatcher.sizeKey()),
            0x1abdb6 ^ Conversions.asInt(StringTable.sizeKey()), shortKey ^ 0x1aab6f),
            new Object[]{ActionModeFlags.boxInt(dataLength), ActionModeFlags.boxChar(getMarker(offset)),
                ActionModeFlags.boxInt(position + padding + blockSize), ActionModeFlags.boxInt(getOffset(offset))}));
      }
      // Aligned start of the current item; variable-length cases push it further so the final
      // advance by blockSize lands after all consumed bytes.
      int skipAlign = position + padding;
      switch (option) {
        case 1:
        case 2:
          // Options 1 and 2 read a blockSize-wide integer; option 1 passes true for littleEndian,
          // option 2 false.
          JseReflectHelpers.addToList(result, LuaLongs.toLuaLong(readNumber(offset, packedInput, skipAlign, option == 1)));
          break;
        case 3:
          // The read value is cast to int before conversion, so only its low 32 bits survive.
          JseReflectHelpers.addToList(result, ProbeUtils.toLuaValue(Conversions.toLuaInt((int) readNumber(offset, packedInput, skipAlign, false))));
          break;
        case 4:
          // Fixed-width string: exactly blockSize bytes starting at the aligned position.
          JseReflectHelpers.addToList(result, DeviceProbe.substringOf(packedInput, skipAlign, skipAlign + blockSize));
          break;
        case 5: {
          // Length-prefixed string: the blockSize bytes at skipAlign hold the byte count, and the
          // string follows them.
          int itemCount = (int) readNumber(offset, packedInput, skipAlign, false);
          // For example, a one-byte prefix holding 3 at skipAlign 0 needs 0 + 3 + 1 = 4 bytes of
          // data.
          boolean fits = skipAlign + itemCount + blockSize <= dataLength;
          short[] lengthTable = getEncodedTable();
          int lengthKey = Conversions.asInt(MiscUtils.lengthKey());
          StringBuilder lengthMessage = BuilderHelper.appendInt(new StringBuilder(ActionModeUtils.decode(lengthTable,
              0xdcaa ^ Conversions.asInt(SystemUtils.lengthKey()),
              0x1ac214 ^ Conversions.asInt(ConfigStrings.lengthKey()), lengthKey ^ 0x1aa194)), dataLength);
          short[] limitTable = getEncodedTable();
          int limitKey = Conversions.asInt(ResourceStrings.limitKey());
          StringBuilder limitMessage = BuilderHelper.appendInt(Texts.append(lengthMessage,
              StringDecoder.decode(limitTable,
                  0x1ac10a ^ Conversions.asInt(BuilderHelper.limitKey()),
                  0x1ab314 ^ Conversions.asInt(SystemUtils.limitKey()), limitKey ^ 0x1aafc0)),
              skipAlign + itemCount + blockSize);
          short[] endTable = getEncodedTable();
          int endKey = Conversions.asInt(ConstantStrings.tailKey());
          dispatchString(this, fits, 2, StatusMessages.asString(BuilderHelper.appendInt(Texts.append(limitMessage,
              LibStrings.decode(endTable,
                  0xdb6f ^ Conversions.asInt(KeyEventDispatcher.tailKey()),
                  0x1aaba9 ^ Conversions.asInt(AccessibilityEventDispatcher.tailKey()), endKey ^ 0x1acc37)),
              getOffset(offset))));
          JseReflectHelpers.addToList(result, DeviceProbe.substringOf(packedInput, skipAlign + blockSize, skipAlign + blockSize + itemCount));
          // Adding the count here lets the common advance, skipAlign + blockSize, step over both
          // the prefix and the string.
          skipAlign += itemCount;
          break;
        }
        case 6: {
          // Zero-terminated string: searches for the first zero byte from the aligned start; -1
          // means none was found.
          int type = JseReflectHelpers.indexOfByte(packedInput, (byte) 0, skipAlign);
          boolean terminated = type != -1;
          short[] zeroTable = getEncodedTable();
          int zeroKey = Conversions.asInt(AccessibilityEventDispatcher.terminatorKey());
          dispatchString(this, terminated, 2, ScriptHelpers.format(LangHelpers.decode(zeroTable,
              0x1ab2dc ^ Conversions.asInt(Helpers.terminatorKey()),
              0x1ac520 ^ Conversions.asInt(JseHelpers.terminatorKey()), zeroKey ^ 0x1ac81c),
              new Object[]{ActionModeFlags.boxChar(getMarker(offset)), ActionModeFlags.boxInt(getOffset(offset))}));
          // The terminator itself is excluded from the value, and skipAlign moves one past it so
          // the next item starts after the zero byte.
          JseReflectHelpers.addToList(result, DeviceProbe.substringOf(packedInput, skipAlign, type));
          skipAlign = type + 1;
          break;
        }
        case 9:
          // Same read as the other integer options but boxed through ScriptHelpers.boxLong instead
          // of LuaLongs.
          JseReflectHelpers.addToList(result, ProbeUtils.toLuaValue(ScriptHelpers.boxLong(readNumber(offset, packedInput, skipAlign, false))));
          break;
        case 10: {
          // eight value bytes followed by one flag byte: 1 marks an integer, anything else a double
          offset.size = 8;
          long value = readNumber(offset, packedInput, skipAlign, false);
          offset.size = 1;
          long kind = readNumber(offset, packedInput, skipAlign + 8, false);
          // A flag byte of 1 gives a Lua integer; any other value is boxed through boxLong.
          if (kind == 1L)
            JseReflectHelpers.addToList(result, LuaLongs.toLuaLong(value));
          else
            JseReflectHelpers.addToList(result, ProbeUtils.toLuaValue(ScriptHelpers.boxLong(value)));
          break;
        }
        default:
          // Unrecognised codes produce no value but the position still advances by blockSize.
          break;
      }
      position = skipAlign + blockSize;
    }
    // The last result is the next unread 1-based position; for example, reading one 4-byte item
    // from start 1 appends 5.
    JseReflectHelpers.addToList(result, StringTable2.makeIntValue(position + 1));
    // The list is copied into an array of its own size and wrapped as the returned varargs.
    return wrapValues(ConfigStrings.toArray(result, new LuaValue[StringTable3.sizeOf(result)]));
  }

  public static void dispatchString(Object curHolder, boolean firstInvoke, int nargs, Object strcall) {
    // Runs the check in a(...) only when the dispatch flag is positive; otherwise the condition is
    // ignored.
    if (ScriptHelper.getDispatchFlag() > 0)
      ((StringUnpack) curHolder).a(firstInvoke, nargs, (String) strcall);
  }
  public static LuaValue optionalValue(int index, Object marker) {
      // Raises the message through a(index, ...) only when the flag is negative, and yields null
      // otherwise.
      return LibConstants.getOptionalFlag() < 0 ? a(index, (String) marker) : null;
  }
  public static int getPosition(Object offset) {
      return MessageStrings.getFlagC() < 0 ? ((TextHolder) offset).size : 0;
  }
  public static char getMarker(Object offset) {
      return ScriptUtils.getFlagA() < 0 ? ((TextHolder) offset).marker : (char) 0;
  }
  public static short[] getEncodedTable() {
      return LuaStrings.xorHashConstant() > 0 ? ENCODED : null;
  }
  public static Varargs wrapValues(Object values) {
      return ScriptHelper.getDispatchFlag() >= 0 ? c((LuaValue[]) values) : null;
  }
  public static int getOffset(Object offset) {
      return AccessibilityEventDispatcher.getFlagB() >= 0 ? ((TextHolder) offset).formatIndex : 0;
  }
  public static long readNumber(Object offset, Object packedInput, int position, boolean littleEndian) {
      // Delegates to StringCodec.readInt, which reads using the width stored in the holder's size
      // field; yields 0 when the flag test fails.
      return StringTable2.getReadFlag() >= 0 ? StringCodec.readInt((TextHolder) offset, (LuaString) packedInput, position, littleEndian) : (long) 0;
  }
  public static int getLimit(Object offset) {
      return LibStrings3.getFlagE() >= 0 ? ((TextHolder) offset).padding : 0;
  }
  public static byte readByte(Object offset, int position) {
      // Yields option code 0, which matches no case in the switch, when the flag test fails.
      return ScriptUtils.getFlagA() < 0 ? StringCodec.readOption((TextHolder) offset, position) : (byte) 0;
  }
  public static int clampIndex(int position, int length) {
      // Yields 0 when the flag test fails, which after the subtraction of 1 becomes -1 and fails
      // the start check.
      return AppRuntimeUtils.getFlagD() <= 0 ? StringCodec.relativePosition(position, length) : 0;
  }
}
