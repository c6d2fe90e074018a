package luaj;

// An upvalue cell of a closure.
public class an {
}
