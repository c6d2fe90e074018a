package JaldeRel;

public class DustSeeds {
}
