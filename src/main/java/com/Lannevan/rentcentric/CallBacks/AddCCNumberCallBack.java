/*
 * Handles the reply to a request that adds a credit card number from the account screen. The
 * owning fragment must be a NavigationAccountFragment. Every path hides that fragment's progress
 * indicator. A status description of "0" in the reply counts as success and notifies the fragment;
 * any other description is shown in a dialog.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.NavigationAccountFragment;
import com.Lannevan.rentcentric.Models.Requests.AddCCNumberRequest;
import com.Lannevan.rentcentric.Models.Responses.AddCCNumberResponse;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCCNumberCallBack implements Callback<AddCCNumberResponse> {
    private Fragment context;

    public AddCCNumberCallBack(Fragment context, AddCCNumberRequest addCCNumberRequest) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<AddCCNumberResponse> call, Response<AddCCNumberResponse> response) {
        try {
            ((NavigationAccountFragment) context).addCreditCardProgress.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                // Success depends on the status description text equalling "0", not on a separate
                // flag.
                if (response.body().getStatusInfo().getDescription().equals("0")) {
                    ((NavigationAccountFragment) context).onAddCCNumberCallBack();
                } else {
                    Extensions.Dialog(context.getContext(), response.body().getStatusInfo().getDescription());

                }
            } else {
                // A non-2xx reply shows the generic invalid-response text, tagged with the API
                // name.
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (AddCCNumber API)");

            }
        } catch (Exception e) {
            ((NavigationAccountFragment) context).addCreditCardProgress.setVisibility(View.GONE);

            // Exceptions such as a null body are only logged, after the progress indicator has
            // been hidden.
            e.printStackTrace();

        }
    }

    @Override
    public void onFailure(Call<AddCCNumberResponse> call, Throwable t) {
        // On network failure the progress indicator is hidden and a toast is shown.
        ((NavigationAccountFragment) context).addCreditCardProgress.setVisibility(View.GONE);
        // The toast is skipped when the fragment is no longer attached to an activity.
        if (context.getActivity() != null)
            Toast.makeText(context.getActivity(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();
    }
}
