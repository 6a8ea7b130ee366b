/*
 * Holds the totals of a quote and its list of options, read from JSON keys such as NetTotal and
 * QuoteCalculateOptions. Each total is a nullable Double, so a missing key stays distinct from
 * zero. The Parcel constructor and writeToParcel move the option list first and then the eight
 * totals in one fixed order. CREATOR routes Android's rebuild through that constructor, so the two
 * methods must change together.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCalculateCharge implements Parcelable {

    @SerializedName("QuoteCalculateOptions")
    @Expose
    private List<QuoteCalculateOption> quoteCalculateOptions = null;
    @SerializedName("NetTotal")
    @Expose
    private Double netTotal;
    @SerializedName("SubTotal")
    @Expose
    private Double subTotal;
    @SerializedName("TotalTaxes")
    @Expose
    private Double totalTaxes;
    @SerializedName("TotalInsurances")
    @Expose
    private Double totalInsurances;
    @SerializedName("TotalMischarges")
    @Expose
    private Double totalMischarges;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("TotalTimeAndMileage")
    @Expose
    private Double totalTimeAndMileage;
    @SerializedName("TotalBalance")
    @Expose
    private Double totalBalance;

    /**
     * Reads the option list through QuoteCalculateOption.CREATOR, then each total with a marker
     * byte in front: 0 means null, and any other value means a double follows. For example, a
     * netTotal of 120.5 arrives as marker 1 then 120.5, while a missing subTotal arrives as a lone
     * 0, so the next read starts at totalTaxes.
     */
    protected QuoteCalculateCharge(Parcel in) {
        // An option list that writeTypedList wrote as null is returned here as null, not as an
        // empty list.
        quoteCalculateOptions = in.createTypedArrayList(QuoteCalculateOption.CREATOR);
        if (in.readByte() == 0) {
            netTotal = null;
        } else {
            netTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            subTotal = null;
        } else {
            subTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalTaxes = null;
        } else {
            totalTaxes = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalInsurances = null;
        } else {
            totalInsurances = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalMischarges = null;
        } else {
            totalMischarges = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalTimeAndMileage = null;
        } else {
            totalTimeAndMileage = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalBalance = null;
        } else {
            totalBalance = in.readDouble();
        }
    }

    /**
     * Android calls createFromParcel to rebuild a charge, including when QuoteCalculate reads it
     * as a nested Parcelable.
     */
    public static final Creator<QuoteCalculateCharge> CREATOR = new Creator<QuoteCalculateCharge>() {
        @Override
        public QuoteCalculateCharge createFromParcel(Parcel in) {
            return new QuoteCalculateCharge(in);
        }

        @Override
        public QuoteCalculateCharge[] newArray(int size) {
            return new QuoteCalculateCharge[size];
        }
    };

    /**
     * Returns the held list itself, so any change the caller makes alters this object.
     */
    public List<QuoteCalculateOption> getQuoteCalculateOptions() {
        return quoteCalculateOptions;
    }

    public void setQuoteCalculateOptions(List<QuoteCalculateOption> quoteCalculateOptions) {
        this.quoteCalculateOptions = quoteCalculateOptions;
    }

    public Double getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(Double netTotal) {
        this.netTotal = netTotal;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getTotalTaxes() {
        return totalTaxes;
    }

    public void setTotalTaxes(Double totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    public Double getTotalInsurances() {
        return totalInsurances;
    }

    public void setTotalInsurances(Double totalInsurances) {
        this.totalInsurances = totalInsurances;
    }

    public Double getTotalMischarges() {
        return totalMischarges;
    }

    public void setTotalMischarges(Double totalMischarges) {
        this.totalMischarges = totalMischarges;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTotalTimeAndMileage() {
        return totalTimeAndMileage;
    }

    public void setTotalTimeAndMileage(Double totalTimeAndMileage) {
        this.totalTimeAndMileage = totalTimeAndMileage;
    }

    public Double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The option list goes first because the constructor reads it first. Each option is
        // written by its own writeToParcel.
        dest.writeTypedList(quoteCalculateOptions);
        // Each total writes a lone marker 0 when null, or a marker 1 followed by the double. This
        // pattern repeats in the same field order as the constructor's reads.
        if (netTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(netTotal);
        }
        if (subTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(subTotal);
        }
        if (totalTaxes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalTaxes);
        }
        if (totalInsurances == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalInsurances);
        }
        if (totalMischarges == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalMischarges);
        }
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmount);
        }
        if (totalTimeAndMileage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalTimeAndMileage);
        }
        // totalBalance is the last value written, matching the last read in the constructor. A new
        // field added after it must also be read after it.
        if (totalBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalBalance);
        }
    }
}
