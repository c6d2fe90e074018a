package luaj.lib;

// The function a DebugInfo record describes; only carried and printed by DebugInfo.
public class FunctionState {
}
