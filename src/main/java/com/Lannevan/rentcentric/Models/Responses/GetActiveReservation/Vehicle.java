/*
 * Models one vehicle from an active-reservation response as a flat bean: Gson maps each JSON key
 * onto a field, and the getters and setters expose the fields unchanged. writeToParcel and the
 * parcel constructor carry all sixteen fields through writeValue and readValue, so the two lists
 * must keep the same order. Adding, removing or reordering a field in one list and not the other
 * shifts every later value and breaks the casts on read.
 */
package com.Lannevan.rentcentric.Models.Responses.GetActiveReservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle implements Parcelable
{

    /**
     * Boxed Integer rather than int, so a missing or null JSON value stays null. writeValue and
     * readValue also carry null, so null survives a parcel round trip.
     */
    @SerializedName("VehicleId")
    @Expose
    private Integer vehicleId;
    @SerializedName("AssignedId")
    @Expose
    private String assignedId;
    @SerializedName("MakeName")
    @Expose
    private String makeName;
    @SerializedName("ModelName")
    @Expose
    private String modelName;
    @SerializedName("VehicleName")
    @Expose
    private String vehicleName;
    /**
     * Boxed like vehicleId. It is one of only two numeric fields here; every other field is a
     * String.
     */
    @SerializedName("VehicleOdometer")
    @Expose
    private Integer vehicleOdometer;
    @SerializedName("FuelLevel")
    @Expose
    private String fuelLevel;
    @SerializedName("VehicleImage")
    @Expose
    private String vehicleImage;
    /**
     * The JSON key is matched exactly as spelled, "LicenserNumber". A response that uses any other
     * spelling leaves this field null.
     */
    @SerializedName("LicenserNumber")
    @Expose
    private String licenserNumber;
    @SerializedName("YearMade")
    @Expose
    private String yearMade;
    @SerializedName("VehicleDescription")
    @Expose
    private String vehicleDescription;
    /**
     * Stored as a String, while VehicleType holds its "NumberOfSeats" as an Integer, so comparing
     * or combining the two needs a conversion.
     */
    @SerializedName("NumberOfSeats")
    @Expose
    private String numberOfSeats;
    /**
     * This is the only lowercase key in the class. Gson matches field names case-sensitively, so a
     * "Color" key in the JSON would leave this field null.
     */
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("DateEntered")
    @Expose
    private String dateEntered;
    @SerializedName("PlateNumber")
    @Expose
    private String plateNumber;
    @SerializedName("VehicleCalendar")
    @Expose
    private String vehicleCalendar;
    /**
     * Android finds this field by the exact name CREATOR when it rebuilds a Vehicle from a parcel;
     * newArray supplies arrays for typed-array reads.
     */
    public final static Creator<Vehicle> CREATOR = new Creator<Vehicle>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        public Vehicle[] newArray(int size) {
            return (new Vehicle[size]);
        }

    }
            ;

    /**
     * Reads values in the same order writeToParcel writes them, and each readValue returns what
     * the matching writeValue stored, including null. If writeToParcel dropped vehicleId, the
     * first readValue here would return assignedId's String, and the Integer cast would throw a
     * ClassCastException.
     */
    protected Vehicle(Parcel in) {
        this.vehicleId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.assignedId = ((String) in.readValue((String.class.getClassLoader())));
        this.makeName = ((String) in.readValue((String.class.getClassLoader())));
        this.modelName = ((String) in.readValue((String.class.getClassLoader())));
        this.vehicleName = ((String) in.readValue((String.class.getClassLoader())));
        this.vehicleOdometer = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.fuelLevel = ((String) in.readValue((String.class.getClassLoader())));
        this.vehicleImage = ((String) in.readValue((String.class.getClassLoader())));
        this.licenserNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.yearMade = ((String) in.readValue((String.class.getClassLoader())));
        this.vehicleDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.numberOfSeats = ((String) in.readValue((String.class.getClassLoader())));
        this.color = ((String) in.readValue((String.class.getClassLoader())));
        this.dateEntered = ((String) in.readValue((String.class.getClassLoader())));
        this.plateNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.vehicleCalendar = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * The no-arg constructor lets Gson create an instance and then set the fields directly. The
     * parcel constructor is kept protected and is reached only through CREATOR.
     */
    public Vehicle() {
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

    /**
     * writeValue puts a type tag before each value, so null and non-null fields take different
     * amounts of space. The reader cannot skip by fixed offsets; only the shared order keeps the
     * fields aligned.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vehicleId);
        dest.writeValue(assignedId);
        dest.writeValue(makeName);
        dest.writeValue(modelName);
        dest.writeValue(vehicleName);
        dest.writeValue(vehicleOdometer);
        dest.writeValue(fuelLevel);
        dest.writeValue(vehicleImage);
        dest.writeValue(licenserNumber);
        dest.writeValue(yearMade);
        dest.writeValue(vehicleDescription);
        dest.writeValue(numberOfSeats);
        dest.writeValue(color);
        dest.writeValue(dateEntered);
        dest.writeValue(plateNumber);
        dest.writeValue(vehicleCalendar);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
