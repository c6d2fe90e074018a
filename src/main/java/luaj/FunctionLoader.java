package luaj;

// Makes a callable function from a prototype.
public interface FunctionLoader {
}
