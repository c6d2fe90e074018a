package JaldeRel;

public class DustKeys {
}
