/*
 * Handles a click on a row in one of three lists, and kind picks the branch. Kind 0 opens an
 * episode's popup menu. Kind 1 decides whether a tapped episode plays, is blocked, or needs an ad
 * unlock. Any other value starts an image pick for a profile. The holder, item and position are
 * captured when the listener is built, and each branch casts them to the types its kind expects,
 * so a mismatch throws ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.users.ProfilesAdapter;
import com.prinerex.ui.users.UserProfiles;

import app.ads.callbacks.EpisodesAdapter;
import app.core.DialogHelper;
import app.models.Profile;
import episodes.Episode;
import playermodel.PlayerUiModel;
public final class ItemMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: only 0 and 1 have their own branches, and every other value
     * takes the profile branch.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * Cast in onClick to Episode for kinds 0 and 1, and to Profile otherwise.
     */
    public final Object item;
    public final int position;

    public ItemMenuClickListener(RecyclerView.ViewHolder holder, Object item, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    /**
     * Copies the captured fields into locals, then runs exactly one branch and returns.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        switch (kind) {
            case 0:
                EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) holder;
                Episode episode = (Episode) item;
                episodeAdapterHolder.getClass();
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.episode_item_popup, popupMenu.mMenu);
                // The comments entry stays in the menu for any getEnableComments() value other
                // than 0.
                popupMenu.mMenu.findItem(R.id.episode_comments).setVisible(episodeAdapterHolder.owner.settingsManager.getSettings().getEnableComments() != 0);
                // Show the menu icons next to the entries
                MenuPopupHelper popupHelper = popupMenu.mPopup;
                popupHelper.mForceShowIcon = true;
                androidx.appcompat.view.menu.MenuPopup menuPopup = popupHelper.mPopup;
                if (menuPopup != null) {
                    menuPopup.p(true);
                }
                // MenuActionHandler receives the same position, holder and episode, so the chosen
                // menu entry acts on this row.
                popupMenu.mMenuItemClickListener = new MenuActionHandler(position, episodeAdapterHolder, episode);
                popupMenu.show();
                return;
            case 1:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) holder;
                Episode clickedEpisode = (Episode) item;
                int requestCode = EpisodesAdapter.EpisodeViewHolder.REQUEST_CODE;
                episodeViewHolder.getClass();
                // An episode with an empty video list never reaches any play or ad path.
                if (clickedEpisode.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamEpisodeDialog(episodeViewHolder.owner.context);
                } else if (((PlayerUiModel) ((EasyPlexMainPlayer) episodeViewHolder.owner.context).getPlayerController()).getPremium().intValue() == 1 && com.applovin.exoplayer2.a.s0_2.c(episodeViewHolder.owner.settings) == 1) {
                    episodeViewHolder.owner.adSettings.getToken();
                    episodeViewHolder.onEpisodeClick(clickedEpisode, position, episodeViewHolder.owner.context);
                } else {
                    EpisodesAdapter adapter = episodeViewHolder.owner;
                    // Example: W 1, P 0 and C 0 skip this block and open the unlock dialog below.
                    // W 0 with P 0 passes the inner check and plays. Any other mix plays only when
                    // C is 1 and P is 0; otherwise the premium dialog opens.
                    if (adapter.providerSettings.getSettings().getWatchAdsToUnlock() != 1 || ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium().intValue() == 1 || com.applovin.exoplayer2.a.s0_2.c(adapter.settings) != 0) {
                        if (adapter.providerSettings.getSettings().getWatchAdsToUnlock() != 0 || ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium().intValue() != 0) {
                            if (com.applovin.exoplayer2.a.s0_2.c(adapter.settings) == 1 && ((PlayerUiModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium().intValue() == 0) {
                                episodeViewHolder.onEpisodeClick(clickedEpisode, position, adapter.context);
                                return;
                            }
                            DialogHelper.showPremiumDialog(adapter.context);
                            return;
                        }
                        episodeViewHolder.onEpisodeClick(clickedEpisode, position, adapter.context);
                        return;
                    }
                    // Free users may unlock the episode by watching an ad
                    Context context = adapter.context;
                    Dialog unlockDialog = com.applovin.exoplayer2.a.q0_2.f(context, 1, R.layout.watch_to_unlock, false);
                    WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, unlockDialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(unlockDialog, params);
                    // -2 is WRAP_CONTENT, so the dialog sizes to its content; these values reach
                    // the window when params is set on it after show().
                    params.width = -2;
                    params.height = -2;
                    // The watch-ads row's listener receives the holder, context, episode, position
                    // and dialog, while the go-pro and close rows receive the dialog.
                    unlockDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogChoiceListener(episodeViewHolder, context, clickedEpisode, position, unlockDialog, 5));
                    unlockDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener3(11, context, unlockDialog));
                    unlockDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(unlockDialog, 6));
                    unlockDialog.show();
                    unlockDialog.getWindow().setAttributes(params);
                }
                return;
            default:
                ProfilesAdapter.ProfileViewHolder profileViewHolder = (ProfilesAdapter.ProfileViewHolder) holder;
                Profile profile = (Profile) item;
                // A null clickListener means the tap does nothing.
                ProfilesAdapter.ProfileClickListener clickListener = profileViewHolder.owner.clickListener;
                if (clickListener != null) {
                    // The listener must be a d_2 whose field d holds the UserProfiles screen, or
                    // this cast throws.
                    UserProfiles userProfiles = (UserProfiles) ((com.appodeal.ads.services.adjust.d_2) clickListener).d;
                    int profilesRequestCode = UserProfiles.REQUEST_CODE;
                    userProfiles.getClass();
                    // The profile id is stored on the screen as a String before imagePicker.a()
                    // runs.
                    userProfiles.selectedProfileId = String.valueOf(profile.getProfileId());
                    ee.b_2 imagePicker = new ee.b_2(userProfiles);
                    imagePicker.e = true;
                    imagePicker.a = fe.a_2.GALLERY;
                    // Field b receives the three image MIME types png, jpg and jpeg.
                    imagePicker.b = new String[]{"image/png", "image/jpg", "image/jpeg"};
                    imagePicker.f = 1080;
                    imagePicker.g = 1920;
                    imagePicker.c = 1.0F;
                    imagePicker.d = 1.0F;
                    imagePicker.e = true;
                    imagePicker.a();
                }
                return;
        }
    }
}
