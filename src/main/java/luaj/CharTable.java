package luaj;

// Static helpers used by the script engine.
public class CharTable {
}
