package android.ext;

/**
 * Variant that runs only when the main service's resultCount is nonzero.
 */
final class ScriptWriterExtended
	extends ScriptWriterBase
{
	final Script extendedScript;

	ScriptWriterExtended(final Script script)
	{
		super(script);

		extendedScript = script;
	}
}
