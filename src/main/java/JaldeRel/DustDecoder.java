package JaldeRel;

public class DustDecoder {
}
