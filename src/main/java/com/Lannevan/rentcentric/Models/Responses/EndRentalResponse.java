/*
 * Maps the server's reply to ending a rental. The top level carries an outcome flag, a description
 * and an exception message, plus a Result with the rental's identifiers, readings and dates; the
 * Result links to a QuoteCalculateDTO holding rates and a ChargeSummaryDTO list, which in turn
 * holds a QuoteCalculateCharge of totals and a list of QuoteCalculateOption entries. Gson fills
 * the whole tree by following the SerializedName keys, and any level whose key is absent is left
 * null, so readers must check each step while walking down. The nested types are plain holders
 * with no logic.
 */
package com.Lannevan.rentcentric.Models.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EndRentalResponse {

    /**
     * Null whenever the JSON has no Result key; check it before calling any getter on it.
     */
    @SerializedName("Result")
    @Expose
    private Result result;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Kept beside description as a separate String; both are stored as sent, with no check here on
     * whether state agrees with them.
     */
    @SerializedName("ExceptionMessage")
    @Expose
    private String exceptionMessage;
    /**
     * A Boolean wrapper, so it can be null as well as true or false; unboxing it directly in a
     * condition throws NullPointerException when the key is missing.
     */
    @SerializedName("State")
    @Expose
    private Boolean state;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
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
     * A non-static inner class, like every nested type here, so each instance keeps a hidden
     * reference to an enclosing EndRentalResponse and code outside Gson must create it as
     * outer.new QuoteCalculateOption(); one entry of QuoteCalculateCharge's option list.
     */
    public class QuoteCalculateOption {

        /**
         * optionId is an Integer wrapper and may be null when the key is missing.
         */
        @SerializedName("OptionId")
        @Expose
        private Integer optionId;
        @SerializedName("OptionDescription")
        @Expose
        private String optionDescription;
        /**
         * The option's amount is a String, while the totals in QuoteCalculateCharge are Doubles,
         * so summing options means parsing each one.
         */
        @SerializedName("OptionTotalAmount")
        @Expose
        private String optionTotalAmount;
        /**
         * Option type is free text as sent; nothing here limits it to a fixed set of values.
         */
        @SerializedName("OptionType")
        @Expose
        private String optionType;

        public String getOptionType() {
            return optionType;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }

        public Integer getOptionId() {
            return optionId;
        }

        public void setOptionId(Integer optionId) {
            this.optionId = optionId;
        }

        public String getOptionDescription() {
            return optionDescription;
        }

        public void setOptionDescription(String optionDescription) {
            this.optionDescription = optionDescription;
        }

        public String getOptionTotalAmount() {
            return optionTotalAmount;
        }

        public void setOptionTotalAmount(String optionTotalAmount) {
            this.optionTotalAmount = optionTotalAmount;
        }

    }

    /**
     * Rate figures and the charge breakdown, reached through Result.getQuoteCalculateDTO().
     */
    public class QuoteCalculateDTO {

        @SerializedName("RateId")
        @Expose
        private Integer rateId;
        /**
         * Initialised to null, not an empty list, so a missing key leaves it null and iterating
         * without a check throws NullPointerException.
         */
        @SerializedName("ChargeSummaryDTO")
        @Expose
        private List<ChargeSummaryDTO> chargeSummaryDTO = null;
        @SerializedName("QuoteCalculateCharge")
        @Expose
        private QuoteCalculateCharge quoteCalculateCharge;
        /**
         * Rates and included mileage are Double wrappers; any of them may be null and must be
         * checked before unboxing or arithmetic.
         */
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
        /**
         * A text summary kept alongside the structured chargeSummaryDTO list; Result carries its
         * own ChargeSummary String as well, and nothing here keeps the copies in step.
         */
        @SerializedName("ChargeSummary")
        @Expose
        private String chargeSummary;

        public QuoteCalculateCharge getQuoteCalculateCharge() {
            return quoteCalculateCharge;
        }

        public void setQuoteCalculateCharge(QuoteCalculateCharge quoteCalculateCharge) {
            this.quoteCalculateCharge = quoteCalculateCharge;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * object.
         */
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

    }

    /**
     * Totals for the quote together with its list of options, reached through
     * QuoteCalculateDTO.getQuoteCalculateCharge().
     */
    public class QuoteCalculateCharge {

        /**
         * Null rather than empty when the key is missing, so check before looping over the
         * options.
         */
        @SerializedName("QuoteCalculateOptions")
        @Expose
        private List<QuoteCalculateOption> quoteCalculateOptions = null;
        /**
         * Each total is a Double read straight from the JSON; none is computed here from the
         * others or from the options, so they agree only as far as the server makes them.
         */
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
        /**
         * Read as sent; null here means the key was missing, not a zero balance.
         */
        @SerializedName("TotalBalance")
        @Expose
        private Double totalBalance;

        /**
         * Hands back the stored list itself; edits through it change this object.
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

    }

    /**
     * One line of the charge breakdown; every figure is a String, so arithmetic needs parsing
     * first, and formatting is whatever the server sent.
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
     * The rental details the response carries: identifiers, km and fuel values, contract data,
     * pickup and drop-off times, and the quote breakdown.
     */
    public class Result {

        /**
         * rentalId, locationId and reservationId are Integer wrappers that may be null, while
         * resNumber and raNumber are Strings.
         */
        @SerializedName("RentalId")
        @Expose
        private Integer rentalId;
        @SerializedName("RaNumber")
        @Expose
        private String raNumber;
        /**
         * A Double here, unlike the String TotalAmount in AddReservationResponse.
         */
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;
        @SerializedName("LocationId")
        @Expose
        private Integer locationId;
        @SerializedName("ReservationId")
        @Expose
        private Integer reservationId;
        @SerializedName("ResNumber")
        @Expose
        private String resNumber;
        /**
         * Km and fuel are Doubles with no unit or range enforced here.
         */
        @SerializedName("Km")
        @Expose
        private Double km;
        @SerializedName("Fuel")
        @Expose
        private Double fuel;
        /**
         * The contract URL is a plain String; it is neither validated nor opened here.
         */
        @SerializedName("ContractUrl")
        @Expose
        private String contractUrl;
        @SerializedName("AgreementSignID")
        @Expose
        private String agreementSignID;
        /**
         * Gson matches the key character for character, so the annotation string must stay exactly
         * as the server sends it; the field and accessors share its spelling.
         */
        @SerializedName("ContarctType")
        @Expose
        private String contarctType;
        /**
         * AssignedId and AgreementSignID are Strings, unlike the Integer ids above, so they
         * compare as text.
         */
        @SerializedName("AssignedId")
        @Expose
        private String assignedId;
        /**
         * Pickup and drop-off times stay as Strings with no format checked, so any date parsing
         * and its failure handling fall to the caller.
         */
        @SerializedName("PickUpDateTime")
        @Expose
        private String pickUpDateTime;
        @SerializedName("DropOffDateTime")
        @Expose
        private String dropOffDateTime;
        @SerializedName("ChargeSummary")
        @Expose
        private String chargeSummary;
        /**
         * Entry point into the rate and charge tree; null when absent, so check it before reaching
         * QuoteCalculateCharge or the lists below it.
         */
        @SerializedName("QuoteCalculateDTO")
        @Expose
        private QuoteCalculateDTO quoteCalculateDTO;

        public Integer getRentalId() {
            return rentalId;
        }

        public void setRentalId(Integer rentalId) {
            this.rentalId = rentalId;
        }

        public String getRaNumber() {
            return raNumber;
        }

        public void setRaNumber(String raNumber) {
            this.raNumber = raNumber;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Integer getLocationId() {
            return locationId;
        }

        public void setLocationId(Integer locationId) {
            this.locationId = locationId;
        }

        public Integer getReservationId() {
            return reservationId;
        }

        public void setReservationId(Integer reservationId) {
            this.reservationId = reservationId;
        }

        public String getResNumber() {
            return resNumber;
        }

        public void setResNumber(String resNumber) {
            this.resNumber = resNumber;
        }

        public Double getKm() {
            return km;
        }

        public void setKm(Double km) {
            this.km = km;
        }

        public Double getFuel() {
            return fuel;
        }

        public void setFuel(Double fuel) {
            this.fuel = fuel;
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

        public String getAssignedId() {
            return assignedId;
        }

        public void setAssignedId(String assignedId) {
            this.assignedId = assignedId;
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

        public String getChargeSummary() {
            return chargeSummary;
        }

        public void setChargeSummary(String chargeSummary) {
            this.chargeSummary = chargeSummary;
        }

        public QuoteCalculateDTO getQuoteCalculateDTO() {
            return quoteCalculateDTO;
        }

        public void setQuoteCalculateDTO(QuoteCalculateDTO quoteCalculateDTO) {
            this.quoteCalculateDTO = quoteCalculateDTO;
        }

    }

}
