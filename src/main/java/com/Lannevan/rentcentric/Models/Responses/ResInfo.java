/*
 * Holds one reservation record that Gson fills from JSON using the keys named in each
 * @SerializedName, and that Android can carry between components through a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. CREATOR is the hook
 * Android calls to rebuild an instance from a Parcel. All other members are plain getters and
 * setters with no checks.
 */
package com.Lannevan.rentcentric.Models.Responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResInfo implements Parcelable {
    @SerializedName("CheckInLocationAddress")
    @Expose
    private String checkInLocationAddress;
    /**
     * Boxed Integer, so a missing or null JSON value stays null instead of becoming 0; the Parcel
     * code writes a presence flag for this field to keep that null.
     */
    @SerializedName("CheckInLocationId")
    @Expose
    private Integer checkInLocationId;
    @SerializedName("CheckInLocationImage")
    @Expose
    private String checkInLocationImage;
    /**
     * Coordinates are kept as text exactly as received; any map or distance use has to parse them,
     * and parsing can fail on empty or malformed values.
     */
    @SerializedName("CheckInLocationLatitude")
    @Expose
    private String checkInLocationLatitude;
    @SerializedName("CheckInLocationLongitude")
    @Expose
    private String checkInLocationLongitude;
    @SerializedName("CheckInLocationName")
    @Expose
    private String checkInLocationName;
    @SerializedName("CheckInLocationPhone")
    @Expose
    private String checkInLocationPhone;
    @SerializedName("CheckOutLocationAddress")
    @Expose
    private String checkOutLocationAddress;
    @SerializedName("CheckOutLocationId")
    @Expose
    private Integer checkOutLocationId;
    @SerializedName("CheckOutLocationImage")
    @Expose
    private String checkOutLocationImage;
    @SerializedName("CheckOutLocationLatitude")
    @Expose
    private String checkOutLocationLatitude;
    @SerializedName("CheckOutLocationLongitude")
    @Expose
    private String checkOutLocationLongitude;
    @SerializedName("CheckOutLocationName")
    @Expose
    private String checkOutLocationName;
    @SerializedName("CheckOutLocationPhone")
    @Expose
    private String checkOutLocationPhone;
    /**
     * Dates are unparsed strings, so no format or time zone is enforced by this class.
     */
    @SerializedName("CheckinDate")
    @Expose
    private String checkinDate;
    @SerializedName("CheckoutDate")
    @Expose
    private String checkoutDate;
    @SerializedName("ClientDateTime")
    @Expose
    private String clientDateTime;
    @SerializedName("Insurances")
    @Expose
    private String insurances;
    @SerializedName("Misccharges")
    @Expose
    private String misccharges;
    /**
     * Money fields are strings as well; nothing here adds them up or checks that the total matches
     * rate, taxes, insurances and miscellaneous charges.
     */
    @SerializedName("NetRate")
    @Expose
    private String netRate;
    @SerializedName("ReservationID")
    @Expose
    private String reservationID;
    @SerializedName("ReservationNumber")
    @Expose
    private String reservationNumber;
    @SerializedName("Taxes")
    @Expose
    private String taxes;
    @SerializedName("TotalAmount")
    @Expose
    private String totalAmount;

    /**
     * Reads values in the same sequence writeToParcel wrote them, because a Parcel has no field
     * names; one swapped or missing read shifts every later value into the wrong field.
     */
    protected ResInfo(Parcel in) {
        checkInLocationAddress = in.readString();
        // The byte is a presence flag written before the id. For example, id 42 is written as byte
        // 1 then int 42, so this reads 1 and then 42; a null id is written as byte 0 alone, so no
        // int is read.
        if (in.readByte() == 0) {
            checkInLocationId = null;
        } else {
            checkInLocationId = in.readInt();
        }
        // readString gives back null when null was written, so String fields round-trip null
        // without needing a flag of their own.
        checkInLocationImage = in.readString();
        checkInLocationLatitude = in.readString();
        checkInLocationLongitude = in.readString();
        checkInLocationName = in.readString();
        checkInLocationPhone = in.readString();
        checkOutLocationAddress = in.readString();
        // Same flag scheme as the check-in id, at this exact spot in the stream.
        if (in.readByte() == 0) {
            checkOutLocationId = null;
        } else {
            checkOutLocationId = in.readInt();
        }
        checkOutLocationImage = in.readString();
        checkOutLocationLatitude = in.readString();
        checkOutLocationLongitude = in.readString();
        checkOutLocationName = in.readString();
        checkOutLocationPhone = in.readString();
        // The remaining strings follow in the fixed write order: dates, then charges, then
        // reservation identifiers, then the total.
        checkinDate = in.readString();
        checkoutDate = in.readString();
        clientDateTime = in.readString();
        insurances = in.readString();
        misccharges = in.readString();
        netRate = in.readString();
        reservationID = in.readString();
        reservationNumber = in.readString();
        taxes = in.readString();
        totalAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkInLocationAddress);
        // A null id writes only the flag byte and no int, which matches the reader skipping
        // readInt when it sees 0.
        if (checkInLocationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(checkInLocationId);
        }
        dest.writeString(checkInLocationImage);
        dest.writeString(checkInLocationLatitude);
        dest.writeString(checkInLocationLongitude);
        dest.writeString(checkInLocationName);
        dest.writeString(checkInLocationPhone);
        dest.writeString(checkOutLocationAddress);
        // Second presence flag; it must stay between the check-out address and the check-out image
        // to line up with the reader.
        if (checkOutLocationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(checkOutLocationId);
        }
        dest.writeString(checkOutLocationImage);
        dest.writeString(checkOutLocationLatitude);
        dest.writeString(checkOutLocationLongitude);
        dest.writeString(checkOutLocationName);
        dest.writeString(checkOutLocationPhone);
        dest.writeString(checkinDate);
        dest.writeString(checkoutDate);
        dest.writeString(clientDateTime);
        dest.writeString(insurances);
        dest.writeString(misccharges);
        dest.writeString(netRate);
        dest.writeString(reservationID);
        dest.writeString(reservationNumber);
        dest.writeString(taxes);
        dest.writeString(totalAmount);
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this through reflection, so it must stay public, static, final and named
     * CREATOR, or unparcelling fails at runtime.
     */
    public static final Creator<ResInfo> CREATOR = new Creator<ResInfo>() {
        @Override
        public ResInfo createFromParcel(Parcel in) {
            return new ResInfo(in);
        }

        @Override
        public ResInfo[] newArray(int size) {
            return new ResInfo[size];
        }
    };

    public String getCheckInLocationAddress() {
        return checkInLocationAddress;
    }

    public void setCheckInLocationAddress(String checkInLocationAddress) {
        this.checkInLocationAddress = checkInLocationAddress;
    }

    /**
     * Can return null when the JSON lacked the id or the parcel flag was 0; unboxing the result
     * into an int would then throw NullPointerException.
     */
    public Integer getCheckInLocationId() {
        return checkInLocationId;
    }

    public void setCheckInLocationId(Integer checkInLocationId) {
        this.checkInLocationId = checkInLocationId;
    }

    public String getCheckInLocationImage() {
        return checkInLocationImage;
    }

    public void setCheckInLocationImage(String checkInLocationImage) {
        this.checkInLocationImage = checkInLocationImage;
    }

    public String getCheckInLocationLatitude() {
        return checkInLocationLatitude;
    }

    public void setCheckInLocationLatitude(String checkInLocationLatitude) {
        this.checkInLocationLatitude = checkInLocationLatitude;
    }

    public String getCheckInLocationLongitude() {
        return checkInLocationLongitude;
    }

    public void setCheckInLocationLongitude(String checkInLocationLongitude) {
        this.checkInLocationLongitude = checkInLocationLongitude;
    }

    public String getCheckInLocationName() {
        return checkInLocationName;
    }

    public void setCheckInLocationName(String checkInLocationName) {
        this.checkInLocationName = checkInLocationName;
    }

    public String getCheckInLocationPhone() {
        return checkInLocationPhone;
    }

    public void setCheckInLocationPhone(String checkInLocationPhone) {
        this.checkInLocationPhone = checkInLocationPhone;
    }

    public String getCheckOutLocationAddress() {
        return checkOutLocationAddress;
    }

    public void setCheckOutLocationAddress(String checkOutLocationAddress) {
        this.checkOutLocationAddress = checkOutLocationAddress;
    }

    /**
     * Same null case as the check-in id; check for null before unboxing.
     */
    public Integer getCheckOutLocationId() {
        return checkOutLocationId;
    }

    public void setCheckOutLocationId(Integer checkOutLocationId) {
        this.checkOutLocationId = checkOutLocationId;
    }

    public String getCheckOutLocationImage() {
        return checkOutLocationImage;
    }

    public void setCheckOutLocationImage(String checkOutLocationImage) {
        this.checkOutLocationImage = checkOutLocationImage;
    }

    public String getCheckOutLocationLatitude() {
        return checkOutLocationLatitude;
    }

    public void setCheckOutLocationLatitude(String checkOutLocationLatitude) {
        this.checkOutLocationLatitude = checkOutLocationLatitude;
    }

    public String getCheckOutLocationLongitude() {
        return checkOutLocationLongitude;
    }

    public void setCheckOutLocationLongitude(String checkOutLocationLongitude) {
        this.checkOutLocationLongitude = checkOutLocationLongitude;
    }

    public String getCheckOutLocationName() {
        return checkOutLocationName;
    }

    public void setCheckOutLocationName(String checkOutLocationName) {
        this.checkOutLocationName = checkOutLocationName;
    }

    public String getCheckOutLocationPhone() {
        return checkOutLocationPhone;
    }

    public void setCheckOutLocationPhone(String checkOutLocationPhone) {
        this.checkOutLocationPhone = checkOutLocationPhone;
    }

    public String getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public String getCheckoutDate() {
        return checkoutDate;
    }

    public void setCheckoutDate(String checkoutDate) {
        this.checkoutDate = checkoutDate;
    }

    /**
     * Returned as received; this class neither fills it from the device clock nor checks its
     * format.
     */
    public String getClientDateTime() {
        return clientDateTime;
    }

    public void setClientDateTime(String clientDateTime) {
        this.clientDateTime = clientDateTime;
    }

    public String getInsurances() {
        return insurances;
    }

    public void setInsurances(String insurances) {
        this.insurances = insurances;
    }

    public String getMisccharges() {
        return misccharges;
    }

    public void setMisccharges(String misccharges) {
        this.misccharges = misccharges;
    }

    /**
     * Raw text from the response or a setter; callers must parse it themselves, and a blank or
     * non-numeric value fails at parse time.
     */
    public String getNetRate() {
        return netRate;
    }

    public void setNetRate(String netRate) {
        this.netRate = netRate;
    }

    public String getReservationID() {
        return reservationID;
    }

    public void setReservationID(String reservationID) {
        this.reservationID = reservationID;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Setters store values without validation, and whatever is stored, null included, is what
     * writeToParcel sends on.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

}
