package lasm;

// Helper class of the lasm package.
public class u6e5u6e7u6e8u6e2 {
}
