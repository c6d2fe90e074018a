package lasm;

// Helper class of the lasm package.
public class _u6dfu6dfu6e1u6dfu6e6 {
}
