package JaldeRel;

public class LevelChecks {
}
