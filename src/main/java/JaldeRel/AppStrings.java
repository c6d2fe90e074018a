package JaldeRel;

public class AppStrings {
}
