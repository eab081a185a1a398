/*
 * Gson model holding one record's external identifiers. Gson fills each field from the JSON key in
 * its @SerializedName, and any key missing from the JSON leaves that field null.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ExternalIds {
   @Expose
   @SerializedName("facebook_id")
   @Nullable
   private String facebookId;
   @Expose
   @SerializedName("id")
   @Nullable
   private Integer tmdbId;
   @Expose
   @SerializedName("imdb_id")
   @Nullable
   private String imdbId;
   @Expose
   @SerializedName("instagram_id")
   @Nullable
   private String instagramId;
   @Expose
   @SerializedName("twitter_id")
   @Nullable
   private String twitterId;
}
