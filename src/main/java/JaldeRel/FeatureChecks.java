package JaldeRel;

public class FeatureChecks {
}
