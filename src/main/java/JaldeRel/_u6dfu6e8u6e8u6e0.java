package JaldeRel;

public class _u6dfu6e8u6e8u6e0 {
}
