package JaldeRel;

public class TimeFormat {
}
