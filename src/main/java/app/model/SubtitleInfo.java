/*
 * Gson model for one subtitle search result, filled from capitalized JSON keys such as SubFileName
 * and ZipDownloadLink, or built directly through the four-argument constructor. Getters hand
 * single fields to callers, and toString supplies the language name wherever the object is shown
 * as text.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubtitleInfo {
   @Expose
   @SerializedName("SubDownloadLink")
   @Nullable
   private String downloadLink;
   @Expose
   @SerializedName("SubEncoding")
   @Nullable
   private String encoding;
   @Expose
   @SerializedName("SubFileName")
   @NotNull
   private String fileName;
   @Expose
   @SerializedName("SubHD")
   @Nullable
   private String hd;
   @Expose
   @SerializedName("IDMovieImdb")
   @Nullable
   private String imdbId;
   @Expose
   @SerializedName("InfoFormat")
   @Nullable
   private String infoFormat;
   @Expose
   @SerializedName("ISO639")
   @Nullable
   private String isoLanguage;
   @Expose
   @SerializedName("LanguageName")
   @Nullable
   private String languageName;
   @Expose
   @SerializedName("MovieReleaseName")
   @Nullable
   private String releaseName;
   @Expose
   @SerializedName("SubFormat")
   @Nullable
   private String subFormat;
   @Expose
   @SerializedName("ZipDownloadLink")
   @Nullable
   private String zipDownloadLink;

   @Nullable
   public final String getLanguageName() {
      return this.languageName;
   }

   @Nullable
   public final String getReleaseName() {
      return this.releaseName;
   }

   @Nullable
   public final String getEncoding() {
      return this.encoding;
   }

   @NotNull
   public final String getFileName() {
      return this.fileName;
   }

   @Nullable
   public final String getSubFormat() {
      return this.subFormat;
   }

   @Nullable
   public final String getHd() {
      return this.hd;
   }

   @Nullable
   public final String getZipDownloadLink() {
      return this.zipDownloadLink;
   }

   /**
    * Sets only the file name, release name, language name and zip link. Every other field stays
    * null, so getters such as getEncoding or getHd return null on objects built this way.
    */
   public SubtitleInfo(@NotNull String fileName, @NotNull String releaseName, @NotNull String languageName, @Nullable String zipDownloadLink) {
      this.fileName = fileName;
      this.releaseName = releaseName;
      this.languageName = languageName;
      this.zipDownloadLink = zipDownloadLink;
   }

   /**
    * Returns null when the JSON had no LanguageName.
    */
   @Override
   @Nullable
   public final String toString() {
      return this.languageName;
   }
}
