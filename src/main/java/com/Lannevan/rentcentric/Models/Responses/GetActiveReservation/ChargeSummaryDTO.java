/*
 * Holds one charge line, with charge, rate, tax and total all kept as strings exactly as the JSON
 * supplies them, so no arithmetic happens here. Gson fills it through the no-arg constructor.
 * Parcelable lets an instance be written to and rebuilt from an Android Parcel: writeToParcel
 * writes the four fields, and the Parcel constructor reads them back in the same order.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeSummaryDTO implements Parcelable {

    @SerializedName("Charge")
    @Expose
    private String charge;
    @SerializedName("Rate")
    @Expose
    private String rate;
    @SerializedName("Tax")
    @Expose
    private String tax;
    @SerializedName("Total")
    @Expose
    private String total;

    /**
     * Must read the fields in exactly the order writeToParcel writes them. A field written as null
     * comes back as null from readValue, so missing values survive the round trip.
     */
    protected ChargeSummaryDTO(Parcel in) {
        charge = (String) in.readValue(String.class.getClassLoader());
        rate = (String) in.readValue(String.class.getClassLoader());
        tax = (String) in.readValue(String.class.getClassLoader());
        total = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<ChargeSummaryDTO> CREATOR = new Creator<ChargeSummaryDTO>() {
        @Override
        public ChargeSummaryDTO createFromParcel(Parcel in) {
            return new ChargeSummaryDTO(in);
        }

        @Override
        public ChargeSummaryDTO[] newArray(int size) {
            return new ChargeSummaryDTO[size];
        }
    };

    /**
     * Lets callers build an empty instance and fill it through setters, since the only other
     * constructor takes a Parcel.
     */
    public ChargeSummaryDTO() {
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value and accepts null, so no null checks are
        // needed before writing.
        dest.writeValue(charge);
        dest.writeValue(rate);
        dest.writeValue(tax);
        dest.writeValue(total);
    }
}
