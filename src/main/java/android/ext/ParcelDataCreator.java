/*
 * Parcelable creator for ParcelData. The two interface methods pass through gated static helpers
 * to readRecord and createArray, which do the real construction.
 */
package android.ext;

import android.fix.ParcelGuards;
import android.os.Parcel;
import android.os.Parcelable;

import luaj.lib.PlatformStrings;

class ParcelDataCreator implements Parcelable.Creator {
    public static ParcelData readRecordOf(Object o, Object parcel) {
        // When the gate is positive, this returns null instead of a record.
        return PlatformStrings.gate() <= 0 ? ((ParcelDataCreator) o).readRecord((Parcel) parcel) : null;
    }

    public static ParcelData[] newArrayOf(Object o, int size) {
        // When the gate is zero or negative, this returns null instead of an array.
        return ParcelGuards.gate() > 0 ? ((ParcelDataCreator) o).createArray(size) : null;
    }

    public ParcelData readRecord(Parcel parcel) {
        return new ParcelData(parcel);
    }

    public ParcelData[] createArray(int capacity) {
        return new ParcelData[capacity];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readRecordOf(this, source);
    }

    @Override
    public Object[] newArray(int capacity) {
        return newArrayOf(this, capacity);
    }
}
