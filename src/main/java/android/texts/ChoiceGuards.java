package android.texts;

// ChoiceGuards: program helper.
public class ChoiceGuards {
}
