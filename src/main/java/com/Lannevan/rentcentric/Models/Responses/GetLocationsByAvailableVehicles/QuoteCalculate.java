/*
 * Carries one rate quote from the JSON response: a charge breakdown object, a list of charge
 * summary entries, a rate id, several nullable rates and a company-rate flag. Gson fills the
 * fields by the keys in @SerializedName. The Parcel constructor and writeToParcel copy the same
 * fields for Android, and CREATOR routes the rebuild through that constructor. Both methods walk
 * the fields in one fixed order, so adding or moving a field means changing both at the same
 * point.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCalculate implements Parcelable {

    @SerializedName("ChargeSummaryDTO")
    @Expose
    private List<ChargeSummaryDTO> chargeSummaryDTO = null;
    @SerializedName("QuoteCalculateCharge")
    @Expose
    private QuoteCalculateCharge quoteCalculateCharge;
    @SerializedName("RateId")
    @Expose
    private Integer rateId;
    @SerializedName("DailyRate")
    @Expose
    private Double dailyRate;
    @SerializedName("HourlyRate")
    @Expose
    private Double hourlyRate;
    @SerializedName("HourlyRateWithTaxes")
    @Expose
    private Double hourlyRateWithTaxes;
    @SerializedName("MonthlyRate")
    @Expose
    private Double monthlyRate;
    @SerializedName("KmExceedRate")
    @Expose
    private Double kmExceedRate;
    @SerializedName("IncludedMileage")
    @Expose
    private Double includedMileage;
    @SerializedName("ChargeSummary")
    @Expose
    private String chargeSummary;
    @SerializedName("IsCompanyRate")
    @Expose
    private Boolean IsCompanyRate;

    /**
     * Rebuilds a quote from a Parcel written by writeToParcel. A Parcel carries no field names, so
     * each read must line up with its matching write; one misplaced read shifts every value after
     * it.
     */
    protected QuoteCalculate(Parcel in) {
        chargeSummaryDTO = null;
        quoteCalculateCharge = in.readParcelable(QuoteCalculateCharge.class.getClassLoader());
        // The nested charge object is read before this list, as writeToParcel writes it. A list
        // that was written as null comes back as null.
        chargeSummaryDTO = in.createTypedArrayList(ChargeSummaryDTO.CREATOR);
        // Each nullable number has a marker byte in front of it. A marker of 0 means the value is
        // null and nothing follows; any other marker means the value follows.
        if (in.readByte() == 0) {
            rateId = null;
        } else {
            rateId = in.readInt();
        }
        if (in.readByte() == 0) {
            dailyRate = null;
        } else {
            dailyRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            hourlyRate = null;
        } else {
            hourlyRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            hourlyRateWithTaxes = null;
        } else {
            hourlyRateWithTaxes = in.readDouble();
        }
        if (in.readByte() == 0) {
            monthlyRate = null;
        } else {
            monthlyRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            kmExceedRate = null;
        } else {
            kmExceedRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            includedMileage = null;
        } else {
            includedMileage = in.readDouble();
        }
        // readString returns null when a null string was written, so chargeSummary keeps its null
        // state.
        chargeSummary = in.readString();
        // The company-rate flag packs three states into one byte: 0 is null, 1 is true and 2 is
        // false. A byte of 2 fails the == 1 test and so yields false.
        byte tmpIsCompanyRate = in.readByte();
        IsCompanyRate = tmpIsCompanyRate == 0 ? null : tmpIsCompanyRate == 1;
    }

    /**
     * Android uses this to rebuild quotes from a Parcel. newArray only allocates an empty array of
     * the given size.
     */
    public static final Creator<QuoteCalculate> CREATOR = new Creator<QuoteCalculate>() {
        @Override
        public QuoteCalculate createFromParcel(Parcel in) {
            return new QuoteCalculate(in);
        }

        @Override
        public QuoteCalculate[] newArray(int size) {
            return new QuoteCalculate[size];
        }
    };

    public Double getHourlyRateWithTaxes() {
        return hourlyRateWithTaxes;
    }

    public void setHourlyRateWithTaxes(Double hourlyRateWithTaxes) {
        this.hourlyRateWithTaxes = hourlyRateWithTaxes;
    }

    public QuoteCalculateCharge getQuoteCalculateCharge() {
        return quoteCalculateCharge;
    }

    public void setQuoteCalculateCharge(QuoteCalculateCharge quoteCalculateCharge) {
        this.quoteCalculateCharge = quoteCalculateCharge;
    }

    public List<ChargeSummaryDTO> getChargeSummaryDTO() {
        return chargeSummaryDTO;
    }

    public void setChargeSummaryDTO(List<ChargeSummaryDTO> chargeSummaryDTO) {
        this.chargeSummaryDTO = chargeSummaryDTO;
    }

    public Integer getRateId() {
        return rateId;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }

    public Double getDailyRate() {
        return dailyRate;
    }

    public void setDailyRate(Double dailyRate) {
        this.dailyRate = dailyRate;
    }

    public Double getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(Double hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public Double getMonthlyRate() {
        return monthlyRate;
    }

    public void setMonthlyRate(Double monthlyRate) {
        this.monthlyRate = monthlyRate;
    }

    public Double getKmExceedRate() {
        return kmExceedRate;
    }

    public void setKmExceedRate(Double kmExceedRate) {
        this.kmExceedRate = kmExceedRate;
    }

    public Double getIncludedMileage() {
        return includedMileage;
    }

    public void setIncludedMileage(Double includedMileage) {
        this.includedMileage = includedMileage;
    }

    public String getChargeSummary() {
        return chargeSummary;
    }

    public void setChargeSummary(String chargeSummary) {
        this.chargeSummary = chargeSummary;
    }

    /**
     * Returns the flag as a Boolean. Callers must allow for null, since the flag is null when the
     * JSON lacked IsCompanyRate or when it was parceled as null.
     */
    public Boolean getCompanyRate() {
        return IsCompanyRate;
    }

    public void setCompanyRate(Boolean companyRate) {
        IsCompanyRate = companyRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the exact order the Parcel constructor reads them. The nested
        // charge object goes first and is written with its class name, so readParcelable can find
        // its CREATOR.
        dest.writeParcelable(quoteCalculateCharge, flags);
        dest.writeTypedList(chargeSummaryDTO);
        // Writes a marker of 1 followed by the int when rateId is set, or only a 0 when it is
        // null. For example, rateId 42 is written as 1 then 42.
        if (rateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rateId);
        }
        if (dailyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(dailyRate);
        }
        if (hourlyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(hourlyRate);
        }
        if (hourlyRateWithTaxes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(hourlyRateWithTaxes);
        }
        if (monthlyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(monthlyRate);
        }
        if (kmExceedRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(kmExceedRate);
        }
        if (includedMileage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(includedMileage);
        }
        dest.writeString(chargeSummary);
        // Encodes the flag as 0 for null, 1 for true and 2 for false, the inverse of the
        // constructor's decoding.
        dest.writeByte((byte) (IsCompanyRate == null ? 0 : IsCompanyRate ? 1 : 2));
    }
}
