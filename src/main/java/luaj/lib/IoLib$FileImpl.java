/*
 * Wraps a RandomAccessFile as a Lua file handle, holding a one-character mode, an optional write
 * buffer and a line-buffering flag. The constructor opens the file with one of two mode strings,
 * chosen by whether the mode is 'r', then moves to the end or empties the file as the mode asks.
 * Writes go through write, then doCheckAccess, then doBufferedWrite, and either collect in the
 * buffer or pass to rawWrite, while flush, setvbuf and close push out pending bytes. Reads, peek
 * and seek act on the file directly after an access check. Instance state is reached through
 * static helpers that yield a default, or do nothing, when their check fails.
 */
package luaj.lib;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;

import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.scripting.u6e5u6e7u6e3;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6dfu6e4u6e4u6e4u6e6;
import android.helper._u6dfu6e5u6e0u6e2u6e2;
import android.helper._u6e3u6dfu6e0u6e2;
import android.helper._u6e4u6e1u6dfu6e1;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e5u6e8u6dfu6e0;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec._u6dfu6dfu6e1u6e1u6e7;
import android.codec._u6dfu6dfu6e8u6e0u6e2;
import android.codec._u6e3u6e7u6e4;
import android.codec.u6e5u6e1u6e8u6e5;
import android.ext._u6dfu6e0u6e1u6e7u6e1;
import android.ext._u6e1u6e6u6dfu6e2;
import android.fix._u6dfu6e5u6e8u6e3u6e6;
import android.fix._u6dfu6e6u6e7u6e6u6df;
import android.lang._u6dfu6e7u6e6u6e2u6e8;
import android.lang._u6e2u6e1u6e6u6e8;
import android.lang._u6e4u6e5u6e0u6e3;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import lasm.ActionModeFlags;
import lasm.ModeGate;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaString;
import luaj.StringTable;
import luaj.StringTable2;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.IoLibAccess;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

final class IoLib$FileImpl extends IoLib$File {

// Encoded string table read by the decode helpers.
private static final short[] STRINGS = {2451, 806, 803, 2004, 2003, 1995, 2012, 2001, 2004, 2009, 1949, 2000, 2002,
2009, 2008, 1949, 2011, 2002, 1999, 1949, 1994, 1999, 2004, 1993, 2008, 1949, 2009, 2012, 1993, 2012, 1927,
1949, 1946, 1741, 970, 973, 981, 962, 975, 970, 967, 899, 974, 972, 967, 966, 899, 965, 972, 977, 899, 977,
966, 962, 967, 899, 967, 962, 983, 962, 921, 899, 900, 2726, 1434, 1420, 1437, 3054, 3045, 3055, 1128, 1129,
1076, 1073, 1078, 1085, 2071, 2093, 2092, 2168, 2103, 2110, 2168, 2101, 2109, 2101, 2103, 2090, 2081, 2168,
2110, 2103, 2090, 2168, 2107, 2090, 2109, 2105, 2092, 2109, 2168, 2106, 2093, 2110, 2110, 2109, 2090, 2168,
833, 771, 792, 789, 772, 786, 1432, 1431, 1426, 1435, 1502, 1494, 2688, 2703, 2700, 2704, 2694, 2695};

/**
 * Number of pending bytes at the start of buffer; bufferedWrite leaves it below buffer.length,
 * because a buffer that fills is written out at once.
 */
private int bufferPos;

private boolean lineBuffered;

final IoLib ioLib;

/**
 * Chosen by the caller: 'r' allows only reads and 'a' or 'w' only writes, while any other
 * character passes checkAccess both ways.
 */
private final char mode;

private boolean closed = false;

private final RandomAccessFile file;

/**
 * Null means unbuffered, so every write goes straight to rawWrite.
 */
private byte[] buffer = null;

IoLib$FileImpl(IoLib ioLib, File file, char mode) {
super(ioLib);
this.ioLib = ioLib;
try {
String filemode;
if (mode == 'r') {
short[] strings = getStrings();
int key = 0x1aa278 ^ StringTable2.mix(_u6e2u6e1u6e6u6e8._۟ۧۡۤۨ());
filemode = ActionModeTypedStarter.decode(strings, 0x1abda4 ^ StringTable2.mix(ActionModeTypedStarter.openSeed()),
0x6e4 ^ StringTable2.mix(FileOps.openSeed()), key);
} else {
short[] strings = getStrings();
int key = 0x1aac10 ^ StringTable2.mix(FileSizes.openSeed());
filemode = LuaScriptUtils.decode(strings, 0x1abac3 ^ StringTable2.mix(StringTable2.openStartSeed()),
0x1abd85 ^ StringTable2.mix(StringTable2.openLengthSeed()), key);
}


RandomAccessFile f =
new RandomAccessFile(file, filemode);


if ( mode != 'r' )
_u6dfu6e6u6e7u6e6u6df._۟۠ۨۦۢ( IoLibAccess.targetOf(ioLib), _u6dfu6dfu6e1u6e1u6e7.ۦ۟ۦۧ(file) );
// for append, seek to the end.
if ( mode == 'a' || mode == '\u008c' )
Texts.seekFile( f, FileReads.length(f) );
else if ( mode == 'w' || mode == '\u00a2' )
FileSizes.setLength( f, 0L );
this.file = f;
this.mode = mode;
} catch (Throwable t) { throw sneakyThrow(t); }
}

private void releaseBuffer() {
if (bufferOf(this) != null) {
// Flush and clear
doFlush(this);
buffer = null;
}
}

private void bufferedWrite(byte[] bytes, int off, int len) {
int j = 0;
if (bufferOf(this) == null) {
doRawWrite(this, bytes, off, len);
} else if (len != 0) {
byte[] buf = bufferOf(this);
int n, blen = buf.length, bp = bufferPosOf(this), m;
// In line mode the data is scanned backwards for its last '\n': pending bytes and everything up to
// and including that newline are written at once, and only the tail goes on to the buffering steps
// below.
if (lineBufferedOf(this)) {
for (n = off + len - 1; n >= off; n--) {
if (bytes[n] == '\n') {
if (bp > 0) {
doRawWrite(this, buf, 0, bp);
bufferPos = 0;
bp = 0;
}
m = n - off + 1;
doRawWrite(this, bytes, off, m);
len -= m;
off += m;
break;
}
}
} else if (bp > 0 || len <= blen) {
n = blen - bp;
if (n > len) n = len;
u6e5u6e3u6e1u6e3._ۣ۟ۤ۟ۡ(bytes, off, buf, bp, n);
off += n;
len -= n;
bp += n;
if (bp == blen) {
doRawWrite(this, buf, 0, bp);
bp = 0;
}
bufferPos = bp;
if (len == 0) return;
}
// Writes whole multiples of blen directly. For example bp 0, len 20, blen 8 gives m 16, so 16
// bytes are written and 4 are buffered. With bp 3, len 10, the 3 pending bytes and then 5 new ones
// are written, and 5 are buffered at offset 0.
n = bp + len;
if (n >= blen) {
m = n / blen * blen;
if (bp > 0) {
doRawWrite(this, buf, 0, bp);
m -= bp;
bufferPos = 0;
} else {
j = bp;
}
doRawWrite(this, bytes, off, m);
len -= m;
off += m;
} else {
j = bp;
}
// Anything left is shorter than blen and is copied into the buffer at j, which is 0 whenever the
// buffer was just emptied.
if (len > 0) {
u6e5u6e3u6e1u6e3._ۣ۟ۤ۟ۡ(bytes, off, buf, j, len);
bufferPos = len + j;
}
}
}

private void checkAccess(boolean needWrite) {
try {
// Throws an IOException whose message joins two decoded texts around the mode character.
switch (modeOf(this)) {
case 'a':
case 'w':
if (!needWrite) {
short[] strings = getStrings();
int key = 0x1ab5aa ^ StringTable2.mix(_u6e2u6e1u6e6u6e8._۟ۧۢۨۢ());
String prefix = ScriptUtils.decode(strings,
0x1aba45 ^ StringTable2.mix(StringTable2.accessSeed()),
0x1ab6c0 ^ StringTable2.mix(_u6e1u6e6u6dfu6e2._۟ۤۡ۠۠()), key);
StringBuilder sb = _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(new StringBuilder(prefix), modeOf(this));
short[] strings1 = getStrings();
int key1 = 0x1abc04 ^ StringTable2.mix(u6e5u6e3u6e1u6e3._ۣۤۤ۟());
String message = u6e6u6e1u6e3u6e6._ۢۧۡۡ(Texts.append(sb,
_u6e1u6e6u6dfu6e2._۟۠۠ۤۢ(strings1,
0xdbdf ^ StringTable2.mix(_u6dfu6e0u6e1u6e7u6e1.ۥۢۡ()),
0x1aba62 ^ StringTable2.mix(ActionModeTypedStarter.accessSeed()), key1)));
throw new IOException(message);
}
break;
case 'r':
if (needWrite) {
short[] strings = getStrings();
int key = 0x1ab1b6 ^ StringTable2.mix(MessageStrings.accessSeed());
String prefix = _u6e4u6e5u6e0u6e3._ۣۧۦۦ(strings,
0x1aab83 ^ StringTable2.mix(_u6dfu6e6u6e7u6e6u6df._ۢۨۤۢ()),
0x1aab7c ^ StringTable2.mix(_u6dfu6e5u6e8u6e3u6e6._۟ۦۨۡۨ()), key);
StringBuilder sb = _u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(new StringBuilder(prefix), modeOf(this));
short[] strings1 = getStrings();
int key1 = 0x1abc35 ^ StringTable2.mix(_u6dfu6e4u6e4u6e4u6e6._۟ۤۧۡ۠());
String message = u6e6u6e1u6e3u6e6._ۢۧۡۡ(Texts.append(sb,
ResourceStrings.decode(strings1,
0x1ab702 ^ StringTable2.mix(_u6e3u6e7u6e4._ۢۦۥۨ()),
0x1aaae2 ^ StringTable2.mix(ConditionalHelpers.accessSeed()), key1)));
throw new IOException(message);
}
break;
default:
break;
}
} catch (Throwable t) { throw sneakyThrow(t); }
}

private void rawWrite(byte[] bytes, int off, int len) {
RandomAccessFile f = fileOf(this);
if ( modeOf(this) == '\u008c' ) {
long p = _u6dfu6e7u6e4u6e5u6e1._۟ۧۡ۠۠(f);
Texts.seekFile(f, FileReads.length(f));
FileOps.write( f, bytes, off, len );
Texts.seekFile(f,p);
} else {
FileOps.write( f, bytes, off, len );
}
}

// Static accessors, each guarded by a runtime check.
public static void doRawWrite(Object o, Object bytes, int off, int len) {
if (ConditionalStrings.writeGate() > 0) {
((IoLib$FileImpl) o).rawWrite((byte[]) bytes, off, len);
}
}

public static short[] getStrings() {
return _u6dfu6e6u6e7u6e6u6df._ۣۥۡ() > 0 ? STRINGS : null;
}

public static int bufferPosOf(Object o) {
return MessageStrings.bufferPosGate() <= 0 ? ((IoLib$FileImpl) o).bufferPos : 0;
}

public static boolean lineBufferedOf(Object o) {
return _u6dfu6dfu6e8u6e0u6e2._۟۟ۡ۠ۡ() <= 0 ? ((IoLib$FileImpl) o).lineBuffered : false;
}

public static IoLib ioLibOf(Object o) {
return _u6dfu6e7u6e6u6e2u6e8._ۧۦۥۦ() <= 0 ? ((IoLib$FileImpl) o).ioLib : null;
}

public static boolean closedOf(Object o) {
return u6e5u6e7u6e3._۟ۦ۟ۧۨ() >= 0 ? ((IoLib$FileImpl) o).closed : false;
}

public static byte[] bufferOf(Object o) {
return BuilderOps.bufferGate() >= 0 ? ((IoLib$FileImpl) o).buffer : null;
}

public static char modeOf(Object o) {
return ModeGate.modeGate() >= 0 ? ((IoLib$FileImpl) o).mode : '\0';
}

public static RandomAccessFile fileOf(Object o) {
return FileReads.fileGate() <= 0 ? ((IoLib$FileImpl) o).file : null;
}

public static void doCheckAccess(Object o, boolean needWrite) {
if (u6e6u6e1u6e3u6e6._۟ۡۦ۟۠() > 0) {
((IoLib$FileImpl) o).checkAccess(needWrite);
}
}

public static void doFlush(Object o) {
if (ScriptHelpers.flushGate() >= 0) {
((IoLib$FileImpl) o).flush();
}
}

public static void doReleaseBuffer(Object o) {
if (u6e5u6e1u6e8u6e5._۠ۤۥۤ() > 0) {
((IoLib$FileImpl) o).releaseBuffer();
}
}

public static void doBufferedWrite(Object o, Object bytes, int off, int len) {
if (ToolHelpers.bufferedWriteGate() >= 0) {
((IoLib$FileImpl) o).bufferedWrite((byte[]) bytes, off, len);
}
}

@Override
public void flush() {
// Only the pending count is reset; the array is kept for later writes.
byte[] b=bufferOf(this); int n=bufferPosOf(this);
if ( b != null && n > 0 ) { doRawWrite(this, b, 0, n); bufferPos = 0; }
}

@Override
public boolean isstdfile() {
return false;
}

@Override
public void close() {
// Buffered bytes are written before the handle is marked closed and the file is handed to the
// final helper.
doFlush(this);
closed = true;
_u6e4u6e1u6dfu6e1._ۣۣ۟ۢۥ( fileOf(this) );
}

@Override
public boolean isclosed() {
return closedOf(this);
}

@Override
public int remaining() {
doCheckAccess(this, false);
// File length minus the position helper's value; rawWrite, peek and seek use that same value as
// the position to restore or return.
return (int) (FileReads.length(fileOf(this)) - _u6dfu6e7u6e4u6e5u6e1._۟ۧۡ۠۠(fileOf(this)));
}

@Override
public int peek() {
doCheckAccess(this, false);
RandomAccessFile f = fileOf(this);
// The position is saved before reading one byte and restored after, so the next read returns the
// same byte.
long p = _u6dfu6e7u6e4u6e5u6e1._۟ۧۡ۠۠(f);
int c = FileReads.read(f);
Texts.seekFile(f, p);
return c;
}

@Override
public int read(byte[] bytes, int off, int len) {
doCheckAccess(this, false);
return _u6dfu6e0u6e1u6e7u6e1._۠ۦۣۤ( fileOf(this), bytes, off, len ) ;
}

@Override
public int read() {
doCheckAccess(this, false);
return FileReads.read( fileOf(this) );
}

@Override
public int seek(String option, int bytecount) {
final RandomAccessFile f = fileOf(this);
short[] strings = getStrings();
int key = 0x30f ^ StringTable2.mix(_u6dfu6dfu6e1u6e1u6e7._۟ۤۢ۠ۦ());
// The first decoded option seeks to bytecount as an absolute offset, the second seeks relative to
// the file length, and any other option seeks relative to the current position. For example,
// length 100 with bytecount -10 on the second option gives 90.
if (
Texts.contentEquals(ActionModeTypedStarter.decode(strings,
0x1ab9aa ^ StringTable2.mix(FileOps.seekSeed()),
0x1aaea5 ^ StringTable2.mix(LuaScriptUtils.seekSeed()), key),option))
Texts.seekFile(f, bytecount);
else {
short[] strings1 = getStrings();
int key1 = 0x1ab934 ^ StringTable2.mix(u6e6u6e1u6e3u6e6.ۥۨۨۦ());
if (
Texts.contentEquals(Texts.decode(strings1, 0x1ac58b ^ StringTable2.mix(u6e5u6e0u6e1u6df.ۥۦ۠۟()),
0xdcf4 ^ StringTable2.mix(u6e5u6e7u6e3._۟۟ۤۨۨ()), key1),option))
Texts.seekFile(f, FileReads.length(f)+bytecount);
else
Texts.seekFile(f, _u6dfu6e7u6e4u6e5u6e1._۟ۧۡ۠۠(f)+bytecount );
}
return (int) _u6dfu6e7u6e4u6e5u6e1._۟ۧۡ۠۠(f);
}

@Override
public void setvbuf(String mode, int size) {
try {
short[] strings = getStrings();
int key = 0x1acde3 ^ StringTable2.mix(StringTable.bufferModeSeed());
// A match on the first decoded mode removes the buffer after flushing it; any other mode keeps or
// creates a buffer of the given size.
if (
Texts.contentEquals(_u6e1u6e5u6e1u6e1._ۣ۟ۢ۟ۧ(strings,
0x1ac58f ^ StringTable2.mix(u6e5u6e3u6e1u6e3._۟ۡۧۡۤ()),
0xdcfa ^ StringTable2.mix(_u6e4u6e1u6dfu6e1._ۣ۟ۦۢ()), key),mode) ) {
doReleaseBuffer(this);
} else {
short[] strings1 = getStrings();
int key1 = 0xd887 ^ StringTable2.mix(u6e5u6e8u6dfu6e0._ۤۢۥ());
// Line buffering is on only when the mode equals the second decoded text.
boolean mlb = (Texts.contentEquals(FileSizes.decode(strings1,
0x1aa72d ^ StringTable2.mix(SearchEventDispatcher.bufferModeSeed()),
0x1ab2c4 ^ StringTable2.mix(ResourceStrings.bufferModeSeed()), key1),mode));
byte[] b = bufferOf(this);
// A buffer of the same size is kept. When only the line flag changes, pending bytes are flushed so
// they are not held under the new rule.
if ( b != null && b.length == size) {
if (lineBufferedOf(this) != mlb) {
doFlush(this);
}
} else {
try {
// The new array is allocated before the old buffer is released, so if allocation fails the old
// buffer and its pending bytes stay in place.
b = new byte[size];
doReleaseBuffer(this);
buffer = b;
bufferPos = 0;
} catch (OutOfMemoryError e) {
short[] strings2 = getStrings();
int key2 = 0x1aa3e5 ^ StringTable2.mix(Helpers.bufferSeed());
String prefix = _u6dfu6dfu6e8u6e0u6e2.ۥۤۨۤ(strings2,
0x1ac64b ^ StringTable2.mix(BufferKeys.bufferSeed()),
0x1ac1a6 ^ StringTable2.mix(SizeKeys.bufferSeed()), key2);
StringBuilder sb = BuilderOps.append(new StringBuilder(prefix), size);
short[] strings3 = getStrings();
int key3 = 0x1ab925 ^ StringTable2.mix(LookupStrings.bufferSeed());
String message = u6e6u6e1u6e3u6e6._ۢۧۡۡ(Texts.append(sb,
StringTable2.decode(strings3,
0x1abecd ^ StringTable2.mix(ModeGate.bufferSeed()),
0x1aa77b ^ StringTable2.mix(_u6dfu6dfu6e1u6e1u6e7._ۣ۟ۥۦۤ()), key3)));
// The original OutOfMemoryError is kept as the cause of the IOException.
throw new IOException(message, e);
}
}
lineBuffered = mlb;
}
} catch (Throwable t) { throw sneakyThrow(t); }
}

@Override
public String tojstring() {
short[] strings = getStrings();
int key = 0x1ab340 ^ StringTable2.mix(_u6e1u6e6u6dfu6e2._ۣۧۢ۠());
String prefix = _u6e2u6e1u6e6u6e8._ۣ۟ۤ۠ۡ(strings,
0x1ac196 ^ StringTable2.mix(ActionModeFlags.nameSeed()),
0x1ac1c5 ^ StringTable2.mix(NameKeys.nameSeed()), key);
StringBuilder sb = new StringBuilder(prefix);
Object id;
// A closed handle shows a decoded text in place of the identifier from the helper; both forms end
// with ')'.
if (closedOf(this)) {
short[] strings1 = getStrings();
int key1 = 0x1aa2fe ^ StringTable2.mix(_u6e3u6e7u6e4._۟ۧۤۨ۟());
id = Helpers.decode(strings1, 0xdc84 ^ StringTable2.mix(u6e5u6e8u6dfu6e0._۟۠ۨ۟ۡ()),
0x1ab2c0 ^ StringTable2.mix(ToolHelpers.nameSeed()), key1);
} else {
id = ActionModeFlags.toText(_u6e4u6e1u6dfu6e1._۟ۦۦ۟ۦ(this));
}
return u6e6u6e1u6e3u6e6._ۢۧۡۡ(_u6dfu6e5u6e0u6e2u6e2._۟ۡ۟ۢ(_u6dfu6e5u6e8u6e3u6e6._ۡۦۧۡ(sb, id),
')'));
}

@Override
public void write(LuaString s) {
doCheckAccess(this, true);
// The value passed below as the write length is first passed, together with the library's target,
// to this call.
_u6e2u6e1u6e6u6e8._ۤۤ۠۠(IoLibAccess.targetOf(ioLibOf(this)), _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(s));
doBufferedWrite( this, _u6e3u6dfu6e0u6e2.ۥۢۦۤ(s), LuaScriptUtils.getOffset(s), _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(s) );
}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
// Because T is erased, the cast does nothing at run time, so a checked exception leaves without a
// throws clause. Callers write throw sneakyThrow(t) so the compiler treats the call as never
// returning.
throw (T) t;
}
}
