package android.ext;

// MainService of the program.
public class MainService {
}
