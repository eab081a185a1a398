/*
 * Gson model for a language entry, filled from the JSON keys english_name, iso_639_1 and name.
 * Only the English name can be read, through both the getter and toString.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class Language {
   @Expose
   @SerializedName("english_name")
   @Nullable
   private String englishName;
   @Expose
   @SerializedName("iso_639_1")
   @Nullable
   private String isoCode;
   @Expose
   @SerializedName("name")
   @Nullable
   private String name;

   @Nullable
   public final String getEnglishName() {
      return this.englishName;
   }

   /**
    * Returns null when the JSON had no english_name.
    */
   @Override
   @Nullable
   public final String toString() {
      return this.englishName;
   }
}
