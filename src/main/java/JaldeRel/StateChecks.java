package JaldeRel;

public class StateChecks {
}
