/*
 * Holds one vehicle record as received from a server response, plus four client-side values, and
 * lets it be passed between Android components as a Parcelable. Gson fills the annotated fields
 * from the JSON keys named in @SerializedName. The four unannotated fields (vehicleTypeID, the two
 * hourly rates and the quote list) keep their initial values until a setter changes them.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. Each boxed number is preceded by a presence byte
 * so that null survives the round trip.
 */
package com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No setter validates its input. Year, seat count and fuel level are kept as strings, exactly as
 * the JSON supplies them, and are not parsed.
 */
public class Vehicle implements Parcelable {

    @Expose
    @SerializedName("VehicleId")
    private Integer vehicleId;
    @Expose
    @SerializedName("AssignedId")
    private String assignedId;
    @Expose
    @SerializedName("MakeName")
    private String makeName;
    @Expose
    @SerializedName("ModelName")
    private String modelName;
    @Expose
    @SerializedName("VehicleName")
    private String vehicleName;
    @Expose
    @SerializedName("VehicleOdometer")
    private Integer vehicleOdometer;
    @Expose
    @SerializedName("FuelLevel")
    private String fuelLevel;
    @Expose
    @SerializedName("VehicleImage")
    private String vehicleImage;
    @Expose
    @SerializedName("LicenserNumber")
    private String licenserNumber;
    @Expose
    @SerializedName("YearMade")
    private String yearMade;
    @Expose
    @SerializedName("VehicleDescription")
    private String vehicleDescription;
    @Expose
    @SerializedName("NumberOfSeats")
    private String numberOfSeats;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("DateEntered")
    private String dateEntered;
    @Expose
    @SerializedName("PlateNumber")
    private String plateNumber;
    @Expose
    @SerializedName("VehicleCalendar")
    private String vehicleCalendar;
    /**
     * The field name starts with a capital letter, and its getter, setter, reader and writer all
     * refer to it by that name.
     */
    @Expose
    @SerializedName("Transmission")
    private String Transmission;
    /**
     * These four fields carry no Gson annotations and start at 0, 0.0, 0.0 and null rather than
     * all null. They are still written to and read from the Parcel, so any value set here survives
     * a parcel round trip.
     */
    private Integer vehicleTypeID = 0;

    private Double hourlyRate = 0.0, hourlyRateCompany = 0.0;

    /**
     * A null list and an empty list stay distinct across a Parcel, because writeTypedList records
     * null separately and createTypedArrayList then returns null.
     */
    private List<QuoteCalculate> quoteCalculates = null;




    /*
    * Getter And Setters
    * */

    public Double getHourlyRate() {
        return hourlyRate;
    }

    /**
     * The setter accepts null. writeToParcel encodes a null rate as a single 0 byte and the reader
     * restores null, so a caller must handle null as well as the 0.0 default.
     */
    public void setHourlyRate(Double hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public Double getHourlyRateCompany() {
        return hourlyRateCompany;
    }

    public void setHourlyRateCompany(Double hourlyRateCompany) {
        this.hourlyRateCompany = hourlyRateCompany;
    }

    public Integer getVehicleTypeID() {
        return vehicleTypeID;
    }

    public void setVehicleTypeID(Integer vehicleTypeID) {
        this.vehicleTypeID = vehicleTypeID;
    }

    public List<QuoteCalculate> getQuoteCalculates() {
        return quoteCalculates;
    }

    public void setQuoteCalculates(List<QuoteCalculate> quoteCalculates) {
        this.quoteCalculates = quoteCalculates;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getAssignedId() {
        return assignedId;
    }

    public void setAssignedId(String assignedId) {
        this.assignedId = assignedId;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public Integer getVehicleOdometer() {
        return vehicleOdometer;
    }

    public void setVehicleOdometer(Integer vehicleOdometer) {
        this.vehicleOdometer = vehicleOdometer;
    }

    public String getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public String getLicenserNumber() {
        return licenserNumber;
    }

    public void setLicenserNumber(String licenserNumber) {
        this.licenserNumber = licenserNumber;
    }

    public String getYearMade() {
        return yearMade;
    }

    public void setYearMade(String yearMade) {
        this.yearMade = yearMade;
    }

    public String getVehicleDescription() {
        return vehicleDescription;
    }

    public void setVehicleDescription(String vehicleDescription) {
        this.vehicleDescription = vehicleDescription;
    }

    public String getNumberOfSeats() {
        return numberOfSeats;
    }

    public void setNumberOfSeats(String numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDateEntered() {
        return dateEntered;
    }

    public void setDateEntered(String dateEntered) {
        this.dateEntered = dateEntered;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleCalendar() {
        return vehicleCalendar;
    }

    public void setVehicleCalendar(String vehicleCalendar) {
        this.vehicleCalendar = vehicleCalendar;
    }

    public String getTransmission() {
        return Transmission;
    }

    public void setTransmission(String transmission) {
        // No "this." is needed because the parameter differs from the field only in the case of
        // its first letter.
        Transmission = transmission;
    }















    /**
     * Gson uses a no-arg constructor when one exists, which is what lets the 0 and 0.0
     * initializers of the unannotated fields apply to parsed objects.
     */
    public Vehicle() {
    }


    /**
     * The reads must mirror writeToParcel step for step, because a Parcel holds no field names.
     * Reading one value out of order shifts every later read onto the wrong bytes. For a boxed
     * field, the flag byte is read first and the int or double is read only when the flag is
     * non-zero.
     */
    protected Vehicle(Parcel in) {
        if (in.readByte() == 0) {
            vehicleId = null;
        } else {
            vehicleId = in.readInt();
        }
        assignedId = in.readString();
        makeName = in.readString();
        modelName = in.readString();
        vehicleName = in.readString();
        if (in.readByte() == 0) {
            vehicleOdometer = null;
        } else {
            vehicleOdometer = in.readInt();
        }
        fuelLevel = in.readString();
        vehicleImage = in.readString();
        licenserNumber = in.readString();
        yearMade = in.readString();
        vehicleDescription = in.readString();
        numberOfSeats = in.readString();
        color = in.readString();
        dateEntered = in.readString();
        plateNumber = in.readString();
        vehicleCalendar = in.readString();
        Transmission = in.readString();
        // The unannotated fields come after all the JSON fields, in the same order writeToParcel
        // uses: type id, hourly rate, company rate, then the list.
        if (in.readByte() == 0) {
            vehicleTypeID = null;
        } else {
            vehicleTypeID = in.readInt();
        }
        if (in.readByte() == 0) {
            hourlyRate = null;
        } else {
            hourlyRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            hourlyRateCompany = null;
        } else {
            hourlyRateCompany = in.readDouble();
        }
        // QuoteCalculate.CREATOR rebuilds each list element, so QuoteCalculate must itself be
        // Parcelable with a matching writer.
        quoteCalculates = in.createTypedArrayList(QuoteCalculate.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Vehicle objects and arrays of
     * them from a Parcel.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a vehicleId of 42 writes the byte 1 and then the int 42, while null writes
        // only the byte 0. The reader sees 0 and sets null without consuming an int.
        if (vehicleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicleId);
        }
        // writeString handles a null String itself, so string fields need no flag byte.
        dest.writeString(assignedId);
        dest.writeString(makeName);
        dest.writeString(modelName);
        dest.writeString(vehicleName);
        if (vehicleOdometer == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicleOdometer);
        }
        dest.writeString(fuelLevel);
        dest.writeString(vehicleImage);
        dest.writeString(licenserNumber);
        dest.writeString(yearMade);
        dest.writeString(vehicleDescription);
        dest.writeString(numberOfSeats);
        dest.writeString(color);
        dest.writeString(dateEntered);
        dest.writeString(plateNumber);
        dest.writeString(vehicleCalendar);
        dest.writeString(Transmission);
        if (vehicleTypeID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vehicleTypeID);
        }
        if (hourlyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(hourlyRate);
        }
        if (hourlyRateCompany == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(hourlyRateCompany);
        }
        // The list is written last, each element through its own writeToParcel. A field added to
        // this class must be added at the same position here and in the Parcel constructor.
        dest.writeTypedList(quoteCalculates);
    }



}
