/*
 * Gson model for one season, filled from the id, season_number, name, poster_path and episodes
 * JSON keys. It is Parcelable so it can be passed between Android components. CREATOR and the
 * Parcel constructor read back exactly what writeToParcel writes.
 */
package seasons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.Episode;

import java.util.List;

/**
 * One season of a series or anime with its episodes.
 */
public final class SeasonGroup implements Parcelable {

    /**
     * Android looks up this static CREATOR to unparcel the type; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<SeasonGroup> CREATOR = new Creator<SeasonGroup>() {
        @Override
        public SeasonGroup createFromParcel(Parcel in) {
            return new SeasonGroup(in);
        }

        @Override
        public SeasonGroup[] newArray(int size) {
            return new SeasonGroup[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    /**
     * Gson can use this no-argument constructor; every field stays null until it is filled from
     * JSON.
     */
    public SeasonGroup() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SeasonGroup(Parcel in) {
        id = in.readString();
        seasonNumber = in.readString();
        name = in.readString();
        posterPath = in.readString();
        // Episodes are rebuilt with Episode.CREATOR, so they depend on Episode's own parcel
        // format. A list written as null reads back as null.
        episodes = in.createTypedArrayList(Episode.CREATOR);
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same id as getId.
     */
    public String getSeasonId() {
        return id;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    public String getSeasonImage() {
        return posterPath;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a field here needs the same change in the Parcel
        // constructor, or later fields are read into the wrong slots.
        dest.writeString(id);
        dest.writeString(seasonNumber);
        dest.writeString(name);
        dest.writeString(posterPath);
        dest.writeTypedList(episodes);
    }

    /** The season's name, as the season spinners list it. */
    @Override
    public String toString() {
        // Returns null when the JSON had no name.
        return name;
    }
}
