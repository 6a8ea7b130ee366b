/*
 * Fetches the self-service registration policies and hands only the result payload, not the whole
 * response, to FullRegistrationPolicesFragment. Constructing the object queues the request with
 * itself as listener, so callers only create it with the fragment. Refusals and HTTP errors open a
 * dialog, and connection failures show a long toast.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.FullRegistrationPolicesFragment;
import com.Lannevan.rentcentric.Models.Responses.SelfServiceGetRegistrationPolicesResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetRegistrationPolices implements Callback<SelfServiceGetRegistrationPolicesResponse> {
    private Fragment context;

    public GetRegistrationPolices(Fragment context) {
        this.context = context;
        APIs APIs = RetrofitFactory.build().create(APIs.class);
        // The endpoint takes no arguments.
        Call<SelfServiceGetRegistrationPolicesResponse> selfServiceGetRegistrationPolicesResponseCall = APIs.GetRegistrationPolices();
        selfServiceGetRegistrationPolicesResponseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<SelfServiceGetRegistrationPolicesResponse> call, Response<SelfServiceGetRegistrationPolicesResponse> response) {

        try {
            if (response.isSuccessful()) {
                // Only getResult is forwarded, so the fragment never sees the state or
                // description. On a false state the description goes to a dialog instead.
                if (response.body().getState()) {
                    ((FullRegistrationPolicesFragment) context).onGetRegistrationPolices(response.body().getResult());
                } else
                    Extensions.Dialog(context.getContext(), response.body().getDescription());

            } else
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (GetRegistrationPolices API)");

        } catch (Exception e) {
            // Exceptions in the handling are only printed, and the fragment then gets no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<SelfServiceGetRegistrationPolicesResponse> call, Throwable t) {
        // A detached fragment has no context, so nothing is shown.
        if (context.getContext() != null)
            Toast.makeText(context.getContext(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
