package luaj;

// A list of Lua values: arguments and results of calls.
public abstract class Varargs {
}
