package android.ext;

// ShowApp of the program.
public class ShowApp {
}
