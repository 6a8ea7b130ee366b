/*
 * Carries one priced option of a quote; Gson fills it from JSON keys, and it is passed between
 * components as a Parcelable. The Parcel constructor reads the type string, the flagged optionId
 * and the last two strings in the same order writeToParcel writes them.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuoteCalculateOption implements Parcelable
{

    @SerializedName("OptionType")
    @Expose
    private String optionType;
    @SerializedName("OptionId")
    @Expose
    private Integer optionId;
    @SerializedName("OptionDescription")
    @Expose
    private String optionDescription;
    /**
     * Kept as the String that arrives in JSON; nothing here parses it, so callers that add up
     * totals must convert it themselves.
     */
    @SerializedName("OptionTotalAmount")
    @Expose
    private String optionTotalAmount;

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

    public QuoteCalculateOption() {}

    protected QuoteCalculateOption(Parcel in) {
        optionType = in.readString();
        // A flag byte of 0 marks a null optionId; otherwise the int follows, so an id of 12 is
        // read as byte 1 and then the int 12.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(optionType);
        // The flag is written before unboxing, so a null id never reaches writeInt, where unboxing
        // would throw.
        if (optionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(optionId);
        }
        parcel.writeString(optionDescription);
        parcel.writeString(optionTotalAmount);
    }
}
