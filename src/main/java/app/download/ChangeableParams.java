/*
 * Holds a download's editable settings and carries them between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must keep one field order: url, fileName, description,
 * dirPath, the two flags, then checksum. The Boolean flags keep null across the parcel, so each of
 * them has three states that survive a round trip.
 */
package app.download;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ChangeableParams implements Parcelable {

    public String url;
    public String fileName;
    public String description;
    public Uri dirPath;
    /**
     * Boxed so that null stays distinct from false; the byte encoding in writeToParcel keeps all
     * three states apart.
     */
    public Boolean unmeteredConnectionsOnly;
    public Boolean retry;
    public String checksum;


    public ChangeableParams() {}

    @Override
    public String toString() {
        return "ChangeableParams{" + "url='" + url + '\'' +
                ", fileName='" + fileName + '\'' +
                ", description='" + description + '\'' +
                ", dirPath=" + dirPath +
                ", unmeteredConnectionsOnly=" + unmeteredConnectionsOnly +
                ", retry=" + retry +
                ", checksum='" + checksum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeString(fileName);
        parcel.writeString(description);
        parcel.writeParcelable(dirPath, flags);
        // Each Boolean becomes one byte: -1 for null, 1 for true and 0 for false. For example, a
        // null retry writes -1 and Boolean.TRUE writes 1.
        if (unmeteredConnectionsOnly == null) parcel.writeByte((byte) -1);
        else parcel.writeByte((byte) (unmeteredConnectionsOnly ? 1 : 0));
        if (retry == null) parcel.writeByte((byte) -1);
        else parcel.writeByte((byte) (retry ? 1 : 0));
        parcel.writeString(checksum);
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel parcel) {
            return new ChangeableParams(parcel);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side would
     * shift every later value.
     */
    public ChangeableParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        description = in.readString();
        // Uri's own class loader is passed so that the stored Uri can be rebuilt.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        byte tmpUnmeteredConnectionsOnly = in.readByte();
        // -1 maps back to null and any positive byte maps to true, so a 0 byte gives false.
        unmeteredConnectionsOnly = tmpUnmeteredConnectionsOnly == -1 ? null
                : tmpUnmeteredConnectionsOnly > 0;
        byte tmpRetry = in.readByte();
        retry = tmpRetry == -1 ? null : tmpRetry > 0;
        checksum = in.readString();
    }
}
