package luaj.lib.jse;

/** Helper of the luaj.lib.jse package, members as its callers use them. */
public class IoLibAccess {
}
