package android.ext;

/**
 * Variant that runs only when the main service's resultCount is nonzero.
 */
final class ScriptReaderExtended
	extends ScriptReaderBase
{
	final Script extendedScript;

	ScriptReaderExtended(final Script script)
	{
		super(script);

		extendedScript = script;
	}
}
