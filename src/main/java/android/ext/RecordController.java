package android.ext;

// RecordController of the program.
public class RecordController {
}
