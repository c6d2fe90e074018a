package lasm;

// Helper class of the lasm package.
public class _u6dfu6e3u6e2u6dfu6e3 {
}
