/*
 * Android service that keeps the application context in the static field context, which Tools,
 * TextClickListener and the default SafeSharedPreferencesEditor constructor read, so onCreate must
 * run before those helpers are used. Its many public fields are shared by the screens, and most of
 * its methods store a flag, mode, script or item list that other code reads back. setActive and
 * setBusy swap in a new flag and return the old one. post runs a task on the main thread from any
 * thread.
 */
package android.ext;

import android.codec.ItemCache;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

// The program's main service: holds the session, adapters, panels and state shared by the screens.
public class MainService extends android.app.Service {
	@Override
	public void onCreate() {
		super.onCreate();
		// The application context, not the service itself, goes into the static field; until this
		// line runs the field is null and every helper that reads it gets null.
		context = getApplicationContext();
	}

	/**
	 * Binding gives no interface, so other components cannot bind to this service.
	 */
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) { return null; }

	public RankedItem activeItem;
	public SavedListAdapter adapter;
	public boolean awaitingReply;
	public BucketTable bucketTable;
	public BucketTable buckets;
	public OutputBuffer buffer;
	public ItemCache cache;
	public View contentView;
	public static Context context;
	public DataRecord dataRecord;
	public boolean defaultValueSet;
	public long elapsed;
	public HexDumpAdapter hexDump;
	public TextView hintView;
	public HotPoint hotPoint;
	public ItemCache itemCache;
	public SavedListAdapter listAdapter;
	public ServiceModule module;
	public OutputBuffer output;
	public OutputBuffer outputBuffer;
	public ServicePanel panel;
	public boolean paused;
	public DataRecord record;
	public RecordController recordController;
	public DataRecord records;
	public ReportWriter reportWriter;
	public long resultCount;
	public ScriptRunController runController;
	public boolean running;
	public SavedListAdapter savedListAdapter;
	public boolean searchStarted;
	public static Object selectedItem;
	public Object session;
	public long sessionId;
	public boolean settingsFlag;
	public ShellSession shell;
	public TextView statusView;
	public TextView summaryView;
	public Object tabHost;
	public long timeValue;
	public android.view.WindowManager windowManager;
	/**
	 * currentItems is written by both applyItems and storeItems and read back by getCurrentItems,
	 * so the last of the two calls wins.
	 */
	public void applyItems(Object items) { currentItems = items; }
	Object currentItems;
	public void applyValue(Object a0, BucketTable a1) {}
	public void attachReport(ReportWriter report) { reportWriter = report; }
	public boolean checkScript(byte a0) { return false; }
	public boolean checkService(byte a0) { return false; }
	public Object currentValue() { return null; }
	public Object getCurrentItems() { return currentItems; }
	public static int getTypes() { return 0; }
	public boolean handleConfirm() { return false; }
	public void handleScript(Script script) { this.script = script; }
	Script script;
	public boolean isIoctlReady() { return false; }
	// Ready while a session with the target is open.
	public boolean isReady() { return session != null; }
	public void notifyMain(byte a0) {}
	public static void notifyService(int a0, int a1) {}
	public boolean onLongClick(View a0) { return false; }
	/**
	 * A new Handler on the main looper is made for each call, so the task runs on the UI thread
	 * whichever thread calls; the result is false when the main looper no longer accepts messages.
	 */
	public boolean post(Runnable task) { return new android.os.Handler(android.os.Looper.getMainLooper()).post(task); }
	public void prepare(byte a0) {}
	public boolean refresh() { return false; }
	public void reloadList() {}
	public void runAction(int a0) {}
	public boolean send(ByteReader a0) { return false; }
	public void sendControl(byte a0) {}
	/**
	 * Returns the previous flag so the caller can restore it; for example setActive(true) on an
	 * inactive service returns false.
	 */
	public boolean setActive(boolean active) { boolean was = this.active; this.active = active; return was; }
	boolean active;
	/**
	 * Same swap as setActive: the old busy flag comes back, so a caller can put it back when its
	 * work ends.
	 */
	public boolean setBusy(boolean busy) { boolean was = this.busy; this.busy = busy; return was; }
	boolean busy;
	boolean dialogVisible;
	public void setDialogVisible(boolean a0) { dialogVisible = a0; }
	boolean enabledState;
	public void setEnabledState(boolean a0) { enabledState = a0; }
	int mode;
	public void setMode(int a0) { mode = a0; }
	/**
	 * The error flag does not change what is shown; statusView must already be set, or this throws
	 * NullPointerException.
	 */
	public void setStatus(String text, boolean error) { statusView.setText(text); }
	boolean waiting;
	public void setWaiting(boolean a0) { waiting = a0; }
	public void showMessage(CharSequence a0, long a1, long a2, int a3, int a4, long a5) {}
	public boolean startService(byte a0, boolean a1) { return false; }
	/**
	 * Clearing sessionId to 0 and running together marks the session as over for code that checks
	 * either field.
	 */
	public void stop(byte reason) { sessionId = 0L; running = false; }
	public void stopWork() { stopSelf(); }
	/**
	 * Stores the items just as applyItems does.
	 */
	public void storeItems(Object items, Object parentInfo) { currentItems = items; }
	public boolean toggleService(byte a0, boolean a1) { return false; }
}
