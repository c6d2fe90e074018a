package android.codec;

public class CacheSeeds {
}
