/*
 * Gson model for a media item's genre, category and network lists, which can also be passed as a
 * Parcel. The parcel form carries the categories list alone. The constructor reads it with
 * Company.CREATOR in the same shape that writeToParcel writes it.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import networks.Network;

public final class Classification implements Parcelable {

    @SerializedName("genres")
    @Expose
    private List<Company> genres;

    @SerializedName("categories")
    @Expose
    private List<Company> categories;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Company> getGenres() {
        return genres;
    }

    public List<Company> getCategories() {
        return categories;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    /**
     * On an object rebuilt from a Parcel, genres and networks stay null; only categories is
     * restored.
     */
    public Classification(Parcel in) {
        categories = in.createTypedArrayList(Company.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(categories);
    }

    public static final Creator<Classification> CREATOR = new Creator<Classification>() {
        @Override
        public Classification createFromParcel(Parcel in) {
            return new Classification(in);
        }

        @Override
        public Classification[] newArray(int size) {
            return new Classification[size];
        }
    };
}
