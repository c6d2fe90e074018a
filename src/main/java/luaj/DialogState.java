package luaj;

// Engine value type.
public class DialogState {
}
