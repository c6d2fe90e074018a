package android.ext;

// PanelState of the program.
public class PanelState {
}
