/*
 * Holds one network's id, name and logo path, read by Gson under the @SerializedName keys and
 * passed between components as a Parcelable; the parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package networks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A TV network as the server serves it.
 */
public final class Network implements Parcelable {

    public static final Creator<Network> CREATOR = new Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel in) {
            return new Network(in);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo_path")
    @Expose
    private String logoPath;

    public Network() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Network(Parcel in) {
        // A leading flag byte tells whether an id follows: 0 means null and no int comes next,
        // while id 5 arrives as byte 1 then 5.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        logoPath = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a boxed Integer that can be null, which writeInt can't carry, so a flag byte goes
        // first; the parcel constructor depends on this layout.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(logoPath);
    }
}
