package luaj.support;

/** Helper of the luaj.support package, members as its callers use them. */
public class ToastSupport {
}
