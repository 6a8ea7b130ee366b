/*
 * Signs the user in with the given credentials while a loading dialog is shown. On success it
 * saves the session in LoginPreference, sets the static RetrofitFactory token, restarts into
 * MainActivity on a cleared task and queues a currency symbol lookup for the user's location. On a
 * refusal or HTTP error it dismisses the dialog and shows the reason. Connection failures dismiss
 * it and show a toast.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Models.Requests.LoginRequest;
import com.Lannevan.rentcentric.Models.Responses.LoginResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallBack implements Callback<LoginResponse> {
    /**
     * Kept for onResponse, which stores the user name and password from the request, not from the
     * response.
     */
    private LoginRequest request;
    private AppCompatActivity context;
    private ProgressDialog progressDialog;

    public LoginCallBack(AppCompatActivity context, LoginRequest request) {
        this.context = context;
        this.request = request;

        // Shown before the call is queued, and dismissed separately in each branch of both
        // callbacks.
        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.loading));

        APIs APIs = RetrofitFactory.build().create(APIs.class);
        Call<LoginResponse> loginResponseCall = APIs.Login(request);
        loginResponseCall.enqueue(this);
    }


    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

        try {
            if (response.isSuccessful()) {
                if (response.body().getState()) {
                    // Each setter writes one field of the saved session.
                    // GetMembershipTypesCallBack later reads the location id from here.
                    LoginPreference preference = new LoginPreference(context);
                    preference.setIsSignedIn(true);
                    // The user name is saved under the mail key.
                    preference.setMail(request.getUserName());
                    preference.setPassword(request.getPassword());
                    preference.setToken(response.body().getResult().getToken());
                    preference.setCustomerID(String.valueOf(response.body().getResult().getCustomerId()));
                    preference.setFirstName(response.body().getResult().getFirstName());
                    preference.setLastName(response.body().getResult().getLastName());
                    // Stored as text, for example a location id of 12 becomes "12". Readers parse
                    // it back with Integer.parseInt.
                    preference.setLocationID(response.body().getResult().getLocationId().toString());
                    // Set on the static field as well as in preferences, so the token is held in
                    // memory at once.
                    RetrofitFactory.token = response.body().getResult().getToken();


                    progressDialog.dismiss();
                    // NEW_TASK with CLEAR_TASK removes the login activity and any others in the
                    // task, so Back cannot return to login. startActivity only schedules the
                    // launch, so the preference writes below still run.
                    context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    preference.setIsDirectBill(response.body().getResult().getIsDirectBill());
                    preference.setIsCompany(response.body().getResult().getIsCompany());

                    // Constructing the callback starts its request; the object is not kept. The
                    // Integer location id is passed directly.
                    new GetCurrencySymbolCallBack(context, response.body().getResult().getLocationId());

                } else {
                    progressDialog.dismiss();
                    Extensions.Dialog(context, response.body().getDescription());
                }
            } else {
                progressDialog.dismiss();
                Extensions.Dialog(context, context.getString(R.string.invalid_response) + " (Login API)");
            }

        } catch (Exception e) {
            // Exceptions in the handling are only printed, and no message reaches the user.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // The dialog is dismissed before the toast, so the error is not hidden behind it.
        progressDialog.dismiss();
        Toast.makeText(context, context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
