/*
 * A genre as Gson reads it, with id and name, that can also travel in a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order, and CREATOR is what Android uses to
 * rebuild the object.
 */
package genres;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genre of a title.
 */
public final class Genre implements Parcelable {

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    public Genre() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Genre(Parcel in) {
        // The leading byte marks a null id: 0 means no int was written after it.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable Integer cannot be written as an int directly, so a flag byte goes first; e.g.
        // id 12 writes 1 and then 12, while a null id writes only 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
    }
}
