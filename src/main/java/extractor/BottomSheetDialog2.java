/*
 * Turns a link into a list of quality options and hands it to a QualityCallback on the main
 * thread. extract picks the first receiver set among four fields and posts the work to the main
 * looper. It answers with onError for an empty link, otherwise with one option: the link itself,
 * labelled by its host. The static settings fields are shared by every instance, and all the other
 * method names lead to extract.
 */
package extractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The link extractor: it resolves a link on a video host to the host's direct video links, one a
 * quality, through an extraction service that can't be had here. This is a plain stand-in for it:
 * it hands back the link it was given as the only quality (labelled with the link's host), on the
 * main thread, so the callers go on as they do with a single resolved quality.
 */
public class BottomSheetDialog2 {
    /** The extraction service's settings, shared by every extractor (the last assignment wins). */
    public static String extractorConfig;
    public static String extractorKey;
    public static String apiKey;
    /** The extractor key taken from the settings when they carry one (the in-player server list). */
    public static String overrideKey;
    public static String baseUrl;
    /** The same settings under the names the other callers set them by. */
    public static String hostsKey;
    public static String key;
    public static String token;
    public static String providerUrl;
    public static String configKey;
    public static String customHeader;
    public static String dialogBuilder;
    public static String downloadBaseUrl;
    public static String helper;
    public static String referer;
    public static String resolverBase;
    public static String resolverKey;
    public static String sheetConfig;
    public static String sheetReferer;
    public static String userAgent;

    public final Context context;
    /**
     * Checked first of the four receivers, so setting it overrides any of the others.
     */
    public QualityCallback listener;
    /** The receiver under the other names its callers set it by (the first one set is used). */
    public QualityCallback callback;
    public QualityCallback playerCallback;
    /** The same, under the name an anime server's picker sets it by. */
    public QualityCallback onQualitySelectedListener;

    /**
     * Receives the qualities found for a link (multipleQualities: the user picks one of them). Its
     * implementations take the result under one of four names; each name hands on to the next.
     */
    public interface QualityCallback {
        /**
         * The default methods form a chain from onQualitiesLoaded to onLinksLoaded to
         * onQualitiesFetched to onLinksResolved, which does nothing. An implementation overrides
         * the one name it uses and still receives a call made to any earlier name: one that
         * overrides only onQualitiesFetched gets the list from extract's call to
         * onQualitiesLoaded. Overriding an earlier name without passing the call on stops the
         * chain there.
         */
        default void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            onLinksLoaded(qualities, multipleQualities);
        }

        default void onLinksLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            onQualitiesFetched(qualities, multipleQualities);
        }

        default void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            onLinksResolved(qualities, multipleQualities);
        }

        default void onLinksResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        }

        /** Hands a resolved stream in (same as onQualitiesLoaded). */
        default void onOptions(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            onQualitiesLoaded(qualities, multipleQualities);
        }

        /**
         * The one method every receiver must implement; extract calls it for a null or empty link.
         */
        void onError();
    }

    public BottomSheetDialog2(Context context) {
        this.context = context;
    }

    /** Resolves the link; the listener gets its qualities. */
    public void extract(String link) {
        // The work is posted even when extract is called on the main thread, so the receiver is
        // always called later, never inside extract. The receiver is looked up when the task runs,
        // so one set just after extract still gets the answer.
        new Handler(Looper.getMainLooper()).post(() -> {
            QualityCallback listener = this.listener != null ? this.listener : callback != null ? callback
                    : playerCallback != null ? playerCallback : onQualitySelectedListener;
            // With no receiver set, the answer is dropped without any call.
            if (listener == null) {
                return;
            }
            if (link == null || link.isEmpty()) {
                listener.onError();
                return;
            }
            QualityOption option = new QualityOption();
            option.url = link;
            // A link with no scheme, such as a bare file name, parses with no host, so the whole
            // link becomes the label.
            String host = android.net.Uri.parse(link).getHost();
            option.label = host == null ? link : host;
            ArrayList<QualityOption> qualities = new ArrayList<>();
            qualities.add(option);
            // multipleQualities is false because only one option is sent.
            listener.onQualitiesLoaded(qualities, false);
        });
    }

    /** Same as extract. */
    public void find(String link) {
        extract(link);
    }

    /** Same as extract. */
    public void resolve(String link) {
        extract(link);
    }

    /** Same as extract. */
    public void show(String link) {
        extract(link);
    }

    /** Same as extract. */
    public void showQualities(String link) {
        extract(link);
    }

    /** Same as extract. */
    public void play(String link) {
        extract(link);
    }

    /** Same as extract. */
    public void findLinks(String link) {
        extract(link);
    }

    /** Same as extract. */
    public void load(String link) {
        extract(link);
    }
}
