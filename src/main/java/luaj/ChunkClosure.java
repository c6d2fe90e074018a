package luaj;

// A Lua function: a prototype with its upvalues, run by the interpreter.
public class ChunkClosure extends ___7 {
}
