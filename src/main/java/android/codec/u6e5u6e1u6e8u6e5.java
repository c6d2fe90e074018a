package android.codec;

public class u6e5u6e1u6e8u6e5 {
}
