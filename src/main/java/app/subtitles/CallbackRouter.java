/*
 * Routes many unrelated callbacks through one object that holds a kind code and two context
 * values, first and second, which each callback body casts to the types it expects. Only
 * invoke(Object) and run() switch on kind. Every other method always reads first and second the
 * same way. The caller must pair kind with objects of the matching types, or the casts throw
 * ClassCastException when the callback fires. The bodies handle a failed download lookup, unpack a
 * subtitle archive by format, store a folder URI preference, delete a comment from a popup menu,
 * forward ad, dialog and analytics events, and insert or delete media items.
 */
package app.subtitles;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import adapters.CastAdapter;
import adapters.EpisodesPresenter;

import app.ads.AssZipExtractConsumer;
import app.ads.SubtitleUnzipper;
import app.ads.VttOrSrtUnzipper;
import app.comment.model.Comment;
import app.comment.ui.CommentAdapter;
import app.comment.ui.CommentDeleteCallback;
import app.core.SubtitleDownloadTask;
import app.download.DownloadRepository;
import app.model.ServerInfo;
import app.ui.callbacks2.WatchlistToggleObserver;
import browsersettings.SettingsFragment;
import com.applovin.exoplayer2.an_2;
import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.NativeAd;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import content.MediaItem;

import java.io.File;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

// Shared callback object; kind selects which body runs where several callbacks share an interface method
public final class CallbackRouter implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, NativeAd.OnNativeAdLoadedListener,
        PopupMenu.OnMenuItemClickListener, functions.ValueConsumer, Preference.e_2, functions.Action, SubtitleDownloadTask.Callback,
        ListenerSet.Event, DialogMaker.NegativeClickListener {
    /**
     * Read only by invoke(Object) and run(): 2 selects invoke's first branch, 7, 8 and 9 select
     * run's branches, and any other value falls to each method's default branch.
     */
    public final int kind;
    /**
     * Typed as Object because its runtime type depends on which callback method fires, and each
     * method casts it differently.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void accept(Object o) {
        // first is the repository and second the task id. The id is removed from activeTasks
        // before the failure is enqueued, so the removal happens first.
        DownloadRepository r = (DownloadRepository) first;
        UUID con = (UUID) second;
        Throwable err = (Throwable) o;
        DownloadRepository s = DownloadRepository.instance;
            Log.e("d", "Getting info " + con + " error: " + Log.getStackTraceString(err));
            r.activeTasks.remove(con);
            // The enqueued object carries the code 1, the task id and the caught throwable.
            r.enqueue(new com.applovin.exoplayer2.a.s_2(1, con, err));
    }

    @Override
    public final void onSubtitleFileDownloaded(File po) throws ZipException {
    EasyPlexMainPlayer.SubtitleObserver observer = (EasyPlexMainPlayer.SubtitleObserver) first;
    ServerInfo serv = (ServerInfo) second;
    com.google.android.exoplayer2.util.Log.f("TAG", "file download completed");
    // The archive is opened by the relative name subs.zip, but the header lookup uses the full
    // external-files path, so the two names differ.
    net.lingala.zip4j.ZipFile archive = new net.lingala.zip4j.ZipFile("subs.zip");
    net.lingala.zip4j.model.FileHeader entry = archive.getFileHeader(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
    // If that header exists, the entry is removed and no extraction or toast follows.
    if (entry != null) {
    archive.removeFile(entry);
    } else if (serv.getType() != null && !serv.getType().isEmpty() && serv.getType().equals("vtt")) {
            net.lingala.zip4j.ZipFile fileName = new net.lingala.zip4j.ZipFile(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            // Each format branch reopens subs.zip by its full path and hands every entry header,
            // with the downloaded file po, to its own consumer: vtt to AssZipExtractConsumer, ass
            // to SubtitleUnzipper, srt to VttOrSrtUnzipper.
            fileName.getFileHeaders().forEach(new AssZipExtractConsumer(observer, po, 1));
    } else if (serv.getType() != null && !serv.getType().isEmpty() && serv.getType().equals("ass")) {
    net.lingala.zip4j.ZipFile fileName = new net.lingala.zip4j.ZipFile(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
    fileName.getFileHeaders().forEach(new SubtitleUnzipper(observer, po, 1));
    } else if (serv.getType() != null && !serv.getType().isEmpty() && serv.getType().equals("srt")) {

    net.lingala.zip4j.ZipFile fileName = new net.lingala.zip4j.ZipFile(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
    fileName.getFileHeaders().forEach(new VttOrSrtUnzipper(observer, po, 1));
    } else {
    Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
    }
    }
@Override
    public final void e(Preference s)
    {
      // The clicked preference is ignored. The fragment's move-after-download key is refreshed
      // from resources, and the tree URI held in second is saved to prefs.
      SettingsFragment p = (SettingsFragment) first;
      Uri treeUri = (Uri) second;
      int requestCode = SettingsFragment.requestCode;
      p.moveAfterDownloadKey = p.getString(R.string.pref_key_move_after_download_in);
      p.prefs.set(treeUri);
    }

      @Override
      public final void invoke(Object lastCallback, com.applovin.exoplayer2.l.m_2 s)
      {
          // Passes both context values and both call arguments to a static helper. kind plays no
          // part here.
          com.applovin.exoplayer2.a.a_2.M(
                  (com.applovin.exoplayer2.a.a_2) first,
                  (an_2) second,
                  (com.applovin.exoplayer2.a.b_2) lastCallback,
                  s
          );
      }

       @Override
       public final boolean onMenuItemClick(MenuItem item)
    {
    // first is the row holder, whose owner adapter supplies the repository, and second is the
    // comment shown in that row.
    CommentAdapter.ViewHolder holder = (CommentAdapter.ViewHolder) first;
    Comment note = (Comment) second;
    CommentAdapter com = holder.owner;
           // Only the delete item does any work. The method returns true for every item, so the
           // popup treats each click as handled.
           if (item.getItemId() == R.id.delete_menu) {
               ItemRepository r = com.profileListener;
               // The numeric comment id is turned into a string for deleteMediaComment.
               // CommentDeleteCallback receives the outcome together with the adapter.
               String urlc = String.valueOf(note.getId());
               r.remote.deleteMediaComment(urlc)
            .g(yi.a_2.c)
            .e(hi.b_2.a())
            .c(new CommentDeleteCallback(com));
           }

           return true;
      }
      @Override
      public final void onNegativeClick(DialogMaker dialog)
         {
          PEnums.TransitionName transitionName = (PEnums.TransitionName) first;
          String value = (String) second;
          // Forwards the stored transition name and value along with the dialog whose negative
          // button was clicked.
          PayPalSnappingRecyclerView.r(transitionName, value, dialog);
         }


           @Override
           public final void onNativeAdLoaded(NativeAd resolvedAd) {
            // Hands the loaded ad to a static helper along with the stored ad object and callback.
            UnifiedAdmobNative.a((UnifiedAdmobNative) first, (UnifiedNativeCallback) second, resolvedAd);
            }
            @Override
         public final void invoke(Object obj)
         {
          // obj is the listener receiving the event. Kind 2 passes it, cast, with both context
          // values to a static helper. Every other kind reads first as the event time and second
          // as the exception and calls D on the listener.
          switch (kind) {
              case 2: com.applovin.exoplayer2.a.a_2.R(
                              (com.applovin.exoplayer2.a.b_2.a_2) first,
                              (com.applovin.exoplayer2.c.e_2) second,
                              (com.applovin.exoplayer2.a.b_2) obj
                  );

                  break;
              default: AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
              Exception e = (Exception) second;
              ((AnalyticsListener) obj).D(eventTime, e);
          }
         }
     @Override
     public final void run() {
          switch (kind) {
              case 7: {
                     // Kind 7 inserts the item through the repository of the watchlist observer's
                     // presenter fragment.
                     WatchlistToggleObserver observer = (WatchlistToggleObserver) first;
    MediaItem item = (MediaItem) second;

        observer.presenter.fragment.itemRepository.database.insert(item);

                 break;
              }
              case 8: {
              // Kind 8 adds the item to the cast holder's owner castSession.
              CastAdapter.CastHolder e = (CastAdapter.CastHolder) first;
              MediaItem item = (MediaItem) second;

              e.owner.castSession.add(item);
                 break;
              }
              case 9: {
                  // Kind 9 logs the item's title, then deletes it through syncDao.
                  EpisodesPresenter.ReviewHolder s = (EpisodesPresenter.ReviewHolder) first;
    content.MediaItem f = (content.MediaItem) second;
        ItemRepository ac = s.owner.itemRepository;
        // The title is wrapped in an Object array to fill the single %s in the format string.
        Object[] args = new Object[]{f.getTitle()};
        dt.a_2.a.f("Removing %s to database", args);
        ac.syncDao.delete(f);
                 break;
              }
          default: {
              // Any other kind logs the same message, then deletes the item through the search
              // request's analytics object.
              AnimeViewModel s = (AnimeViewModel) first;
          content.MediaItem fFo = (content.MediaItem) second;
          SearchRequestHolder asd = s.searchRequest;
        Object[] argsasd = new Object[]{fFo.getTitle()};
        dt.a_2.a.f("Removing %s to database", argsasd);
        asd.analytics.delete(fFo);
          }
          }
      }
      /**
       * Arguments are stored without checks, so a wrong kind or a mismatched object only shows up
       * when a callback runs and casts them.
       */
      public CallbackRouter(int kind, Object first, Object second) {
          this.kind = kind;
          this.first = first;
          this.second = second;
      }
}
