/*
 * Implements three unrelated callbacks in one object, each reading the stored target and extra as
 * different types. As an event dispatcher it forwards them with the index to a static helper. As a
 * subtitle-download callback it unzips a subtitle into the app's external files folder. As a
 * popup-menu handler for an episode row it opens a play, report or comments dialog. The index is
 * the subtitle position in the download path and the episode position in the menu path. Callers
 * must build the object with the types the invoked method casts to, or a ClassCastException
 * follows.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.i1_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.analytics.h_2;
import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.exoplayer2.util.Log;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.List;

import app.ui.callbacks2.MultiActionClickListener2;
import app.ui.callbacks2.MxPlayerClickListener;
import app.comment.ui.CommentAdapter;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.SettingsDismissClickListener;
import episodes.Episode;
import app.ui.listeners2.MixedActionClickListener;
import app.ads.SubtitleSelectFlow;
import app.seasons.CommentsAdapter;
import seasons.EpisodeDetailsObserver;
import app.seasons.SeasonAdapter;
import app.model.SubtitleInfo;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import app.core.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import net.lingala.zip4j.exception.ZipException;

public final class y_2 implements com.applovin.exoplayer2.l.p_2.a_2, SubtitleDownloadTask.Callback, PopupMenu.OnMenuItemClickListener {

   /**
    * What target and extra hold depends on which interface method runs; each method casts them to
    * its own types.
    */
   public final Object target;
   public final Object extra;
   public final int index;

   /**
    * The parameter order differs from the field order: index comes first.
    */
   public y_2(int index, Object target, Object extra) {
      this.target = target;
      this.extra = extra;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      // Nothing is kept from the call; the captured target and extra, the index and the listener
      // being notified are handed straight to the helper.
      a_2.e0((b_2.a_2) this.target, (ab_2) this.extra, index, (b_2) listener);
   }

   @Override
   public final void onFileDownloaded(File file) throws ZipException {
      // Here target must be the subtitle flow, whose player serves as the Context, and extra the
      // list of SubtitleInfo entries that index selects from.
      SubtitleSelectFlow flow = (SubtitleSelectFlow) target;
      List subtitles = (List) extra;

      Log.f("EasyPlexMainPlayer", "file download completed");

      ZipFile subtitleZipArchive = new ZipFile("subs.zip");
      String absolutePath = Environment.getDataDirectory().getAbsolutePath();

      Context context = flow.player;

      // The external files directory is requested with the data directory's absolute path as its
      // type argument. That same folder is the extraction target in both branches, so every
      // extraction lands in one place.
      FileHeader existingEntry = subtitleZipArchive.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
      // If the lookup archive has an entry under that path, it is extracted under its own name.
      // Otherwise the freshly downloaded file is opened as the archive.
      if (existingEntry != null) {
         subtitleZipArchive.extractFile(existingEntry, String.valueOf(context.getExternalFilesDir(absolutePath)));
      } else {
         ZipFile zipFile = new ZipFile(file);
         // An index at or past the list size throws IndexOutOfBoundsException before anything is
         // extracted.
         String fileName = ((SubtitleInfo) subtitles.get(index))
                 .getFileName();
         // The chosen entry is written under the fixed name 1.srt, so successive downloads all
         // target the same file name.
         zipFile.extractFile(fileName, String
                 .valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
         Log.f("EasyPlexMainPlayer", "file unzip completed");
      }
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      // Here extra is the tapped episode, target its row holder, and index the episode's position,
      // which is handed on to the play listener.
      Episode episode = (Episode) extra;
      SeasonAdapter.EpisodeHolder holder = (SeasonAdapter.EpisodeHolder) target;
      int i = index;

      // Every branch, including an unmatched item ID, ends by returning true, so the click is
      // always reported as handled.
      switch (item.getItemId()) {
         case R.id.play_menu:
            Dialog dialog2 = new Dialog(holder.outer.context);
            // The dialog fills the window from the bottom edge. The report and comments dialogs use
            // the same values.
            WindowManager.LayoutParams window2 = m_2.c(0, i1_2.d(dialog2, 1, R.layout.dialog_mini_play, false));
            q0_2.p(dialog2, window2);
            window2.gravity = Gravity.BOTTOM;
            window2.width = WindowManager.LayoutParams.MATCH_PARENT;
            window2.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView text_next_air_date = dialog2.findViewById(R.id.text_view_video_next_release_date);
            TextView textView_next_episode_info = dialog2.findViewById(R.id.text_overview_label);
            RatingBar rating_bar_view = dialog2.findViewById(R.id.rating_bar);
            TextView view_movie_rating = dialog2.findViewById(R.id.view_movie_rating);
            ImageView video_poster_path2 = dialog2.findViewById(R.id.next_cover_media);
            ProgressBar resumeProgressBar = dialog2.findViewById(R.id.resume_progress_bar);
            TextView epResumeTitle = dialog2.findViewById(R.id.epResumeTitle);
            TextView epResumeSeason = dialog2.findViewById(R.id.mseason);
            TextView epProgressTime = dialog2.findViewById(R.id.timeRemaning);
            LinearLayout resume_layout = dialog2.findViewById(R.id.resumePlayProgress);
            LinearLayout resumeLinear = dialog2.findViewById(R.id.resumeLinear);

            Button playButton = dialog2.findViewById(R.id.PlayButtonIcon);
            ImageView downloadButton = dialog2.findViewById(R.id.episodeDownload);
            // The download listener receives only the holder; the play listener also gets the
            // episode, its position and the dialog.
            downloadButton.setOnClickListener(new MixedActionClickListener(holder, 10));
            playButton.setOnClickListener(new MxPlayerClickListener(holder, episode, i, dialog2, 2));

            int id = episode.getId();
            // The episode's status is observed with the context cast to SerieDetailsActivity as
            // lifecycle owner, so this only works when the adapter's context is that activity. The
            // observer is handed the resume progress bar, time text and both resume layouts.
            LiveData statusData = holder.outer.episodesRepository.observeStatus(id);
            Context context = holder.outer.context;
            EpisodeDetailsObserver observer = new EpisodeDetailsObserver(holder, episode, resumeProgressBar, resume_layout, epProgressTime, resumeLinear);
            statusData.observe((SerieDetailsActivity) context, observer);

            text_next_air_date.setText(episode.getName());
            // The rating string is parsed and halved, so "8.4" shows as 4.2 on the bar. A
            // missing or non-numeric rating leaves the bar empty.
            if (episode.getRating() != null) {
               try {
                  rating_bar_view.setRating(Float.parseFloat(episode.getRating()) / 2);
               } catch (NumberFormatException e) {
                  rating_bar_view.setRating(0);
               }
            }
            view_movie_rating.setText(String.valueOf(episode.getRating()));
            epResumeTitle.setText(episode.getName());
            epResumeSeason.setText("Seasons: " + holder.outer.seasonNumber);
            text_next_air_date.setText(episode.getName());
            textView_next_episode_info.setText(episode.getOverview());

            // Glide loads the poster center-cropped into the cover image, with the shared DEFAULT
            // options applied.
            com.bumptech.glide.Glide.with(context)
                    .load(episode.getPoster())
                    .centerCrop()
                    .apply(vb.l_2.DEFAULT)
                    .into(video_poster_path2);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 10));
            // The window attributes are written after show(), so the bottom gravity and full size
            // apply to the dialog as displayed.
            dialog2.show();
            dialog2.getWindow().setAttributes(window2);
            return true;
         case R.id.report_menu:
            Dialog dialog = new Dialog(holder.outer.context);
            WindowManager.LayoutParams attributes = m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_report, false));
            q0_2.p(dialog, attributes);
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

            final EditText reportInput = dialog.findViewById(R.id.et_post);
            final TextView reportTitle = dialog.findViewById(R.id.movietitle);
            final ImageView reportMovieImage = dialog.findViewById(R.id.image_movie_poster);

            // For series "Show", season 2 and episode 5 named "Pilot", the label reads "Show :
            // S02E5 : Pilot". This same label is displayed and also passed to the send listener.
            String report = holder.outer.seriesName + " : S0" + holder.outer.seasonNumber + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getName();

            reportTitle.setText(report);
            ImageLoader.loadImage(holder.outer.context, reportMovieImage, episode.getPoster());

            dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissClickListener(dialog, 6));

            dialog.findViewById(R.id.view_report)
                    .setOnClickListener(new MultiActionClickListener2(holder, reportInput, report, dialog, 3));

            dialog.show();
            dialog.getWindow().setAttributes(attributes);

            r0_2.f(dialog, 20, dialog.findViewById(R.id.bt_close), attributes);
            break;
         case R.id.episode_comments:

            // Comments need a login. With no access token, only a toast appears and no dialog
            // opens.
            if (holder.outer.adManager.getToken().getAccessToken() == null) {
               Toast.makeText(holder.outer.context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            } else {
               Integer mId = episode.getId();
               // Each time the comments are opened, a new CommentAdapter replaces the one on the
               // outer adapter, so the delete listener set below is tied to this episode's id.
               holder.outer.adTracker = new CommentAdapter();

               Dialog commentsDialog = q0_2.f(holder.outer.context, 1, R.layout.dialog_comments, false);
               WindowManager.LayoutParams comments_window = m_2.c(0, commentsDialog.getWindow());
               q0_2.p(commentsDialog, comments_window);
               comments_window.width = WindowManager.LayoutParams.MATCH_PARENT;
               comments_window.height = WindowManager.LayoutParams.MATCH_PARENT;
               comments_window.gravity = Gravity.BOTTOM;

               TextView commentsTitle = commentsDialog.findViewById(R.id.comment_total);
               FloatingActionButton sendComment = commentsDialog.findViewById(R.id.add_comment_btn);
               EditText commentMessage = commentsDialog.findViewById(R.id.comment_message);
               LinearLayout no_found_comment = commentsDialog.findViewById(R.id.no_comment_found);

               RecyclerView commentList = commentsDialog.findViewById(R.id.rv_comments);
               commentList.setHasFixedSize(true);
               commentList.setNestedScrollingEnabled(false);
               commentList.setLayoutManager(new LinearLayoutManager(holder.outer.context, RecyclerView.VERTICAL, false));

               SpacingItemDecoration mDecoration = new SpacingItemDecoration(1, ImageLoader.dpToPx(holder.outer.context, 0));
               commentList.addItemDecoration(mDecoration);

               holder.outer.adTracker.deleteListener = new h_2(4, holder.outer, mId);
               // The request uses the configured API key. Its result goes to a CommentsAdapter
               // subscriber, which is given the list, the empty-state layout, the count title, the
               // send button, the message input and the episode id.
               holder.outer.episodesRepository.api.getEpisodeComments(mId, holder.outer.configProvider.getConfig().apiKey)
                       .subscribeOn(yi.a_2.IO)
                       .observeOn(hi.b_2.get())
                       .subscribe(new CommentsAdapter(holder.outer, commentList, no_found_comment, commentsTitle, sendComment, commentMessage, mId));

               commentsDialog.show();
               commentsDialog.getWindow().setAttributes(comments_window);

               commentsDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(commentsDialog, 12));

               commentsDialog.show();
               commentsDialog.getWindow().setAttributes(comments_window);
            }
            break;
      }
      return true;
   }
}
