/*
 * Converts single instructions between text and 32-bit int encodings, driven by a table of syntax
 * patterns paired with (expected bits, mask) pairs. assembleInstruction reads the input through
 * the FormatCursor held by the FormatSource and walks each pattern's %-escapes, building the
 * encoding field by field with FormatSource's packing helpers used as scratch storage. It returns
 * the first result that consumes the input, satisfies its own mask and is not claimed by an
 * earlier pattern, and otherwise records the furthest position reached. disassembleInstruction
 * scans the same table in order, renders the first pattern whose mask matches, and may append an
 * offset note or a warning. Every access to the tables, cursor and source goes through small
 * static wrappers, and each wrapper checks a guard value before delegating.
 */
package android.ext;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.StringProvider;
import android.app.AppStrings;
import android.helper.StringTable;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.MiscUtils;
import android.fix.AccessibilityEventDispatcher;
import android.fix.FixStrings;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.LangStrings;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.TextMessages;
import com.fennovan.app.TextResources;

import lasm.ActionModeFlags;
import lasm.ActionModeStrings;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaConstants;
import luaj.LuaStringTable;
import luaj.LuaTexts;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.support.LuaStrings;
import luaj.support.LuaResources;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;
import luaj.lib.LibHelpers;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseStrings;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.JseTexts;
import luaj.lib.jse.JseValues;

import app.lua.NpStrings;
import app.lua.NpTexts;

/**
 * Has no instance state; the static initializer fills both tables once and the methods only read
 * them. Pattern index i owns encodingTable[2*i] and encodingTable[2*i+1], so the two tables must
 * keep the same order. Order also sets precedence: the disassembler renders the first pattern that
 * matches, and the assembler refuses any result that an earlier pattern would match.
 */
class PrimaryDecoder {
    // Pairs of (expected bits, mask), one pair per syntax pattern.
    static final int[] encodingTable;
    // Syntax patterns with %-escapes, parallel to encodingTable.
    static final String[] syntaxTable;

    static {
        // Each pattern string comes from an accessor on another class. Its position in this array
        // is its index into both tables, so inserting or reordering an entry shifts every later
        // (bits, mask) pair out of step. In a pattern, a lowercase letter matches its uppercase
        // form and a run of whitespace matches one space. During assembly ';' ends the part that
        // is parsed, and '%' begins an escape that both methods below interpret.
        String[] patterns = {MiscHelpers.syntax0(), TextResources.syntax1(), ScriptHelper.syntax2(),
                ActionModeFlags.syntax3(), LibStrings.syntax4(), JseHelpers.syntax5(),
                TextResources.syntax6(), ScriptUtils.syntax7(), DeviceStrings.syntax8(), ToolHelpers.syntax9(),
                StringTable.syntax10(), PanelViewFactory.syntax11(), LibStrings.syntax12(),
                ProbeHelpers.syntax13(), AccessibilityEventDispatcher.syntax14(), Texts.syntax15(),
                AccessibilityEventDispatcher.syntax16(), ResourceStrings.syntax17(), TextResources.syntax18(),
                Helpers.syntax19(), JseHelpers.syntax20(), LangStrings.syntax21(),
                MessageStrings.syntax22(), ConfigStrings.syntax23(), ScriptStrings.syntax24(),
                LuaTexts.syntax25(), AppStrings.syntax26(), CompatHelper.syntax27(),
                StatusMessages.syntax28(), LibStrings.syntax29(),
                StringConstants.syntax30(), ActionModeFlags.syntax31(),
                KeyEventDispatcher.syntax32(), TextMessages.syntax33(), ActionModeStrings.syntax34(),
                ExtStrings.syntax35(), LangStrings.syntax36(), LibHelpers.syntax37(),
                StringConstants.syntax38(), ToolHelpers.syntax39(), LibStrings3.syntax40(),
                LangStrings.syntax41(), LibHelpers.syntax42(), StringTable2.syntax43(),
                ScriptStrings.syntax44(), LibStrings3.syntax45(), ScriptUtils.syntax46(),
                ResourceStrings.syntax47(), LibStrings3.syntax48(), StringProvider.syntax49(),
                JseStrings.syntax50(), LibStrings3.syntax51(), LuaResources.syntax52(), ConfigStrings.syntax53(),
                MiscHelpers.syntax54(), MiscHelpers.syntax55(), ExtTexts.syntax56(),
                TextResources.syntax57(), NpStrings.syntax58(), Messages.syntax59(), NpTexts.syntax60(),
                JseTexts.syntax61(), JseReflectHelpers.syntax62(), LibHelpers.syntax63(), LangStrings.syntax64(),
                JseStrings.syntax65(), LangStrings.syntax66(), TextResources.syntax67(), ScriptHelper.syntax68(),
                ActionModeStrings.syntax69(), AppStrings.syntax70(), CompatHelper.syntax71(),
                TextResources.syntax72(), JseTexts.syntax73(), ScriptUtils.syntax74(), ToolHelpers.syntax75(),
                ConfigFlags.syntax76(), LibStrings2.syntax77(), SystemUtils.syntax78(),
                ScriptHelper.syntax79(), KeyEventDispatcher.syntax80(), SystemUtils.syntax81(),
                RuntimeValueHelper.syntax82(), ActionModeTypedStarter.syntax83(), SystemUtils.syntax84(),
                StringTable.syntax85(), LuaStringTable.syntax86(), ProbeHelpers.syntax87(),
                AppStrings.syntax88(), SearchRequestDispatcher.syntax89(), StringTable.syntax90(),
                ActionModeFlags.syntax91(), ConditionalStrings.syntax92(), NpStrings.syntax93(),
                DeviceStrings.syntax94(), JseTexts.syntax95(), MiscHelpers.syntax96(),
                MessageStrings.syntax97(), JseReflectHelpers.syntax98(), LangStrings.syntax99(),
                ResourceStrings.syntax100(), ConditionalStrings.syntax101(), LuaStrings.syntax102(),
                ActionModeFlags.syntax103(), CompatHelper.syntax104(), JseStrings.syntax105(),
                ResourceStrings.syntax106(), DeviceStrings.syntax107(), StringTable.syntax108(),
                Strings.syntax109(), ActionModeTypedStarter.syntax110(), LuaStrings.syntax111(), NpStrings.syntax112(),
                AppStrings.syntax113(), TextResources.syntax114(), FixStrings.syntax115(),
                RuntimeValueHelper.syntax116(), ScriptUtils.syntax117(), EnvProbe.syntax118(),
                EnvProbe.syntax119(), AppStrings.syntax120(), ScriptStrings.syntax121(),
                ResourceStrings.syntax122(), RuntimeValueHelper.syntax123(), Texts.syntax124(),
                LangStrings.syntax125(), JseStrings.syntax126(), ExtStrings.syntax127(),
                LuaStringTable.syntax128(), ScriptUtils.syntax129(), ConfigStrings.syntax130(),
                StringTable2.syntax131(), JseTexts.syntax132(), AppRuntimeUtils.syntax133(),
                ProbeHelpers.syntax134(), ProbeHelpers.syntax135(), ScriptHelpers.syntax136(),
                ScriptStrings.syntax137(), LangStrings.syntax138(), DeviceStrings.syntax139(),
                SearchRequestDispatcher.syntax140(), ScriptStrings.syntax141(), JseValues.syntax142(),
                ConditionalStrings.syntax143(), LibStrings2.syntax144(), JseValues.syntax145(),
                TextMessages.syntax146(), Texts.syntax147(), NpStrings.syntax148(), FixStrings.syntax149(),
                NpStrings.syntax150(), ToolHelpers.syntax151(), StringTable.syntax152(), EnvProbe.syntax153(),
                KeyEventDispatcher.syntax154(), ProbeUtils.syntax155(), MessageStrings.syntax156(),
                StringTable.syntax157(), Helpers.syntax158(), PlatformStrings.syntax159(),
                SystemUtils.syntax160(), ActionModeTypedStarter.syntax161(), JseStrings.syntax162(),
                LangStrings.syntax163(), AppStrings.syntax164(), EnvProbe.syntax165(), LuaResources.syntax166(),
                LibStrings3.syntax167(), ScriptStrings.syntax168(), ProbeHelpers.syntax169(),
                NpStrings.syntax170(), JseTexts.syntax171(), ScriptUtils.syntax172(), MessageStrings.syntax173(),
                ResourceStrings.syntax174(), ScriptHelper.syntax175(), LibStrings2.syntax176(),
                LuaResources.syntax177(), SearchRequestDispatcher.syntax178(), LuaStringTable.syntax179(),
                StringTable.syntax180(), LangStrings.syntax181(), StringConstants.syntax182()};
        // A flat list of pairs: even slots hold the bits an encoding must show and odd slots hold
        // the mask of bits that are compared. The negative literals are simply pairs whose top bit
        // is set. Both methods read table[index * 2] and table[index * 2 + 1] for every pattern
        // index, so the list must hold at least twice as many ints as there are patterns.
        encodingTable = new int[]{234881280, 267423504, 235929856, 267423504, 236978432, 267423504, 238027008, 267423504, 239075584,
                267423504, 240124160, 267423504, 241172736, 267423504, 242221312, 267423504, 243269888, 267423504,
                244318464, 267423504, 245367040, 267423504, 246415616, 267423504, 247464192, 267423504, 234914048,
                267423504, 235962624, 267423504, 237011200, 267423504, 238059776, 267423504, 239108352, 267423504,
                240156928, 267423504, 241205504, 267423504, 242254080, 267423504, 243302656, 267423504, 244351232,
                267423504, 245399808, 267423504, 246448384, 267423504, 247496960, 267423504, 248545536, 267423504,
                249594112, 267423504, 250642688, 267423504, 234881296, 267390751, 235929872, 268373912, 236978448,
                268374015, 238027024, 268374015, 239075600, 268374015, 240124176, 268374015, 244379920, 267976688,
                246477072, 267976688, 248574224, 267976688, 250671376, 267976688, 201326848, 235933440, 202375424,
                235933440, 201327104, 235933440, 202375680, 235933440, 221055744, 264179457, 220203776, 263196417,
                221252352, 263196417, 209718016, 261099265, 213715712, 264179457, 210766592, 261099265, 218106624,
                254807808, 219155200, 254807808, 221055488, 264179456, 220203520, 263196416, 221252096, 263196416,
                209717760, 261099264, 213715456, 264179456, 210766336, 261099264, 218106368, 254807808, 219154944,
                254807808, 220203777, 263196417, 221252353, 263196417, 209718017, 261099265, 210766593, 261099265,
                243272464, 267390832, 243272496, 267390832, 245369616, 267390832, 245369648, 267390832, 247466768,
                267390832, 249563920, 267390832, 205523728, 267390928, 206572304, 267390928, 234883856, 265293680,
                235932432, 256905072, 234883888, 265293616, 235932464, 256905008, 239078160, 265293584, 240126736,
                256904976, 246549312, 264179536, 246614848, 264179536, 246549056, 264179536, 246614592, 264179536,
                249563664, 268374015, 249629200, 268374015, 249956880, 268374015, 250022416, 268374015, 250087952,
                268374015, 250153488, 268374015, 250219024, 268374015, 250612240, 268374015, 250739216, 268435455,
                250677776, 268374015, 251005456, 268374015, 251070992, 268374015, 251136528, 268374015, 251202064,
                268374015, 251267600, 268374015, 234883856, 265293823, 235932432, 265293823, 249563664, 267390975,
                250612240, 267390975, 234883600, 267390847, 235932176, 267390847, 246745664, 264179568, 246745920,
                264179568, 246417984, 264179664, 246418112, 264179664, 246418240, 264179664, 246418368, 264179664,
                246483520, 264179664, 246483648, 264179664, 246483776, 264179664, 246483904, 264179664, 246876864,
                264179664, 246877120, 264179664, 246942272, 264179536, 246942528, 264179536, 246680128, 264179536,
                246680384, 264179536, 247073344, 264114000, 247073600, 264114000, 247204416, 264114000, 247204672,
                264114000, 247335488, 264114000, 247335744, 264114000, 206572304, 263196656, 246417920, 263196656,
                246418176, 263196656, 205523472, 267390928, 205523728, 267390928, 206572048, 267390928, 234883584,
                263196496, 234883648, 263196496, 234883840, 263196496, 234883904, 263196496, 235932160, 263196496,
                235932224, 263196496, 235932416, 263196496, 235932480, 263196496, 236980736, 263196496, 236980800,
                263196496, 236980992, 263196496, 236981056, 263196496, 238029312, 263196496, 238029376, 263196496,
                238029568, 263196496, 238029632, 263196496, 243272192, 263196496, 243272448, 263196496, 245369344,
                263196496, 245369600, 263196496, 245369408, 263196496, 245369664, 263196496, 244320832, 263196496,
                244321088, 263196496, 244320768, 263196496, 244321024, 263196496, -33551872, -8384768, -33551616,
                -8384768, -25163264, -5238976, -25163008, -5238976, -25163200, -5238976, -25162944, -5238976, -21231040,
                -4452528, -21230784, -4452528, 246811200, 264114000, 246811456, 264114000, -21493184, -4452528,
                -21492928, -4452528, 205520896, 267386880, 206569472, 267386880, 234881024, 251658256, 235991056,
                252768272, 235929616, 252706832, 234881040, 252706832, 201326592, 235929600, 202375168, 235929600,
                -61865984, -1048576, -62914560, -1048576, -66060288, -32505856, -67108864, -32505856, -33554432,
                -16777200, -33554416, -15728624, -32505840, -15728624};
        // names() hands out this same array reference, so any caller that writes into it changes
        // every later assembly and disassembly.
        syntaxTable = patterns;
    }

    // Parses one instruction against each syntax pattern in turn; returns the encoding or -1.
    static int assembleInstruction(FormatSource source, long address, String instr, boolean m64, int nairb) {
        // Every pattern attempt below reads from this one cursor object. The source also serves as
        // scratch space for bit fields: the code always stores bits with setPackedValue, calls a
        // packing helper and then reads the result back with getPackedValue, so those three calls
        // must stay in that order.
        FormatCursor cursor = readerOf(source);
        int[] table = encodings();
        String[] patterns = names();
        // The loop is bounded by the number of patterns, and each index reads a pair from table,
        // so table must be at least twice as long as the patterns array.
        int count = patterns.length;
        for (int index = 0; index < count; index++) {
            // bits starts as the pattern's expected bits, so its fixed bits are in place from the
            // start and each escape either ORs in constant bits or repacks its own field on top.
            int bits = table[index * 2];
            // Runs at the start of every attempt, not once before the loop, so each pattern begins
            // past any spaces at the cursor's current position.
            skipSpacesOf(cursor);
            try {
                String pattern = patterns[index];
                int mask = table[index * 2 + 1];
                // In 64-bit mode the top four bits join the comparison: the mask gains all four
                // and bits gain 0xE0000000. The final check compares (bits & mask) with the
                // unmodified stored entry, so the forced top bits must agree with that entry for
                // the attempt to succeed.
                if (m64) {
                    bits |= 0xe0000000;
                    mask |= 0xf0000000;
                }
                // A zero mask is possible only when a stored mask is zero and m64 is false. Such a
                // pattern is skipped, and continue also bypasses the furthest-position bookkeeping
                // at the bottom of the loop.
                if (mask == 0) {
                    continue;
                }
                // errorPos stays -1 while all goes well. A range or alignment problem stores a
                // pattern position here but lets parsing go on, so the attempt is rejected only
                // after the whole pattern has been read. The cursor therefore advances as far as
                // the input fits the syntax.
                int errorPos = -1;
                // pos indexes the pattern text; the input position is kept separately in the
                // cursor.
                int pos = 0;
                int patternLength = JseReflectHelpers.getStringLength(pattern);
                // The nested labeled blocks serve as jump targets. Each escape parses some input,
                // sets a local variable and breaks to the block whose tail code applies that local
                // to bits. Breaking parse abandons this pattern, breaking matched runs pos++ past
                // the consumed pattern character, breaking advance first moves pos to the escape
                // code, and breaking patternEnd runs the end-of-pattern checks.
                parse:
                while (true) {
                    patternEnd:
                    {
                        // Running off the end of the pattern leads to the same final checks as
                        // reaching ';'.
                        if (pos >= patternLength) {
                            break patternEnd;
                        }
                        int ch = charAtIndex(pattern, patternLength, pos);
                        // Any character at or below space counts as a space. The inner loop moves
                        // pos forward while the next pattern character is also whitespace, so a
                        // space followed by a tab in the pattern matches a single input space.
                        if (ch <= 32) {
                            ch = 32;
                            for (; pos < patternLength && charAtIndex(pattern, patternLength, pos + 1) <= ' '; pos++) {}
                        }
                        matched:
                        {
                            // These locals are set only on the path that breaks to the matching
                            // label and are read only in that label's tail code. Java's
                            // definite-assignment rules accept this because every break to a label
                            // comes after the assignment it needs.
                            int next;
                            advance:
                            {
                                // disambiguate is 1 only for the address shapes that may collide
                                // with an earlier pattern, namely a zero offset inside the
                                // brackets and a bare bracketed base; the writeBackCheck tail uses
                                // it to decide whether to scan earlier patterns.
                                int disambiguate;
                                writeBackCheck:
                                {
                                    // The offset from the in-bracket form after it is divided by
                                    // 4; it is range-checked at the preIndexCheck tail after the
                                    // closing bracket has been read.
                                    int scaledOffset;
                                    preIndexCheck:
                                    {
                                        offsetDone:
                                        {
                                            int option;
                                            optionBlock:
                                            {
                                                int regCount;
                                                int firstReg;
                                                registerList:
                                                {
                                                    int fValue;
                                                    fieldF:
                                                    {
                                                        int pValue;
                                                        fieldP:
                                                        {
                                                            int qValue;
                                                            fieldQ:
                                                            {
                                                                int rValue;
                                                                fieldR:
                                                                {
                                                                    int register;
                                                                    registerField:
                                                                    {
                                                                        int optionIndex;
                                                                        optionField:
                                                                        {
                                                                            boolean mustMatch;
                                                                            char suffix;
                                                                            suffixField:
                                                                            {
                                                                                int width;
                                                                                char choiceChar;
                                                                                int choice;
                                                                                int choiceCount;
                                                                                choiceField:
                                                                                {
                                                                                    int single;
                                                                                    // A literal pattern character: a lowercase letter is
                                                                                    // shifted down by 32 to its uppercase form before
                                                                                    // acceptChar compares it. Patterns can therefore be
                                                                                    // written in either case while the character
                                                                                    // compared is always the uppercase one.
                                                                                    if (ch != '%') {
                                                                                        // ';' ends assembly-side matching. Anything after it
                                                                                        // in the pattern is written out only by
                                                                                        // disassembleInstruction, and the final check lets
                                                                                        // the input itself continue with ';'.
                                                                                        if (ch != ';') {
                                                                                            if ('a' <= ch && ch <= 'z') {
                                                                                                ch -= 32;
                                                                                            }
                                                                                            if (acceptChar(cursor, (char) ch)) {
                                                                                                break matched;
                                                                                            }
                                                                                            break parse;
                                                                                        }
                                                                                        break patternEnd;
                                                                                    }
                                                                                    // next points at the escape code after '%'. Branches
                                                                                    // that set pos = next make the shared pos++ step
                                                                                    // past that code.
                                                                                    next = pos + 1;
                                                                                    char code = charAtIndex(pattern, patternLength, next);
                                                                                    switch (code) {
                                                                                        // '%%' matches one literal '%' in the input.
                                                                                        case '%':
                                                                                            if (acceptChar(cursor, code)) {
                                                                                                pos = next;
                                                                                                break matched;
                                                                                            }
                                                                                            break parse;
                                                                                        case '0':
                                                                                        case '1':
                                                                                        case '2':
                                                                                        case '3':
                                                                                        case '4':
                                                                                        case '5':
                                                                                        case '6':
                                                                                        case '7':
                                                                                        case '8':
                                                                                        case '9':
                                                                                        {
                                                                                            // A digit starts a bit-field spec. bits is reloaded
                                                                                            // into source because the packing helper works on
                                                                                            // source's packed value. The call with -1 returns
                                                                                            // the pattern position after the spec, and the field
                                                                                            // width is then read back from source. The value
                                                                                            // branches below pack again from the same spec
                                                                                            // start, next.
                                                                                            setPackedValue(source, bits);
                                                                                            pos = callPackBitsChecked(pattern, patternLength, next, source, -1);
                                                                                            width = getBitCount(source);
                                                                                            // The character right after the spec selects how the
                                                                                            // input becomes the field value.
                                                                                            char kind = charAtIndex(pattern, patternLength, pos);
                                                                                            int packed;
                                                                                            int value;
                                                                                            switch (kind) {
                                                                                                case '\'':
                                                                                                case '`':
                                                                                                    // ' and ` are one-letter flags that share
                                                                                                    // suffixField's tail. mustMatch is true for ', which
                                                                                                    // applies the packed value when the letter is
                                                                                                    // present, and false for `, which applies it when
                                                                                                    // the letter is absent.
                                                                                                    mustMatch = kind == '\'';
                                                                                                    pos++;
                                                                                                    suffix = charAtIndex(pattern, patternLength, pos);
                                                                                                    // Before 'E' is treated as a flag letter, the input
                                                                                                    // is tested against optionText0. On a match the
                                                                                                    // cursor moves back two characters and the flag
                                                                                                    // stays unset, so that text remains available to
                                                                                                    // later pattern characters.
                                                                                                    if (suffix == 'E') {
                                                                                                        if (matchesText(cursor, LangStrings.optionText0())) {
                                                                                                            cursor.pos = posOf(cursor) - 2;
                                                                                                            break matched;
                                                                                                        }
                                                                                                        break suffixField;
                                                                                                    }
                                                                                                    // For 'L', a match with the three-character text
                                                                                                    // moves the cursor back three and still goes on to
                                                                                                    // test the letter. A match with any of the three
                                                                                                    // two-character texts moves it back two and leaves
                                                                                                    // the flag unset.
                                                                                                    if (suffix == 'L') {
                                                                                                        if (matchesText(cursor, Texts.threeCharSuffix())) {
                                                                                                            cursor.pos = posOf(cursor) - 3;
                                                                                                        } else if (matchesText(cursor, StringConstants.twoCharSuffix())
                                                                                                                || matchesText(cursor, LuaTexts.twoCharSuffix())
                                                                                                                || matchesText(cursor, Helpers.twoCharSuffix())) {
                                                                                                            cursor.pos = posOf(cursor) - 2;
                                                                                                            break matched;
                                                                                                        }
                                                                                                    }
                                                                                                    break suffixField;
                                                                                                case '?':
                                                                                                    // '?' takes the next input character and searches
                                                                                                    // for it among the 1 << width characters that follow
                                                                                                    // in the pattern; the search itself runs after
                                                                                                    // choiceField.
                                                                                                    choiceChar = nextChar(cursor);
                                                                                                    choice = 0;
                                                                                                    choiceCount = 1 << width;
                                                                                                    break choiceField;
                                                                                                // 'D' needs a literal D followed by an integer. Any
                                                                                                // value bits above the field width set errorPos.
                                                                                                // Example: with width 4 the input D17 gives 17 & ~15
                                                                                                // = 16, which is not zero, so the attempt fails at
                                                                                                // the end even though the field is packed.
                                                                                                case 'D':
                                                                                                    if (acceptChar(cursor, 'D')) {
                                                                                                        value = readIntValue(cursor);
                                                                                                        setPackedValue(source, bits);
                                                                                                        callPackBitsChecked(pattern, patternLength, next, source, value);
                                                                                                        packed = getPackedValue(source);
                                                                                                        if ((value & ~((1 << width) - 1)) != 0) {
                                                                                                            errorPos = pos;
                                                                                                        }
                                                                                                        break;
                                                                                                    }
                                                                                                    break parse;
                                                                                                // Q numbers are stored doubled, so Q3 packs 6. The
                                                                                                // range check applies to the doubled value: with
                                                                                                // width 5, Q15 packs 30 and passes, while Q16 packs
                                                                                                // 32 and fails.
                                                                                                case 'Q':
                                                                                                    if (acceptChar(cursor, 'Q')) {
                                                                                                        value = readIntValue(cursor) << 1;
                                                                                                        setPackedValue(source, bits);
                                                                                                        callPackBitsChecked(pattern, patternLength, next, source, value);
                                                                                                        packed = getPackedValue(source);
                                                                                                        if ((value & ~((1 << width) - 1)) != 0) {
                                                                                                            errorPos = pos;
                                                                                                        }
                                                                                                        break;
                                                                                                    }
                                                                                                    break parse;
                                                                                                case 'R':
                                                                                                case 'r':
                                                                                                    // findAnyOf returns the index of the matching
                                                                                                    // register name, and -1 means no name matched. A 'u'
                                                                                                    // after the kind in the pattern matters only to the
                                                                                                    // disassembler's repeated-register warning, so here
                                                                                                    // it is just skipped.
                                                                                                    register = findAnyOf(cursor, registerFor());
                                                                                                    if (register != -1) {
                                                                                                        if (charAtIndex(pattern, patternLength, pos + 1) == 'u') {
                                                                                                            pos++;
                                                                                                        }
                                                                                                        break registerField;
                                                                                                    }
                                                                                                    break parse;
                                                                                                case 'c':
                                                                                                    // The four option texts map to field values 0 to 3
                                                                                                    // in this order. disassembleInstruction prints the
                                                                                                    // same texts for 0 to 3 and optionTextOther for any
                                                                                                    // other value.
                                                                                                    if (matchesText(cursor, LangStrings.optionText0())) {
                                                                                                        optionIndex = 0;
                                                                                                        break optionField;
                                                                                                    }
                                                                                                    if (matchesText(cursor, ToolHelpers.optionText1())) {
                                                                                                        optionIndex = 1;
                                                                                                        break optionField;
                                                                                                    }
                                                                                                    if (matchesText(cursor, Messages.optionText2())) {
                                                                                                        optionIndex = 2;
                                                                                                        break optionField;
                                                                                                    }
                                                                                                    if (matchesText(cursor, ResourceStrings.optionText3())) {
                                                                                                        optionIndex = 3;
                                                                                                        break optionField;
                                                                                                    }
                                                                                                    break parse;
                                                                                                case 'd':
                                                                                                    // The number is cut from long to int before packing.
                                                                                                    // Negative input leaves high bits set, so it trips
                                                                                                    // the range check for any field narrower than 32
                                                                                                    // bits.
                                                                                                    value = (int) readNumber(cursor);
                                                                                                    setPackedValue(source, bits);
                                                                                                    callPackBitsChecked(pattern, patternLength, next, source, value);
                                                                                                    packed = getPackedValue(source);
                                                                                                    if ((value & ~((1 << width) - 1)) != 0) {
                                                                                                        errorPos = pos;
                                                                                                    }
                                                                                                    break;
                                                                                                case 'f':
                                                                                                    // Two spellings share one field. '#' followed by a
                                                                                                    // constant name packs that name's index with bit 3
                                                                                                    // set, so index 2 packs 10; this path does no range
                                                                                                    // check. 'F' followed by a number packs only its low
                                                                                                    // three bits and flags any value above 7. The
                                                                                                    // disassembler chooses the spelling by testing field
                                                                                                    // > 7.
                                                                                                    if (acceptChar(cursor, '#')) {
                                                                                                        value = findAnyOf(cursor, shiftFlags());
                                                                                                        if (value != -1) {
                                                                                                            setPackedValue(source, bits);
                                                                                                            callPackBitsChecked(pattern, patternLength, next, source, value | 8);
                                                                                                            bits = getPackedValue(source);
                                                                                                            break matched;
                                                                                                        }
                                                                                                        break parse;
                                                                                                    }
                                                                                                    if (acceptChar(cursor, 'F')) {
                                                                                                        value = readIntValue(cursor);
                                                                                                        setPackedValue(source, bits);
                                                                                                        callPackBitsChecked(pattern, patternLength, next, source, value & 7);
                                                                                                        packed = getPackedValue(source);
                                                                                                        if ((value & ~7) != 0) {
                                                                                                            errorPos = pos;
                                                                                                        }
                                                                                                        break;
                                                                                                    }
                                                                                                    break parse;
                                                                                                case 'k':
                                                                                                    // The stored value is subtracted from 32 or 16,
                                                                                                    // chosen by bit 7 of the bits built so far, so any
                                                                                                    // escape that sets bit 7 must come earlier in the
                                                                                                    // pattern. Example: with bit 7 clear, input 5 packs
                                                                                                    // 27; with it set, input 5 packs 11.
                                                                                                    value = ((bits & 0x80) == 0 ? 32 : 16) - (int) readNumber(cursor);
                                                                                                    setPackedValue(source, bits);
                                                                                                    callPackBitsChecked(pattern, patternLength, next, source, value);
                                                                                                    packed = getPackedValue(source);
                                                                                                    if ((value & ~((1 << width) - 1)) != 0) {
                                                                                                        errorPos = pos;
                                                                                                    }
                                                                                                    break;
                                                                                                case 'x':
                                                                                                    // A hex operand must start with hexPrefix.
                                                                                                    // readHexValue's long is cut to int before packing
                                                                                                    // and range checking.
                                                                                                    if (matchesText(cursor, SearchEventDispatcher.hexPrefix())) {
                                                                                                        value = (int) readHexValue(cursor);
                                                                                                        setPackedValue(source, bits);
                                                                                                        callPackBitsChecked(pattern, patternLength, next, source, value);
                                                                                                        packed = getPackedValue(source);
                                                                                                        if ((value & ~((1 << width) - 1)) != 0) {
                                                                                                            errorPos = pos;
                                                                                                        }
                                                                                                        break;
                                                                                                    }
                                                                                                    break parse;
                                                                                                default:
                                                                                                    // An unknown kind is an error in the pattern table,
                                                                                                    // not in the input, so instead of moving on it
                                                                                                    // throws a RuntimeException whose message names the
                                                                                                    // kind, pattern index, position and pattern text.
                                                                                                    throw new RuntimeException(StatusMessages.asString(Texts.append(Texts.append(Texts.append(LibStrings2.appendInt(Texts.append(LibStrings2.appendInt(Texts.append(ConfigStrings.appendChar(new StringBuilder(LangStrings.badCodeMessage()),
                                                                                                            kind), JseTexts.indexLabel()), index),
                                                                                                            DeviceStrings.positionLabel()), pos),
                                                                                                            EnvProbe.patternLabel()), pattern),
                                                                                                            RuntimeValueHelper.messageSuffix())));
                                                                                            }
                                                                                            // Only the value branches that leave the switch with
                                                                                            // break reach this line. packed holds bits with the
                                                                                            // new field, and it is kept even when errorPos was
                                                                                            // just set, because the failure is only reported at
                                                                                            // the end.
                                                                                            bits = packed;
                                                                                            break matched;
                                                                                        }
                                                                                        case 'A':
                                                                                            // Address operand. The base register index is
                                                                                            // shifted left by 16. Bit 24 marks an offset inside
                                                                                            // the brackets, bit 23 is set unless a '-' precedes
                                                                                            // the number, bit 21 marks '!' or an offset after
                                                                                            // the brackets, and the low eight bits take the
                                                                                            // offset divided by 4.
                                                                                            if (acceptChar(cursor, '[')) {
                                                                                                int baseReg = findAnyOf(cursor, registerFor());
                                                                                                if (baseReg != -1) {
                                                                                                    bits = baseReg << 16 | bits;
                                                                                                    if (matchesText(cursor, SearchEventDispatcher.offsetSeparator())) {
                                                                                                        bits |= 0x1000000;
                                                                                                        if (!acceptChar(cursor, '-')) {
                                                                                                            bits |= 0x800000;
                                                                                                        }
                                                                                                        // Only offset >> 2 is stored, so an offset that is
                                                                                                        // not a multiple of 4 sets errorPos. Example: 1020
                                                                                                        // stores 255, while 1024 scales to 256 and fails the
                                                                                                        // check at the preIndexCheck tail; 10 is flagged for
                                                                                                        // alignment.
                                                                                                        int offset = (int) readNumber(cursor);
                                                                                                        if ((offset & 3) != 0) {
                                                                                                            errorPos = next;
                                                                                                        }
                                                                                                        scaledOffset = offset >> 2;
                                                                                                        bits |= scaledOffset & 0xff;
                                                                                                        if (acceptChar(cursor, ']')) {
                                                                                                            // With a nonzero scaled offset an optional '!' sets
                                                                                                            // bit 21, and no disambiguation follows. A zero
                                                                                                            // offset leaves bit 21 alone and asks the
                                                                                                            // writeBackCheck scan to resolve any clash with an
                                                                                                            // earlier pattern.
                                                                                                            if (scaledOffset != 0) {
                                                                                                                if (acceptChar(cursor, '!')) {
                                                                                                                    bits |= 0x200000;
                                                                                                                }
                                                                                                                disambiguate = 0;
                                                                                                                break preIndexCheck;
                                                                                                            }
                                                                                                            disambiguate = 1;
                                                                                                            break preIndexCheck;
                                                                                                        }
                                                                                                    } else if (acceptChar(cursor, ']')) {
                                                                                                        // An offset after the closing bracket always sets
                                                                                                        // bit 21. When the scaled value does not fit in
                                                                                                        // eight bits, the error is recorded and
                                                                                                        // disambiguation is skipped.
                                                                                                        if (matchesText(cursor, ScriptHelper.postIndexSeparator())) {
                                                                                                            if (!acceptChar(cursor, '-')) {
                                                                                                                bits |= 0x800000;
                                                                                                            }
                                                                                                            bits |= 0x200000;
                                                                                                            int offset = (int) readNumber(cursor);
                                                                                                            if ((offset & 3) != 0) {
                                                                                                                errorPos = next;
                                                                                                            }
                                                                                                            int scaled = offset >> 2;
                                                                                                            bits |= scaled & 0xff;
                                                                                                            if ((scaled & ~0xff) != 0) {
                                                                                                                disambiguate = 0;
                                                                                                                errorPos = next;
                                                                                                                break writeBackCheck;
                                                                                                            }
                                                                                                            break offsetDone;
                                                                                                        }
                                                                                                        // The braced option form stores its value as is,
                                                                                                        // with no scaling, in the low byte. '-' is only
                                                                                                        // peeked so that readNumber parses the sign itself.
                                                                                                        // Bit 23 is set only for a non-negative zero, so 0
                                                                                                        // and -0 encode differently.
                                                                                                        if (matchesText(cursor, Texts.optionOpen())) {
                                                                                                            int negative = peekChar(cursor) == '-' ? 1 : 0;
                                                                                                            option = (int) readNumber(cursor);
                                                                                                            if (option == 0 && negative == 0) {
                                                                                                                bits |= 0x800000;
                                                                                                            }
                                                                                                            break optionBlock;
                                                                                                        }
                                                                                                        // A bare bracketed base is encoded as the in-bracket
                                                                                                        // form with an added zero offset. The writeBackCheck
                                                                                                        // scan may still set bit 21 if an earlier pattern
                                                                                                        // claims these bits.
                                                                                                        bits = bits | 0x1000000 | 0x800000;
                                                                                                        disambiguate = 1;
                                                                                                        break writeBackCheck;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            break parse;
                                                                                        case 'B':
                                                                                            // A braced list counts registers from first to last
                                                                                            // inclusive: 4 to 7 gives 7 - (4 - 1) = 4. A single
                                                                                            // braced register counts 1. A bare D register uses
                                                                                            // count 0 and needs no closing brace, and the
                                                                                            // disassembler prints count 0 back in that bare
                                                                                            // form.
                                                                                            if (matchesText(cursor, TextMessages.listOpen())) {
                                                                                                firstReg = readIntValue(cursor);
                                                                                                if (matchesText(cursor, CompatHelper.rangeSeparator())) {
                                                                                                    regCount = readIntValue(cursor) - (firstReg - 1);
                                                                                                    break registerList;
                                                                                                }
                                                                                                regCount = 1;
                                                                                                break registerList;
                                                                                            }
                                                                                            if (acceptChar(cursor, 'D')) {
                                                                                                firstReg = readIntValue(cursor);
                                                                                                regCount = 0;
                                                                                                break registerList;
                                                                                            }
                                                                                            break parse;
                                                                                        case 'F':
                                                                                            // One input character selects a combination of bit
                                                                                            // 15 and bit 22: '1' sets bit 15, '2' sets bit 22,
                                                                                            // '3' sets both and '4' sets neither. Any other
                                                                                            // character abandons the pattern. The disassembler
                                                                                            // reverses this by masking with 0x408000.
                                                                                            switch (nextChar(cursor)) {
                                                                                                case '1':
                                                                                                    fValue = 32768;
                                                                                                    break;
                                                                                                case '2':
                                                                                                    fValue = 4194304;
                                                                                                    break;
                                                                                                case '3':
                                                                                                    fValue = 4227072;
                                                                                                    break;
                                                                                                case '4':
                                                                                                    fValue = 0;
                                                                                                    break;
                                                                                                default:
                                                                                                    break parse;
                                                                                            }
                                                                                            break fieldF;
                                                                                        case 'P':
                                                                                            // 'D' sets bit 7, 'E' sets bit 19 and 'S' sets
                                                                                            // neither. The disassembler prints precisionMixed
                                                                                            // when both bits are set, a combination this branch
                                                                                            // never produces.
                                                                                            switch (nextChar(cursor)) {
                                                                                                case 'D':
                                                                                                    pValue = 128;
                                                                                                    break;
                                                                                                case 'E':
                                                                                                    pValue = 524288;
                                                                                                    break;
                                                                                                case 'S':
                                                                                                    pValue = 0;
                                                                                                    break;
                                                                                                default:
                                                                                                    break parse;
                                                                                            }
                                                                                            break fieldP;
                                                                                        case 'Q':
                                                                                            // Uses the same two bits as the 'F' escape, selected
                                                                                            // by letter: 'D' sets bit 15, 'E' bit 22, 'P' both
                                                                                            // and 'S' neither.
                                                                                            switch (nextChar(cursor)) {
                                                                                                case 'D':
                                                                                                    qValue = 32768;
                                                                                                    break;
                                                                                                case 'E':
                                                                                                    qValue = 4194304;
                                                                                                    break;
                                                                                                case 'P':
                                                                                                    qValue = 4227072;
                                                                                                    break;
                                                                                                case 'S':
                                                                                                    qValue = 0;
                                                                                                    break;
                                                                                                default:
                                                                                                    break parse;
                                                                                            }
                                                                                            break fieldQ;
                                                                                        case 'R':
                                                                                            // 'M', 'P' and 'Z' set bit 6, bit 5 or both. Any
                                                                                            // other character is handed back by moving the
                                                                                            // cursor back one, so this suffix is optional and
                                                                                            // its absence encodes 0.
                                                                                            switch (nextChar(cursor)) {
                                                                                                case 'M':
                                                                                                    rValue = 64;
                                                                                                    break;
                                                                                                case 'P':
                                                                                                    rValue = 32;
                                                                                                    break;
                                                                                                case 'Z':
                                                                                                    rValue = 96;
                                                                                                    break;
                                                                                                default:
                                                                                                    rValue = 0;
                                                                                                    cursor.pos = posOf(cursor) - 1;
                                                                                                    break;
                                                                                            }
                                                                                            break fieldR;
                                                                                        case 'c':
                                                                                        case 'u':
                                                                                        {
                                                                                            // The condition index is ORed into the top four
                                                                                            // bits, so in 64-bit mode it merges with the forced
                                                                                            // 0xE. Indexes above 15 fold to 14. This matches the
                                                                                            // disassembler, which shows 14 as name entry 16, so
                                                                                            // entries 14 and 16 both encode 14.
                                                                                            int cond = findAnyOf(cursor, conditionNames());
                                                                                            if (cond != -1) {
                                                                                                if (cond > 15) {
                                                                                                    cond = 14;
                                                                                                }
                                                                                                pos = next;
                                                                                                bits |= cond << 28;
                                                                                                break matched;
                                                                                            }
                                                                                            break parse;
                                                                                        }
                                                                                        case 'y':
                                                                                        case 'z':
                                                                                            // 'y' selects single registers (S) and 'z' double
                                                                                            // registers (D). Both leave the switch and continue
                                                                                            // to the shared register handling after it.
                                                                                            if (code == 'y') {
                                                                                                single = 1;
                                                                                                break;
                                                                                            }
                                                                                            single = 0;
                                                                                            break;
                                                                                        default:
                                                                                            throw new RuntimeException(StatusMessages.asString(Texts.append(Texts.append(Texts.append(LibStrings2.appendInt(Texts.append(LibStrings2.appendInt(Texts.append(ConfigStrings.appendChar(new StringBuilder(ExtStrings.badCodeMessage()),
                                                                                                    code), JseTexts.indexLabel()), index),
                                                                                                    DeviceStrings.positionLabel()), next),
                                                                                                    EnvProbe.patternLabel()), pattern),
                                                                                                    RuntimeValueHelper.messageSuffix())));
                                                                                    }
                                                                                    // Only the 'y'/'z' register escapes reach this point.
                                                                                    int regNumber;
                                                                                    regRangeDone:
                                                                                    {
                                                                                        regChecked:
                                                                                        {
                                                                                            char regField;
                                                                                            regPair:
                                                                                            {
                                                                                                // The digit after y or z decides where the register
                                                                                                // number goes. 0 and 4 use bits 0 to 3 plus bit 5, 1
                                                                                                // and 3 use bits 12 to 15 plus bit 22, and 2 uses
                                                                                                // bits 16 to 19 plus bit 7.
                                                                                                next++;
                                                                                                regField = charAtIndex(pattern, patternLength, next);
                                                                                                // Field 3 needs an opening brace first. Because of
                                                                                                // short-circuiting, a missing brace abandons the
                                                                                                // pattern without reading the S or D letter; every
                                                                                                // other field only requires the letter.
                                                                                                if (regField == '3' && !acceptChar(cursor, '{')
                                                                                                        || !acceptChar(cursor, single != 0 ? 'S' : 'D')) {
                                                                                                    break parse;
                                                                                                }
                                                                                                regNumber = readIntValue(cursor);
                                                                                                switch (regField) {
                                                                                                    case '0':
                                                                                                    case '4':
                                                                                                        if (single != 0) {
                                                                                                            // A single register keeps its low bit in the extra
                                                                                                            // bit and the rest in the four-bit field, while a
                                                                                                            // double does the opposite. Example: S7 puts 3 in
                                                                                                            // bits 0 to 3 and sets bit 5; D17 puts 1 in bits 0
                                                                                                            // to 3 and also sets bit 5.
                                                                                                            bits = regNumber >> 1 & 0xf | ((regNumber & 1) << 5 | bits);
                                                                                                            break regPair;
                                                                                                        }
                                                                                                        bits = (regNumber >> 4 & 1) << 5 | (regNumber & 0xf | bits);
                                                                                                        break regPair;
                                                                                                    case '1':
                                                                                                    case '3':
                                                                                                        if (single != 0) {
                                                                                                            // Same split at bits 12 to 15 and bit 22. Example:
                                                                                                            // S9 stores 4 << 12 and sets bit 22, while D9 stores
                                                                                                            // 9 << 12 and leaves bit 22 clear.
                                                                                                            bits = (regNumber >> 1 & 0xf) << 12
                                                                                                                    | ((regNumber & 1) << 22 | bits);
                                                                                                            break;
                                                                                                        }
                                                                                                        bits = (regNumber >> 4 & 1) << 22
                                                                                                                | ((regNumber & 0xf) << 12 | bits);
                                                                                                        break;
                                                                                                    case '2':
                                                                                                        if (single != 0) {
                                                                                                            // Example: S3 stores 1 << 16 and sets bit 7, while
                                                                                                            // D3 stores 3 << 16 and leaves bit 7 clear.
                                                                                                            bits = (regNumber & 1) << 7 | bits
                                                                                                                    | (regNumber >> 1 & 0xf) << 16;
                                                                                                            break regRangeDone;
                                                                                                        }
                                                                                                        bits = (regNumber & 0xf) << 16 | bits
                                                                                                                | (regNumber >> 4 & 1) << 7;
                                                                                                        break regRangeDone;
                                                                                                    default:
                                                                                                        throw new RuntimeException(StatusMessages.asString(Texts.append(Texts.append(Texts.append(LibStrings2.appendInt(Texts.append(LibStrings2.appendInt(Texts.append(ConfigStrings.appendChar(new StringBuilder(StatusMessages.badRegisterMessage()),
                                                                                                                regField), JseTexts.indexLabel()), index),
                                                                                                                DeviceStrings.positionLabel()), next),
                                                                                                                EnvProbe.patternLabel()), pattern),
                                                                                                                RuntimeValueHelper.messageSuffix())));
                                                                                                }
                                                                                                int span;
                                                                                                // Only field 3 goes on to the range syntax; field 1
                                                                                                // skips straight to the register-number check.
                                                                                                if (regField != '3') {
                                                                                                    break regChecked;
                                                                                                }
                                                                                                // A range stores its register count in the low byte,
                                                                                                // doubled for doubles. D4-D6 gives 6 - 4 = 2, plus 1
                                                                                                // is 3, doubled to 6. A lone register stores 1 for S
                                                                                                // or 2 for D, and naming the same register twice
                                                                                                // sets errorPos.
                                                                                                if (acceptChar(cursor, '-')) {
                                                                                                    if (!acceptChar(cursor, single != 0 ? 'S' : 'D')) {
                                                                                                        break parse;
                                                                                                    }
                                                                                                    span = readIntValue(cursor) - regNumber;
                                                                                                    if (span == 0) {
                                                                                                        errorPos = next;
                                                                                                    }
                                                                                                } else {
                                                                                                    span = 0;
                                                                                                }
                                                                                                span++;
                                                                                                if (single == 0) {
                                                                                                    span <<= 1;
                                                                                                }
                                                                                                bits |= span & 0xff;
                                                                                                if (acceptChar(cursor, '}')) {
                                                                                                    // The list must close with '}'. A count that does
                                                                                                    // not fit in eight bits is still ORed in masked, but
                                                                                                    // errorPos rejects the attempt.
                                                                                                    if ((span & ~0xff) != 0) {
                                                                                                        errorPos = next;
                                                                                                        break regRangeDone;
                                                                                                    }
                                                                                                    break regChecked;
                                                                                                }
                                                                                                break parse;
                                                                                            }
                                                                                            // Field 4 requires the pair separator followed by
                                                                                            // the very next register: D3 must be followed by D4,
                                                                                            // and any other number sets errorPos.
                                                                                            if (regField == '4') {
                                                                                                if (!matchesText(cursor, NpStrings.pairSeparator())
                                                                                                        || !acceptChar(cursor, single != 0 ? 'S' : 'D')) {
                                                                                                    break parse;
                                                                                                }
                                                                                                if (readIntValue(cursor) != regNumber + 1) {
                                                                                                    errorPos = next;
                                                                                                    break regRangeDone;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Every y/z path ends here. A register number
                                                                                    // outside 0 to 31, including a negative one, marks
                                                                                    // an error. pos is moved to the escape code either
                                                                                    // way before the shared pos++.
                                                                                    if ((regNumber & ~0x1f) != 0) {
                                                                                        pos = next;
                                                                                        errorPos = next;
                                                                                        break matched;
                                                                                    }
                                                                                    break advance;
                                                                                }
                                                                                // '?': pick the index of the input character among the listed choices.
                                                                                while (true) {
                                                                                    if (choice >= choiceCount) {
                                                                                        choice = -1;
                                                                                        break;
                                                                                    }
                                                                                    if (charAtIndex(pattern, patternLength, pos + choiceCount - choice) == choiceChar) {
                                                                                        break;
                                                                                    }
                                                                                    choice++;
                                                                                }
                                                                                if (choice != -1) {
                                                                                    setPackedValue(source, bits);
                                                                                    callPackBitsChecked(pattern, patternLength, next, source, choice);
                                                                                    bits = getPackedValue(source);
                                                                                    // pos jumps 1 << width characters to the last
                                                                                    // choice, and the shared pos++ then steps past it.
                                                                                    // With width 1 that is two characters.
                                                                                    pos = (1 << width) + pos;
                                                                                    break matched;
                                                                                }
                                                                                break parse;
                                                                            }
                                                                            // For ' a present letter applies the packed value
                                                                            // left by the -1 call, and for ` an absent letter
                                                                            // does. In every other case bits stay as they were.
                                                                            if (acceptChar(cursor, suffix) == mustMatch) {
                                                                                bits = getPackedValue(source);
                                                                            }
                                                                            break matched;
                                                                        }
                                                                        // The option index is packed into the field whose
                                                                        // spec starts at next.
                                                                        setPackedValue(source, bits);
                                                                        callPackBitsChecked(pattern, patternLength, next, source, optionIndex);
                                                                        bits = getPackedValue(source);
                                                                        break matched;
                                                                    }
                                                                    // The register index from findAnyOf is packed into
                                                                    // the field described by the spec at next.
                                                                    setPackedValue(source, bits);
                                                                    callPackBitsChecked(pattern, patternLength, next, source, register);
                                                                    bits = getPackedValue(source);
                                                                    break matched;
                                                                }
                                                                // The letter escapes OR in fixed bits and set pos =
                                                                // next, so the shared pos++ steps past the escape
                                                                // code.
                                                                pos = next;
                                                                bits |= rValue;
                                                                break matched;
                                                            }
                                                            pos = next;
                                                            bits |= qValue;
                                                            break matched;
                                                        }
                                                        pos = next;
                                                        bits |= pValue;
                                                        break matched;
                                                    }
                                                    pos = next;
                                                    bits |= fValue;
                                                    break matched;
                                                }
                                                // first is split into bits 12 to 15 and bit 22 (its
                                                // 0x10 bit shifted up by 18), and the count goes
                                                // into bits 1 to 6. Example: first 17 with count 3
                                                // gives 1 << 12, bit 22 and 6.
                                                bits = (firstReg & 0xf) << 12 | (firstReg & 0x10) << 18
                                                        | ((regCount & 0x3f) << 1 | bits);
                                                if (regCount != 0 && !acceptChar(cursor, '}')) {
                                                    break parse;
                                                }
                                                // A count above 63 or a first register above 31
                                                // marks an error but lets parsing finish. A list
                                                // that runs past register 31 also fails: first 30
                                                // with count 4 reaches 30 + 4 - 1 = 33.
                                                if ((regCount & ~0x3f) != 0 || (firstReg & ~0x1f) != 0) {
                                                    errorPos = next;
                                                }
                                                if (regCount != 0 && (regCount + firstReg - 1 & ~0x1f) != 0) {
                                                    pos = next;
                                                    errorPos = next;
                                                    break matched;
                                                }
                                                break advance;
                                            }
                                            // Only the low byte of the option is stored. If an
                                            // earlier pattern would decode these exact bits, bit
                                            // 23 is set to move the encoding off it, and the scan
                                            // stops at the first such pattern.
                                            bits |= option & 0xff;
                                            for (int earlier = 0; earlier < index; earlier++) {
                                                int earlierMask = table[earlier * 2 + 1];
                                                // -268435456 is 0xF0000000. When bits have all four
                                                // top bits set, only earlier patterns whose mask
                                                // covers those four bits are tested, which mirrors
                                                // how the disassembler adds those bits to the mask
                                                // in that case.
                                                if (((0xf0000000 & bits) != -268435456
                                                        || (0xf0000000 & earlierMask) == -268435456)
                                                        && (earlierMask & bits) == table[earlier * 2]) {
                                                    bits |= 0x800000;
                                                    break;
                                                }
                                            }
                                            // The braced form must close with '}'. An option
                                            // outside 0 to 255 is recorded as an error and skips
                                            // the write-back scan.
                                            if (!acceptChar(cursor, '}')) {
                                                break parse;
                                            }
                                            if ((option & ~0xff) != 0) {
                                                disambiguate = 0;
                                                errorPos = next;
                                                break writeBackCheck;
                                            }
                                        }
                                        // The offset-after-bracket and braced option forms end
                                        // here without the write-back scan.
                                        disambiguate = 0;
                                        break writeBackCheck;
                                    }
                                    // Checked only after the closing bracket and any '!' were
                                    // read. A scaled offset that does not fit in eight bits is
                                    // still stored masked, but the attempt fails.
                                    if ((scaledOffset & ~0xff) != 0) {
                                        errorPos = next;
                                    }
                                }
                                // Shapes without a possible collision go straight to the shared
                                // pos update.
                                if (disambiguate == 0) {
                                    break advance;
                                }
                                // Set the write-back bit when an earlier pattern already claims this encoding.
                                for (int earlier = 0; earlier < index; earlier++) {
                                    int earlierMask = table[earlier * 2 + 1];
                                    if (((0xf0000000 & bits) != -268435456 || (0xf0000000 & earlierMask) == -268435456)
                                            && (earlierMask & bits) == table[earlier * 2]) {
                                        // Bit 21 separates the encoding from the earlier pattern;
                                        // pos moves to the escape code whether or not a clash was
                                        // found.
                                        bits |= 0x200000;
                                        pos = next;
                                        break matched;
                                    }
                                }
                                pos = next;
                                break matched;
                            }
                            // Paths that break advance have consumed only the escape code, so pos
                            // is set to it here before the shared pos++.
                            pos = next;
                        }
                        pos++;
                        continue;
                    }
                    // acceptChar's result is ignored, so one trailing space is consumed when
                    // present and its absence fails nothing.
                    acceptChar(cursor, ' ');
                    // A range or alignment error recorded earlier rejects the attempt only now,
                    // once the cursor has reached the end of the syntax.
                    if (errorPos != -1) {
                        break parse;
                    }
                    // The input must end here, either with a character at or below space or with
                    // ';'. Bits whose top four are all ones also need a mask covering those bits,
                    // and the built bits must still satisfy this pattern's own (expected, mask)
                    // pair.
                    char last = peekChar(cursor);
                    if (last > ' ' && last != ';' || (0xf0000000 & bits) == -268435456 && (0xf0000000 & mask) != -268435456
                            || (bits & mask) != table[index * 2]) {
                        break parse;
                    }
                    // Reject the encoding if an earlier pattern would decode it instead.
                    for (int earlier = 0; earlier < index; earlier++) {
                        int earlierMask = table[earlier * 2 + 1];
                        if (((0xf0000000 & bits) != -268435456 || (0xf0000000 & earlierMask) == -268435456)
                                && (earlierMask & bits) == table[earlier * 2]) {
                            break parse;
                        }
                    }
                    // The first pattern that passes every check wins, so table order decides
                    // between patterns that accept the same text.
                    return bits;
                }
            } catch (SharedState e) {
                // Parse failure: fall through to the error position bookkeeping.
            }
            // The cursor keeps the furthest input position any failed attempt reached, together
            // with the bits built at that point. The comparison is strict, so on a tie the earlier
            // pattern's bits are kept.
            if (posOf(cursor) > lastIndexOf(cursor)) {
                cursor.lastIndex = posOf(cursor);
                cursor.lastEncoding = bits;
            }
        }
        // -1 means every pattern failed; the cursor's lastIndex and lastEncoding then describe the
        // attempt that got furthest.
        return -1;
    }

    // Renders an encoded instruction with the first matching syntax pattern; null if none matches.
    static String disassembleInstruction(FormatSource source, long address, int nairb, boolean m64) {
        // These three flags are read once from bits 21, 23 and 24. subtract is true when bit 23 is
        // clear, and the 'A' escape uses all three whichever pattern matches.
        boolean writeBack = (0x200000 & nairb) != 0;
        boolean subtract = (0x800000 & nairb) == 0;
        boolean preIndexed = (0x1000000 & nairb) != 0;
        int count = names().length;
        int j = 0;
        // Patterns are tried in table order and the first match is rendered, which is why
        // assembleInstruction rejects results an earlier pattern would claim.
        while (j < count) {
            // Each register tagged 'u' is compared with lastBase and then replaces it, so two
            // tagged registers with the same number set the warning. offset gathers a displacement
            // for the note printed after the pattern.
            int lastBase = 16;
            boolean warn = false;
            int offset = 0;
            int mask = encodings()[j * 2 + 1];
            int expected = encodings()[j * 2];
            int cond;
            // cond indexes conditionNames. In 64-bit mode, or when the top four bits are all ones,
            // it is 16 and the mask covers those bits; m64 also ORs 0xE into the expected top
            // bits. Otherwise cond is the top four bits, with 14 shown as entry 16: top bits 0001
            // give entry 1.
            if (m64) {
                mask |= 0xf0000000;
                expected |= 0xe0000000;
                cond = 16;
            } else if ((0xf0000000 & nairb) == -268435456) {
                mask |= 0xf0000000;
                cond = 16;
            } else {
                cond = nairb >> 28 & 0xf;
                if (cond == 14) {
                    cond = 16;
                }
            }
            // nairb must agree with the pattern on every bit the mask selects.
            if ((nairb & mask) != expected) {
                j++;
                continue;
            }
            StringBuilder builder = new StringBuilder();
            String s = names()[j];
            int len = JseReflectHelpers.getStringLength(s);
            // Every pattern character that is not an escape is copied through appendNonNul. This
            // includes ';' and whatever follows it, although assembleInstruction stops parsing at
            // ';'.
            for (int p = 0; p < len; p++) {
                char c = charAtIndex(s, len, p);
                if (c != '%') {
                    appendNonNul(builder, c);
                } else {
                    p++;
                    char code = charAtIndex(s, len, p);
                    switch (code) {
                        case '%':
                        {
                            ConfigStrings.appendChar(builder, '%');
                            continue;
                        }
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                        {
                            // callPackBits reads the field whose spec starts at p out of nairb and
                            // returns the position of the kind character. The field value and its
                            // width are then read back from source.
                            p = callPackBits(s, len, p, nairb, source);
                            int field = getPackedValue(source);
                            int width = getBitCount(source);
                            char kind = charAtIndex(s, len, p);
                            switch (kind) {
                                case '\'':
                                {
                                    p++;
                                    char shown = charAtIndex(s, len, p);
                                    // ' prints its letter only when every bit of the field is set;
                                    // with width 1, field 1 prints the letter and field 0 prints
                                    // nothing.
                                    if (field == (1 << width) - 1) {
                                        appendNonNul(builder, shown);
                                    }
                                    break;
                                }
                                case '?':
                                {
                                    // Counts back from the end of the choice list. With width 2,
                                    // field 0 picks the character four past the '?' and field 3
                                    // the one just after it. p then jumps to the list's last
                                    // character.
                                    appendNonNul(builder, charAtIndex(s, len, (1 << width) + p - field));
                                    p += 1 << width;
                                    charAtIndex(s, len, p);
                                    break;
                                }
                                case 'D':
                                {
                                    LibStrings2.appendInt(ConfigStrings.appendChar(builder, 'D'), field);
                                    break;
                                }
                                case 'Q':
                                {
                                    // An odd field does not name a whole Q register, so it is
                                    // shown as field >> 1 between quadOddPrefix and quadOddSuffix.
                                    // An even field prints as Q plus half its value, so 6 prints
                                    // Q3.
                                    if ((field & 1) != 0) {
                                        Texts.append(LibStrings2.appendInt(Texts.append(builder,
                                                SearchEventDispatcher.quadOddPrefix()), field >> 1),
                                                AppStrings.quadOddSuffix());
                                        break;
                                    }
                                    LibStrings2.appendInt(ConfigStrings.appendChar(builder, 'Q'), field >> 1);
                                    break;
                                }
                                case 'R':
                                    // A field value of 15 with 'R' sets the warning and then falls
                                    // through on purpose into the shared register printing of 'r'.
                                    if (field == 15) {
                                        warn = true;
                                    }
                                case 'r':
                                {
                                    // A following 'u' marks a register to compare with the
                                    // previous marked one. lastBase starts at 16, so the first
                                    // marked register warns only when its field is 16.
                                    if (charAtIndex(s, len, p + 1) == 'u') {
                                        p++;
                                        charAtIndex(s, len, p);
                                        if (lastBase == field) {
                                            warn = true;
                                        }
                                        lastBase = field;
                                    }
                                    Texts.append(builder, registerFor()[field]);
                                    break;
                                }
                                case '`':
                                {
                                    p++;
                                    char shown = charAtIndex(s, len, p);
                                    if (field == 0) {
                                        appendNonNul(builder, shown);
                                    }
                                    break;
                                }
                                case 'c':
                                    // The case bodies use continue, which ends this pattern
                                    // character the same way the other kinds do, since the whole
                                    // digit case ends in continue.
                                    switch (field) {
                                        case 0:
                                        {
                                            Texts.append(builder, LangStrings.optionText0());
                                            continue;
                                        }
                                        case 1:
                                        {
                                            Texts.append(builder, ToolHelpers.optionText1());
                                            continue;
                                        }
                                        case 2:
                                        {
                                            Texts.append(builder, Messages.optionText2());
                                            continue;
                                        }
                                        case 3:
                                        {
                                            Texts.append(builder, ResourceStrings.optionText3());
                                            continue;
                                        }
                                        default:
                                        {
                                            Texts.append(builder, StringTable3.optionTextOther());
                                            continue;
                                        }
                                    }
                                case 'd':
                                {
                                    // A 'd' field also becomes the candidate for the offset note,
                                    // so the last 'd' in a pattern wins unless an 'A' operand sets
                                    // offset later.
                                    LibStrings2.appendInt(builder, field);
                                    offset = field;
                                    break;
                                }
                                case 'f':
                                {
                                    // A value above 7 means the constant-name spelling, indexed by
                                    // the low three bits; 10 prints '#' and constantNames[2].
                                    if (field > 7) {
                                        Texts.append(ConfigStrings.appendChar(builder, '#'), shiftFlags()[field & 7]);
                                        break;
                                    }
                                    LibStrings2.appendInt(ConfigStrings.appendChar(builder, 'F'), field);
                                    break;
                                }
                                case 'k':
                                {
                                    // The inverse of the assembler: with bit 7 clear, field 27
                                    // prints 5; with it set, field 11 prints 5.
                                    LibStrings2.appendInt(builder, ((nairb & 0x80) == 0 ? 32 : 16) - field);
                                    break;
                                }
                                case 'x':
                                {
                                    // Prints hexPrefix, then the field text from
                                    // JseStrings.intToText passed through LangStrings.formatWith
                                    // with formatArgument.
                                    Texts.append(Texts.append(builder, MessageStrings.hexPrefix()),
                                            LangStrings.formatWith(JseStrings.intToText(field),
                                            StringTable2.formatArgument()));
                                    break;
                                }
                                default:
                                    throw new RuntimeException(StatusMessages.asString(Texts.append(Texts.append(Texts.append(LibStrings2.appendInt(Texts.append(LibStrings2.appendInt(Texts.append(ConfigStrings.appendChar(new StringBuilder(LangStrings.badCodeMessage()),
                                            kind), JseTexts.indexLabel()), j), DeviceStrings.positionLabel()),
                                            p), EnvProbe.patternLabel()), s),
                                            RuntimeValueHelper.messageSuffix())));
                            }
                            continue;
                        }
                        case 'A':
                        {
                            // The base comes from bits 16 to 19 and the raw byte from bits 0 to 7.
                            // The byte is scaled by 4 and given a sign only for the in-bracket and
                            // write-back forms: imm 3 with bit 23 clear prints -12. Base 15 does
                            // not set offset, since that case prints a computed address.
                            int base = nairb >> 16 & 0xf;
                            int imm = nairb & 0xff;
                            ConfigStrings.appendChar(builder, '[');
                            Texts.append(builder, registerFor()[base]);
                            if (preIndexed || writeBack) {
                                imm *= 4;
                                if (subtract) {
                                    imm = -imm;
                                }
                                if (base != 15) {
                                    offset = imm;
                                }
                            }
                            // A zero offset with subtract prints negativeZeroOffset, so a '-0'
                            // keeps its sign. A zero without subtract prints only the closing
                            // bracket, which the assembler reads back as the bare-bracket form.
                            if (preIndexed) {
                                if (imm != 0) {
                                    Texts.append(builder, SearchEventDispatcher.offsetSeparator());
                                    LibStrings2.appendInt(builder, imm);
                                    ConfigStrings.appendChar(builder, ']');
                                    if (writeBack) {
                                        ConfigStrings.appendChar(builder, '!');
                                    }
                                } else if (subtract) {
                                    Texts.append(builder, AppStrings.negativeZeroOffset());
                                } else {
                                    ConfigStrings.appendChar(builder, ']');
                                }
                            } else {
                                ConfigStrings.appendChar(builder, ']');
                                if (writeBack) {
                                    // The offset-after-bracket form prints its scaled, signed
                                    // value, or negativeZeroPostOffset for a subtracted zero; a
                                    // plain zero prints nothing after the bracket.
                                    if (imm != 0) {
                                        Texts.append(builder, ScriptHelper.postIndexSeparator());
                                        LibStrings2.appendInt(builder, imm);
                                    } else if (subtract) {
                                        Texts.append(builder, SearchRequestDispatcher.negativeZeroPostOffset());
                                    }
                                } else {
                                    // This braced form prints the raw byte with no scaling. '-'
                                    // appears only for zero, matching the assembler, which sets
                                    // bit 23 only for a non-negative 0.
                                    Texts.append(builder, Texts.optionOpen());
                                    if (subtract && imm == 0) {
                                        ConfigStrings.appendChar(builder, '-');
                                    }
                                    LibStrings2.appendInt(builder, imm);
                                    ConfigStrings.appendChar(builder, '}');
                                    offset = imm;
                                }
                            }
                            // With base 15 the displacement passed on is twice the instruction
                            // size (4 when m64, else 8), plus imm, minus the low two bits of
                            // address. Example: not m64, imm 8 and an address ending in binary 10
                            // give 8 + 8 - 2 = 14.
                            if (base == 15 && (preIndexed || writeBack)) {
                                Texts.append(builder, ScriptStrings.addressCommentPrefix());
                                appendSignedOffset(builder, address, (m64 ? 2 : 4) * 2 + imm - (3L & address));
                            }
                            continue;
                        }
                        case 'B':
                        {
                            // first joins bits 12 to 15 with bit 22 as its 0x10 bit, and the count
                            // comes from bits 1 to 6. A list that passes register 31 uses
                            // wrapSeparator and wrapClose: first 30 with count 4 prints 30 and 33.
                            int first = nairb >> 12 & 0xf | nairb >> 18 & 0x10;
                            int regCount = nairb >> 1 & 0x3f;
                            if (regCount == 0) {
                                LibStrings2.appendInt(ConfigStrings.appendChar(builder, 'D'), first);
                                continue;
                            }
                            if (regCount == 1) {
                                ConfigStrings.appendChar(LibStrings2.appendInt(Texts.append(builder,
                                        TextMessages.listOpen()), first), '}');
                                continue;
                            }
                            if (first + regCount > 32) {
                                Texts.append(LibStrings2.appendInt(Texts.append(LibStrings2.appendInt(Texts.append(builder,
                                        TextMessages.listOpen()), first), ExtStrings.wrapSeparator()),
                                        first + regCount - 1), NpStrings.wrapClose());
                                continue;
                            }
                            ConfigStrings.appendChar(LibStrings2.appendInt(Texts.append(LibStrings2.appendInt(Texts.append(builder,
                                    TextMessages.listOpen()), first), CompatHelper.rangeSeparator()),
                                    first + regCount - 1), '}');
                            continue;
                        }
                        case 'F':
                            // Reverses the assembler's 'F' escape. The default branch can only be
                            // the value with both bits 15 and 22 set, which prints '3'.
                            switch (0x408000 & nairb) {
                                case 0:
                                {
                                    ConfigStrings.appendChar(builder, '4');
                                    continue;
                                }
                                case 32768:
                                {
                                    ConfigStrings.appendChar(builder, '1');
                                    continue;
                                }
                                case 4194304:
                                {
                                    ConfigStrings.appendChar(builder, '2');
                                    continue;
                                }
                                default:
                                {
                                    ConfigStrings.appendChar(builder, '3');
                                    continue;
                                }
                            }
                        case 'P':
                            // Bits 7 and 19 give S, D or E. When both are set, precisionMixed is
                            // printed instead of one letter.
                            switch (0x80080 & nairb) {
                                case 0:
                                {
                                    ConfigStrings.appendChar(builder, 'S');
                                    continue;
                                }
                                case 128:
                                {
                                    ConfigStrings.appendChar(builder, 'D');
                                    continue;
                                }
                                case 524288:
                                {
                                    ConfigStrings.appendChar(builder, 'E');
                                    continue;
                                }
                                default:
                                {
                                    Texts.append(builder, JseTexts.precisionMixed());
                                    continue;
                                }
                            }
                        case 'Q':
                            // Same bits as 'F', shown as letters: both bits set prints 'P'.
                            switch (0x408000 & nairb) {
                                case 0:
                                {
                                    ConfigStrings.appendChar(builder, 'S');
                                    continue;
                                }
                                case 32768:
                                {
                                    ConfigStrings.appendChar(builder, 'D');
                                    continue;
                                }
                                case 4194304:
                                {
                                    ConfigStrings.appendChar(builder, 'E');
                                    continue;
                                }
                                default:
                                {
                                    ConfigStrings.appendChar(builder, 'P');
                                    continue;
                                }
                            }
                        case 'R':
                            // Bits 5 and 6 select P, M or Z, and 0 prints nothing, matching the
                            // assembler, where this suffix is optional.
                            switch (nairb & 0x60) {
                                case 0:
                                    continue;
                                case 32:
                                {
                                    ConfigStrings.appendChar(builder, 'P');
                                    continue;
                                }
                                case 64:
                                {
                                    ConfigStrings.appendChar(builder, 'M');
                                    continue;
                                }
                                default:
                                {
                                    ConfigStrings.appendChar(builder, 'Z');
                                    continue;
                                }
                            }
                        // 'c' and 'u' leave the switch so the condition name is appended after it.
                        // 'u' also warns when cond is anything but 16.
                        case 'c':
                            break;
                        case 'u':
                            if (cond != 16) {
                                warn = true;
                            }
                            break;
                        case 'y':
                        case 'z':
                        {
                            // Decoding mirrors the assembler's placement: a single doubles the
                            // four-bit field and adds the extra bit, while a double uses the extra
                            // bit as bit 4. Example: 3 in bits 0 to 3 with bit 5 set gives S7 or
                            // D19.
                            int single;
                            if (code == 'y') {
                                single = 1;
                            } else {
                                single = 0;
                            }
                            p++;
                            char regField = charAtIndex(s, len, p);
                            int regNumber;
                            switch (regField) {
                                case '0':
                                case '4':
                                {
                                    int low = nairb & 0xf;
                                    if (single != 0) {
                                        regNumber = (low << 1) + (nairb >> 5 & 1);
                                        break;
                                    }
                                    regNumber = low + ((nairb >> 5 & 1) << 4);
                                    break;
                                }
                                case '1':
                                case '3':
                                {
                                    if (regField == '3') {
                                        ConfigStrings.appendChar(builder, '{');
                                    }
                                    int low = nairb >> 12 & 0xf;
                                    if (single != 0) {
                                        regNumber = (low << 1) + (nairb >> 22 & 1);
                                        break;
                                    }
                                    regNumber = low + ((nairb >> 22 & 1) << 4);
                                    break;
                                }
                                case '2':
                                {
                                    int low = nairb >> 16 & 0xf;
                                    if (single != 0) {
                                        regNumber = (low << 1) + (nairb >> 7 & 1);
                                        break;
                                    }
                                    regNumber = low + ((nairb >> 7 & 1) << 4);
                                    break;
                                }
                                default:
                                    throw new RuntimeException(StatusMessages.asString(Texts.append(Texts.append(Texts.append(LibStrings2.appendInt(Texts.append(LibStrings2.appendInt(Texts.append(ConfigStrings.appendChar(new StringBuilder(ActionModeStrings.badRegisterMessage()),
                                            regField), JseTexts.indexLabel()), j), DeviceStrings.positionLabel()),
                                            p), EnvProbe.patternLabel()), s),
                                            RuntimeValueHelper.messageSuffix())));
                            }
                            LibStrings2.appendInt(ConfigStrings.appendChar(builder,
                                    single != 0 ? 'S' : 'D'), regNumber);
                            if (regField == '3') {
                                // The span is the low byte, halved for doubles, minus one; a
                                // nonzero result adds '-' and the last register. A stored 6 for D4
                                // prints D4-D6: 6 >> 1 = 3, 3 - 1 = 2, 4 + 2 = 6.
                                int span = nairb & 0xff;
                                if (single == 0) {
                                    span >>= 1;
                                }
                                if (--span != 0) {
                                    LibStrings2.appendInt(ConfigStrings.appendChar(ConfigStrings.appendChar(builder,
                                            '-'), single != 0 ? 'S' : 'D'), span + regNumber);
                                }
                                ConfigStrings.appendChar(builder, '}');
                                continue;
                            }
                            // Field 4 prints the pair separator and the next register number,
                            // matching the assembler's requirement that the second register be
                            // regNumber + 1.
                            if (regField == '4') {
                                LibStrings2.appendInt(ConfigStrings.appendChar(Texts.append(builder,
                                        NpStrings.pairSeparator()), single != 0 ? 'S' : 'D'), regNumber + 1);
                            }
                            continue;
                        }
                        default:
                            throw new RuntimeException(StatusMessages.asString(Texts.append(Texts.append(Texts.append(LibStrings2.appendInt(Texts.append(LibStrings2.appendInt(Texts.append(ConfigStrings.appendChar(new StringBuilder(ExtStrings.badCodeMessage()),
                                    code), JseTexts.indexLabel()), j), DeviceStrings.positionLabel()), p),
                                    EnvProbe.patternLabel()), s), RuntimeValueHelper.messageSuffix())));
                    }
                    // Only the 'c' and 'u' escapes reach this line, because every other escape
                    // ends with continue.
                    Texts.append(builder, conditionNames()[cond]);
                }
            }
            // The note uses whichever offset was last set by a 'd' field, a braced option or a
            // bracket form with a base other than 15. Example: -20 gets the note and -16 does not.
            if (offset > 32 || offset < -16) {
                Texts.append(Texts.append(builder, MessageStrings.offsetNotePrefix()),
                        LangStrings.formatWith(JseStrings.intToText(offset), StringTable2.formatArgument()));
            }
            // The warning is appended once, however many R-15, repeated-register or conditional
            // 'u' cases set it.
            if (warn) {
                Texts.append(builder, ScriptUtils.warningNote());
            }
            return StatusMessages.asString(builder);
        }
        // null means no pattern's mask and expected bits fit nairb.
        return null;
    }

    /**
     * Delegates to FormatSource.packBitsChecked when KeyEventDispatcher.guard() is negative and
     * otherwise returns 0 without touching source. The assembler calls it once with -1 to get the
     * position after the spec and the width, then again with the real value for the same spec
     * start.
     */
    public static int callPackBitsChecked(Object s, int i, int i1, Object source, int i2) {
        return KeyEventDispatcher.guard() < 0 ? FormatSource.packBitsChecked((String) s, i, i1, (FormatSource) source, i2) : 0;
    }

    /**
     * Returns the width FormatSource.bitsOf reads from source when PanelViewFactory.guard() is
     * positive, otherwise 0. A width of 0 makes 1 << width equal 1 in the callers.
     */
    public static int getBitCount(Object source) {
        return PanelViewFactory.guard() > 0 ? FormatSource.bitsOf((FormatSource) source) : 0;
    }

    /**
     * Reads an integer from the cursor when ProbeUtils.guard() is negative, otherwise returns 0
     * without consuming input.
     */
    public static int readIntValue(Object cursor) {
        return ProbeUtils.guard() < 0 ? ((FormatCursor) cursor).readIntValue() : 0;
    }

    /**
     * The decoding counterpart of callPackBitsChecked: when ActionModeStrings.guard() is zero or
     * positive it has FormatSource.packBits read the field at spec position i1 of s from value i2
     * into source, and otherwise returns 0.
     */
    public static int callPackBits(Object s, int i, int i1, int i2, Object source) {
        return ActionModeStrings.guard() >= 0 ? FormatSource.packBits((String) s, i, i1, i2, (FormatSource) source) : 0;
    }

    /**
     * Returns the cursor's long number when ConfigFlags.guard() is negative, otherwise 0L. Callers
     * cut the result to int.
     */
    public static long readNumber(Object cursor) {
        return ConfigFlags.guard() < 0 ? ((FormatCursor) cursor).readNumber() : 0L;
    }

    /**
     * Returns FormatSource.conditionNames when AccessibilityEventDispatcher.guard() is negative,
     * otherwise null. The disassembler indexes it with values up to 16, so it must hold at least
     * 17 entries.
     */
    public static String[] conditionNames() {
        return AccessibilityEventDispatcher.guard() < 0 ? FormatSource.conditionNames : null;
    }

    /**
     * Skips spaces on the cursor only when AccessibilityEventDispatcher.guard() is zero or
     * negative; otherwise it does nothing.
     */
    public static void skipSpacesOf(Object cursor) {
        if (AccessibilityEventDispatcher.guard() <= 0) {
            ((FormatCursor) cursor).skipSpaces();
        }
    }

    /**
     * Tests the cursor against text s when ResourceStrings.guard() is zero or positive, otherwise
     * reports no match. Callers rely on a true result having consumed the text, since they rewind
     * the cursor by its length.
     */
    public static boolean matchesText(Object cursor, Object s) {
        return ResourceStrings.guard() >= 0 ? ((FormatCursor) cursor).matches((String) s) : false;
    }

    /**
     * Returns the shared syntaxTable itself, not a copy, when StatusMessages.guard() is positive;
     * otherwise it returns null.
     */
    public static String[] names() {
        return StatusMessages.guard() > 0 ? syntaxTable : null;
    }

    /**
     * Returns FormatSource.registerNames when Messages.guard() is negative, otherwise null. The
     * disassembler indexes it with raw field values, and the assembler packs the index found in
     * it.
     */
    public static String[] registerFor() {
        return Messages.guard() < 0 ? FormatSource.registerNames : null;
    }

    /**
     * Takes the next input character when StringTable.guard() is negative, otherwise returns '\0',
     * which matches no case in the letter escapes.
     */
    public static char nextChar(Object cursor) {
        return StringTable.guard() < 0 ? ((FormatCursor) cursor).next() : '\0';
    }

    /**
     * Returns FormatSource.constantNames when StringTable2.guard() is zero or positive, otherwise
     * null. The 'f' escape uses an index into it, with bit 3 marking the name form.
     */
    public static String[] shiftFlags() {
        return StringTable2.guard() >= 0 ? FormatSource.constantNames : null;
    }

    /**
     * Peeks without consuming when JseStrings.guard() is zero or negative, otherwise returns '\0'.
     * In the assembler's final check '\0' counts as end of input, since it is not above ' '.
     */
    public static char peekChar(Object cursor) {
        return JseStrings.guard() <= 0 ? ((FormatCursor) cursor).peekChar() : '\0';
    }

    /**
     * Reads the furthest failure position kept on the cursor when ProbeUtils.guard() is zero or
     * negative, otherwise 0.
     */
    public static int lastIndexOf(Object cursor) {
        return ProbeUtils.guard() <= 0 ? ((FormatCursor) cursor).lastIndex : 0;
    }

    /**
     * Reads the cursor's current input position under the same ProbeUtils guard, otherwise 0. The
     * suffix handling moves that position back by setting cursor.pos directly.
     */
    public static int posOf(Object cursor) {
        return ProbeUtils.guard() <= 0 ? ((FormatCursor) cursor).pos : 0;
    }

    /**
     * Reads character i1 of s, of length i, through FormatSource.charAt when MiscUtils.guard() is
     * positive, otherwise '\0'. The parsers read one position past a spec or list with it, so
     * positions near the end go through that helper.
     */
    public static char charAtIndex(Object s, int i, int i1) {
        return MiscUtils.guard() > 0 ? FormatSource.charAt((String) s, i, i1) : '\0';
    }

    /**
     * Stores i as source's packed value when MiscUtils.guard() is positive. Each packing call must
     * follow this so that the field is packed into the current bits.
     */
    public static void setPackedValue(Object source, int i) {
        if (MiscUtils.guard() > 0) {
            ((FormatSource) source).packedValue = i;
        }
    }

    /**
     * Returns the index of the name the cursor matches, with -1 for none, when ExtStrings.guard()
     * is zero or negative, otherwise 0.
     */
    public static int findAnyOf(Object cursor, Object names) {
        return ExtStrings.guard() <= 0 ? ((FormatCursor) cursor).findAny((String[]) names) : 0;
    }

    /**
     * Reads a hex value after the prefix when LibStrings.guard() is positive, otherwise 0L.
     */
    public static long readHexValue(Object cursor) {
        return LibStrings.guard() > 0 ? ((FormatCursor) cursor).readHexValue() : 0L;
    }

    /**
     * Consumes c if it is next and reports whether it did, when Texts.guard() is positive.
     * Otherwise it returns false, which makes every literal in a pattern fail.
     */
    public static boolean acceptChar(Object cursor, char c) {
        return Texts.guard() > 0 ? ((FormatCursor) cursor).acceptChar(c) : false;
    }

    /**
     * Passes the builder, the instruction address and the computed displacement to
     * FormatSource.appendSignedOffset when ActionModeFlags.guard() is zero or positive.
     */
    public static void appendSignedOffset(Object sb, long l, long l1) {
        if (ActionModeFlags.guard() >= 0) {
            FormatSource.appendSignedOffset((StringBuilder) sb, l, l1);
        }
    }

    /**
     * Appends c through FormatSource.appendNonNul when FixStrings.guard() is positive; otherwise
     * the character is dropped.
     */
    public static void appendNonNul(Object sb, char c) {
        if (FixStrings.guard() > 0) {
            FormatSource.appendNonNul((StringBuilder) sb, c);
        }
    }

    /**
     * Returns the shared encodingTable when LuaConstants.guard() is zero or positive, otherwise
     * null.
     */
    public static int[] encodings() {
        return LuaConstants.guard() >= 0 ? encodingTable : null;
    }

    /**
     * Reads back source's packed value through FormatSource.getPackedValue when JseValues.guard()
     * is zero or positive, otherwise 0.
     */
    public static int getPackedValue(Object source) {
        return JseValues.guard() >= 0 ? FormatSource.getPackedValue((FormatSource) source) : 0;
    }

    /**
     * Returns the reader held by source when MessageStrings.guard() is zero or negative, otherwise
     * null. assembleInstruction takes it once and uses it for every pattern attempt.
     */
    public static FormatCursor readerOf(Object source) {
        return MessageStrings.guard() <= 0 ? ((FormatSource) source).reader : null;
    }
}
