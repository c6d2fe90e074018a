package android.codec;

public class _u6e3u6e7u6e4 {
}
