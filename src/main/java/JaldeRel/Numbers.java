package JaldeRel;

public class Numbers {
}
