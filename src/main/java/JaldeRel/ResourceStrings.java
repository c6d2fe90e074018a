package JaldeRel;

public class ResourceStrings {
}
