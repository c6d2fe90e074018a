package JaldeRel;

public class _u6e0u6e8u6e6u6e0 {
}
