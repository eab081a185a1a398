package app.observers;

import app.ads2.AdSourceHelper;
import app.ads2.HomeFragment2;
import content.MediaInfo2;

/**
 * What a pick in a server, quality or player list of a continue-watching title was made from: the
 * row's holder (under each name the callbacks reach it by) and the title. Its subclasses in
 * {@link AdSourceHelper.CastPlayerFragmentAdapter} and {@link app.ads2.StreamAdapterOwner} are the
 * other names the callbacks give it.
 */
public class Observer {
    public final AdSourceHelper.CastPlayerFragmentAdapter castAdapter;
    public final AdSourceHelper.CastPlayerFragmentAdapter adapter;
    public final AdSourceHelper.CastPlayerFragmentAdapter owner;
    public final AdSourceHelper.CastPlayerFragmentAdapter outer;
    public final AdSourceHelper.CastPlayerFragmentAdapter holder;
    public final AdSourceHelper.CastPlayerFragmentAdapter parent;
    public final AdSourceHelper.CastPlayerFragmentAdapter this$1;
    public final HomeFragment2.HomeFragmentTask task;
    /** The title picked from (a watch history record). */
    public final MediaInfo2 mediaInfo;
    public final MediaInfo2 movie;
    public final MediaInfo2 request;

    protected Observer(AdSourceHelper.CastPlayerFragmentAdapter adapter, MediaInfo2 item) {
        this.castAdapter = adapter;
        this.adapter = adapter;
        this.owner = adapter;
        this.outer = adapter;
        this.holder = adapter;
        this.parent = adapter;
        this.this$1 = adapter;
        this.task = (app.ads2.HomeFragment2.HomeFragmentTask) adapter;
        this.mediaInfo = item;
        this.movie = item;
        this.request = item;
    }
}
