/*
 * A subscription plan that Gson fills from server JSON and that Android passes between screens as
 * a Parcelable. Each field has a Gson key, and the Parcel form writes the fields in one fixed
 * order that the Parcel constructor reads back in the same order. The nullable id is written as a
 * presence byte followed by the value.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan as the server serves it; the plan the user picks goes to the payment
 * screens in the "payment" extra.
 */
public final class PlanItem implements Parcelable {

    /**
     * Parcelable needs this public static CREATOR so Android can rebuild the plan from a Parcel or
     * make arrays of it.
     */
    public static final Creator<PlanItem> CREATOR = new Creator<PlanItem>() {
        @Override
        public PlanItem createFromParcel(Parcel in) {
            return new PlanItem(in);
        }

        @Override
        public PlanItem[] newArray(int size) {
            return new PlanItem[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Kept as text as the server serves it; updatePaypal receives it unchanged.
     */
    @SerializedName("pack_duration")
    @Expose
    private String packDuration;

    @SerializedName("stripe_plan_id")
    @Expose
    private String stripePlanId;

    @SerializedName("payment_intent_id")
    @Expose
    private String paymentIntentId;

    @SerializedName("client_secret")
    @Expose
    private String clientSecret;

    @SerializedName("customer_id")
    @Expose
    private String customerId;

    @SerializedName("payment_method_id")
    @Expose
    private String paymentMethodId;

    /**
     * No-argument constructor for Gson to build an empty plan before it sets the fields.
     */
    public PlanItem() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PlanItem(Parcel in) {
        // A leading 0 byte means no id and no int follows. Otherwise the int comes next, so id 7
        // is read as byte 1 and then 7.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        description = in.readString();
        price = in.readString();
        currency = in.readString();
        packDuration = in.readString();
        stripePlanId = in.readString();
        paymentIntentId = in.readString();
        clientSecret = in.readString();
        customerId = in.readString();
        paymentMethodId = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    public String getPaymentIntentId() {
        return paymentIntentId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    @Override
    public int describeContents() {
        // 0 because the plan holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets a null id survive the trip, since writeInt cannot carry null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // The order from here down must match the Parcel constructor exactly; adding a field means
        // adding it at the same spot in both.
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeString(packDuration);
        dest.writeString(stripePlanId);
        dest.writeString(paymentIntentId);
        dest.writeString(clientSecret);
        dest.writeString(customerId);
        dest.writeString(paymentMethodId);
    }
}
