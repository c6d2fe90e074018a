package luaj;

// Engine value type.
public class av {
}
