/*
 * Handles two kinds of events that share the index, owner and entry fields, each under different
 * types. As a popup menu listener, owner is an episode row holder and entry its Episode: the
 * comments item opens a comment dialog for logged-in users, the play item opens a mini player
 * sheet, and the report item opens a report form. As a subtitle download callback, owner is a
 * SubtitleChooser, entry a list of SubtitleInfo, and index picks the subtitle to extract from the
 * downloaded zip. Each dialog is built from its layout, filled, wired to listeners, shown, and
 * then given full-size bottom-anchored window params.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.SubtitleChooser;
import app.comment.ui.CommentAdapter;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import app.core.SubtitleDownloadTask;
import app.model.SubtitleInfo;
import net.lingala.zip4j.ZipFile;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.google.android.exoplayer2.util.Log;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.io.File;
import java.util.List;
import episodes.Episode;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public final class MenuActionHandler
        implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, SubtitleDownloadTask.Callback {

    /**
     * In the menu use this is the episode's row position. In the download use it is the position
     * of the chosen subtitle in the list.
     */
    public final int index;

    public final Object owner;
    public final Object entry;

    public MenuActionHandler(int index, Object owner, Object entry) {
        this.owner = owner;
        this.entry = entry;
        this.index = index;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // These casts assume the menu-use types. A handler built with a chooser and subtitle list
        // would fail here on a menu click.
        EpisodeAdapter.EpisodeAdapterHolder holder = (EpisodeAdapter.EpisodeAdapterHolder) owner;
        Episode episode = (Episode) entry;
        int index = this.index;
        // Calling getClass dereferences the holder, so a null owner fails at this point with a
        // NullPointerException.
        holder.getClass();
        int itemId = item.getItemId();
        EpisodeAdapter adapter = holder.adapter;

        // The branches test comments, then play, then report. Any other item id opens nothing.
        if (itemId != R.id.episode_comments) {
            if (itemId != R.id.play_menu) {
                if (itemId == R.id.report_menu) {

                    Dialog dialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                            androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_report, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    EditText etPost = dialog.findViewById(R.id.et_post);
                    TextView title = dialog.findViewById(R.id.movietitle);
                    ImageView posterImage = dialog.findViewById(R.id.image_movie_poster);

                    // For example, series "Show", season 2, episode 5 and name "Pilot" give "Show
                    // : S02E5 : Pilot". The "S0" prefix is fixed, so season 12 reads "S012".
                    final String titleString = adapter.seriesName + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + String.valueOf(episode.getName());
                    title.setText(titleString);
                    ImageLoader.loadImage(adapter.context, posterImage, episode.getPoster());
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 2));

                    // The report button receives the holder, the text field, the built title and
                    // the dialog, so the report can carry the episode title.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new SearchDialogClickListener(holder,
                            etPost,
                            titleString,
                            dialog, 0));


                    dialog.show();
                    // Window params are applied after show, as in the other two dialogs, which
                    // sizes the sheet to full width and height at the bottom.
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);

                }
            } else {


                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                        androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_mini_play, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, params);

                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                TextView title = dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView overView = dialog.findViewById(R.id.text_overview_label);

                RatingBar rate = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
                TextView rateText = dialog.findViewById(R.id.view_movie_rating);
                ImageView posterImage = dialog.findViewById(R.id.next_cover_media);
                ProgressBar resumeWatching = dialog.findViewById(R.id.resume_progress_bar);
                TextView epResumeTitle = dialog.findViewById(R.id.epResumeTitle);
                TextView timeRemaning = dialog.findViewById(R.id.timeRemaning);
                LinearLayout resumePlayProgress = dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout resumLinear = dialog.findViewById(R.id.resumeLinear);

                Button resumePlay = dialog.findViewById(R.id.PlayButtonIcon);
                ImageView download = dialog.findViewById(R.id.episodeDownload);



                // The download icon and the play button both get the row index. The play listener
                // also gets the dialog.
                download.setOnClickListener(new DownloadClickListener(holder, episode, index, 0));

                resumePlay.setOnClickListener(new StreamClickListener(index, 1, holder, episode, dialog));

                // Observes the episode's status with the activity as lifecycle owner, so updates
                // to the resume views stop with it. The cast requires the adapter's context to be
                // an AnimeDetailsActivity.
                LiveData live = adapter.episodesRepository.observeStatus(episode.getId());
                DownloadProgressObserver observer = new DownloadProgressObserver(holder, episode, resumeWatching, resumePlayProgress, timeRemaning, resumLinear);
                live.observe((AnimeDetailsActivity) adapter.context, observer);


                title.setText(episode.getName());
                // Halves the rating, so a rating string of "8.4" shows as 4.2 stars. A missing or
                // non-numeric rating shows as zero stars.
                float computedRate = 0f;
                String ratingValue = episode.getRating();
                if (ratingValue != null) {
                    try {
                        computedRate = Float.parseFloat(ratingValue) / 2;
                    } catch (NumberFormatException ignored) {
                        computedRate = 0f;
                    }
                }
                rate.setRating(computedRate);
                rateText.setText(String.valueOf(episode.getRating()));

                epResumeTitle.setText(episode.getName());
                title.setText(episode.getName());
                overView.setText(episode.getOverview());

                // Glide loads the episode poster, with a thumbnail request, into the sheet's cover
                // image.
                com.bumptech.glide.Glide.with(adapter.context).load(episode.getPoster()).thumbnail().apply(vb.l_2.DEFAULT_OPTIONS).into(posterImage);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));

                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
        } else {
            // Comments open only when an access token exists. getToken itself must return an
            // object, or this line throws.
            String token = adapter.tokenManager.getToken().getAccessToken();
            Context context = adapter.context;
            if (token != null) {

                Integer episodeId = episode.getId();

                // A new CommentAdapter replaces any earlier one on the shared adapter each time
                // the comments dialog opens.
                adapter.commentAdapter = new CommentAdapter();


                Dialog dialog = com.applovin.exoplayer2.a.q0_2.f(adapter.context, 1, R.layout.dialog_comments, false);

                WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog, params);

                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;


                adapter.commentAdapter.deleteListener = new com.applovin.exoplayer2.analytics.h_2(3, holder, episodeId);

                RecyclerView rvComments = dialog.findViewById(R.id.rv_comments);
                rvComments.setHasFixedSize(true);
                rvComments.setNestedScrollingEnabled(false);
                rvComments.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // Adds vertical spacing of zero dp between comment rows.
                rvComments.addItemDecoration(new SpacingItemDecoration(RecyclerView.VERTICAL, ImageLoader.dpToPx(context, 0)));
                TextView total = dialog.findViewById(R.id.comment_total);
                FloatingActionButton addCommentAction = dialog.findViewById(R.id.add_comment_btn);
                EditText message = dialog.findViewById(R.id.comment_message);
                LinearLayout emptyView = dialog.findViewById(R.id.no_comment_found);

                String apiKey = adapter.settingsManager.getSettings().apiKey;

                // Fetches the episode's comments with the settings API key on an IO scheduler and
                // delivers them on the main thread. CommentsObserver2 receives them together with
                // the list, empty view, total label and comment input controls.
                adapter.episodesRepository.api.getAnimeEpisodeComments(episodeId, apiKey)
                        .subscribeOn(yi.a_2.IO)
                        .observeOn(hi.b_2.mainThread())
                        .subscribe(new CommentsObserver2(holder, rvComments, emptyView, total, addCommentAction, message, episodeId));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Without a token, a short toast is the only response.
                Toast.makeText(context, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true for every item id, so the click counts as handled even when no branch
        // matched.
        return true;
    }

    @Override
    public final void onFileDownloaded(File absolutePath) throws ZipException {
        // Callback use: this handler must have been built with a SubtitleChooser owner and a
        // SubtitleInfo list entry.
        SubtitleChooser chooser = (SubtitleChooser) owner;
        List<SubtitleInfo> subtitles = (List<SubtitleInfo>) entry;
        chooser.getClass();
        Log.f("EasyPlexMainPlayer", "file download completed");

        ZipFile zipFile = new ZipFile("subs.zip");
        String internalPathStorage = Environment.getDataDirectory().getAbsolutePath();

        Context context = chooser.player;

        // Builds the path under the app's external files subdirectory named by the data directory
        // path. It then looks up a zip header with that path in the relative "subs.zip" archive.
        final String path = context.getExternalFilesDir(internalPathStorage) + "/" + "subs.zip";
        FileHeader entryToDelete = zipFile.getFileHeader(path);
        // When that header exists it is removed and nothing is extracted. Otherwise the chosen
        // subtitle is unpacked from the downloaded file.
        if (entryToDelete != null) {
            zipFile.removeFile(entryToDelete);
        } else {

            // The stored index selects the subtitle, so it must lie within the list's bounds.
            int subIndex = this.index;

            // Extract the chosen subtitle under a fixed name matching its format
            if ("srt".equals(subtitles.get(subIndex).getSubFormat())) {
                ZipFile main = new ZipFile(absolutePath);
                SubtitleInfo subtitle = subtitles.get(subIndex);
                // Writes to the same external files directory, so a later srt download overwrites
                // the previous "1.srt".
                main.extractFile(subtitle.getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                Log.f("EasyPlexMainPlayer", "file unzip completed");
            } else if ("vtt".equals(subtitles.get(subIndex).getSubFormat())) {
                new ZipFile(absolutePath).extractFile(subtitles.get(index).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                Log.f("EasyPlexMainPlayer", "file unzip completed");
            } else if ("ssa".equals(subtitles.get(subIndex).getSubFormat())) {
                new ZipFile(absolutePath).extractFile(subtitles.get(index).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ssa");
                Log.f("EasyPlexMainPlayer", "file unzip completed");
            }
        }

    }

}
