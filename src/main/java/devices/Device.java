/*
 * A Gson model of a device. @SerializedName maps the JSON keys, including serial_number to
 * serialNumber, and @Expose lets a Gson built with excludeFieldsWithoutExposeAnnotation read all
 * four fields.
 */
package devices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the user's devices.
 */
public final class Device {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("serial_number")
    @Expose
    private String serialNumber;

    public Device() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
