package JaldeRel;

public class DustStrings {
}
