package android.ext;

// ErrorMessageException of the program.
public class ErrorMessageException extends NumberFormatException {
}
