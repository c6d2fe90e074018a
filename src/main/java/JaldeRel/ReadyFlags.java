package JaldeRel;

public class ReadyFlags {
}
