/*
 * Describes one option line in a quote: its type, id, description and total amount, with the
 * amount kept as a String exactly as received. Gson fills it by the JSON keys. The Parcel
 * constructor and writeToParcel copy it in the order type, id, description, amount.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuoteCalculateOption implements Parcelable {

    @SerializedName("OptionType")
    @Expose
    private String optionType;
    @SerializedName("OptionId")
    @Expose
    private Integer optionId;
    @SerializedName("OptionDescription")
    @Expose
    private String optionDescription;
    @SerializedName("OptionTotalAmount")
    @Expose
    private String optionTotalAmount;

    /**
     * Empty constructor for building an option and then filling it through the setters.
     */
    public QuoteCalculateOption() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. optionId carries a marker byte, 0
     * for null and anything else for an int that follows, while the strings keep their null state
     * through readString.
     */
    protected QuoteCalculateOption(Parcel in) {
        optionType = in.readString();
        if (in.readByte() == 0) {
            optionId = null;
        } else {
            optionId = in.readInt();
        }
        optionDescription = in.readString();
        optionTotalAmount = in.readString();
    }

    public static final Creator<QuoteCalculateOption> CREATOR = new Creator<QuoteCalculateOption>() {
        @Override
        public QuoteCalculateOption createFromParcel(Parcel in) {
            return new QuoteCalculateOption(in);
        }

        @Override
        public QuoteCalculateOption[] newArray(int size) {
            return new QuoteCalculateOption[size];
        }
    };

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public Integer getOptionId() {
        return optionId;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public String getOptionDescription() {
        return optionDescription;
    }

    public void setOptionDescription(String optionDescription) {
        this.optionDescription = optionDescription;
    }

    public String getOptionTotalAmount() {
        return optionTotalAmount;
    }

    public void setOptionTotalAmount(String optionTotalAmount) {
        this.optionTotalAmount = optionTotalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionType);
        // Writes a lone marker 0 for a null id, or a 1 followed by the int. For example, id 7 is
        // written as 1 then 7.
        if (optionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(optionId);
        }
        dest.writeString(optionDescription);
        dest.writeString(optionTotalAmount);
    }
}
