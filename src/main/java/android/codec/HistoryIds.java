package android.codec;

public class HistoryIds {
}
