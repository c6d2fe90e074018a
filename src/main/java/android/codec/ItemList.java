package android.codec;

public class ItemList {
}
