package android.codec;

public class ItemCache {
}
