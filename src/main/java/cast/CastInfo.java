/*
 * Carries one cast member that Gson parses from the server's JSON fields, or one page of members
 * in its nested list. It can also pass between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order, and each nullable number uses a
 * presence byte before its value.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A cast member as the server serves it: in a title's cast, in the popular casts row, on the cast
 * details screen. A page of cast members comes as this model too, with the members in its cast list.
 */
public final class CastInfo implements Parcelable {

    /**
     * Lets Android rebuild CastInfo objects and arrays from a Parcel.
     */
    public static final Creator<CastInfo> CREATOR = new Creator<CastInfo>() {
        @Override
        public CastInfo createFromParcel(Parcel in) {
            return new CastInfo(in);
        }

        @Override
        public CastInfo[] newArray(int size) {
            return new CastInfo[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    @SerializedName("character")
    @Expose
    private String character;

    /**
     * Filled from the known_for_department JSON field.
     */
    @SerializedName("known_for_department")
    @Expose
    private String role;

    /**
     * 1 for a woman.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;

    @SerializedName("views")
    @Expose
    private Integer views;

    /**
     * The members of one page of a paged cast list.
     */
    @SerializedName("data")
    @Expose
    private List<CastInfo> castList;

    /**
     * Gson calls this and then fills the fields by reflection.
     */
    public CastInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CastInfo(Parcel in) {
        // Reads the presence byte first: 0 means the value was null and no int follows.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        profilePath = in.readString();
        character = in.readString();
        role = in.readString();
        gender = in.readByte() == 0 ? null : in.readInt();
        views = in.readByte() == 0 ? null : in.readInt();
        // Each nested member is rebuilt through CREATOR; a list written as null comes back null.
        castList = in.createTypedArrayList(CastInfo.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getCharacter() {
        return character;
    }

    public String getRole() {
        return role;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getViews() {
        return views;
    }

    public List<CastInfo> getCastList() {
        return castList;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 42 writes byte 1 and then 42; a null id writes only byte 0, so the reader
        // never reads a missing int.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(profilePath);
        dest.writeString(character);
        dest.writeString(role);
        if (gender == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(gender);
        }
        if (views == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(views);
        }
        // Writes each nested member with its own writeToParcel, so nested pages are written
        // recursively.
        dest.writeTypedList(castList);
    }
}
