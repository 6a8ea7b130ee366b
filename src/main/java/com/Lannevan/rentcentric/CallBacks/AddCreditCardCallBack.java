/*
 * Sends an add-card request as soon as the object is constructed, then handles the reply for
 * whichever fragment started it. If that fragment is the account screen, its progress indicator is
 * hidden and a true state in the reply notifies it. From any other fragment, a true state only
 * shows the reply's description as a toast. A false state or a non-2xx reply is shown as a dialog
 * in both cases.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationAccountFragment;
import com.Lannevan.rentcentric.Models.Requests.AddCustomerCreditCardRequest;
import com.Lannevan.rentcentric.Models.Responses.GetCustomerCreditCardResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCreditCardCallBack implements Callback<GetCustomerCreditCardResponse> {
    private Fragment context;

    public AddCreditCardCallBack(Fragment context, AddCustomerCreditCardRequest addCustomerCreditCardRequest) {
        this.context = context;
        APIs api = RetrofitFactory.build().create(APIs.class);
        // The request is enqueued from the constructor, so creating the object is what sends it;
        // the reply arrives through this instance's callbacks.
        api.addCustomerCreditCardResponse(addCustomerCreditCardRequest).enqueue(this);
    }

    @Override
    public void onResponse(Call<GetCustomerCreditCardResponse> call, Response<GetCustomerCreditCardResponse> response) {
        try {
            // The account fragment gets its own branch because only it has the progress indicator
            // and the completion hook used below.
            if (context instanceof NavigationAccountFragment) {
                ((NavigationAccountFragment) context).addCreditCardProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A null body makes getState throw, and the catch below handles it.
                    if (response.body().getState()) {
                        ((NavigationAccountFragment) context).onAddCCNumberCallBack();
                    } else {
                        Extensions.Dialog(context.getContext(), response.body().getDescription());

                    }
                } else {
                    Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (Add Customer Credit Card)");

                }
            } else {
                if (response.isSuccessful()) {
                    if (response.body().getState()) {
                        // Outside the account screen, success shows the server's description text
                        // rather than a fixed message.
                        Toast.makeText(context.getContext(), response.body().getDescription(), Toast.LENGTH_SHORT).show();

                    } else {
                        Extensions.Dialog(context.getContext(), response.body().getDescription());

                    }
                } else {
                    Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (Add Customer Credit Card)");

                }
            }
        } catch (Exception e) {
            // The progress indicator is hidden even when an exception occurs, so the account
            // screen does not stay in a loading state.
            if (context instanceof NavigationAccountFragment) {
                ((NavigationAccountFragment) context).addCreditCardProgress.setVisibility(View.GONE);
            }

            e.printStackTrace();

        }
    }

    @Override
    public void onFailure(Call<GetCustomerCreditCardResponse> call, Throwable t) {
        // A network failure is reported with a toast, and the account fragment's progress
        // indicator is hidden.
        if (context instanceof NavigationAccountFragment)
            ((NavigationAccountFragment) context).addCreditCardProgress.setVisibility(View.GONE);
        // The toast is skipped when the fragment is no longer attached to an activity.
        if (context.getActivity() != null)
            Toast.makeText(context.getActivity(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
