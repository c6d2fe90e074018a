package JaldeRel;

public class ConnectionHelper {
}
