package luaj;

// The global environment of a script: the table plus loader, compiler and running thread.
public class Globals extends __ {
}
