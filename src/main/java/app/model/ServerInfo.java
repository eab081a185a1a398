package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The JSON keys are fixed by SerializedName, and all string fields may be null.
 */
public final class ServerInfo {
   @SerializedName("name")
   @Expose
   @Nullable
   private String name;
   /**
    * A primitive int, so a missing "zip" key leaves 0 rather than null.
    */
   @SerializedName("zip")
   @Expose
   private int zip;
   @SerializedName("lang")
   @Expose
   @Nullable
   private String lang;
   @SerializedName("link")
   @Expose
   @Nullable
   private String link;
   @SerializedName("server")
   @Expose
   @Nullable
   private String server;
   @SerializedName("type")
   @Expose
   @Nullable
   private String type;

   @Nullable
   public final String getLang() {
      return this.lang;
   }

   @Nullable
   /** The subtitle's language, shown as the row title in the player's subtitle list. */
   public final String getTitle() {
      return lang;
   }

   /** The subtitle's link, handed to the chooser with the row. */
   public final String getCategory() {
      return link;
   }

   /** The subtitle's file type (srt, vtt, ass). */
   public final String getPackageName() {
      return type;
   }

   public final String getLink() {
      return this.link;
   }

   @Nullable
   public final String getType() {
      return this.type;
   }

   public final int getZip() {
      return this.zip;
   }

   /**
    * Returns lang, so it can be null.
    */
   @Override
   @Nullable
   public final String toString() {
      return this.lang;
   }
}
