package JaldeRel;

public class _u6dfu6e7u6e5u6e3u6e4 {
}
