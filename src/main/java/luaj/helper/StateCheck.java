package luaj.helper;

// Static helpers of the Lua library layer.
public class StateCheck {
}
