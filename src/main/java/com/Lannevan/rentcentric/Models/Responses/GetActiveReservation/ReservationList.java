/*
 * Models one reservation from the active-reservation response. Gson fills its fields from JSON
 * keys, including nested vehicle, location, vehicle type and quote objects, and the class moves
 * between Android components as a Parcelable. Unlike the quote classes, its parcel format uses
 * writeValue and readValue for every field. Each entry therefore carries a type tag, and nulls
 * need no separate flag. The Parcel constructor must read the fields in the same order
 * writeToParcel writes them, so a new field goes in at matching positions in both.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReservationList implements Parcelable
{

    /**
     * Nested objects go through writeValue, which accepts them only if their runtime type is one
     * Parcel can tag, such as Parcelable or Serializable, and throws otherwise.
     */
    @SerializedName("Vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("ReservationId")
    @Expose
    private Integer reservationId;
    @SerializedName("ReservationNumber")
    @Expose
    private String reservationNumber;
    /**
     * Dates and times stay as the raw JSON strings; nothing in this class parses them, so their
     * format is whatever the server sends.
     */
    @SerializedName("PickUpDateTime")
    @Expose
    private String pickUpDateTime;
    @SerializedName("DropOffDateTime")
    @Expose
    private String dropOffDateTime;
    /**
     * Flags are Boolean rather than boolean, so a key missing from the JSON leaves null. Code that
     * unboxes a getter result directly, as in if (getIsPassed()), then throws a
     * NullPointerException.
     */
    @SerializedName("IsPassed")
    @Expose
    private Boolean isPassed;
    @SerializedName("ReservationDate")
    @Expose
    private String reservationDate;
    /**
     * Amounts mix types: netRate and totalAmount are Double, while taxes, insurances and
     * misccharges are Strings kept as received, so the caller has to convert before summing them.
     */
    @SerializedName("NetRate")
    @Expose
    private Double netRate;
    @SerializedName("Taxes")
    @Expose
    private String taxes;
    @SerializedName("Insurances")
    @Expose
    private String insurances;
    @SerializedName("Misccharges")
    @Expose
    private String misccharges;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    /**
     * The currency code is stored apart from the amounts; no formatting or currency handling
     * happens in this class.
     */
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("IsCancelled")
    @Expose
    private Boolean isCancelled;
    @SerializedName("IsCheckedOut")
    @Expose
    private Boolean isCheckedOut;
    @SerializedName("IsCheckedIn")
    @Expose
    private Boolean isCheckedIn;
    @SerializedName("IsConfirmed")
    @Expose
    private Boolean isConfirmed;
    /**
     * These rate fields repeat fields also present in quoteCalculateDTO; Gson fills the two copies
     * separately, and nothing here keeps them in step.
     */
    @SerializedName("RateId")
    @Expose
    private Integer rateId;
    @SerializedName("DailyRate")
    @Expose
    private Double dailyRate;
    @SerializedName("WeeklyRate")
    @Expose
    private Double weeklyRate;
    @SerializedName("MonthlyRate")
    @Expose
    private Double monthlyRate;
    @SerializedName("CustomerId")
    @Expose
    private Integer customerId;
    @SerializedName("CompanyId")
    @Expose
    private Integer companyId;
    @SerializedName("CustomerFirstName")
    @Expose
    private String customerFirstName;
    @SerializedName("CustomerLastName")
    @Expose
    private String customerLastName;
    @SerializedName("IsCredit")
    @Expose
    private Boolean isCredit;
    @SerializedName("CustomerNotes")
    @Expose
    private String customerNotes;
    @SerializedName("IsBusiness")
    @Expose
    private Boolean isBusiness;
    @SerializedName("IsActiveRental")
    @Expose
    private Boolean isActiveRental;
    @SerializedName("Location")
    @Expose
    private Location location;
    @SerializedName("PickUpLocation")
    @Expose
    private PickUpLocation pickUpLocation;
    @SerializedName("DropOffLocation")
    @Expose
    private DropOffLocation dropOffLocation;
    @SerializedName("VehicleType")
    @Expose
    private VehicleType vehicleType;
    /**
     * Gson matches the exact key ChargesSummary here; the nested quote object has its own
     * ChargeSummary field, which is filled separately.
     */
    @SerializedName("ChargesSummary")
    @Expose
    private String chargesSummary;
    /**
     * QuoteCalculateDTO is Parcelable, so writeValue stores its class name and calls its own
     * writeToParcel, and readValue finds its CREATOR through the class loader passed in.
     */
    @SerializedName("QuoteCalculateDTO")
    @Expose
    private QuoteCalculateDTO quoteCalculateDTO;

    /**
     * The getters and setters store and return references directly, so a caller who changes a
     * returned nested object also changes this reservation.
     */
    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Integer getReservationId() {
        return reservationId;
    }

    public void setReservationId(Integer reservationId) {
        this.reservationId = reservationId;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getPickUpDateTime() {
        return pickUpDateTime;
    }

    public void setPickUpDateTime(String pickUpDateTime) {
        this.pickUpDateTime = pickUpDateTime;
    }

    public String getDropOffDateTime() {
        return dropOffDateTime;
    }

    public void setDropOffDateTime(String dropOffDateTime) {
        this.dropOffDateTime = dropOffDateTime;
    }

    public Boolean getIsPassed() {
        return isPassed;
    }

    public void setIsPassed(Boolean isPassed) {
        this.isPassed = isPassed;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public Double getNetRate() {
        return netRate;
    }

    public void setNetRate(Double netRate) {
        this.netRate = netRate;
    }

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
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

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Boolean getIsCancelled() {
        return isCancelled;
    }

    public void setIsCancelled(Boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public Boolean getIsCheckedOut() {
        return isCheckedOut;
    }

    public void setIsCheckedOut(Boolean isCheckedOut) {
        this.isCheckedOut = isCheckedOut;
    }

    public Boolean getIsCheckedIn() {
        return isCheckedIn;
    }

    public void setIsCheckedIn(Boolean isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    public Boolean getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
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

    public Double getWeeklyRate() {
        return weeklyRate;
    }

    public void setWeeklyRate(Double weeklyRate) {
        this.weeklyRate = weeklyRate;
    }

    public Double getMonthlyRate() {
        return monthlyRate;
    }

    public void setMonthlyRate(Double monthlyRate) {
        this.monthlyRate = monthlyRate;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public Boolean getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(Boolean isCredit) {
        this.isCredit = isCredit;
    }

    public String getCustomerNotes() {
        return customerNotes;
    }

    public void setCustomerNotes(String customerNotes) {
        this.customerNotes = customerNotes;
    }

    public Boolean getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(Boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    public Boolean getIsActiveRental() {
        return isActiveRental;
    }

    public void setIsActiveRental(Boolean isActiveRental) {
        this.isActiveRental = isActiveRental;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public PickUpLocation getPickUpLocation() {
        return pickUpLocation;
    }

    public void setPickUpLocation(PickUpLocation pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public DropOffLocation getDropOffLocation() {
        return dropOffLocation;
    }

    public void setDropOffLocation(DropOffLocation dropOffLocation) {
        this.dropOffLocation = dropOffLocation;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getChargesSummary() {
        return chargesSummary;
    }

    public void setChargesSummary(String chargesSummary) {
        this.chargesSummary = chargesSummary;
    }

    public QuoteCalculateDTO getQuoteCalculateDTO() {
        return quoteCalculateDTO;
    }

    public void setQuoteCalculateDTO(QuoteCalculateDTO quoteCalculateDTO) {
        this.quoteCalculateDTO = quoteCalculateDTO;
    }

    /**
     * Each readValue reads the tag that writeValue stored and decodes to match, and the cast then
     * restores the field type. Reading in a different order from writeToParcel would, for example,
     * cast a String to Boolean and throw ClassCastException.
     */
    protected ReservationList(Parcel in) {
        // The class loader is used to resolve Parcelable or Serializable nested types; for boxed
        // primitives and strings, the tag alone decides how the value is read.
        vehicle = (Vehicle) in.readValue(Vehicle.class.getClassLoader());
        reservationId = (Integer) in.readValue(Integer.class.getClassLoader());
        reservationNumber = (String) in.readValue(String.class.getClassLoader());
        pickUpDateTime = (String) in.readValue(String.class.getClassLoader());
        dropOffDateTime = (String) in.readValue(String.class.getClassLoader());
        isPassed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        reservationDate = (String) in.readValue(String.class.getClassLoader());
        netRate = (Double) in.readValue(Integer.class.getClassLoader());
        taxes = (String) in.readValue(String.class.getClassLoader());
        insurances = (String) in.readValue(String.class.getClassLoader());
        misccharges = (String) in.readValue(String.class.getClassLoader());
        totalAmount = (Double) in.readValue(Integer.class.getClassLoader());
        currencyCode = (String) in.readValue(String.class.getClassLoader());
        isCancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isCheckedOut = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isCheckedIn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isConfirmed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rateId = (Integer) in.readValue(Integer.class.getClassLoader());
        dailyRate = (Double) in.readValue(Integer.class.getClassLoader());
        weeklyRate = (Double) in.readValue(Integer.class.getClassLoader());
        monthlyRate = (Double) in.readValue(Integer.class.getClassLoader());
        customerId = (Integer) in.readValue(Integer.class.getClassLoader());
        companyId = (Integer) in.readValue(Integer.class.getClassLoader());
        customerFirstName = (String) in.readValue(String.class.getClassLoader());
        customerLastName = (String) in.readValue(String.class.getClassLoader());
        isCredit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        customerNotes = (String) in.readValue(String.class.getClassLoader());
        isBusiness = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isActiveRental = (Boolean) in.readValue(Boolean.class.getClassLoader());
        location = (Location) in.readValue(Location.class.getClassLoader());
        pickUpLocation = (PickUpLocation) in.readValue(PickUpLocation.class.getClassLoader());
        dropOffLocation = (DropOffLocation) in.readValue(DropOffLocation.class.getClassLoader());
        vehicleType = (VehicleType) in.readValue(VehicleType.class.getClassLoader());
        chargesSummary = (String) in.readValue(String.class.getClassLoader());
        quoteCalculateDTO = (QuoteCalculateDTO) in.readValue(QuoteCalculateDTO.class.getClassLoader());
    }
    /**
     * Public no-argument constructor used by Gson and by callers who build a reservation by hand;
     * every field starts as null.
     */
    public ReservationList(){}
    /**
     * Lets Android rebuild reservations from a Parcel, for example when one is passed as an Intent
     * extra, and allocate typed arrays for lists of them.
     */
    public static final Creator<ReservationList> CREATOR = new Creator<ReservationList>() {
        @Override
        public ReservationList createFromParcel(Parcel in) {
            return new ReservationList(in);
        }

        @Override
        public ReservationList[] newArray(int size) {
            return new ReservationList[size];
        }
    };

    /**
     * Reports no special contents, such as file descriptors, to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeValue, which prefixes a type tag and encodes null as its own
     * tag, so nullable fields need no extra flag byte. A null netRate, for example, becomes a
     * single null tag and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(vehicle);
        parcel.writeValue(reservationId);
        parcel.writeValue(reservationNumber);
        parcel.writeValue(pickUpDateTime);
        parcel.writeValue(dropOffDateTime);
        parcel.writeValue(isPassed);
        parcel.writeValue(reservationDate);
        parcel.writeValue(netRate);
        parcel.writeValue(taxes);
        parcel.writeValue(insurances);
        parcel.writeValue(misccharges);
        parcel.writeValue(totalAmount);
        parcel.writeValue(currencyCode);
        parcel.writeValue(isCancelled);
        parcel.writeValue(isCheckedOut);
        parcel.writeValue(isCheckedIn);
        parcel.writeValue(isConfirmed);
        parcel.writeValue(rateId);
        parcel.writeValue(dailyRate);
        parcel.writeValue(weeklyRate);
        parcel.writeValue(monthlyRate);
        parcel.writeValue(customerId);
        parcel.writeValue(companyId);
        parcel.writeValue(customerFirstName);
        parcel.writeValue(customerLastName);
        parcel.writeValue(isCredit);
        parcel.writeValue(customerNotes);
        parcel.writeValue(isBusiness);
        parcel.writeValue(isActiveRental);
        // The location objects and the vehicle type are written in this order after
        // isActiveRental, and the constructor reads them in the same sequence.
        parcel.writeValue(location);
        parcel.writeValue(pickUpLocation);
        parcel.writeValue(dropOffLocation);
        parcel.writeValue(vehicleType);
        parcel.writeValue(chargesSummary);
        // The quote is written last and read last; a new field placed after it needs a matching
        // read added at the end of the constructor.
        parcel.writeValue(quoteCalculateDTO);
    }
}
