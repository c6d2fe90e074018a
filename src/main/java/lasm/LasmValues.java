package lasm;

// Helper class of the lasm package.
public class LasmValues {
}
