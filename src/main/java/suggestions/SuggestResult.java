package suggestions;

/**
 * The server's answer to a suggestion.
 */
public final class SuggestResult {
}
