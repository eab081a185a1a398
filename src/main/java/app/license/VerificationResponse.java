/*
 * Gson model of a purchase-code check answer; the item is a nested object, so its id is read as
 * getItem().getId().
 */
package app.license;

import com.google.gson.annotations.SerializedName;

/**
 * A purchase-code server's answer: the item the code was bought for (its id) and the code.
 */
public final class VerificationResponse {
    @SerializedName("item")
    private Item item;
    @SerializedName("code")
    private String code;

    public Item getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public static final class Item {
        @SerializedName("id")
        private Integer id;

        /**
         * The id is boxed, so an answer without an id gives null; getItem() itself is null when
         * "item" is absent.
         */
        public Integer getId() {
            return id;
        }
    }
}
