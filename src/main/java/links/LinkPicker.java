package links;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.MultiEventListener;
import app.ui.listeners2.AddDownloadFragment;
import config.AppConfig;
import content.DownloadItem;
import content.MediaItem;
import downloads.InitParams;
import resolver.LinkResolver;
import streams.StreamLink;
import viewmodel.ItemRepository;

/**
 * The download links of a title, one row each. A tap on a row (ClickDispatcher2 8) opens an
 * external link in the browser, resolves a hosted one first, and downloads a plain one: with the
 * player type 1 the user picks ADM, 1DM or the app's own download manager, else the app's own one
 * starts at once (openLink). The app's download starts the add-download dialog for the link and
 * keeps the title on the device's downloads (currentItem, MultiEventListener 7).
 */
public final class LinkPicker extends RecyclerView.Adapter<LinkPicker.ItemActionCallback> {
    public final Context context;
    public final MediaItem media;
    public final MediaItem item;
    public final AppConfig settings;
    public final AppConfig config;
    public final AppConfig prefs;
    public final ItemRepository mediaRepository;
    public LinkResolver resolver;
    public DownloadItem currentItem;
    public List<StreamLink> links;

    public LinkPicker(Context context, MediaItem media, AppConfig settings, ItemRepository mediaRepository) {
        this.context = context;
        this.media = media;
        this.item = media;
        this.settings = settings;
        this.config = settings;
        this.prefs = settings;
        this.mediaRepository = mediaRepository;
        this.links = media.getDownloads();
    }

    @Override
    public int getItemCount() {
        return links == null ? 0 : links.size();
    }

    @Override
    public ItemActionCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ItemActionCallback(row);
    }

    @Override
    public void onBindViewHolder(ItemActionCallback holder, int position) {
        StreamLink link = links.get(position);
        ((TextView) holder.itemView).setText(link.getServer() != null ? link.getServer() : link.getUrl());
        holder.itemView.setOnClickListener(new ClickDispatcher2(8, holder, link));
    }

    public final class ItemActionCallback extends RecyclerView.ViewHolder {
        public static final int ID = 0;
        public final LinkPicker outer = LinkPicker.this;
        public final LinkPicker owner = LinkPicker.this;
        public final LinkPicker linkPicker = LinkPicker.this;
        public final LinkPicker picker = LinkPicker.this;

        public ItemActionCallback(View view) {
            super(view);
        }

        /** Downloads the link's file (url) with the app's own download manager. */
        public void openLink(StreamLink link, String url) {
            onLinkSelected(link, url);
        }

        /** The same, for a callback that holds the row (callbacks2.DialogClickListener 1). */
        public static void openLink(ItemActionCallback callback, StreamLink link, String url) {
            callback.openLink(link, url);
        }

        /** The app's own download of url, picked in the download choices (AdChoiceClickListener 3). */
        public void onLinkSelected(StreamLink link, String url) {
            FragmentActivity host = (FragmentActivity) context;
            if (host.getSupportFragmentManager().findFragmentByTag("add_download_dialog") == null) {
                InitParams params = new InitParams();
                params.url = url;
                params.fileName = String.valueOf(media.getTitle()).replaceAll("[^a-zA-Z0-9_-]", "");
                params.type = "0";
                params.userAgent = link.getUserAgent();
                params.header = link.getHeader();
                params.mediaId = media.getId();
                params.mediaName = media.getTitle();
                params.mediaBackdrop = media.getBackdropPath();
                AddDownloadFragment.newInstance(params).show(host.getSupportFragmentManager(), "add_download_dialog");
            }
            currentItem = new DownloadItem(media.getId(), media.getId(), media.getPosterPath(), media.getTitle(), media.getBackdropPath());
            currentItem.mediaType = "0";
            currentItem.link = url;
            new oi.a_2(new MultiEventListener(this, 7)).d(yi.a_2.b).a();
        }
    }
}
