/*
 * Has two values, OK and CANCELED, so a switch over it needs only these cases.
 */
package dialogs;

/**
 * How a dialog of the downloads ended.
 */
public enum DialogResult {
    OK,
    CANCELED
}
