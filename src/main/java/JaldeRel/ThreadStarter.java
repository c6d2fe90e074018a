package JaldeRel;

public class ThreadStarter {
}
