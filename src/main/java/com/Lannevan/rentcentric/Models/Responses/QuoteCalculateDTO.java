package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCalculateDTO implements Parcelable {

    @SerializedName("QuoteCalculateCharge")
    @Expose
    private QuoteCalculateCharge quoteCalculateCharge;
    @SerializedName("ChargeSummaryDTO")
    @Expose
    private List<ChargeSummaryDTO> chargeSummaryDTO;
    @SerializedName("RateId")
    @Expose
    private Integer rateId;
    @SerializedName("DailyRate")
    @Expose
    private Double dailyRate;
    @SerializedName("HourlyRate")
    @Expose
    private Double hourlyRate;
    @SerializedName("KmExceedRate")
    @Expose
    private Double kmExceedRate;
    @SerializedName("IncludedMileage")
    @Expose
    private Double includedMileage;
    @SerializedName("ChargeSummary")
    @Expose
    private String chargeSummary;

    /**
     * For each boxed field, the constructor first reads one byte: 0 means null with no value after
     * it, and any other byte means the value follows. The field order must match writeToParcel
     * exactly.
     */
    protected QuoteCalculateDTO(Parcel in) {
        if (in.readByte() == 0) {
            rateId = null;
        } else {
            // Example: a rateId of 12 was written as byte 1 then int 12, so this reads 12. A null
            // rateId was written as byte 0 alone, so the next byte read belongs to dailyRate.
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
            kmExceedRate = null;
        } else {
            kmExceedRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            includedMileage = null;
        } else {
            includedMileage = in.readDouble();
        }
        // readString returns null for a string written as null, so the summary needs no presence
        // byte.
        chargeSummary = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray only allocates a
     * typed array whose slots are null.
     */
    public static final Creator<QuoteCalculateDTO> CREATOR = new Creator<QuoteCalculateDTO>() {
        @Override
        public QuoteCalculateDTO createFromParcel(Parcel in) {
            return new QuoteCalculateDTO(in);
        }

        @Override
        public QuoteCalculateDTO[] newArray(int size) {
            return new QuoteCalculateDTO[size];
        }
    };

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

    /**
     * Boxed getters return null when the value was missing from the JSON or the parcel, so callers
     * that unbox must check first.
     */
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
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout for each boxed field is one byte, then the value only when that byte is 1. For rateId
     * 12, dailyRate null and hourlyRate 9.5, the stream begins 1, 12, 0, 1, 9.5 and ends with the
     * summary string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxing happens only in this branch, after the null check, so it cannot throw here.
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
        // writeString accepts null itself, so chargeSummary is written without a presence byte.
        dest.writeString(chargeSummary);
    }
}
