package reports;

/**
 * The server's answer to a report.
 */
public final class ReportResult {
}
