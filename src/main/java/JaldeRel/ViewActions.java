package JaldeRel;

public class ViewActions {
}
