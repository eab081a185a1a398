/*
 * Plain holder whose public label and url are filled after the no-argument constructor; either may
 * stay null.
 */
package quality;

/**
 * One quality of a stream, as the link extractor finds it: its address and the label shown in
 * the quality chooser.
 */
public final class QualityOption {

    public String label;

    public String url;

    public QualityOption() {
    }
}
