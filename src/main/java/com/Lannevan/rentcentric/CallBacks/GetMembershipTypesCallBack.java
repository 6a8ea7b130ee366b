/*
 * Loads the membership types for the location saved in LoginPreference and passes the response to
 * FullRegistrationStep3Fragment. The stored location id is a string, and it is parsed to an int
 * before the request is queued. Refusals and HTTP errors open a dialog through Extensions.Dialog,
 * and connection failures show a long toast, so the fragment only sees success.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.FullRegistrationStep3Fragment;
import com.Lannevan.rentcentric.Models.Responses.GetMembershipTypesResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetMembershipTypesCallBack implements Callback<GetMembershipTypesResponse> {

    private Fragment context;

    public GetMembershipTypesCallBack(Fragment context) {
        this.context = context;

        APIs APIs = RetrofitFactory.build().create(APIs.class);
        LoginPreference preference = new LoginPreference(context.getContext());
        // LoginCallBack stores the id as integer text, for example "12", which parses to 12. If
        // the text is not a decimal integer, parseInt throws here in the constructor and no
        // request is sent.
        Call<GetMembershipTypesResponse> membershipTypesResponseCall = APIs.GetMembershipTypes(Integer.parseInt(preference.getLocationID()));
        membershipTypesResponseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<GetMembershipTypesResponse> call, Response<GetMembershipTypesResponse> response) {

        try {
            if (response.isSuccessful()) {
                // On a false state the server's description goes to a dialog, not to the fragment.
                if (response.body().getState()) {
                    ((FullRegistrationStep3Fragment) context).onGetMembershipTypesCallBack(response.body());
                } else
                    Extensions.Dialog(context.getContext(), response.body().getDescription());
            } else
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (GetMembershipTypes API)");

        } catch (Exception e) {
            // Exceptions in the handling are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetMembershipTypesResponse> call, Throwable t) {
        // A detached fragment returns null from getContext, so the toast is skipped.
        if (context.getContext() != null)
            Toast.makeText(context.getContext(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();

    }
}
