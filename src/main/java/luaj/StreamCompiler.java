package luaj;

// Compiles a chunk read from a stream into a prototype.
public interface StreamCompiler {
}
