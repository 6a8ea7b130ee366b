/*
 * Holds the JSON reply to a start-rental request as Gson binds it: an outer envelope of
 * Description, ExceptionMessage, Result and State, with Result carrying the rental's identifiers,
 * contract details, a DeviceState block and a QuoteCalculateCharge block. That quote block nests a
 * second totals object (QuoteCalculateCharge_) and a list of ChargeSummaryDTO rows, so callers
 * walk response to Result to QuoteCalculateCharge to either QuoteCalculateCharge_ or the rows.
 * Every class is a plain holder with no logic; Gson fills fields by reflection from the
 * @SerializedName keys, and the setters matter only when code builds or alters an instance by
 * hand.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every nested class below is a non-static inner class, so creating one directly in Java needs an
 * enclosing instance, for example response.new Result().
 */
public class StartRentalResponse {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ExceptionMessage")
    @Expose
    private String exceptionMessage;
    /**
     * If the reply has no Result key or a JSON null there, this stays null and getResult() returns
     * null, so check it before descending.
     */
    @SerializedName("Result")
    @Expose
    private StartRentalResponse.Result result;
    /**
     * Boxed Boolean rather than boolean: a missing State key yields null, and if (getState())
     * would then throw NullPointerException, so compare with Boolean.TRUE.equals(getState()).
     */
    @SerializedName("State")
    @Expose
    private Boolean state;

    public StartRentalResponse.Result getResult() {
        return result;
    }

    public void setResult(StartRentalResponse.Result result) {
        this.result = result;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    /**
     * One line of the charge breakdown; all four values are kept as text as the server sent them,
     * so any arithmetic needs the caller to parse them first.
     */
    public class ChargeSummaryDTO {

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

    }

    /**
     * Rate information for the quote: per-period rates, mileage terms, the rate id, a summary
     * string, the nested totals object and the itemised rows. Result holds this under the JSON key
     * QuoteCalculateCharge, and this class holds a different shape under that same key, which is
     * why the totals type needs its own name, QuoteCalculateCharge_.
     */
    public class QuoteCalculateCharge {

        @SerializedName("ChargeSummary")
        @Expose
        private String chargeSummary;
        @SerializedName("DailyRate")
        @Expose
        private Double dailyRate;
        @SerializedName("HourlyRate")
        @Expose
        private Double hourlyRate;
        @SerializedName("HourlyRateWithTaxes")
        @Expose
        private Double hourlyRateWithTaxes;
        @SerializedName("IncludedMileage")
        @Expose
        private Double includedMileage;
        @SerializedName("IsCompanyRate")
        @Expose
        private Boolean isCompanyRate;
        @SerializedName("KmExceedRate")
        @Expose
        private Double kmExceedRate;
        @SerializedName("MonthlyRate")
        @Expose
        private Double monthlyRate;
        /**
         * Bound to QuoteCalculateCharge_, which carries totals rather than rates; pointing it at
         * QuoteCalculateCharge would make Gson look for rate fields here and leave every total
         * unread.
         */
        @SerializedName("QuoteCalculateCharge")
        @Expose
        private StartRentalResponse.QuoteCalculateCharge_ quoteCalculateCharge;
        /**
         * Integer, not int, so an absent RateId reads as null rather than 0, letting callers tell
         * no rate from a rate whose id is zero.
         */
        @SerializedName("RateId")
        @Expose
        private Integer rateId;
        /**
         * The null initialiser means the list is null, not empty, when the key is absent, so
         * iterate only after a null check; Gson builds the elements as ChargeSummaryDTO because it
         * reads the element type from the field's generic declaration.
         */
        @SerializedName("ChargeSummaryDTO")
        @Expose
        private List<ChargeSummaryDTO> chargeSummaryDTO = null;

        public Integer getRateId() {
            return rateId;
        }

        public void setRateId(Integer rateId) {
            this.rateId = rateId;
        }

        public Boolean getIsCompanyRate() {
            return isCompanyRate;
        }

        public void setIsCompanyRate(Boolean isCompanyRate) {
            this.isCompanyRate = isCompanyRate;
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

        public Double getHourlyRateWithTaxes() {
            return hourlyRateWithTaxes;
        }

        public void setHourlyRateWithTaxes(Double hourlyRateWithTaxes) {
            this.hourlyRateWithTaxes = hourlyRateWithTaxes;
        }

        public StartRentalResponse.QuoteCalculateCharge_ getQuoteCalculateCharge() {
            return quoteCalculateCharge;
        }

        public void setQuoteCalculateCharge(StartRentalResponse.QuoteCalculateCharge_ quoteCalculateCharge) {
            this.quoteCalculateCharge = quoteCalculateCharge;
        }

        public String getChargeSummary() {
            return chargeSummary;
        }

        public void setChargeSummary(String chargeSummary) {
            this.chargeSummary = chargeSummary;
        }

        public List<ChargeSummaryDTO> getChargeSummaryDTO() {
            return chargeSummaryDTO;
        }

        public void setChargeSummaryDTO(List<ChargeSummaryDTO> chargeSummaryDTO) {
            this.chargeSummaryDTO = chargeSummaryDTO;
        }

    }

    /**
     * Monetary totals of the quote, each a boxed Double that is null when its key is missing;
     * nothing here derives or checks one total from the others, each is whatever the server sent.
     */
    public class QuoteCalculateCharge_ {

        @SerializedName("NetTotal")
        @Expose
        private Double netTotal;
        @SerializedName("SubTotal")
        @Expose
        private Double subTotal;
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;
        @SerializedName("TotalBalance")
        @Expose
        private Double totalBalance;
        @SerializedName("TotalInsurances")
        @Expose
        private Double totalInsurances;
        @SerializedName("TotalMischarges")
        @Expose
        private Double totalMischarges;
        @SerializedName("TotalTaxes")
        @Expose
        private Double totalTaxes;
        @SerializedName("TotalTimeAndMileage")
        @Expose
        private Double totalTimeAndMileage;
        /**
         * Typed as List<Object>, so Gson picks each element's Java type from the JSON itself:
         * objects become maps, strings String, numbers Double and booleans Boolean; callers must
         * inspect or cast each element.
         */
        @SerializedName("QuoteCalculateOptions")
        @Expose
        private List<Object> quoteCalculateOptions = null;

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

        public List<Object> getQuoteCalculateOptions() {
            return quoteCalculateOptions;
        }

        public void setQuoteCalculateOptions(List<Object> quoteCalculateOptions) {
            this.quoteCalculateOptions = quoteCalculateOptions;
        }

    }

    /**
     * Shaped like the outer envelope, but Result here is a Boolean flag rather than an object, and
     * ExceptionMessage accepts any JSON value, not only a string.
     */
    public class DeviceState {

        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * Declared as Object, so a JSON string arrives as String and a JSON object as a map;
         * getExceptionMessage() needs a type check before being used as text.
         */
        @SerializedName("ExceptionMessage")
        @Expose
        private Object exceptionMessage;
        @SerializedName("Result")
        @Expose
        private Boolean result;
        @SerializedName("State")
        @Expose
        private Boolean state;

        public Boolean getResult() {
            return result;
        }

        public void setResult(Boolean result) {
            this.result = result;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getExceptionMessage() {
            return exceptionMessage;
        }

        public void setExceptionMessage(Object exceptionMessage) {
            this.exceptionMessage = exceptionMessage;
        }

        public Boolean getState() {
            return state;
        }

        public void setState(Boolean state) {
            this.state = state;
        }

    }

    /**
     * Payload of the reply: rental and vehicle ids, the total, the contract reference and type,
     * plus the DeviceState and QuoteCalculateCharge blocks; each is null when the server omits it.
     */
    public class Result {

        @SerializedName("AgreementSignID")
        @Expose
        private String agreementSignID;
        /**
         * The JSON key is spelled ContarctType and must stay as written to bind; the getter and
         * setter keep the same spelling.
         */
        @SerializedName("ContarctType")
        @Expose
        private String contarctType;
        @SerializedName("ContractUrl")
        @Expose
        private String contractUrl;
        @SerializedName("DeviceState")
        @Expose
        private StartRentalResponse.DeviceState deviceState;
        @SerializedName("QuoteCalculateCharge")
        @Expose
        private StartRentalResponse.QuoteCalculateCharge quoteCalculateCharge;
        /**
         * Bound to the key RaNumber; the update-agreement reply uses RANumber, and since Gson
         * matches keys case-sensitively the two Result classes are not interchangeable.
         */
        @SerializedName("RaNumber")
        @Expose
        private String raNumber;
        @SerializedName("RentalId")
        @Expose
        private Integer rentalId;
        /**
         * Read independently of the TotalAmount inside QuoteCalculateCharge_; nothing ties the two
         * values together.
         */
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;
        @SerializedName("VehicleId")
        @Expose
        private Integer vehicleId;

        public Integer getRentalId() {
            return rentalId;
        }

        public void setRentalId(Integer rentalId) {
            this.rentalId = rentalId;
        }

        public Integer getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getRaNumber() {
            return raNumber;
        }

        public void setRaNumber(String raNumber) {
            this.raNumber = raNumber;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public String getAgreementSignID() {
            return agreementSignID;
        }

        public void setAgreementSignID(String agreementSignID) {
            this.agreementSignID = agreementSignID;
        }

        public String getContarctType() {
            return contarctType;
        }

        public void setContarctType(String contarctType) {
            this.contarctType = contarctType;
        }

        public StartRentalResponse.DeviceState getDeviceState() {
            return deviceState;
        }

        public void setDeviceState(StartRentalResponse.DeviceState deviceState) {
            this.deviceState = deviceState;
        }

        /**
         * Returns the rates object; the totals sit one level further down, via
         * getQuoteCalculateCharge().getQuoteCalculateCharge(), and either call can return null.
         */
        public StartRentalResponse.QuoteCalculateCharge getQuoteCalculateCharge() {
            return quoteCalculateCharge;
        }

        public void setQuoteCalculateCharge(StartRentalResponse.QuoteCalculateCharge quoteCalculateCharge) {
            this.quoteCalculateCharge = quoteCalculateCharge;
        }

    }
}
