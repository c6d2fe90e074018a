/*
 * Runs on its own thread, copying bytes from input to output in 1024-byte chunks until a read
 * reports end of stream. When copying stops, normally or through an IOException, the extra input
 * and output streams are closed if present, while the main input and output are left open. An
 * IOException is reported rather than rethrown, so it ends the thread without propagating.
 */
package luaj.lib.jse;

import android.scripting.ScriptHelper;
import android.helper.AppRuntimeUtils;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;

import com.fennovan.app.Helpers;
import com.fennovan.app.ScriptUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lasm.ActionModeFlags;

import luaj.support.ResourceStrings;

/**
 * Copies data from an input stream to an output stream.
 */
final class StreamPump extends Thread {

	private final OutputStream output;
	private final OutputStream extraOutput;
	private final InputStream extraInput;
	private final InputStream input;

	/**
	 * The argument order does not pair the streams: output comes first and input last, and either
	 * extra stream may be null.
	 */
	StreamPump(OutputStream output, OutputStream extraOutput, InputStream extraInput, InputStream input) {
		this.output = output;
		this.extraOutput = extraOutput;
		this.extraInput = extraInput;
		this.input = input;
	}

	public static OutputStream getExtraOutput(Object pump) {
		return (AppRuntimeUtils.flagA() < 0)?((StreamPump) pump).extraOutput:null;
	}

	public static InputStream getExtraInput(Object pump) {
		return (ResourceStrings.computeMagicInt() < 0)?((StreamPump) pump).extraInput:null;
	}

	public static OutputStream getOutput(Object pump) {
		return (ProbeHelpers.flagB() >= 0)?((StreamPump) pump).output:null;
	}

	public static InputStream getInput(Object pump) {
		return (Helpers.guard() < 0)?((StreamPump) pump).input:null;
	}

	@Override
	public void run() {
		try {
			int n;
			byte[]buf = new byte[1024];
			try {
				// A negative count ends the loop; a count of 0 writes nothing and simply reads
				// again.
				while (0 <= (n = MessageStrings.readStreamBytes(getInput(this), buf)))
					ScriptHelper.writeBytes(getOutput(this), buf, 0, n);
			}
			finally {
				if (getExtraInput(this) != null)
					ActionModeFlags.closeInput(getExtraInput(this));
				if (getExtraOutput(this) != null)
					ScriptUtils.closeOutput(getExtraOutput(this));
			}
		}
		catch (IOException e) {
			StatusMessages.reportError(e);
		}
	}
}
