package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCalculateCharge implements Parcelable {

    /**
     * The list is returned and replaced by reference, and Gson leaves it null when the key is
     * absent.
     */
    @SerializedName("QuoteCalculateOptions")
    @Expose
    private List<QuoteCalculateOption> quoteCalculateOptions;
    /**
     * Totals are primitive doubles, so a missing key reads as 0.0. Binary doubles also round: 0.1
     * + 0.2 gives 0.30000000000000004, so sums may need rounding before display.
     */
    @SerializedName("NetTotal")
    @Expose
    private double netTotal;
    @SerializedName("SubTotal")
    @Expose
    private double subTotal;
    @SerializedName("TotalTaxes")
    @Expose
    private double totalTaxes;
    @SerializedName("TotalInsurances")
    @Expose
    private double totalInsurances;
    @SerializedName("TotalMischarges")
    @Expose
    private double totalMischarges;
    @SerializedName("TotalAmount")
    @Expose
    private double totalAmount;
    @SerializedName("TotalTimeAndMileage")
    @Expose
    private double totalTimeAndMileage;
    @SerializedName("TotalBalance")
    @Expose
    private double totalBalance;

    /**
     * Reads the doubles in exactly the order writeToParcel writes them. A field added to one
     * method must go at the same position in the other, or every later value shifts. For example,
     * if the netTotal read were dropped, subTotal would receive netTotal's value.
     */
    protected QuoteCalculateCharge(Parcel in) {
        netTotal = in.readDouble();
        subTotal = in.readDouble();
        totalTaxes = in.readDouble();
        totalInsurances = in.readDouble();
        totalMischarges = in.readDouble();
        totalAmount = in.readDouble();
        totalTimeAndMileage = in.readDouble();
        totalBalance = in.readDouble();
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates a
     * typed array whose slots are null.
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

    public List<QuoteCalculateOption> getQuoteCalculateOptions() {
        return quoteCalculateOptions;
    }

    public void setQuoteCalculateOptions(List<QuoteCalculateOption> quoteCalculateOptions) {
        this.quoteCalculateOptions = quoteCalculateOptions;
    }

    public double getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(double netTotal) {
        this.netTotal = netTotal;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public double getTotalTaxes() {
        return totalTaxes;
    }

    public void setTotalTaxes(double totalTaxes) {
        this.totalTaxes = totalTaxes;
    }

    public double getTotalInsurances() {
        return totalInsurances;
    }

    public void setTotalInsurances(double totalInsurances) {
        this.totalInsurances = totalInsurances;
    }

    public double getTotalMischarges() {
        return totalMischarges;
    }

    public void setTotalMischarges(double totalMischarges) {
        this.totalMischarges = totalMischarges;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalTimeAndMileage() {
        return totalTimeAndMileage;
    }

    public void setTotalTimeAndMileage(double totalTimeAndMileage) {
        this.totalTimeAndMileage = totalTimeAndMileage;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused here because only primitive doubles are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(netTotal);
        dest.writeDouble(subTotal);
        dest.writeDouble(totalTaxes);
        dest.writeDouble(totalInsurances);
        dest.writeDouble(totalMischarges);
        dest.writeDouble(totalAmount);
        dest.writeDouble(totalTimeAndMileage);
        dest.writeDouble(totalBalance);
    }
}
