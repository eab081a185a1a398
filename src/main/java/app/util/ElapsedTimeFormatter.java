/*
 * Turns a count of seconds into localized text, choosing one of four resource format strings by
 * the largest nonzero unit. On each call the format strings are loaded into shared static fields
 * under a lock, then read back to build the result.
 */
package app.util;

import android.content.Context;

import com.prinerex.R;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;

public final class ElapsedTimeFormatter {
   @NotNull
   public static final ReentrantLock lock = new ReentrantLock();
   public static String elapsedFormatSs;
   public static String elapsedFormatMmSs;
   public static String elapsedFormatHMmSs;
   public static String elapsedFormatDHMm;

   @NotNull
   public static final String formatElapsedTime(@NotNull Context context, long elapsedSeconds) {
      // Split the elapsed seconds into days, hours, minutes and seconds
      long d = 0L;
      long h = 0L;
      long m = 0L;
      long s = elapsedSeconds;
      // For example, 90061 seconds gives d=1 with 3661 left, then h=1, m=1 and s=1.
      if (elapsedSeconds >= 86400L) {
         d = elapsedSeconds / (long)86400;
         s = elapsedSeconds - d * 86400L;
      }

      if (s >= 3600L) {
         h = s / (long)3600;
         s -= h * 3600L;
      }

      if (s >= 60L) {
         m = s / (long)60;
         s -= m * 60L;
      }

      StringBuilder b = new StringBuilder(8);
      // Writes into the builder above, which grows past 8 chars as needed, and uses the default
      // locale for number formatting.
      Formatter f = new Formatter(b, Locale.getDefault());
      ReentrantLock formatLock = lock;
      formatLock.lock();

      try {
         elapsedFormatSs = context.getString(R.string.elapsed_time_format_ss);
         elapsedFormatMmSs = context.getString(R.string.elapsed_time_format_mm_ss);
         elapsedFormatHMmSs = context.getString(R.string.elapsed_time_format_h_mm_ss);
         elapsedFormatDHMm = context.getString(R.string.elapsed_time_format_d_h_mm);
      } finally {
         formatLock.unlock();
      }

      String result;
      // When days are present, the day format takes days, hours and minutes and drops the seconds,
      // so 90061 formats from (1, 1, 1).
      if (d > 0L) {
         result = f.format(elapsedFormatDHMm, d, h, m).toString();
         return result;
      } else if (h > 0L) {
         result = f.format(elapsedFormatHMmSs, h, m, s).toString();
         return result;
      } else if (m > 0L) {
         result = f.format(elapsedFormatMmSs, m, s).toString();
         return result;
      } else {
         // Reached for inputs under 60, including 0 and negative values, which skip every split
         // above.
         result = f.format(elapsedFormatSs, s).toString();
         return result;
      }
   }
}
