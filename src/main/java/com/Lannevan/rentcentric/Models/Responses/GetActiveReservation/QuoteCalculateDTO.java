/*
 * Holds a rate quote for a reservation: Gson fills it from JSON keys, and it moves between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel share one wire format. They
 * handle the nested charge object, then the typed list of ChargeSummaryDTO, then six nullable
 * numbers each guarded by a presence byte, then the summary string. Both sides must follow exactly
 * the same order, so a new field has to go in at the same position in each.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteCalculateDTO implements Parcelable
{

    /**
     * This nested object is written with writeParcelable, so on read its class is resolved through
     * the class loader passed to readParcelable.
     */
    @SerializedName("QuoteCalculateCharge")
    @Expose
    private QuoteCalculateCharge quoteCalculateCharge;
    /**
     * Starts as null and stays null when the JSON has no such key; the getter returns it as is, so
     * callers must handle null.
     */
    @SerializedName("ChargeSummaryDTO")
    @Expose
    private List<ChargeSummaryDTO> chargeSummaryDTO = null;
    /**
     * Boxed types let a missing JSON key stay null instead of becoming 0, and the parcel code
     * below keeps that null across a round trip.
     */
    @SerializedName("RateId")
    @Expose
    private Integer rateId;
    @SerializedName("DailyRate")
    @Expose
    private Double dailyRate;
    @SerializedName("HourlyRate")
    @Expose
    private Double hourlyRate;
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

    public QuoteCalculateDTO(){}

    /**
     * Restores the fields in the order writeToParcel wrote them; any mismatch shifts every later
     * read and gives wrong values or an exception.
     */
    protected QuoteCalculateDTO(Parcel in) {
        quoteCalculateCharge = in.readParcelable(QuoteCalculateCharge.class.getClassLoader());
        // Relies on ChargeSummaryDTO exposing a CREATOR; a null list written by writeTypedList
        // comes back as null here, not as an empty list.
        chargeSummaryDTO = in.createTypedArrayList(ChargeSummaryDTO.CREATOR);
        // Each nullable number is preceded by a flag byte: 0 means null and nothing follows,
        // anything else means the number comes next. A rateId of 7 is written as byte 1 then int
        // 7, while a null rateId is the single byte 0.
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
        // readString gives back null when null was written, so the string needs no flag byte.
        chargeSummary = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them, for example
     * when a quote is put in an Intent or Bundle.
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(quoteCalculateCharge, flags);
        parcel.writeTypedList(chargeSummaryDTO);
        // Unboxing a null Integer or Double would throw, so the flag byte goes first and the value
        // is written only when present.
        if (rateId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(rateId);
        }
        if (dailyRate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(dailyRate);
        }
        if (hourlyRate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(hourlyRate);
        }
        if (monthlyRate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(monthlyRate);
        }
        if (kmExceedRate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(kmExceedRate);
        }
        if (includedMileage == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(includedMileage);
        }
        parcel.writeString(chargeSummary);
    }
}
