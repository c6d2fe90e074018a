package luaj.a;

// Static helpers of the Lua runtime.
public class u797 {
}
