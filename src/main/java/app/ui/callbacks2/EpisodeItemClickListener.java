/*
 * Handles a click on an episode row, choosing one of three behaviours from the actionType fixed at
 * construction. The default branch opens a popup menu for a season episode. Branch 1 gates
 * playback of an Episode using the premium flag held by the player activity's controller. Branch 0
 * gates an Episode2 using the episode's own premium flag, and sends anime and series episodes to
 * different holder methods. In both gated branches an episode with no videos stops at the
 * no-stream dialog, and the else-if tests are tried in order, so the first match wins and the
 * premium dialog is the fallback.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import app.ads.callbacks.EpisodeAdapter;
import app.core.DialogHelper;
import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.DialogWebCastClickListener;
import app.ui.dialogs.SettingsDismissListener;
import episodes.Episode;
import episodes.Episode2;
import app.seasons.SeasonAdapter;
import playermodel.PlayerUiModel;
public final class EpisodeItemClickListener
  implements View.OnClickListener
{
  /**
   * Selects the branch in onClick: 1 and 0 have their own cases, and every other value, negative
   * ones included, falls to the popup-menu default.
   */
  public final int actionType;
  public final RecyclerView.ViewHolder holder;
  /**
   * Cast in onClick to Episode for the default branch and branch 1, and to Episode2 for branch 0,
   * so the item must match the holder type that actionType implies or the cast throws
   * ClassCastException.
   */
  public final Object item;
  public final int position;
  
  @Override
  public final void onClick(View view)
  {
    int clickedPosition = position;
    Object clickedItem = item;
    RecyclerView.ViewHolder viewHolder = holder;
    boolean showComments = false;
    switch (actionType)
    {
    default: 
    {
      SeasonAdapter.EpisodeHolder episodeHolder = (SeasonAdapter.EpisodeHolder)viewHolder;
      Episode episode = (Episode)clickedItem;
      int viewType = SeasonAdapter.EpisodeHolder.VIEW_TYPE;
      androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
      android.view.MenuInflater menuInflater = popupMenu.getMenuInflater();
      android.view.Menu menu = popupMenu.getMenu();
      menuInflater.inflate(R.menu.episode_item_popup, menu);
      if (episodeHolder.this$0.configProvider.getSettings().getEnableComments() != 0) {
        showComments = true;
      }
      menu.findItem(R.id.episode_comments).setVisible(showComments);
      // show the item icons in the popup
      androidx.appcompat.view.menu.MenuPopupHelper popupHelper = popupMenu.d;
      popupHelper.h = true;
      androidx.appcompat.view.menu.MenuPopup menuPopup = popupHelper.j;
      if (menuPopup != null) {
        menuPopup.p(true);
      }
      // The listener is built from the captured position, holder and episode, which is how a menu
      // choice knows which row it applies to.
      popupMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.y_2(clickedPosition, episodeHolder, episode));
      popupMenu.show();
      return;
    }
    case 1: 
    {
      // Branch 1 reads the premium flag from the controller of adapter.context, which must
      // therefore be the player activity; any other context makes each of these casts throw
      // ClassCastException.
      EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder)viewHolder;
      Episode episode = (Episode)clickedItem;
      int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
      EpisodeAdapter adapter = episodeHolder.this$0;
      if (episode.getVideos().isEmpty()) {
        DialogHelper.showNoStreamDialog(adapter.context);
      } else if ((((PlayerUiModel)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getCurrentPremium().intValue() == 1) && (com.applovin.exoplayer2.a.s0_2.c(adapter.settings) == 1))
      {
        // Reached only when the player's premium flag is 1 and c(settings) returns 1;
        // remoteConfig.fetch() runs before the item click is handled.
        adapter.remoteConfig.fetch();
        episodeHolder.onItemClick(episode, clickedPosition, adapter.context);
      }
      else if ((adapter.prefs.getSettings().getWatchAdsToUnlock() == 1) && (((PlayerUiModel)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getCurrentPremium().intValue() != 1) && (com.applovin.exoplayer2.a.s0_2.c(adapter.settings) == 0))
      {
        Context context = adapter.context;
        // Reached when ads-to-unlock is 1, the premium flag is not 1 and c(settings) returns 0:
        // the dialog offers watching an ad for this episode, a go-pro action and a close button.
        Dialog dialog = com.applovin.exoplayer2.a.q0_2.f(context, 1, R.layout.watch_to_unlock, false);
        WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
        com.applovin.exoplayer2.a.q0_2.p(dialog, params);
        // wrap content
        params.width = -2;
        params.height = -2;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogWebCastClickListener(episodeHolder, context, episode, clickedPosition, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(15, context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 8));
        dialog.show();
        dialog.getWindow().setAttributes(params);
      }
      else if ((adapter.prefs.getSettings().getWatchAdsToUnlock() == 0) && (((PlayerUiModel)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getCurrentPremium().intValue() == 0))
      {
        episodeHolder.onItemClick(episode, clickedPosition, adapter.context);
      }
      else if ((com.applovin.exoplayer2.a.s0_2.c(adapter.settings) == 1) && (((PlayerUiModel)((EasyPlexMainPlayer)adapter.context).getPlayerController()).getCurrentPremium().intValue() == 0))
      {
        episodeHolder.onItemClick(episode, clickedPosition, adapter.context);
      }
      else
      {
        // Example: premium flag 1 with c(settings) 0 fails the first test, fails the ads test
        // because premium is 1, and fails both free tests because premium is not 0, so this dialog
        // is shown.
        DialogHelper.showPremiumDialog(adapter.context);
      }
      return;
    }
    case 0: 
    {
      // Branch 0 takes the premium flag from the Episode2 itself and reads the adapter's
      // preferences and appConfig, so, unlike branch 1, it does not cast the context to the player
      // activity.
      EpisodesAdapter.EpisodeViewHolder episodeHolder = (EpisodesAdapter.EpisodeViewHolder)viewHolder;
      Episode2 episode = (Episode2)clickedItem;
      EpisodesAdapter adapter = episodeHolder.this$0;
      if (episode.getVideos().isEmpty()) {
        DialogHelper.showNoStreamDialog(adapter.context);
      } else if (episode.getType().equals("anime")) {
        if ((episode.getPremium().intValue() == 1) && (com.applovin.exoplayer2.a.s0_2.c(adapter.preferences) == 1))
        {
          adapter.remoteConfig.fetch();
          episodeHolder.fetchLinks(episode);
        }
        else if ((adapter.appConfig.getSettings().getWatchAdsToUnlock() == 1) && (episode.getPremium().intValue() != 1) && (com.applovin.exoplayer2.a.s0_2.c(adapter.preferences) == 0))
        {
          // Anime episodes load links with fetchLinks instead of playOrShowOptions; the tag passed
          // here, anime or serie below, is the only difference between the two subscribe-dialog
          // calls.
          episodeHolder.showSubscribeDialog(clickedPosition, episode, "anime");
        }
        else if ((adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0) && (episode.getPremium().intValue() == 0))
        {
          episodeHolder.fetchLinks(episode);
        }
        else if ((com.applovin.exoplayer2.a.s0_2.c(adapter.preferences) == 1) && (episode.getPremium().intValue() == 0))
        {
          episodeHolder.fetchLinks(episode);
        }
        else
        {
          DialogHelper.showPremiumDialog(adapter.context);
        }
      }
      else if ((episode.getPremium().intValue() == 1) && (com.applovin.exoplayer2.a.s0_2.c(adapter.preferences) == 1))
      {
        adapter.remoteConfig.fetch();
        episodeHolder.playOrShowOptions(episode, clickedPosition);
      }
      else if ((adapter.appConfig.getSettings().getWatchAdsToUnlock() == 1) && (episode.getPremium().intValue() != 1) && (com.applovin.exoplayer2.a.s0_2.c(adapter.preferences) == 0))
      {
        episodeHolder.showSubscribeDialog(clickedPosition, episode, "serie");
      }
      else if ((adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0) && (episode.getPremium().intValue() == 0))
      {
        episodeHolder.playOrShowOptions(episode, clickedPosition);
      }
      else if ((com.applovin.exoplayer2.a.s0_2.c(adapter.preferences) == 1) && (episode.getPremium().intValue() == 0))
      {
        episodeHolder.playOrShowOptions(episode, clickedPosition);
      }
      else
      {
        DialogHelper.showPremiumDialog(adapter.context);
      }
      return;
    }
    }
  }
  
  /**
   * Arguments come in a different order from the fields: holder, item, position, then actionType.
   */
  public EpisodeItemClickListener(RecyclerView.ViewHolder viewHolder, Object item, int position, int actionType)
  {
    this.actionType = actionType;
    holder = viewHolder;
    this.item = item;
    this.position = position;
  }
}
