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
    public static String baseUrl;
    /** The same settings under the names other callers give them. */
    public static String providerUrl;
    public static String sheetConfig;
    public static String sheetReferer;

    public final Context context;
    public QualityCallback listener;

    /** Receives the qualities found for a link. */
    public interface QualityCallback {
        void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities);

        void onError();
    }

    public BottomSheetDialog2(Context context) {
        this.context = context;
    }

    /** Resolves the link; the listener gets its qualities. */
    public void extract(String link) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (link == null || link.isEmpty()) {
                listener.onError();
                return;
            }
            QualityOption option = new QualityOption();
            option.url = link;
            String host = android.net.Uri.parse(link).getHost();
            option.label = host == null ? link : host;
            ArrayList<QualityOption> qualities = new ArrayList<>();
            qualities.add(option);
            listener.onQualitiesLoaded(qualities, false);
        });
    }

    /** Same as extract. */
    public void find(String link) {
        extract(link);
    }

    /** Same as extract. */
    public void load(String link) {
        extract(link);
    }

    /** Same as extract. */
    public void show(String link) {
        extract(link);
    }
}
