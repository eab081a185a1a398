/*
 * Holds a user account as Gson reads it from JSON and as Android passes it between components in a
 * Parcel. Gson fills each annotated field from the key in its @SerializedName. The Parcel path
 * covers only part of the fields: writeToParcel writes them and the Parcel constructor reads them
 * back in the same fixed order. devices, profiles, verified and phone are never written to the
 * Parcel, so an account rebuilt from one has them null. Nullable Integer fields travel behind a
 * presence byte, and the four favorites lists travel as typed lists built with MediaItem's
 * creator.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import content.MediaItem;
import devices.Device;

import java.util.List;

public final class UserAccount implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an account from the bytes that writeToParcel
     * produced, and newArray to allocate the array when a typed array of accounts is unparceled.
     */
    public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
        @Override
        public final UserAccount createFromParcel(Parcel parcel) {
            return new UserAccount(parcel);
        }

        @Override
        public final UserAccount[] newArray(int i) {
            return new UserAccount[i];
        }
    };
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * The list fields start null and stay null when the JSON has no such key, so callers must
     * check them before iterating.
     */
    @SerializedName("devices")
    @Expose
    private List<Device> devices = null;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;
    @SerializedName("expired_in")
    @Expose
    private String expiredIn;
    @SerializedName("favoritesAnimes")
    @Expose
    private List<MediaItem> favoritesAnimes = null;
    @SerializedName("favoritesMovies")
    @Expose
    private List<MediaItem> favoritesMovies = null;
    @SerializedName("favoritesSeries")
    @Expose
    private List<MediaItem> favoritesSeries = null;
    @SerializedName("favoritesStreaming")
    @Expose
    private List<MediaItem> favoritesStreaming = null;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("manual_premuim")
    @Expose
    private Integer manualPremuim;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pack_name")
    @Expose
    private String packName;
    @SerializedName("premuim")
    @Expose
    private Integer premuim;
    @SerializedName("profiles")
    @Expose
    private List<Profile> profiles = null;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("verified")
    @Expose
    private Integer verified;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("provider_name")
    @Expose
    private String providerName;
    @SerializedName("pack_id")
    @Expose
    private String packId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("start_at")
    @Expose
    private String startAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Leaves every field null; Gson can create instances through it and then fill the fields from
     * JSON.
     */
    public UserAccount() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a read on one side but not the other shifts every later value into the wrong
     * field.
     */
    public UserAccount(Parcel parcel) {
        // Each nullable Integer is preceded by a presence byte. A 0 means null with no int
        // following; any other value means an int follows. For id 42 the writer emits byte 1 and
        // then int 42, and this line reads back 42; for a null id it emits only byte 0.
        this.id = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.role = parcel.readString();
        this.name = parcel.readString();
        this.email = parcel.readString();
        this.avatar = parcel.readString();
        this.providerName = parcel.readString();
        this.type = parcel.readString();
        this.packName = parcel.readString();
        this.packId = parcel.readString();
        this.image = parcel.readString();
        this.transactionId = parcel.readString();
        this.startAt = parcel.readString();
        this.expiredIn = parcel.readString();
        this.premuim = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.manualPremuim = parcel.readByte() == 0 ? null : Integer.valueOf(parcel.readInt());
        this.emailVerifiedAt = parcel.readString();
        this.createdAt = parcel.readString();
        this.updatedAt = parcel.readString();
        this.message = parcel.readString();
        // One creator rebuilds every MediaItem. A list written from null comes back null, because
        // Parcel records its length as -1.
        Creator<MediaItem> creator = MediaItem.CREATOR;
        this.favoritesAnimes = parcel.createTypedArrayList(creator);
        this.favoritesSeries = parcel.createTypedArrayList(creator);
        this.favoritesStreaming = parcel.createTypedArrayList(creator);
        this.favoritesMovies = parcel.createTypedArrayList(creator);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // id, premuim and manualPremuim each go out as a presence byte followed by the int only
        // when a value is present, so null survives the round trip as null rather than turning
        // into 0.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.id.intValue());
        }
        parcel.writeString(this.role);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.avatar);
        parcel.writeString(this.providerName);
        parcel.writeString(this.type);
        parcel.writeString(this.packName);
        parcel.writeString(this.packId);
        parcel.writeString(this.image);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.startAt);
        parcel.writeString(this.expiredIn);
        if (this.premuim == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.premuim.intValue());
        }
        if (this.manualPremuim == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.manualPremuim.intValue());
        }
        parcel.writeString(this.emailVerifiedAt);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.message);
        // The lists must stay in the order animes, series, streaming, movies to match the reads in
        // the Parcel constructor.
        parcel.writeTypedList(this.favoritesAnimes);
        parcel.writeTypedList(this.favoritesSeries);
        parcel.writeTypedList(this.favoritesStreaming);
        parcel.writeTypedList(this.favoritesMovies);
    }

    /**
     * Setters exist only for id, name, email, expiredIn, premuim and manualPremuim; every other
     * field changes only through Gson or a Parcel.
     */
    public final void setManualPremuim(Integer num) {
        this.manualPremuim = num;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPremuim(Integer num) {
        this.premuim = num;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    /**
     * Returns null after a Parcel round trip, because devices are not written to the Parcel.
     */
    public final List<Device> getDevices() {
        return this.devices;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailVerifiedAt() {
        return this.emailVerifiedAt;
    }

    public final String getExpiredIn() {
        return this.expiredIn;
    }

    public final List<MediaItem> getFavoritesAnimes() {
        return this.favoritesAnimes;
    }

    public final List<MediaItem> getFavoritesMovies() {
        return this.favoritesMovies;
    }

    public final List<MediaItem> getFavoritesSeries() {
        return this.favoritesSeries;
    }

    public final List<MediaItem> getFavoritesStreaming() {
        return this.favoritesStreaming;
    }

    /**
     * Returns null when the JSON had no id or when the parceled presence byte was 0.
     */
    public final Integer getId() {
        return this.id;
    }

    public final Integer getManualPremuim() {
        return this.manualPremuim;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackName() {
        return this.packName;
    }

    public final Integer getPremuim() {
        return this.premuim;
    }

    /** Same as getPremuim (the account screen's name for it). */
    public final Integer getPremium() {
        return this.premuim;
    }

    /**
     * Returns null after a Parcel round trip, because profiles are not written to the Parcel.
     */
    public final List<Profile> getProfiles() {
        return this.profiles;
    }

    public final String getType() {
        return this.type;
    }

    /** The gateway the subscription was paid with ("stripe" or "paypal"): the type. */
    public final String getPaymentMethod() {
        return this.type;
    }

    public final Integer getVerified() {
        return this.verified;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setExpiredIn(String str) {
        this.expiredIn = str;
    }

    public final void setId(Integer num) {
        this.id = num;
    }
}
