package android.codec;

public class ChainSeeds {
}
