/*
 * Reads and writes versioned-parcelable fields on an Android Parcel, each field framed as a size
 * int, an id int, then its payload. On the write side, o opens each field and closeCurrentField
 * back-patches the previous field's size. On the read side, h scans headers forward from mNextRead
 * until the wanted id appears, and the plain read methods then take the payload from the parcel's
 * current position. a returns a nested reader over the same Parcel, so parent and child share one
 * data position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

import app.collection.SimpleMap;

public final class ParcelVersionedParcel extends VersionedParcel {
    public int mCurrentField;
    public final int mEnd;
    public int mFieldId;
    public final Parcel mParcel;
    public final String mPrefix;
    public final int mStart;
    /**
     * Maps each field id opened by o to the parcel position of its size slot, so closeCurrentField
     * can go back and fill that slot in.
     */
    public final SparseIntArray mPositionLookup = new SparseIntArray();
    /**
     * Position of the next unread field header; h advances it by each header's size, and that size
     * counts the header itself.
     */
    public int mNextRead;

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SimpleMap<String, Method>(), new SimpleMap<String, Method>(), new SimpleMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, SimpleMap<String, Method> firstMethodCache, SimpleMap<String, Method> secondMethodCache, SimpleMap<String, Class> classCache) {
        super(firstMethodCache, secondMethodCache, classCache);
        this.mCurrentField = -1;
        this.mFieldId = -1;
        this.mParcel = parcel;
        this.mStart = start;
        this.mEnd = end;
        this.mNextRead = this.mStart;
        this.mPrefix = prefix;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final ParcelVersionedParcel a() {
        // The child starts at the current position and ends where the next header begins. If no
        // header has been read yet, mNextRead still equals mStart, and the child gets the whole
        // region's end instead. Its prefix gains two spaces, and it reuses the superclass's three
        // caches.
        return new ParcelVersionedParcel(this.mParcel, this.mParcel.dataPosition(), this.mNextRead == this.mStart ? this.mEnd : this.mNextRead, this.mPrefix + "  ", this.a, this.b, this.c);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final byte[] f() {
        int readInt = this.mParcel.readInt();
        // A negative length marks null, matching the -1 that q writes.
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        this.mParcel.readByteArray(bytes);
        return bytes;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean h(int fieldId) {
        while (this.mNextRead < this.mEnd) {
            if (this.mFieldId == fieldId) {
                return true;
            }
            // Ids are ordered by their decimal text, not their numeric value; once the last
            // header's id ranks after the wanted one, the scan stops without reading further.
            if (String.valueOf(this.mFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Jumping to mNextRead before reading skips whatever payload of the current field was
            // left unread.
            this.mParcel.setDataPosition(this.mNextRead);
            int readInt = this.mParcel.readInt();
            this.mFieldId = this.mParcel.readInt();
            this.mNextRead += readInt;
        }
        // Reached at the region end; true only if the last header read carries the wanted id.
        return this.mFieldId == fieldId;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void o(int fieldId) {
        closeCurrentField();
        this.mCurrentField = fieldId;
        this.mPositionLookup.put(fieldId, this.mParcel.dataPosition());
        s(0);
        s(fieldId);
    }

    // Writes the size of the open field at the position where that field started.
    public final void closeCurrentField() {
        if (this.mCurrentField >= 0) {
            int fieldStart = this.mPositionLookup.get(this.mCurrentField);
            int dataPosition = this.mParcel.dataPosition();
            this.mParcel.setDataPosition(fieldStart);
            // The size is counted from the size slot, so it includes both header ints: a field
            // opened at position 100 and closed with no payload at 108 gets size 8.
            this.mParcel.writeInt(dataPosition - fieldStart);
            this.mParcel.setDataPosition(dataPosition);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void q(byte[] bytes) {
        if (bytes != null) {
            this.mParcel.writeInt(bytes.length);
            // writeByteArray stores its own length before the bytes, and readByteArray in f checks
            // that length against the array it is given.
            this.mParcel.writeByteArray(bytes);
            return;
        }
        this.mParcel.writeInt(-1);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final boolean e() {
        return this.mParcel.readInt() != 0;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final int i() {
        return this.mParcel.readInt();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final <T extends Parcelable> T k() {
        return this.mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final String m() {
        return this.mParcel.readString();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void p(boolean value) {
        this.mParcel.writeInt(value ? 1 : 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void r(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.mParcel, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void s(int value) {
        this.mParcel.writeInt(value);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void u(Parcelable parcelable) {
        this.mParcel.writeParcelable(parcelable, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public final void v(String value) {
        this.mParcel.writeString(value);
    }
}
