package app.vast.parse;

/**
 * Makes a name a file may have on the device.
 */
public interface FileNameValidator {

    /** The name with the characters a file name may not hold replaced by '_' (blank: "file"). */
    String buildValidName(String name);
}
