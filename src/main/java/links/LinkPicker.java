/*
 * Lists a title's stream links as rows that show the server and a joined quality and language
 * line, and sends each row tap to ClickDispatcher2 kind 8 with the row's holder and link. The
 * holder's openLink ends a chosen download. It builds a download record from the title, stores it
 * on the adapter, starts MultiEventListener kind 7 in the background and then shows the
 * add-download dialog. The dialog is filled with the url, a file name built from the title, and
 * any user agent or header the link carries.
 */
package links;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.MultiEventListener;
import app.ui.listeners2.AddDownloadFragment;
import config.AppConfig;
import content.MediaItem;
import downloads.InitParams;
import resolver.LinkResolver;
import streams.StreamLink;
import viewmodel.ItemRepository;

/**
 * A title's download links (server, quality, language). A tap on one goes to ClickDispatcher2 8,
 * which offers ADM, 1DM or the app's own downloader (or, by the settings' player type, downloads
 * at once); a hosted link is resolved first (resolver). The app's downloader keeps the title
 * among the downloaded titles (currentItem, MultiEventListener 7) and opens the add-download
 * dialog on the link.
 */
public final class LinkPicker extends RecyclerView.Adapter<LinkPicker.ItemActionCallback> {

    /**
     * Must be a FragmentActivity, because openLink casts it to reach the fragment manager for the
     * add-download dialog.
     */
    public final Context context;
    /** The title (also read as media). */
    public final MediaItem item;
    public final MediaItem media;
    /** The settings (also read as settings). */
    public final AppConfig config;
    public final AppConfig settings;
    /** The settings once more, as the 1DM choice (ClickDispatcher 9) reads them. */
    public final AppConfig prefs;
    public final ItemRepository mediaRepository;
    /**
     * Never assigned in this class, so it stays null until something outside sets it.
     */
    public LinkResolver resolver;
    /** The title as it is kept among the downloaded titles. */
    public content.DownloadItem currentItem;
    private final List<StreamLink> links = new ArrayList<>();

    public LinkPicker(Context context, MediaItem item, List<StreamLink> links, AppConfig config, ItemRepository mediaRepository) {
        this.context = context;
        this.item = item;
        this.media = item;
        this.config = config;
        this.settings = config;
        this.prefs = config;
        this.mediaRepository = mediaRepository;
        // A null list leaves the adapter with no rows. The entries are copied into the adapter's
        // own list, so later changes to the caller's list do not reach the rows.
        if (links != null) {
            this.links.addAll(links);
        }
    }

    @Override
    public ItemActionCallback onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's size attributes are applied.
        return new ItemActionCallback(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_link, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemActionCallback holder, int position) {
        StreamLink link = links.get(position);
        holder.server.setText(link.getServer());
        holder.details.setText(join(link.getQuality(), link.getLang()));
        // A new listener is set on every bind, so a recycled row always dispatches the link now at
        // its position, not the one it showed before.
        holder.itemView.setOnClickListener(new ClickDispatcher2(8, holder, link));
    }

    /**
     * Joins two optional parts with a middle dot and drops a missing or empty one. For example,
     * ("720p", "en") gives "720p · en", (null, "en") gives "en", ("720p", "") gives "720p" and
     * ("", null) gives "".
     */
    private static String join(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second == null ? "" : second;
        }
        return second == null || second.isEmpty() ? first : first + " \u00b7 " + second;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    /** A link's row; the adapter is read as outer, owner, picker and linkPicker. */
    public static final class ItemActionCallback extends RecyclerView.ViewHolder {
        public static final int ID = 0;

        public final LinkPicker outer;
        public final LinkPicker owner;
        public final LinkPicker picker;
        public final LinkPicker linkPicker;
        public final TextView server;
        public final TextView details;

        ItemActionCallback(LinkPicker adapter, View itemView) {
            super(itemView);
            outer = adapter;
            owner = adapter;
            picker = adapter;
            linkPicker = adapter;
            server = itemView.findViewById(R.id.download_link_server);
            details = itemView.findViewById(R.id.download_link_details);
        }

        /** Downloads the link's url (a resolved quality's, or the link's own) with the app. */
        public void openLink(StreamLink link, String url) {
            MediaItem title = picker.item;
            // The record takes the title's ids, poster, name and backdrop; the type and the chosen
            // url are set on it below.
            content.DownloadItem saved = new content.DownloadItem(title.getId(), title.getTmdbId(), title.getPosterPath(),
                    title.getTitle(), title.getBackdropPath());
            saved.setMediaId(title.getId());
            saved.setOverview(title.getOverview());
            saved.mediaType = "0";
            saved.videoUrl = url;
            // Stored before the subscription below starts, so the task built from this holder
            // finds the new record already in place.
            picker.currentItem = saved;
            // Started without waiting; the call goes on to the dialog at once and no result is
            // read here.
            new oi.a_2(new MultiEventListener(this, 7)).subscribeOn(yi.a_2.io).subscribe();
            FragmentActivity activity = (FragmentActivity) picker.context;
            // If a dialog with this tag is already showing, the call ends here, so a second quick
            // tap cannot stack another one; the record above has still been stored.
            if (activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null) {
                return;
            }
            InitParams params = new InitParams();
            params.url = url;
            // The file name is the title plus ".mp4", so a title "Heat" is saved as "Heat.mp4".
            params.fileName = title.getTitle() + ".mp4";
            params.type = "0";
            params.mediaId = title.getId();
            params.mediaName = title.getTitle();
            params.mediaBackdrop = title.getBackdropPath();
            // A null or empty user agent, and below a null or empty header, is not copied, so
            // params keeps whatever InitParams starts with.
            if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                params.userAgent = link.getUserAgent();
            }
            if (link.getHeader() != null && !link.getHeader().isEmpty()) {
                params.header = link.getHeader();
            }
            AddDownloadFragment.newInstance(params).show(activity.getSupportFragmentManager(), "add_download_dialog");
        }

        /** openLink, as the download choice's listener names it. */
        public void onLinkSelected(StreamLink link, String url) {
            openLink(link, url);
        }

        /**
         * Static form of openLink for callers that hold the row rather than call it.
         */
        public static void openLink(ItemActionCallback callback, StreamLink link, String url) {
            callback.openLink(link, url);
        }
    }
}
