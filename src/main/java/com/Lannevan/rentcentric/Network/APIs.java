/*
 * Declares the HTTP endpoints for reservations, rentals, customers, settings, vehicle GPS control
 * and damage reporting, for Retrofit to turn into a working client. Each method pairs a path,
 * resolved against the Retrofit instance's base URL, with request data sent either as a body model
 * or as query values. The reply is filled into the response model by the converter configured on
 * that instance. Every method returns a Call, which does nothing until the caller runs execute or
 * enqueue; a Call runs only once, and clone gives a fresh one for a retry.
 */
package com.Lannevan.rentcentric.Network;

import com.GarmeVex.rentcentric.Models.Requests.AddReportedDamageRequest;
import com.GarmeVex.rentcentric.Models.Requests.GetDamageConditionsListRequest;
import com.GarmeVex.rentcentric.Models.Requests.GetDamageLocationsListRequest;
import com.GarmeVex.rentcentric.Models.Requests.GetSeveritysListRequest;
import com.GarmeVex.rentcentric.Models.Requests.SaveDamageSignatureRequest;
import com.GarmeVex.rentcentric.Models.Requests.SaveInspectionDamageRequest;
import com.GarmeVex.rentcentric.Models.Responses.AddReportedDamageResponse;
import com.GarmeVex.rentcentric.Models.Responses.GetDamageConditionsListResponse;
import com.GarmeVex.rentcentric.Models.Responses.GetDamageLocationsListResponse;
import com.GarmeVex.rentcentric.Models.Responses.GetDamageSectionListResponse;
import com.GarmeVex.rentcentric.Models.Responses.GetSeveritysListResponse;
import com.GarmeVex.rentcentric.Models.Responses.SaveDamageSignatureResponse;
import com.GarmeVex.rentcentric.Models.Responses.SaveInspectionDamageResponse;
import com.GarmeVex.rentcentric.Models.Responses.UploadVehicleReportedDamageFileResponse;
import com.Lannevan.rentcentric.Models.Requests.AddCustomerCreditCardRequest;
import com.Lannevan.rentcentric.Models.Requests.CancelReservationRequest;
import com.Lannevan.rentcentric.Models.Requests.ChangeCustomerPasswordRequest;
import com.Lannevan.rentcentric.Models.Requests.CreateReservationRequest;
import com.Lannevan.rentcentric.Models.Requests.EndRentalRequest;
import com.Lannevan.rentcentric.Models.Requests.GetAvailableVehiclesSearchCriteriaRequest;
import com.Lannevan.rentcentric.Models.Requests.GetLocationsByAvailableVehiclesRequest;
import com.Lannevan.rentcentric.Models.Requests.GetRentalsRequest;
import com.Lannevan.rentcentric.Models.Requests.GetReservationsRequest;
import com.Lannevan.rentcentric.Models.Requests.GetVehicleCalendarRequest;
import com.Lannevan.rentcentric.Models.Requests.LoginRequest;
import com.Lannevan.rentcentric.Models.Requests.QuickCustomerRegistrationRequest;
import com.Lannevan.rentcentric.Models.Requests.SaveReportedDamagesRequest;
import com.Lannevan.rentcentric.Models.Requests.StartRentalRequest;
import com.Lannevan.rentcentric.Models.Requests.UpdateAgreementRequest;
import com.Lannevan.rentcentric.Models.Requests.UpdateCustomerRequest;
import com.Lannevan.rentcentric.Models.Requests.UpdateReservationRequest;
import com.Lannevan.rentcentric.Models.Responses.CancelReservationResponse;
import com.Lannevan.rentcentric.Models.Responses.ChangeCustomerPasswordResponse;
import com.Lannevan.rentcentric.Models.Responses.CheckIfRentalCanStartResponse;
import com.Lannevan.rentcentric.Models.Responses.CreateReservation.CreateReservationResponse;
import com.Lannevan.rentcentric.Models.Responses.CustomerForgetPasswordResponse;
import com.Lannevan.rentcentric.Models.Responses.EndRentalResponse;
import com.Lannevan.rentcentric.Models.Responses.GetActiveReservation.GetActiveReservationsResponse;
import com.Lannevan.rentcentric.Models.Responses.GetCountriesResponse;
import com.Lannevan.rentcentric.Models.Responses.GetCurrencySymbolResponse;
import com.Lannevan.rentcentric.Models.Responses.GetCustomerCreditCardResponse;
import com.Lannevan.rentcentric.Models.Responses.GetCustomerResponse;
import com.Lannevan.rentcentric.Models.Responses.GetLocationCurrentDateTimeResponse;
import com.Lannevan.rentcentric.Models.Responses.GetLocationsByAvailableVehicles.GetLocationsByAvailableVehicles;
import com.Lannevan.rentcentric.Models.Responses.GetMembershipTypesResponse;
import com.Lannevan.rentcentric.Models.Responses.GetPayMethodsResponse;
import com.Lannevan.rentcentric.Models.Responses.GetRentalsResponse;
import com.Lannevan.rentcentric.Models.Responses.GetReservationsResponse;
import com.Lannevan.rentcentric.Models.Responses.GetVehicleCalendarResponse;
import com.Lannevan.rentcentric.Models.Responses.LockVehicleResponse;
import com.Lannevan.rentcentric.Models.Responses.LoginResponse;
import com.Lannevan.rentcentric.Models.Responses.QuickCustomerRegistrationResponse;
import com.Lannevan.rentcentric.Models.Responses.RemoteStartVehicleResponse;
import com.Lannevan.rentcentric.Models.Responses.SaveReportedDamagesResponse;
import com.Lannevan.rentcentric.Models.Responses.SearchCreiteria.GetAvailableVehiclesSearchCriteriaResponse;
import com.Lannevan.rentcentric.Models.Responses.SelfServiceGetRegistrationPolicesResponse;
import com.Lannevan.rentcentric.Models.Responses.StartRentalResponse;
import com.Lannevan.rentcentric.Models.Responses.UnLockVehicleResponse;
import com.Lannevan.rentcentric.Models.Responses.UpdateAgreementResponse;
import com.Lannevan.rentcentric.Models.Responses.UpdateCustomerResponse;
import com.Lannevan.rentcentric.Models.Responses.UpdateReservationResponse;
import com.Lannevan.rentcentric.Models.Responses.UploadCustomerScannedFileResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIs {


    @POST("Reservation/CancelReservation")
    Call<CancelReservationResponse> CancelReservation(@Body CancelReservationRequest request);

    @POST("Customer/CustomerChangePassword")
    Call<ChangeCustomerPasswordResponse> ChangeCustomerPassword(@Body ChangeCustomerPasswordRequest request);

    /**
     * Retrofit drops a null query value rather than sending it, so a null reservationId leaves the
     * key out entirely. For 42 the request goes to Rental/CheckIfRentalCanStart?reservationId=42.
     */
    @GET("Rental/CheckIfRentalCanStart")
    Call<CheckIfRentalCanStartResponse> CheckIfRentalCanStart(@Query("reservationId") Integer reservationId);

    @POST("Reservation/CreateReservation")
    Call<CreateReservationResponse> CreateReservation(@Body CreateReservationRequest request);

    /**
     * The email travels in the URL, URL-encoded by Retrofit, not in a request body.
     */
    @GET("Customer/CustomerForgetPassword")
    Call<CustomerForgetPasswordResponse> CustomerForgetPassword(@Query("email") String email);

    @POST("Rental/EndRental")
    Call<EndRentalResponse> EndRental(@Body EndRentalRequest request);

    @GET("Reservation/GetActiveReservation ")
    Call<GetActiveReservationsResponse> GetActiveReservations(@Query("customerId") Integer customerId);

    @POST("Vehicle/GetAvailableVehiclesSearchCriteria")
    Call<GetAvailableVehiclesSearchCriteriaResponse> GetAvailableVehiclesSearchCriteria(@Body GetAvailableVehiclesSearchCriteriaRequest request);

    /**
     * Takes no arguments, so every call requests the same fixed path.
     */
    @GET("Setting/GetCountries")
    Call<GetCountriesResponse> GetCountries();

    @GET("Setting/GetCurrencySymbol")
    Call<GetCurrencySymbolResponse> GetCurrencySymbol(@Query("locationId") Integer locationId);

    @GET("Customer/GetCustomer")
    Call<GetCustomerResponse> GetCustomer(@Query("customerId") Integer customerId);

    @GET("Setting/GetLocationCurrentDateTime")
    Call<GetLocationCurrentDateTimeResponse> GetLocationCurrentDateTime(@Query("locationId") Integer locationId);

    @POST("Vehicle/GetLocationsByAvailableVehicles")
    Call<GetLocationsByAvailableVehicles> GetLocationsByAvailableVehicles(@Body GetLocationsByAvailableVehiclesRequest request);

    /**
     * The method name and the path differ: GetMembershipTypes calls
     * SelfService/GetMemberShipPackage, keyed by locationId.
     */
    @GET("SelfService/GetMemberShipPackage")
    Call<GetMembershipTypesResponse> GetMembershipTypes(@Query("locationId") Integer locationId);

    @GET("Setting/GetPayMethods ")
    Call<GetPayMethodsResponse> GetPayMethods();

    @GET("SelfService/GetRegistrationPolices")
    Call<SelfServiceGetRegistrationPolicesResponse> GetRegistrationPolices();

    @POST("Rental/GetRentals")
    Call<GetRentalsResponse> GetRentals(@Body GetRentalsRequest request);

    @POST("Reservation/GetReservations ")
    Call<GetReservationsResponse> GetReservations(@Body GetReservationsRequest request);

    @POST("Vehicle/GetVehicleCalendar")
    Call<GetVehicleCalendarResponse> GetVehicleCalendar(@Body GetVehicleCalendarRequest request);

    /**
     * A POST whose only input is a query value: vehicleId goes in the URL and no body object is
     * declared. UnLockVehicle and RemoteStartVehicle follow the same pattern.
     */
    @POST("GpsControl/LockVehicle")
    Call<LockVehicleResponse> LockVehicle(@Query("vehicleId") Integer vehicleId);

    /**
     * The credentials model is posted as the body rather than as query values, which keeps it out
     * of the URL.
     */
    @POST("Customer/CustomerLogin")
    Call<LoginResponse> Login(@Body LoginRequest request);

    @POST("Customer/QuickCustomerRegistration")
    Call<QuickCustomerRegistrationResponse> QuickCustomerRegistration(@Body QuickCustomerRegistrationRequest request);

    @POST("GpsControl/RemoteStartVehicle ")
    Call<RemoteStartVehicleResponse> RemoteStartVehicle(@Query("vehicleId") Integer vehicleId);

    /**
     * Has no controller prefix, so this path sits directly under the base URL, unlike the Rental/
     * or Damage/ paths. SaveDamageSignature is the same.
     */
    @POST("SaveReportedDamages")
    Call<SaveReportedDamagesResponse> SaveReportedDamages(@Body SaveReportedDamagesRequest request);

    /**
     * StartRental and EndRental each post their own model. Nothing in this interface makes a start
     * come before an end, or makes CheckIfRentalCanStart run first.
     */
    @POST("Rental/StartRental")
    Call<StartRentalResponse> StartRental(@Body StartRentalRequest request);

    @POST("GpsControl/UnLockVehicle")
    Call<UnLockVehicleResponse> UnLockVehicle(@Query("vehicleId") Integer vehicleId);

    /**
     * The method name differs from the path; the server receives Rental/UpdateRental.
     */
    @POST("Rental/UpdateRental")
    Call<UpdateAgreementResponse> UpdateAgreement(@Body UpdateAgreementRequest request);

    @POST("Customer/UpdateCustomer")
    Call<UpdateCustomerResponse> UpdateCustomer(@Body UpdateCustomerRequest request);

    @POST("Reservation/UpdateReservation")
    Call<UpdateReservationResponse> UpdateReservation(@Body UpdateReservationRequest request);


    /**
     * Sent as a multipart form. The MultipartBody.Part already carries its own form-data name and
     * file name, so Retrofit requires the Part annotation to have no name here. CustomerId still
     * goes in the query string.
     */
    @Multipart
    @POST("Uploader/UploadCustomerScannedFile")
    Call<UploadCustomerScannedFileResponse> uploadCustomerScannedFile(@Part MultipartBody.Part file, @Query("CustomerId") Integer customerId);

    /**
     * These three damage lookups each post their own request model, and nothing in the interface
     * orders them.
     */
    @POST("Damage/GetDamageConditionsList")
    Call<GetDamageConditionsListResponse> getDamageConditionsList(@Body GetDamageConditionsListRequest request);

    @POST("Damage/GetDamageLocationsList")
    Call<GetDamageLocationsListResponse> getDamageLocationsList(@Body GetDamageLocationsListRequest request);

    @POST("Damage/GetSeveritysList")
    Call<GetSeveritysListResponse> getSeveritysList(@Body GetSeveritysListRequest request);
    /**
     * Query keys go out exactly as written, mixed case included. getDamageSectionList(5, 12, 30)
     * requests Damage/GetDamageSectionList?locationId=5&AgreementId=12&VehicleId=30, and any null
     * argument drops its key.
     */
    @GET("Damage/GetDamageSectionList")
    Call<GetDamageSectionListResponse> getDamageSectionList(@Query("locationId") Integer locationId,@Query("AgreementId") Integer agreementId,@Query("VehicleId")  Integer vehicleId);

    @POST("Damage/SaveInspectionDamage")
    Call<SaveInspectionDamageResponse> saveInspectionDamage(@Body SaveInspectionDamageRequest request);

    @POST("Damage/AddReportedDamage")
    Call<AddReportedDamageResponse> addReportedDamage(@Body AddReportedDamageRequest request);

    /**
     * The reportedDamageId goes in the query alongside the file part. Retrofit matches each
     * parameter by its annotation, not its position, so the query value can come before the part.
     */
    @Multipart
    @POST("Uploader/UploadVehicleReportedDamageFile")
    Call<UploadVehicleReportedDamageFileResponse> uploadVehicleReportedDamageFile(@Query("reportedDamageId") Integer reportedDamageId, @Part MultipartBody.Part file);

    @POST("SaveDamageSignature")
    Call<SaveDamageSignatureResponse> saveDamageSignature(@Body SaveDamageSignatureRequest request);

    /**
     * The reply is parsed as GetCustomerCreditCardResponse, so that class's fields decide what the
     * caller reads back after adding a card.
     */
    @POST("Customer/AddCustomerCreditCard")
    Call<GetCustomerCreditCardResponse> addCustomerCreditCardResponse(@Body AddCustomerCreditCardRequest request);

}
