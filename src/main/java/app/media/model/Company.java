/*
 * Gson model of an entry that holds an id, a name, and logo and image paths. It serves as a
 * company and, through the genre accessors, as a genre. Its parcel form carries the id, image path
 * and name, in that order.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Company implements Parcelable {

    @SerializedName("id")
    private int companyId;
    @SerializedName("logo_path")
    private String logoPath;
    @SerializedName("image")
    private String imagePath;
    @SerializedName("name")
    private String companyName;

    /**
     * Leaves every field at its default, a 0 id and null strings, until Gson fills them from JSON.
     */
    public Company() {

    }

    /**
     * Must read an int and then two strings, in the order writeToParcel writes them; logoPath is
     * left null here.
     */
    public Company(Parcel in) {
        companyId = in.readInt();
        imagePath = in.readString();
        companyName = in.readString();
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getLogoPath() {
        return logoPath;
    }

    /** Same as getCompanyName. */
    public String getName() {
        return getCompanyName();
    }

    public String getCompanyName() {
        return companyName;
    }

    /** The name as the genre dialog reads it (a discover card stands for a genre). */
    public String getGenreName() {
        return getCompanyName();
    }

    /** The id as the genre dialog reads it. */
    public int getGenreId() {
        return getCompanyId();
    }


    @Override
    public String toString() {
        return companyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(companyId);
        dest.writeString(imagePath);
        dest.writeString(companyName);
    }
}
