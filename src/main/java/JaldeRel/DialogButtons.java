package JaldeRel;

public class DialogButtons {
}
