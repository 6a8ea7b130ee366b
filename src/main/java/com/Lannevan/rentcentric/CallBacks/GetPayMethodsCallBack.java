/*
 * Requests the list of payment methods. The response goes to whichever of two fragments started
 * the call, FullRegistrationStep3Fragment or NavigationAccountFragment. The endpoint takes no
 * parameters. A false state or an HTTP error is shown in a dialog, and a connection failure as a
 * toast, so the calling fragment only ever receives the successful response.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.FullRegistrationStep3Fragment;
import com.Lannevan.rentcentric.Fragments.NavigationAccountFragment;
import com.Lannevan.rentcentric.Models.Responses.GetPayMethodsResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetPayMethodsCallBack implements Callback<GetPayMethodsResponse> {
    private Fragment context;

    public GetPayMethodsCallBack(Fragment context) {
        this.context = context;

        APIs APIs = RetrofitFactory.build().create(APIs.class);
        // No arguments are sent; the fragment is the only input to this class.
        Call<GetPayMethodsResponse> payMethodsResponseCall = APIs.GetPayMethods();
        payMethodsResponseCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<GetPayMethodsResponse> call, Response<GetPayMethodsResponse> response) {

        try {
            if (response.isSuccessful()) {
                if (response.body().getState()) {
                    // The two type checks are independent ifs. A fragment of neither type receives
                    // nothing on success, and no error is shown.
                    if (context instanceof FullRegistrationStep3Fragment)
                        ((FullRegistrationStep3Fragment) context).onGetPayMethodsCallBack(response.body());
                    if (context instanceof NavigationAccountFragment)
                        ((NavigationAccountFragment) context).onGetPayMethodsCallBack(response.body());
                } else
                    Extensions.Dialog(context.getContext(), response.body().getDescription());
            } else
                Extensions.Dialog(context.getContext(), context.getString(R.string.invalid_response) + " (GetPayMethods API)");

        } catch (Exception e) {
            // Exceptions in the handling are only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetPayMethodsResponse> call, Throwable t) {
        // getContext is null once the fragment is detached, so the toast is skipped then.
        if (context.getContext() != null)
            Toast.makeText(context.getContext(), context.getString(R.string.server_connection_error), Toast.LENGTH_LONG).show();

    }
}
