package android.ext;

// ServicePanel of the program.
public class ServicePanel extends PanelState {
}
