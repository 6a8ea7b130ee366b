/*
 * Sends a password change request on construction and reports the outcome to the account fragment
 * that created it. A true state shows a success toast, while a false state or a non-2xx reply
 * shows a dialog. The fragment is then notified on every path that does not throw. A network
 * failure shows a toast if the fragment is still attached.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationAccountFragment;
import com.Lannevan.rentcentric.Models.Requests.ChangeCustomerPasswordRequest;
import com.Lannevan.rentcentric.Models.Responses.ChangeCustomerPasswordResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeCustomerPasswordCallBack implements Callback<ChangeCustomerPasswordResponse> {
    private Fragment context;

    public ChangeCustomerPasswordCallBack(Fragment context, ChangeCustomerPasswordRequest changeCustomerPasswordRequest) {
        this.context = context;
        APIs api = RetrofitFactory.build().create(APIs.class);
        // The request is enqueued in the constructor, so building the object starts the call.
        api.ChangeCustomerPassword(changeCustomerPasswordRequest).enqueue(this);
    }

    @Override
    public void onResponse(Call<ChangeCustomerPasswordResponse> call, Response<ChangeCustomerPasswordResponse> response) {
        try {
            if (response.isSuccessful()) {
                if (response.body().getState()) {
                    Toast.makeText(context.getContext(), "Password Changed Successfully", Toast.LENGTH_LONG).show();
                } else {
                    Extensions.Dialog(context.getContext(), response.body().getDescription());
                }
            } else {
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (ChangeCustomerPassword API)");
            }
            ((NavigationAccountFragment) context).onChangeCustomerPasswordCallBack();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onFailure(Call<ChangeCustomerPasswordResponse> call, Throwable t) {
        // Unlike onResponse, a failure does not notify the fragment.
        if (context.getActivity() != null)
            Toast.makeText(context.getActivity(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();

    }
}
