/*
 * Carries the add-download dialog's starting values across an Intent or Bundle as a Parcelable.
 * The private constructor and writeToParcel must walk the fields in the same order: eight strings,
 * then the folder Uri, then the four boxed values. Boxed types keep null apart from false or 0, so
 * an unset choice stays distinct from a chosen one.
 */
package downloads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog (app.ui.listeners2.AddDownloadFragment) starts with: the link, the
 * file name, the headers, the title it is filed under, where and how it downloads. A screen (the
 * series' episode download) or the "init_params" extra of its host fills in what it knows; every
 * field may be null.
 */
public final class InitParams implements Parcelable {
    public String url;
    public String fileName;
    /** "0" a movie, "1" a series episode, as in the downloads list. */
    public String type;
    public String userAgent;
    public String header;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    /**
     * Leaves every field null, so the caller sets only what it knows.
     */
    public InitParams() {
    }

    private InitParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        type = in.readString();
        userAgent = in.readString();
        header = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediaBackdrop = in.readString();
        // The Uri is read back through its own CREATOR, so a null folder written by
        // writeParcelable comes back as null.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        // readValue restores null as well as true or false, because writeValue records a type tag
        // before each value.
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(fileName);
        out.writeString(type);
        out.writeString(userAgent);
        out.writeString(header);
        out.writeString(mediaId);
        out.writeString(mediaName);
        out.writeString(mediaBackdrop);
        // A new field must be written here and read in the constructor at the same position; if
        // the two differ, every later read is shifted.
        out.writeParcelable(dirPath, flags);
        out.writeValue(retry);
        out.writeValue(replaceFile);
        out.writeValue(unmeteredConnectionsOnly);
        out.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InitParams> CREATOR = new Creator<InitParams>() {
        @Override
        public InitParams createFromParcel(Parcel in) {
            return new InitParams(in);
        }

        @Override
        public InitParams[] newArray(int size) {
            return new InitParams[size];
        }
    };
}
