package app.ui.dialogs;

public class EpisodeAdapter {
    public static class EpisodeAdapterHolder { public static int STATE, ID; public static class StreamProgressInfo {} }
    public static class EpisodeViewHolder { public static int VIEW_TYPE, DEFAULT_VALUE; public static class EpisodeObserver {} public static class LinkCallback {} }
    public static class QualityLoader {}
    public static class Holder {}
    public static class ViewHolder { public static int mode; }
    public static class DownloadCallback {}
    public static class DirectDownloadCallback {}
}
