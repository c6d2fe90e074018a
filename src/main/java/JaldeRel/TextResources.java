package JaldeRel;

public class TextResources {
}
