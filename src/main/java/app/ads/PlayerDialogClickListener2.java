/*
 * Shared DialogInterface click handler picked by mode. In mode 0 the clicked position n indexes
 * the MediaItem's stream links. Embedded links open EmbedActivity, links on supported hosts go
 * through BottomSheetDialog2 extraction with a QualitySelectionCallback, and all others build a
 * PlaybackRequest that becomes the player's currentMedia and starts playing. Any other mode
 * forwards the click to DeletePaymentMethodDialogFactory with the stored payment method.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;

import app.core.AppConfig;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import content.MediaItem;
import playermodel.PlayerUiModel;
import extractor.BottomSheetDialog2;
import playback.PlaybackRequest;
import streams.StreamLink;

public final class PlayerDialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * Holds a MediaItem in mode 0 and a PaymentMethod in any other mode; both are cast from this
     * one Parcelable field.
     */
    public final Parcelable item;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.mode) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.owner;
                MediaItem mediaItem = (MediaItem) this.item;
                int index = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                // The checks run in order. An embed flag of 1 wins even if the link is also marked
                // as a supported host, and direct playback runs only when neither flag is 1.
                if (((StreamLink) mediaItem.getStreamLinks().get(n)).getEmbed() == 1) {
                    Intent intent = new Intent(easyPlexMainPlayer, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) mediaItem.getStreamLinks().get(n)).getLink());
                    easyPlexMainPlayer.startActivity(intent);
                } else if (((StreamLink) mediaItem.getStreamLinks().get(n)).getSupportedHosts() == 1) {
                    // A new extractor dialog is created for every pick and stored on the player,
                    // so the listener and extract call below act on this instance.
                    easyPlexMainPlayer.subtitleLoader = new BottomSheetDialog2(easyPlexMainPlayer);
                    // The extractor config is set only when the settings hold a non-null,
                    // non-empty extractor key; otherwise the static extractorConfig keeps its
                    // earlier value.
                    if (easyPlexMainPlayer.settingsManager.getSettings().getExtractorKey() != null
                            && !easyPlexMainPlayer.settingsManager.getSettings().getExtractorKey().isEmpty()) {
                        BottomSheetDialog2 bottomSheetDialog2 = easyPlexMainPlayer.subtitleLoader;
                        BottomSheetDialog2.extractorConfig = androidx.appcompat.widget.j1_2.e(easyPlexMainPlayer.settingsManager, bottomSheetDialog2);
                    }
                    // extractorKey is a static field and is set from AppConfig on every
                    // supported-host pick, whatever the settings hold.
                    BottomSheetDialog2.extractorKey = AppConfig.extractorKey;
                    BottomSheetDialog2 bottomSheetDialog2 = easyPlexMainPlayer.subtitleLoader;
                    // The listener must be set before extract is called. It receives the player,
                    // the media item and the picked position n.
                    bottomSheetDialog2.listener = new QualitySelectionCallback(easyPlexMainPlayer, mediaItem, n);
                    bottomSheetDialog2.extract(((StreamLink) mediaItem.getStreamLinks().get(n)).getLink());
                } else {
                    // Direct playback takes the ids, server, title, link, images, HLS value, IMDb
                    // id, rating and DRM fields from the media item and its picked link. The
                    // skip-intro values come from the PlayerUiModel and the subtitle URL from the
                    // player, and the episode-specific arguments are null.
                    easyPlexMainPlayer.startPlayback(easyPlexMainPlayer.currentMedia = PlaybackRequest.create(
                            String.valueOf(mediaItem.getId()), String.valueOf(mediaItem.getId()),
                            ((StreamLink) mediaItem.getStreamLinks().get(n)).getServer(), "0", mediaItem.getTitle(),
                            ((StreamLink) mediaItem.getStreamLinks().get(n)).getLink(), mediaItem.getBackdropPath(), null,
                            null, null, null, null, null, null, null, null, null,
                            ((StreamLink) mediaItem.getStreamLinks().get(n)).getHls(),
                            mediaItem.getImdbExternalId(), mediaItem.getPosterPath(),
                            ((PlayerUiModel) easyPlexMainPlayer.getPlayerController()).skipIntroEnabled.c,
                            ((PlayerUiModel) easyPlexMainPlayer.getPlayerController()).skipIntroDuration.c,
                            easyPlexMainPlayer.subtitleUrl, null, mediaItem.getRating(),
                            ((StreamLink) mediaItem.getStreamLinks().get(n)).getDrmUuid(),
                            ((StreamLink) mediaItem.getStreamLinks().get(n)).getDrmLicenseUri(),
                            ((StreamLink) mediaItem.getStreamLinks().get(n)).getDrm()));
                }
                return;
            }
            default:
                // With any mode other than 0, the owner must be a DeletePaymentMethodDialogFactory
                // and the item a PaymentMethod, or the casts throw.
                DeletePaymentMethodDialogFactory.b((DeletePaymentMethodDialogFactory) this.owner, (PaymentMethod) this.item, dialogInterface, n);
                return;
        }
    }

    public PlayerDialogClickListener2(Object object, Parcelable parcelable, int mode) {
        this.mode = mode;
        this.owner = object;
        this.item = parcelable;
    }
}
