/*
 * Sends a quick customer registration request as soon as it is constructed and handles the
 * server's answer. The constructor shows a loading dialog and then enqueues the call with this
 * object as the Retrofit callback, so creating the object is what starts the request. When the
 * server reports success, the sign-in details from the request and the IDs, names and token from
 * the response are saved to LoginPreference. The token is also set on the shared RetrofitFactory,
 * a currency-symbol lookup starts for the returned location, and the RegistrationActivity is
 * notified. A server-reported failure or a transport error dismisses the dialog and shows a
 * message.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Activities.RegistrationActivity;
import com.Lannevan.rentcentric.Models.Requests.QuickCustomerRegistrationRequest;
import com.Lannevan.rentcentric.Models.Responses.QuickCustomerRegistrationResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuickCustomerRegistrationCallBack implements Callback<QuickCustomerRegistrationResponse>
{
    private AppCompatActivity context;
    /**
     * The request is kept so that the email and password the user typed can be saved after the
     * server accepts them.
     */
    private QuickCustomerRegistrationRequest request;
    private ProgressDialog progressDialog;

    public QuickCustomerRegistrationCallBack(AppCompatActivity context, QuickCustomerRegistrationRequest request)
    {
        this.context = context;
        this.request = request;

        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.loading));
        // The dialog is shown before the call is enqueued, so it is already on screen when either
        // callback runs.
        RetrofitFactory.build().create(APIs.class).QuickCustomerRegistration(request).enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<QuickCustomerRegistrationResponse> call, @NonNull Response<QuickCustomerRegistrationResponse> response)
    {
        // Any exception in this block is caught and printed, including a null body or a context
        // that is not a RegistrationActivity.
        try
        {
            if (response.isSuccessful())
            {
                // getState() is the server's own success flag inside an HTTP 2xx body; when it is
                // false, the reason is in getDescription().
                if (response.body().getState())
                {
                    LoginPreference preference = new LoginPreference(context);
                    preference.setIsSignedIn(true);
                    preference.setMail(request.getEmail());
                    preference.setPassword(request.getPassword());

                    preference.setCustomerID(response.body().getResult().getCustomerId().toString());
                    preference.setLocationID(response.body().getResult().getLocationId().toString());
                    preference.setFirstName(response.body().getResult().getFirstName());
                    preference.setLastName(response.body().getResult().getLastName());
                    preference.setToken(response.body().getResult().getToken());

                    // Setting the static field means code in this process that reads
                    // RetrofitFactory.token sees the new token at once, alongside the copy saved
                    // in preferences.
                    RetrofitFactory.token = response.body().getResult().getToken();

                    // This uses the same location ID that was just stored as LocationID.
                    new GetCurrencySymbolCallBack(context, response.body().getResult().getLocationId());
                    ((RegistrationActivity)context).onQuickCustomerRegistrationCallBack();
                } else
                {
                    progressDialog.dismiss();
                    Extensions.Dialog(context, response.body().getDescription());
                }
            } else
            {
                progressDialog.dismiss();
                // A non-2xx HTTP status lands here, and the API name is added so the message shows
                // which call failed.
                Extensions.Dialog(context, context.getString(R.string.invalid_response) + " (QuickCustomerRegistration API)");
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onFailure(@NonNull Call<QuickCustomerRegistrationResponse> call, @NonNull Throwable t)
    {
        // This runs for network errors or when the body could not be converted, so no server
        // description exists and a generic connection error is shown.
        progressDialog.dismiss();
        Toast.makeText(context, context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
