package luaj;

// Engine value type.
public class a_2 {
}
