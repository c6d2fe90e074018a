/*
 * Rewrites a zip archive's central directory in place so that each copied entry loses its extra
 * field, then patches the end-of-central-directory record with the smaller directory size.
 * rewriteZip reads the entry count, directory size and directory offset from the 22-byte end
 * record. It stops unless the directory ends exactly where that record begins. Entries are copied
 * into an in-memory buffer without their extra bytes, the patched end record is appended, and the
 * buffer is written back at the directory offset. The little-endian readers below supply the
 * 16-bit fields.
 */
package android.ext;

import JaldeRel.ResourceStrings;

import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.StringTable2;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.PanelViewFactory;

import com.fennovan.app.EntryMessages;
import com.fennovan.app.Helpers;
import com.fennovan.app.ScriptUtils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import luaj.StringTable;
import luaj.LuaTextConstants;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.support.LuaStrings;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;
import luaj.lib.LibStrings4;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.JseStrings;
import luaj.lib.jse.ReadMessages;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class ZipArchiveRewriter {
	public static void rewriteZip(File file) throws IOException {
		RandomAccessFile in = null;
		boolean didRewrite = false;
		try {
			in = new RandomAccessFile(file, ProbeUtils.getReadMode());
			long fileLen = Messages.locateEndRecord(in);
			if (fileLen == 0L) {
				fileLen = LibStrings2.fileLength(file);
			}
			// 22 bytes is the smallest possible end-of-central-directory record, so anything
			// shorter cannot hold one.
			if (fileLen < 22L) {
				final StringBuilder sb = (new StringBuilder(StringTable2.getBuilderPrefix())).append(fileLen).append(' ').append(CompatHelper.describeFile(file));
				Texts.logMessage(StatusMessages.formatError(sb));
				return;
			}
			// The end record is taken to be the last 22 bytes, which holds only when the archive
			// has no trailing comment.
			final long cdOffsetOffset = fileLen - 22L;

			// Offset 10 of the end record holds the total entry count, followed by the 4-byte
			// directory size at 12 and the 4-byte directory offset at 16.
			Texts.seek(in, 10L + cdOffsetOffset);
			final short numEntries = readShortLEOrZero(in);
			final int cdSize = JseReflectHelpers.readInt(in);
			final long cdOffset = JseReflectHelpers.readInt(in);
			if (numEntries <= 0 || cdSize <= 0 || cdOffset <= 0L) {
				final StringBuilder sb = (new StringBuilder(LibStrings4.getPrefixText())).append(numEntries).append(LookupStrings.getCommaSeparator()).append(cdSize).append(LookupStrings.getCommaSeparator()).append(cdOffset);
				Texts.logMessage(StatusMessages.formatError(sb));
				return;
			}
			long cdEnd = cdOffset + cdSize;
			// The directory must end exactly where the end record starts, e.g. offset 1000 and
			// size 200 require the record at 1200 in a 1222-byte file.
			if (cdOffsetOffset != cdEnd) {
				StringBuilder sb = (new StringBuilder(BootstrapUtils.getHeaderPrefix())).append(cdOffsetOffset).append(JseReflectHelpers.getNotEqualsOp()).append(cdEnd).append(ScriptUtils.getOffsetLabel()).append(cdOffset).append(EntryMessages.getSizeLabel()).append(cdSize);
				Texts.logMessage(StatusMessages.formatError(sb));
				return;
			}

			long cdPos = cdOffset;
			final ByteArrayOutputStream tmpStream;
			try {
				// The rewritten directory plus end record can never exceed the old directory plus
				// 22 bytes, so this capacity suffices.
				tmpStream = new ByteArrayOutputStream(cdSize + 22);
			}
			catch (Throwable e) {
				// the buffer may not be allocatable
				final StringBuilder sb = (new StringBuilder(MessageStrings.getBuildText())).append((cdSize + 22));
				SearchRequestDispatcher.dispatchError(StatusMessages.formatError(sb), e);
				return;
			}
			// Despite its name this tracks the end position of the rewritten directory, starting
			// at the directory offset rather than at zero.
			long newCdSize = cdOffset;
			for (int i = 0; i < numEntries; i++) {
				if (cdPos >= cdEnd) {
					StringBuilder sb = (new StringBuilder(EntryMessages.getEntryRangePrefix())).append(i).append(ToolHelpers.getMidSep()).append(numEntries);
					sb.append(DeviceStrings.getFieldLabel()).append(cdPos).append(TextConstants.getLabel()).append(cdEnd);
					sb.append(ScriptUtils.getOffsetLabel()).append(cdOffset).append(EntryMessages.getSizeLabel()).append(cdSize);
					Texts.logMessage(StatusMessages.formatError(sb));
					return;
				}
				// In a central directory header, offset 28 holds the file name length and offset
				// 30 the extra field length.
				Texts.seek(in, cdPos + 28L);
				final int filenameLen = readShortLEOrZero(in);
				final short extraLen = readShortLEOrZero(in);
				// readShortLE sign-extends, so a stored length above 32767 arrives here as a
				// negative number.
				if (filenameLen < 0 || extraLen < 0) {
					StringBuilder sb = (new StringBuilder(LookupStrings.getEntryPrefix())).append(i).append(MiscUtils.getSeparatorText()).append(filenameLen);
					sb.append(LookupStrings.getCommaSeparator()).append(extraLen);
					Texts.logMessage(StatusMessages.formatError(sb));
					return;
				}
				// Only the fixed 46-byte header and the file name are copied; the entry's extra
				// bytes are left behind.
				final int entrySize = filenameLen + 46;
				final byte[] t = new byte[entrySize];
				Texts.seek(in, cdPos);
				final int bytesToRead = t.length;
				int off = 0;
				int maxTries = 10;
				// At most ten partial reads are attempted to fill the buffer.
				while (--maxTries >= 0 && off < bytesToRead) {
					int nread = TextConstants.readChunk(in, t, off, bytesToRead - off);
					if (nread >= 0) {
						off += nread;
					}
					else {
						StringBuilder sb = (new StringBuilder(StringTable.getReadErrorPrefix())).append(i).append(DeviceStrings.getFieldLabel()).append(nread);
						sb.append(' ').append(off).append(' ').append(bytesToRead);
						Texts.logMessage(StatusMessages.formatError(sb));
						break;
					}
				}
				// A shortfall is logged, but processing goes on with the buffer as filled.
				if (off < bytesToRead) {
					StringBuilder sb = (new StringBuilder(ReadMessages.failedReadBufLabel())).append(i).append(DeviceStrings.getFieldLabel()).append(off);
					sb.append(' ').append(bytesToRead);
					Texts.logMessage(StatusMessages.formatError(sb));
				}

				// Zeroing the extra length at offset 30 keeps the copied header consistent with
				// the dropped extra bytes.
				t[30] = 0; // no extra field
				t[31] = 0; // no extra field

				TextConstants.writeChunk(tmpStream, t);
				// The source position skips the whole original entry while the output grows by
				// header and name only, e.g. name 10 and extra 8 advance cdPos by 64 but newCdSize
				// by 56.
				cdPos += filenameLen + extraLen + 46;
				newCdSize += t.length;
			}

			if (cdPos != cdEnd) {
				final StringBuilder sb = (new StringBuilder(MiscUtils.getPosText())).append(cdPos).append(JseReflectHelpers.getNotEqualsOp()).append(cdEnd).append(ScriptUtils.getOffsetLabel()).append(cdOffset).append(EntryMessages.getSizeLabel()).append(cdSize);
				Texts.logMessage(StatusMessages.formatError(sb));
				return;
			}

			// Equal positions mean no entry had extra bytes, so nothing is written back.
			if (cdPos != newCdSize) {
				final byte[] t = new byte[22];
				// copy the 22-byte end of central directory record
				Texts.seek(in, cdPos);
				EntryMessages.readFully(in, t);
				// store the new central directory size
				final int newCdSizeInt = (int)(newCdSize - cdOffset);
				t[12] = (byte) ((newCdSizeInt >>> 0) & 0xFF);
				t[13] = (byte) ((newCdSizeInt >>> 8) & 0xFF);
				t[14] = (byte) ((newCdSizeInt >>> 16) & 0xFF);
				t[15] = (byte) ((newCdSizeInt >>> 24) & 0xFF);
				TextConstants.writeChunk(tmpStream, t);
				newCdSize += t.length;
				cdPos += t.length;
				// After the end record the source position must land exactly on the file length.
				if (cdPos != fileLen) {
					final StringBuilder sb = (new StringBuilder(ProbeHelpers.getLengthMismatchPrefix())).append(cdPos).append(JseReflectHelpers.getNotEqualsOp()).append(fileLen);
					Texts.logMessage(StatusMessages.formatError(sb));
					return;
				}
				if (newCdSize > cdPos) {
					final StringBuilder sb = (new StringBuilder(ConfigFlags.getCentralDirPrefix())).append(newCdSize).append(TextConstants.getLabel()).append(cdPos);
					Texts.logMessage(StatusMessages.formatError(sb));
					return;
				}

				final byte[] newcdb = LuaScriptUtils.toByteArray(tmpStream);
				// Cross-checks the tracked end position against the actual buffer length before
				// anything is written.
				if (newCdSize != (cdOffset + newcdb.length)) {
					final StringBuilder sb = (new StringBuilder(MessageStrings.getZipText())).append(newCdSize).append(JseReflectHelpers.getNotEqualsOp()).append(cdOffset).append(newcdb.length);
					Texts.logMessage(StatusMessages.formatError(sb));
					return;
				}
				Texts.seek(in, cdOffset);
				// Set before the write so that any IOException from here on is rethrown to the
				// caller rather than swallowed.
				didRewrite = true;
				Strings.writeBytes(in, newcdb);
				// Receives the new end of the archive's data, which is smaller than the old file
				// length by the total of removed extra bytes.
				LibStrings3.finishZip(in, newCdSize);
			}

			// Nulling the handle keeps the finally block from closing it a second time.
			ProbeHelpers.closeQuietly(in);
			in = null;
			final StringBuilder sb = (new StringBuilder(JseStrings.getSummaryPrefix())).append(cdPos).append(PanelViewFactory.getResultSeparator()).append(newCdSize).append(LuaTextConstants.getDifferenceLabel()).append(cdPos - newCdSize).append(')');
			StringConstants.report(StatusMessages.formatError(sb));
		}
		catch (IOException e) {
			// Failures before the write began leave the file untouched, so they are only logged.
			LookupStrings.logError(ResourceStrings.getTag(), e);
			if (didRewrite) {
				throw e;
			}
		}
		finally {
			if (in != null) {
				try {
					ProbeHelpers.closeQuietly(in);
				}
				catch (Throwable t) {
					LookupStrings.logError(LuaStrings.getLogTag(), t);
				}
			}
		}
	}


	/**
	 * Assembles four bytes lowest first, e.g. 0x16 0 0 0 gives 22; a top byte of 0x80 or more
	 * yields a negative int, and any negative byte value is treated as end of input.
	 */
	public static int readIntLE(RandomAccessFile in) throws EOFException
	{
		final int b1 = Messages.readUnsignedByte(in);
		final int b2 = Messages.readUnsignedByte(in);
		final int b3 = Messages.readUnsignedByte(in);
		final int b4 = Messages.readUnsignedByte(in);
		if ((b1 | b2 | b3 | b4) < 0) {
			throw new EOFException();
		}
		return (b1<<0) + (b2<<8) + (b3<<16) + (b4<<24);
	}
	
	/**
	 * The cast to short makes values above 32767 negative, e.g. bytes 0xFF 0xFF give -1.
	 */
	private static short readShortLE(RandomAccessFile in) throws EOFException
	{
		final int b1 = Messages.readUnsignedByte(in);
		final int b2 = Messages.readUnsignedByte(in);
		if ((b1 | b2) < 0) {
			throw new EOFException();
		}
		return (short) (((b1<<0) + (b2<<8)));
	}

	/**
	 * Reads only when getSignCheck returns zero or less; otherwise it returns 0 without advancing
	 * the file position, which makes the entry count check in rewriteZip fail.
	 */
	public static short readShortLEOrZero(final Object in) throws EOFException  {
		return Helpers.getSignCheck() <= 0 ? readShortLE((RandomAccessFile) in) : (short) 0;
	}
}
