package JaldeRel;

public class ViewHelper {
}
