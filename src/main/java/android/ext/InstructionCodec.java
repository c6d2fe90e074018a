/*
 * Converts between assembly text and instruction words, and holds the operand helpers that go with
 * that work. Text goes in through assemble or assembleThumb, which pass it to ArmCodec or
 * ThumbCodec and turn a -1 result into an AssemblyException built from the scanner position. Words
 * go out through disassemble or disassembleThumb, which pick a codec from the opcode bits and
 * return error text instead of throwing. Each parse helper reads one operand kind from a
 * TextScanner, and a matching append helper writes the same encoding back. A codec instance
 * carries the scanner plus packedValue and bitCount, which extractBits and insertBits fill from a
 * field-list format.
 */
package android.ext;

import JaldeRel._u6dfu6e7u6e5u6e3u6e4;
import JaldeRel._u6dfu6e8u6e8u6e0;
import JaldeRel._u6e0u6e8u6e6u6e0;

import android.scripting._u6dfu6e4u6e5u6e6u6e6;
import android.scripting._u6dfu6e6u6e1u6df;
import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.scripting.u6e5u6e7u6e3;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6dfu6e4u6e4u6e4u6e6;
import android.helper._u6dfu6e5u6e0u6e2u6e2;
import android.helper._u6dfu6e7u6dfu6e7u6e3;
import android.helper._u6e2u6e2u6e8u6e5;
import android.helper._u6e3u6dfu6e0u6e2;
import android.helper._u6e4u6e1u6dfu6e1;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e5u6e8u6dfu6e0;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec._u6dfu6dfu6e1u6e1u6e7;
import android.codec._u6dfu6dfu6e8u6e0u6e2;
import android.codec._u6dfu6e2u6dfu6e7u6e0;
import android.codec._u6e3u6e7u6e4;
import android.codec.u6e5u6e1u6e8u6e5;
import android.fix._u6dfu6e1u6dfu6e4;
import android.fix._u6dfu6e5u6e8u6e3u6e6;
import android.fix._u6dfu6e6u6e7u6e6u6df;
import android.fix.u6e6u6e2u6e3u6e4;
import android.lang._u6dfu6e4u6e1u6e7u6e5;
import android.lang._u6dfu6e7u6e6u6e2u6e8;
import android.lang._u6e2u6e1u6e6u6e8;
import android.lang._u6e4u6e5u6e0u6e3;

import com.fennovan.app._u6e3u6e3u6e2;
import com.fennovan.app._u6e4u6dfu6e2u6e4;
import com.fennovan.app._u6e7u6e4u6e0u6e3;
import com.fennovan.app._u6e7u6e4u6e0u6e8;

import lasm._u6dfu6dfu6e1u6dfu6e6;
import lasm._u6dfu6e3u6e2u6dfu6e3;
import lasm.u6e5u6e7u6e8u6e2;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u791;
import luaj.support.u797;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

import app.lua.u867;

/**
 * Per-call state (scanner, packed bits, bit count) lives in instances, and the name tables and the
 * shared error object are static; the public entry points create a fresh instance when given null.
 */
public class InstructionCodec {
    
    // Returns the character at position x, or 0 once x reaches end.
    static final char charAt(String string, int end,  int x) {
        // The 0 sentinel past end is not a digit, '-' or ',', so the field-list loops in
        // extractBits and insertBits stop there without a separate bounds check.
        return x < end ? _u6dfu6dfu6e5u6dfu6e7._۟ۤۢۧۦ(string, x) : (char)0;
    }
    
        /**
         * Builds the operand layout that appendOperand decodes: bits 0-3 hold the register, bits
         * 5-6 the shift type, bit 4 clear means an immediate amount in bits 7-11 and bit 4 set
         * means a shift register in bits 8-11. Example: register index 3, mode index 1 and "#4"
         * give 3 | 1<<5 | 4<<7 = 547.
         */
        static int encodeOperand(int opcode, TextScanner reader, boolean rlistAllowed) {
        int Rx = matchIndex(reader, registerNameArray());
        // matchIndex gives -1 when none of the register names is found at the scanner position.
        if (Rx == -1)
            throw error();
        opcode |= Rx;
        
        // The separator token is the same one appendOperand writes before a shift, so text printed
        // by appendOperand parses back here.
        if ( matches(reader, np.___4.___43()) ) {
            if ( matches(reader, _u6dfu6e4u6e4u6e4u6e6._۟ۨۥ()) )
                return opcode | 0x60;
            
            // When rlistAllowed is false no shift name is read, so the type bits stay 0.
            if ( rlistAllowed ) {
                // shift type name, followed by a space
                int rlist = matchIndex(reader, modeNameArray());
                // Shift type goes to bits 5-6, and the name must be followed by exactly one space
                // before the amount or register.
                if (rlist == -1) throw error();
                opcode |= (rlist << 5);
                if (!acceptChar(reader, ' ')) throw error();

            }
            if ( acceptChar(reader, '#') ) {
                int value = (int) readNumber(reader);
                // Accepted range is 0 to 32. The field in bits 7-11 holds only 0-31, so 32 is
                // stored as 0, and appendOperand reads a zero amount back as 32 (except for type
                // 3).
                if (value < 0 || value > 32) throw error();
                if (value == 32) value = 0;
                return opcode | (value << 7);
            } else {
                // Bit 4 marks the register-shift form; the second register goes to bits 8-11.
                opcode |= 16;
                Rx = matchIndex(reader, registerNameArray());
                if (Rx == -1)
                    throw error();
                return opcode | (Rx << 8);
            }
            
            
        }
        
        
        // No separator: a plain register, with every bit above 3 left as the caller passed them.
        return opcode;
    }
    
        /**
         * A -1 return from armAssemble means failure. Passing -1 as the expected value leaves the
         * codec free to choose the encoding.
         */
        public static int assemble(InstructionCodec ops, long baseAddr, String mnemonic) {
        if (ops == null) {
            ops = new InstructionCodec();
        }
        int ret = armAssemble(ops, baseAddr, mnemonic, -1);
        if (ret == -1) {
            // The hint source is built by a helper from the codec, the address and the scanner
            // position where parsing stopped, so it reflects how far the text was read.
            String src = _u6dfu6e7u6e4u6e5u6e1._ۣ۟ۧۤۨ(u797._͉(ops, baseAddr, getPosition(getReader(ops))));
            // The message joins two resource strings with the original mnemonic and the hint text.
            AssemblyException ae = new AssemblyException(u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(u789.Ԭ(u789.Ԭ(u789.Ԭ(new StringBuilder(_u6e7u6e4u6e0u6e8._۟۠ۦۤۤ(_u6dfu6e7u6e4u6e5u6e1._ۣ۟ۧۤۨ(_u6dfu6e1u6e4u6e8u6e5._ۤۨۤۧ(_u6e2u6e2u6e8u6e5.ۥۣ۟(2131166026),
                    new Object[]{_u6e3u6e7u6e4._۟ۤۧۨ۠()})))), u6e6u6e2u6e3u6e4._ۨۤ۟ۤ()), mnemonic),
                    _u6dfu6e4u6e4u6e4u6e6._ۣ۟ۤۢ۟()),
                    _u6dfu6e7u6e4u6e5u6e1._ۣ۟ۧۤۨ(_u6dfu6e1u6e4u6e8u6e5._ۤۨۤۧ(_u6e2u6e2u6e8u6e5.ۥۣ۟(2131166027),
                    new Object[]{u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(u789.Ԭ(new StringBuilder(u6e6u6e2u6e3u6e4._ۨۤ۟ۤ()),
                    src), _u6e8u6e5u6e5u6e6._۟ۦۥ۟۠()))})))));
            // the hint ends at the first ';'
            int cut = _u6dfu6e4u6e1u6e7u6e5._۟۟ۤۦۧ(src, 59);
            // 59 is ';'. Example: a source "abc; def" gives cut 3 and hint "abc"; with no ';' the
            // whole text is kept.
            ae.hint = cut != -1 ? _u6dfu6e7u6e4u6e5u6e1._ۣ۟ۧۤۨ(u6e5u6e1u6e8u6e5._۟ۥۤۦۥ(src, 0, cut)) : src;
            ae.input = mnemonic;
            throw ae;
        }
        // Unlike assembleThumb, the full 32-bit word is returned unmasked.
        return ret;
    }
    
        /**
         * One instance is thrown by every "throw error()" in this class, so a failure carries no
         * per-call detail beyond the scanner position the caller reads afterwards.
         */
        static final SharedState error = new SharedState();
    /**
     * Scanner for the text being assembled; the error paths read its position after a failed
     * attempt.
     */
    TextScanner reader;
    /**
     * Output of extractBits and both input and output of insertBits, so a caller must set it
     * before a run of insertBits calls that should start from a known value.
     */
    int   packedValue;
    /**
     * Total number of bits the last extractBits or insertBits call covered, the sum of (width + 1)
     * over the listed fields.
     */
    private int   bitCount;
    
        /**
         * Seventeen names in a fixed order; any lookup by position depends on that order staying
         * unchanged.
         */
        static final String[] conditionNames = {_u6e4u6e5u6e0u6e3._۟ۥۨ۠ۨ(), _u6e4u6dfu6e2u6e4._۟ۧۢۤ۟(), u789.___41(), 
            np.___4._͑(), u6e5u6e3u6e1u6e3._۟۟ۢۡ۟(), _u6e7u6e4u6e0u6e8._۟ۥۣۧۨ(), 
            u790.Ϳ(), _u6dfu6dfu6e1u6dfu6e6._ۣۣ۟ۧۡ(), _u6dfu6e4u6e1u6e7u6e5._۟ۡۤۤۢ(), _u6dfu6e3u6e4u6e2u6e4._۠ۢۢ۟(),
            _u6dfu6e3u6e5u6e2u6e7._۟۟ۤۡۥ(), _u6e8u6e8u6e3u6e0._ۡۥ۠ۦ(), _u6dfu6e7u6e5u6e3u6e4._۟ۤۦۨۨ(), _u6e4u6dfu6e2u6e4._۟ۦۡۡۢ(), 
            u6e5u6e7u6e8u6e2._ۣ۟ۧۨۡ(), u789._ͮ(), u6e6u6e2u6e3u6e4._ۣۨ۟ۤ()       
        };
            /**
             * Sixteen names, one for each value of a 4-bit register field. matchIndex returns a
             * position in this array and appendOperand indexes it with operand & 0xf, so the order
             * is the encoding in both directions.
             */
            static final String[] registerNames = {_u6dfu6e4u6e4u6e4u6e6._ۧۨ۟ۢ(), _u6dfu6e0u6e6u6e2u6e6._ۣۤ۠ۥ(), _u6dfu6dfu6e8u6e0u6e2._۟۠ۡۨۦ(),
            u6e5u6e7u6e8u6e2._ۧۦۥۣ(), u6e6u6e2u6e3u6e4._ۧۧۦ(), _u6e8u6e8u6e3u6e0._۟ۢۥ۟ۢ(), _u827._̪(), 
            _u6e3u6e3u6e2._ۣ۟ۥۧ۟(), _u6e2u6e1u6e6u6e8._۟۟ۦ۠ۨ(), _u6dfu6e4u6e4u6e4u6e6._ۢۢ۠(), u6e5u6e7u6e8u6e2._ۨۡۡ۟(), 
            _u6dfu6dfu6e1u6e1u6e7._ۣۣ۟ۨۦ(), _u6e1u6e5u6e1u6e1._ۣ۟۟ۧۨ(), _u6dfu6e7u6e6u6e2u6e8._ۣۨۡۤ(), _u6dfu6e6u6e1u6df._۠ۦۣۢ(), 
            _u6dfu6e4u6e5u6e3u6e4._ۢۤۧۢ()
        };
            /**
             * Eight names in a fixed order; a lookup by position depends on that order.
             */
            static final String[] constantNames = {u6e6u6e1u6e3u6e6._۟ۢۥ۟ۤ(), _u6e8u6e5u6e5u6e6._۟ۧۢۡۤ(),
            _u6dfu6e1u6e4u6e8u6e5._ۡۢۥۤ(), _u6dfu6e3u6e4u6e2u6e4._۟ۡ۠ۨ(), _u6dfu6e3u6e2u6dfu6e3._ۣ۟ۤۨۧ(), u6e5u6e7u6e8u6e2._ۣ۟ۥۦۧ(), 
            _u6dfu6dfu6e1u6dfu6e6._ۣۨۧ(), _u82b.֏()
        };
            /**
             * Four names, one for each value of the 2-bit shift type in bits 5-6 of an operand.
             */
            static final String[] modeNames = {_u827.Ԭ(), _u6e2u6e1u6e6u6e8._ۤۧ۠ۦ(), _u6dfu6e7u6e6u6e2u6e8._۟ۥۥ۠ۧ(),
                    u6e5u6e1u6e8u6e5._ۣۦۤۨ()
        };
    
        /**
         * Tries each name in turn and returns its code on the first match. The set of codes is
         * exactly the set appendSpecialOperand names, so every named code has both a parse and a
         * print form. The initial 41 is always overwritten by one of the branches.
         */
        static int parseSpecialOperand(TextScanner reader) {
        int ir = 41;
        if      (matches(reader, _u6e4u6e5u6e0u6e3._ۣ۟ۢۧۤ()))   ir = 15;
        else if (matches(reader, _u6e4u6e5u6e0u6e3._ۡۥۦۥ()))   ir = 32;
        else if (matches(reader, _u6e4u6dfu6e2u6e4._ۡۧۥ۠()))   ir = 33;
        else if (matches(reader, u6e5u6e3u6e1u6e3.ۥ۠ۤۢ()))   ir = 34;
        else if (matches(reader, _u6e4u6dfu6e2u6e4._۟ۥ۠ۥ()))   ir = 35;
        else if (matches(reader, _u6e4u6e1u6dfu6e1._ۡۦۥۨ()))   ir = 36;
        else if (matches(reader, _u6dfu6e4u6e4u6e4u6e6._ۤ۠ۨۤ()))   ir = 37;
        else if (matches(reader, _u6dfu6e1u6e4u6e8u6e5._ۤۡۡۨ()))   ir = 38;
        else if (matches(reader, _u6dfu6e3u6e2u6dfu6e3._۟ۡ۠۠ۤ()))   ir = 40;
        else if (matches(reader, _u6dfu6e7u6dfu6e7u6e3._۟۠ۥۤۨ()))    ir = 41;
        else if (matches(reader, u791.___60()))   ir = 42;
        else if (matches(reader, u6e5u6e3u6e1u6e3._ۤۧۨ()))   ir = 43;
        else if (matches(reader, u6e5u6e7u6e3._۟ۦۧۥۣ()))   ir = 44;
        else if (matches(reader, _u6e4u6dfu6e2u6e4._۟ۤۧۡۡ()))   ir = 45;
        else if (matches(reader, _u6e3u6dfu6e0u6e2._ۡ۠ۤۥ()))   ir = 46;
        else if (matches(reader, _u6dfu6dfu6e1u6dfu6e6._۟ۧۡۡ۟()))  ir = 48;
        else if (matches(reader, u6e6u6e2u6e3u6e4._ۣ۟ۨۦۨ()))   ir = 49;
        else if (matches(reader, u6e5u6e3u6e1u6e3._۟ۥۨۧ()))   ir = 50;
        else if (matches(reader, u791._ͣ()))   ir = 51;
        else if (matches(reader, _u6dfu6e6u6e7u6e6u6df._۟ۧۦۨۦ()))  ir = 52;
        else if (matches(reader, _u6dfu6e6u6e7u6e6u6df._۟ۦۣۧ()))   ir = 53;
        else if (matches(reader, u789.___39()))   ir = 54;
        else if (matches(reader, _u6e1u6e5u6e1u6e1._۟ۧۦۨۤ()))    ir = 55;
        else if (matches(reader, _u6e4u6dfu6e2u6e4._۟ۡۢۥۥ()))   ir = 60;
        else if (matches(reader, u6e5u6e7u6e8u6e2._ۨۤۨ۟()))   ir = 61;
        else if (matches(reader, luaj.lib.jse.___16._̢()))   ir = 62;
        else if (matches(reader, _u6dfu6e5u6e8u6e3u6e6._ۨۦۥۤ()))   ir = 63;
        else if (matches(reader, _u6e1u6e5u6e1u6e1._ۣۧۨۡ()))     ir = 110;
        else if (matches(reader, _u6e0u6e8u6e6u6e0._۠ۥۡۤ()))   ir = 112;
        else if (matches(reader, _u6dfu6dfu6e8u6e0u6e2._ۨۤۦ۟()))   ir = 114;
        else if (matches(reader, _u6dfu6dfu6e5u6dfu6e7._۟ۢ۟ۢۤ()))   ir = 116;
        else if (matches(reader, u790.ԫ()))   ir = 118;
        else if (matches(reader, _u6e0u6e8u6e6u6e0._ۢۥۡۢ()))   ir = 124;
        else if (matches(reader, _u6e2u6e1u6e6u6e3._ۤۧۨۡ()))   ir = 126;
        else if (matches(reader, _u6dfu6e6u6e7u6e6u6df._ۣۣۣۥ()))  ir = 79;
        else if (matches(reader, _u6dfu6e2u6dfu6e7u6e0._ۡۡۥۥ())) {
            // numeric form, up to 0x7F, closed by ')'
            ir = (int)readNumber(reader);
            // Rejects negatives and anything above 127. Example: 200 & 0x7F is 72, which differs
            // from 200, so it throws.
            if ( (ir & 0x7F) != ir )
                throw error();
            if ( !acceptChar(reader, ')') )
                throw error();
        }
        else
            ir = -1;
        // -1 means nothing matched and nothing was consumed by the final branch, letting the
        // caller try another operand form.
        return ir;
    }

    // Reads a field list such as "a-b,c" starting at pos and gathers the listed bits of value,
    // lowest field first, into packedValue; bitCount receives the total width.
    static int extractBits(String format, int end, int pos, int value, InstructionCodec codec) {
        // shift counts how many bits of the packed result are already filled; each field lands
        // just above the previous one.
        int shift = 0;
        int packed = 0;
        char c;
        do {
            c = peekChar(format, end, pos);
            int low = 0;
            for (; c >= '0' && c <= '9'; c = peekChar(format, end, pos)) {
                // Decimal digits build the low bit number. An empty number reads as 0, because
                // peekChar returns 0 past end and that is not a digit.
                low = low * 10 + c - '0';
                pos++;
            }
            int high;
            if (c == '-') {
                pos++;
                c = peekChar(format, end, pos);
                high = 0;
                for (; c >= '0' && c <= '9'; c = peekChar(format, end, pos)) {
                    high = high * 10 + c - '0';
                    pos++;
                }
            } else {
                // A single number such as "8" is a one-bit field.
                high = low;
            }
            int width = high - low;
            // A range written high to low, such as "5-3", fails with a message built from the
            // width, both bounds, the format, the position, the end and the value.
            if (width < 0) {
                throw new RuntimeException(u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(u789.Ԭ(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(_u82b._ͩ()),
                        width), _u6e3u6dfu6e0u6e2._۟ۨۨ۠()), low), _u6e3u6dfu6e0u6e2._۟ۨۨ۠()), high),
                        u6e5u6e7u6e3._۠ۦۡۨ()), format), luaj.lib.jse.___16._҄()), pos), _u6e3u6dfu6e0u6e2._۟ۨۨ۠()),
                        end), _u6e2u6e1u6e6u6e3._۟ۤۤۡۢ()), _u825._̴(value))));
            }
            // (2 << width) - 1 gives width + 1 ones. Example: format "0-3,8" takes value & 15 into
            // bits 0-3, then bit 8 of value into bit 4, leaving shift at 5. For width 31, 2 << 31
            // is 0 in int arithmetic, so the mask becomes -1, all 32 bits.
            packed |= (value >> low & (2 << width) - 1) << shift;
            shift += width + 1;
            // Skips the character that ended the field, either the ',' that continues the list or
            // the terminator.
            pos++;
        } while (c == ',');
        codec.packedValue = packed;
        codec.bitCount = shift;
        // Returns the index of the character that ended the list; when the list runs to the end of
        // the string this is end or beyond.
        return pos - 1;
    }

    // Reads a field list such as "a-b,c" starting at pos and places the bits of value,
    // lowest field first, at the listed positions of packedValue; overlapping bits that differ are an error.
    static int insertBits(String format, int end, int pos, InstructionCodec codec, int value) {
        int shift = 0;
        // Starts from the current packedValue, so bits placed by earlier calls are kept and
        // checked against.
        int packed = getPackedValue(codec);
        char c;
        do {
            c = peekChar(format, end, pos);
            int low = 0;
            for (; c >= '0' && c <= '9'; c = peekChar(format, end, pos)) {
                low = low * 10 + c - '0';
                pos++;
            }
            int high;
            if (c == '-') {
                pos++;
                c = peekChar(format, end, pos);
                high = 0;
                for (; c >= '0' && c <= '9'; c = peekChar(format, end, pos)) {
                    high = high * 10 + c - '0';
                    pos++;
                }
            } else {
                high = low;
            }
            int width = high - low;
            if (width < 0) {
                throw new RuntimeException(u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(u789.Ԭ(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(_u6dfu6dfu6e1u6e1u6e7._ۣۧۢۧ()),
                        width), _u6e3u6dfu6e0u6e2._۟ۨۨ۠()), low), _u6e3u6dfu6e0u6e2._۟ۨۨ۠()), high),
                        u6e5u6e7u6e3._۠ۦۡۨ()), format), luaj.lib.jse.___16._҄()), pos), _u6e3u6dfu6e0u6e2._۟ۨۨ۠()),
                        end), _u6e2u6e1u6e6u6e3._۟ۤۤۡۢ()), _u825._̴(value))));
            }
            int mask = (2 << width) - 1;
            // The reverse of extractBits: bits are taken from value at the running shift and
            // placed at the field's low position. Example: "4-7" with value 0xA puts 0xA0 into
            // packed.
            int bits = (value >> shift & mask) << low;
            packed |= bits;
            // -1 >> shift stays -1, so the test compares the field's bits in packed with the bits
            // just placed. It throws when packed already had a 1 where value has a 0, as in a list
            // such as "3,3" whose two value bits differ, or a field overlapping earlier contents.
            if (((mask & -1 >> shift) << low & packed) != bits) {
                throw error();
            }
            shift += width + 1;
            pos++;
        } while (c == ',');
        codec.packedValue = packed;
        codec.bitCount = shift;
        // Same return rule as extractBits: the index of the character that ended the list.
        return pos - 1;
    }

    public static String disassemble(InstructionCodec codec, long address, long opcode) {
        String s;
        try {
            // Any Throwable from the codec is caught below, so a malformed word produces text
            // instead of an exception.
            s = armDisassemble(codec == null ? new InstructionCodec() : codec, address, (int) opcode);
        } catch (Throwable e) {
            // The error text is built from the exception and two constants, and the exception is
            // passed on to another helper before the text is returned.
            s = _u6dfu6e5u6e8u6e3u6e6._۟ۢۤ۟ۧ(_u6e3u6e7u6e4._۟ۡۧۧۧ(e), _u6dfu6e3u6e2u6dfu6e3._۟ۤ۟ۤۡ(),
                    _u6dfu6e0u6e6u6e2u6e6._۟ۥۤۨۢ());
            u6e6u6e2u6e3u6e4._ۧۦۦۢ(_u6dfu6e8u6e8u6e0._ۨ۟۟ۡ(), e);
        }
        return s;
    }

    /**
     * Drops the 0 character, which charAt uses as its past-the-end value, so it never reaches the
     * output.
     */
    static final void appendChar(StringBuilder builder, char c) {
        if (c != '\0') {
            _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(builder, c);
        }
    }

    /**
     * Inverse of parseSpecialOperand for the same set of codes. Any other value, such as 39, is
     * written in the numeric form that parseSpecialOperand's last branch accepts.
     */
    static void appendSpecialOperand(StringBuilder builder, int value) {
        String s;
        switch (value) {
            case 15:
                s = _u6e4u6e5u6e0u6e3._ۣ۟ۢۧۤ();
                break;
            case 32:
                s = _u6e2u6e1u6e6u6e8._ۣۢ();
                break;
            case 33:
                s = _u6dfu6e0u6e6u6e2u6e6._ۤ۠ۦۥ();
                break;
            case 34:
                s = _u6e3u6e7u6e8u6e6._ۣۧۦۣ();
                break;
            case 35:
                s = _u6dfu6e5u6e0u6e2u6e2._۠ۡۨۦ();
                break;
            case 36:
                s = _u6e7u6e4u6e0u6e3._ۡۥۧ۟();
                break;
            case 37:
                s = u789._͈();
                break;
            case 38:
                s = _u6dfu6dfu6e1u6dfu6e6._ۣۣۧۨ();
                break;
            case 40:
                s = _u6e3u6e7u6e4._ۢۤۥۣ();
                break;
            case 41:
                s = _u6dfu6e6u6e1u6df._ۤۢۦۨ();
                break;
            case 42:
                s = _u826.___42();
                break;
            case 43:
                s = u791._̲();
                break;
            case 44:
                s = _u6e8u6e8u6e3u6e0._ۢۧۦۧ();
                break;
            case 45:
                s = _u6dfu6e6u6e1u6df._۟ۥۧۤۥ();
                break;
            case 46:
                s = _u6dfu6e4u6e1u6e7u6e5._۟۠ۦۦ۠();
                break;
            case 48:
                s = _u6dfu6e7u6e4u6e5u6e1._ۢۢۡۥ();
                break;
            case 49:
                s = _u6dfu6e5u6e0u6e2u6e2.ۥۧۡ۟();
                break;
            case 50:
                s = _u6dfu6e2u6dfu6e7u6e0._ۣۣ۠();
                break;
            case 51:
                s = _u6dfu6e4u6e5u6e6u6e6._ۣۨۧۢ();
                break;
            case 52:
                s = _u6e8u6e5u6e5u6e6._ۧۢۡۥ();
                break;
            case 53:
                s = _u6dfu6e3u6e2u6dfu6e3._ۣ۟۟ۡۡ();
                break;
            case 54:
                s = u789._̖();
                break;
            case 55:
                s = _u6dfu6e7u6e6u6e2u6e8._ۣۤ۟ۧ();
                break;
            case 60:
                s = _u6dfu6e6u6e7u6e6u6df._ۣۡ۟ۥ();
                break;
            case 61:
                s = _u6dfu6e7u6e6u6e2u6e8._۟۠ۤۥ۠();
                break;
            case 62:
                s = _u6dfu6e5u6e0u6e2u6e2._ۣ۟۠ۡ۠();
                break;
            case 63:
                s = u6e5u6e0u6e1u6df._۟ۢۢۢۤ();
                break;
            case 79:
                s = _u6dfu6e6u6e7u6e6u6df._ۣۣۣۥ();
                break;
            case 110:
                s = _u6e2u6e2u6e8u6e5._ۤۨۦۤ();
                break;
            case 112:
                s = _u6dfu6e5u6e0u6e2u6e2._۟ۦۣۦۣ();
                break;
            case 114:
                s = u6e5u6e0u6e1u6df._ۣۡۡۥ();
                break;
            case 116:
                s = u6e5u6e3u6e1u6e3._ۧۧۨۥ();
                break;
            case 118:
                s = u797._̹();
                break;
            case 124:
                s = u867._ͤ();
                break;
            case 126:
                s = _u6e4u6e1u6dfu6e1._ۤۢۡۧ();
                break;
            default:
                {
                    // numeric form, closed by ')'
                    _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(builder,
                            _u6dfu6e2u6dfu6e7u6e0._ۡۡۥۥ()), value), ')');
                    // Returns early because the numeric form is already fully written; the shared
                    // append after the switch would add a null entry.
                    return;
                }
        }
        // Only reached from a named case, so s is always set here.
        u789.Ԭ(builder, s);
    }

    // Bits 0-3: register; bit 4 clear: shift amount in bits 7-11, bit 4 set: shift register in bits 8-11;
    // bits 5-6: shift type.
    static void appendOperand(StringBuilder builder, int operand, boolean withShiftName) {
        // The register name always comes first, taken from the low four bits.
        u789.Ԭ(builder, registerNameArray()[operand & 0xf]);
        // With bits 4-11 all clear the operand is a plain register; for example, shift type 0 with
        // amount 0 prints only the name.
        if ((operand & 0xff0) != 0) {
            if ((operand & 0x10) == 0) {
                int amount = (operand & 0xf80) >> 7;
                int type = (operand & 0x60) >> 5;
                // A stored amount of 0 means 32, matching encodeOperand's encoding of "#32". Type
                // 3 with amount 0 gets its own text instead. Example: operand 547 prints register
                // 3, the separator, mode name 1, a space, then "#4".
                if (amount == 0) {
                    if (type == 3) {
                        u789.Ԭ(builder, _u827._̿());
                        return;
                    }
                    amount = 32;
                }
                u789.Ԭ(builder, np.___4.___43());
                if (withShiftName) {
                    _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(u789.Ԭ(builder, modeNameArray()[type]), ' ');
                }
                _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(_u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(builder, '#'), amount);
            } else if ((operand & 0x80) == 128) {
                u789.Ԭ(builder, u6e5u6e8u6dfu6e0._۟ۡۤۨۤ());
            } else {
                u789.Ԭ(builder, np.___4.___43());
                if (withShiftName) {
                    _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(u789.Ԭ(builder, modeNameArray()[(operand & 0x60) >> 5]), ' ');
                }
                // Shift register comes from bits 8-11.
                u789.Ԭ(builder, registerNameArray()[(operand & 0xf00) >> 8]);
            }
        }
    }

    // Appends the target address, then the signed offset and an arrow for its direction.
    static void appendBranchTarget(StringBuilder builder, long address, long offset) {
        // With a zero base address only the offset is meaningful: a sign is written first and the
        // offset made non-negative, so the target printed is its magnitude.
        if (address == 0L) {
            if (offset < 0L) {
                _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(builder, '-');
                offset = -offset;
            } else {
                _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(builder, '+');
            }
        }
        u789.Ԭ(builder, _u6dfu6e7u6dfu6e7u6e3._۟ۧ۟ۦۣ());
        // Example: address 0x1000 and offset -8 give target 0xFF8, then '-', the magnitude 8 and
        // an up arrow.
        long target = address + offset;
        if (target != 0L) {
            // A zero target is skipped by this extra call and only formatted.
            u6e5u6e7u6e8u6e2.ۦ۠ۧۦ(target);
        }
        _u6e4u6dfu6e2u6e4._۠۠ۦۡ(builder, 8, target);
        _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(_u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(u789.Ԭ(u789.Ԭ(_u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(u789.Ԭ(builder,
                _u6e3u6dfu6e0u6e2._۟ۨۨ۠()), offset <= 0L ? '-' : '+'), _u6dfu6e7u6dfu6e7u6e3._۟ۧ۟ۦۣ()),
                _u6e4u6e5u6e0u6e3._ۣۣۤۦ(_u6dfu6e4u6e5u6e3u6e4._ۡۢۧ(offset > 0L ? offset : -offset),
                u6e5u6e3u6e1u6e3._ۣ۟ۢۤۥ())), ' '), offset > 0L ? '\u2193' : '\u2191');
    }

    /**
     * Same failure handling as assemble, but through thumbAssemble and with ThumbCodec building
     * the hint source.
     */
    public static int assembleThumb(InstructionCodec ops, long baseAddr, String mnemonic) {
        if (ops == null) {
            ops = new InstructionCodec();
        }
        int ret = thumbAssemble(ops, baseAddr, mnemonic, -1);
        if (ret == -1) {
            String src = _u6dfu6e7u6e4u6e5u6e1._ۣ۟ۧۤۨ(_u6e3u6e7u6e8u6e6.ۥۣۢۨ(ops, baseAddr,
                    getPosition(getReader(ops))));
            AssemblyException ae = new AssemblyException(u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(u789.Ԭ(u789.Ԭ(u789.Ԭ(new StringBuilder(_u6e7u6e4u6e0u6e8._۟۠ۦۤۤ(_u6dfu6e7u6e4u6e5u6e1._ۣ۟ۧۤۨ(_u6dfu6e1u6e4u6e8u6e5._ۤۨۤۧ(_u6e2u6e2u6e8u6e5.ۥۣ۟(2131166026),
                    new Object[]{_u6e0u6e8u6e6u6e0._۟ۢۦۥ()})))), u6e6u6e2u6e3u6e4._ۨۤ۟ۤ()), mnemonic),
                    _u6dfu6e4u6e4u6e4u6e6._ۣ۟ۤۢ۟()),
                    _u6dfu6e7u6e4u6e5u6e1._ۣ۟ۧۤۨ(_u6dfu6e1u6e4u6e8u6e5._ۤۨۤۧ(_u6e2u6e2u6e8u6e5.ۥۣ۟(2131166027),
                    new Object[]{u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(u789.Ԭ(new StringBuilder(u6e6u6e2u6e3u6e4._ۨۤ۟ۤ()),
                    src), _u6e8u6e5u6e5u6e6._۟ۦۥ۟۠()))})))));
            // the hint ends at the first ';'
            int cut = _u6dfu6e4u6e1u6e7u6e5._۟۟ۤۦۧ(src, 59);
            ae.hint = cut != -1 ? _u6dfu6e7u6e4u6e5u6e1._ۣ۟ۧۤۨ(u6e5u6e1u6e8u6e5._۟ۥۤۦۥ(src, 0, cut)) : src;
            ae.input = mnemonic;
            throw ae;
        }
        // Only the low 16 bits are returned. Example: a result of 0x1234ABCD comes back as 0xABCD.
        return ret & 0xffff;
    }

    /**
     * Names map to 1-3, 5-7, 9-11 and 13-15, the same set that appendOption prints by name. "#"
     * followed by a number gives any value 0-15. -1 means neither form was found.
     */
    static int parseOption(TextScanner reader) {
        int ir;
        if      (matches(reader, u6e5u6e0u6e1u6df._ۢۡ۟ۡ()))   ir = 1;
        else if (matches(reader, _u82b._҄()))   ir = 2;
        else if (matches(reader, u791._͘()))   ir = 3;
        else if (matches(reader, u6e6u6e1u6e3u6e6._ۧۧۧ()))   ir = 5;
        else if (matches(reader, _u826.___57()))   ir = 6;
        else if (matches(reader, _u6e7u6e4u6e0u6e8._ۣ۠ۢ۠()))   ir = 7;
        else if (matches(reader, _u6dfu6e4u6e1u6e7u6e5._۟۠۟ۧۧ()))   ir = 9;
        else if (matches(reader, _u6dfu6e4u6e5u6e3u6e4._۟ۥۨۢۧ()))   ir = 10;
        else if (matches(reader, u789.___33()))   ir = 11;
        else if (matches(reader, u791.ՠ()))   ir = 13;
        else if (matches(reader, _u6e3u6e3u6e2._۠ۢۥۣ()))   ir = 14;
        else if (matches(reader, _u6e8u6e8u6e3u6e0._ۣ۟۟ۡۢ()))   ir = 15;
        else if (!acceptChar(reader, '#'))
            ir = -1;
        else {
            // numeric form, up to 15
            ir = (int)readNumber(reader);
            // Rejects any bit above the low four, which includes negatives; for example 16 throws.
            if ( (ir & ~0xf) != 0 )
                throw error();
        }
        return ir;
    }

    public static String disassembleThumb(InstructionCodec codec, long address, long opcode) {
        String s;
        try {
            // 32-bit encodings are passed with the first halfword moved to the upper half
            s = (opcode & 0xf800L) != 0xf800L && (opcode & 0xf800L) != 0xf000L && (opcode & 0xf800L) != 0xe800L
                    ? thumbDisassemble(address, (int) opcode)
                    : thumbWideDisassemble(codec == null ? new InstructionCodec() : codec, address,
                    (int) ((opcode & 0xffffL) << 16 | (~0xffffL & opcode) >> 16 & 0xffffL));
        } catch (Throwable e) {
            // Same error text and reporting as disassemble, with a different first argument to the
            // reporting helper.
            s = _u6dfu6e5u6e8u6e3u6e6._۟ۢۤ۟ۧ(_u6e3u6e7u6e4._۟ۡۧۧۧ(e), _u6dfu6e3u6e2u6dfu6e3._۟ۤ۟ۤۡ(),
                    _u6dfu6e0u6e6u6e2u6e6._۟ۥۤۨۢ());
            u6e6u6e2u6e3u6e4._ۧۦۦۢ(u6e5u6e1u6e8u6e5._ۡ۟ۨۥ(), e);
        }
        return s;
    }

    static void appendOption(StringBuilder builder, int value) {
        // Only the low four bits are used, so higher bits of value never change the output.
        int option = value & 0xf;
        String s;
        switch (option) {
            case 1:
                s = u6e5u6e1u6e8u6e5._۟ۡ۟ۡ۠();
                break;
            case 2:
                s = _u825._̪();
                break;
            case 3:
                s = _u6e7u6e4u6e0u6e8._۟۟ۦۢ();
                break;
            case 5:
                s = _u6e3u6dfu6e0u6e2._ۣ۟۠۠۠();
                break;
            case 6:
                s = _u6dfu6e7u6e5u6e3u6e4._۟۠ۤ۠۟();
                break;
            case 7:
                s = _u6dfu6e3u6e2u6dfu6e3._ۣ۟ۥۦۤ();
                break;
            case 9:
                s = _u6dfu6e6u6e1u6df._ۣ۠ۢۥ();
                break;
            case 10:
                s = _u6dfu6e4u6e1u6e7u6e5._ۣۤ۠ۧ();
                break;
            case 11:
                s = _u6dfu6dfu6e8u6e0u6e2._۟ۥۣۧ۟();
                break;
            case 13:
                s = _u6dfu6e1u6e4u6e8u6e5._۟ۦۤۢۤ();
                break;
            case 14:
                s = u6e6u6e1u6e3u6e6._ۨۢۥ();
                break;
            case 15:
                s = _u6dfu6e0u6e1u6e7u6e1._۟ۤۥۤۨ();
                break;
            default:
                {
                    // Values 0, 4, 8 and 12 have no name and print as "#n", which parseOption
                    // reads back through its '#' branch.
                    _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(_u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(builder, '#'), option);
                    return;
                }
        }
        u789.Ԭ(builder, s);
    }

    public static int thumbAssemble(Object codec, long address, Object text, int expected) {
        // Each delegate below runs only when its static check passes; otherwise it returns a fixed
        // fallback (0, false, null or '\0'). Here the fallback is 0, which is not the -1 failure
        // value that assemble checks for.
        return _u6dfu6e1u6dfu6e4._۟ۥۣۦ۠() > 0 ? ThumbCodec.assemble((InstructionCodec) codec, address, (String) text, expected) : 0;
    }

    public static boolean matches(Object reader, Object text) {
        // A false result here cannot be told apart from the fallback of the check, and callers
        // treat both as "text not present".
        return _u6e0u6e8u6e6u6e0._ۣۣ۟ۢۡ() >= 0 ? ((TextScanner) reader).consume((String) text) : false;
    }

    public static char peekChar(Object text, int end, int pos) {
        // Returns '\0' on the fallback branch, which ends the field-list loops just as reaching
        // end does.
        return _u6dfu6e5u6e0u6e2u6e2._ۢۥۤۡ() >= 0 ? charAt((String) text, end, pos) : '\0';
    }

    public static int getBitCount(Object codec) {
        return _u6e0u6e8u6e6u6e0._ۣۣ۟ۢۡ() > 0 ? ((InstructionCodec) codec).bitCount : 0;
    }

    public static TextScanner getReader(Object codec) {
        return luaj.lib.jse.___15.___48() > 0 ? ((InstructionCodec) codec).reader : null;
    }

    public static int matchIndex(Object reader, Object table) {
        // The fallback 0 is a valid table index (the first name), unlike the -1 that consumeAny
        // can return for no match.
        return _u6dfu6e2u6dfu6e7u6e0._ۨۥۡ۠() > 0 ? ((TextScanner) reader).consumeAny((String[]) table) : 0;
    }

    public static long readNumber(Object reader) {
        // The fallback 0 passes the range checks in encodeOperand, parseSpecialOperand and
        // parseOption.
        return _u6dfu6dfu6e8u6e0u6e2._۟۟ۡ۠ۡ() < 0 ? ((TextScanner) reader).parseNumber() : 0L;
    }

    public static String thumbDisassemble(long address, int opcode) {
        return _u6e4u6e1u6dfu6e1._ۣ۟ۧۤۡ() >= 0 ? ThumbCodec.disassemble(address, opcode) : null;
    }

    public static int getPosition(Object reader) {
        // Read by the assemble error paths after a failed attempt to locate where parsing stopped.
        return _u6dfu6e4u6e5u6e6u6e6._ۡۨۢۡ() < 0 ? ((TextScanner) reader).position : 0;
    }

    public static String thumbWideDisassemble(Object codec, long address, int opcode) {
        return _u6dfu6dfu6e1u6e1u6e7._ۤۦۤۧ() >= 0 ? ThumbWideCodec.disassemble((InstructionCodec) codec, address, opcode) : null;
    }

    public static int armAssemble(Object codec, long address, Object text, int expected) {
        return _u6dfu6e5u6e8u6e3u6e6._ۣ۠ۦۥ() < 0 ? ArmCodec.assemble((InstructionCodec) codec, address, (String) text, expected) : 0;
    }

    public static String[] modeNameArray() {
        // Four-entry table indexed by the 2-bit shift type.
        return _u6dfu6e7u6e4u6e5u6e1._۟ۢۦۣۧ() <= 0 ? modeNames : null;
    }

    public static String armDisassemble(Object codec, long address, int opcode) {
        return u867.___47() >= 0 ? ArmCodec.disassemble((InstructionCodec) codec, address, opcode) : null;
    }

    public static int getPackedValue(Object codec) {
        // insertBits starts from this value, so its fallback of 0 means starting from an empty
        // word.
        return _u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0 ? ((InstructionCodec) codec).packedValue : 0;
    }

    public static SharedState error() {
        // Returns the shared instance that the parse helpers throw.
        return _u82b.___76() > 0 ? error : null;
    }

    public static String[] registerNameArray() {
        // Sixteen-entry table indexed by a 4-bit register field.
        return u6e5u6e7u6e3._۟ۦ۟ۧۨ() > 0 ? registerNames : null;
    }

    public static boolean acceptChar(Object reader, char c) {
        // Consumes one character only on a match, and returns false on the fallback branch as well
        // as on a mismatch.
        return _u6e3u6e3u6e2._۠ۢۤۧ() <= 0 ? ((TextScanner) reader).consumeChar(c) : false;
    }
}
