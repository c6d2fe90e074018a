package luaj;

// A compiled function prototype: code, constants, nested prototypes and debug info.
public class PrimaryDecoder {
}
