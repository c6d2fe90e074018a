package android.ext;

// PresenceCheckFunction of the program.
public abstract class PresenceCheckFunction extends BaseFunction {
}
