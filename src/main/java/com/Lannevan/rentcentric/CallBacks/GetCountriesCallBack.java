/*
 * Loads the list of countries and hands it to whichever registration fragment requested it. The
 * constructor enqueues the call with no parameters and shows no progress dialog. On a true state,
 * onResponse dispatches the response by instanceof to FullRegistrationStep1Fragment,
 * FullRegistrationStep2Fragment or FullRegistrationAdditionFragment. A fragment of any other type
 * receives nothing and sees no error. A false state or an unsuccessful reply shows a dialog on the
 * fragment's context, and a transport failure shows a toast.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.Lannevan.rentcentric.Fragments.FullRegistrationAdditionFragment;
import com.Lannevan.rentcentric.Fragments.FullRegistrationStep1Fragment;
import com.Lannevan.rentcentric.Fragments.FullRegistrationStep2Fragment;
import com.Lannevan.rentcentric.Models.Responses.GetCountriesResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCountriesCallBack implements Callback<GetCountriesResponse> {

    private Fragment context;
    public GetCountriesCallBack(Fragment context) {
        this.context = context;
        RetrofitFactory.build().create(APIs.class).GetCountries().enqueue(this);
    }

    @Override
    public void onResponse(Call<GetCountriesResponse> call, Response<GetCountriesResponse> response) {
        try {
            if(response.isSuccessful()){
                if(response.body().getState()){
                    // The type tests run in order and the first match wins, so each response
                    // reaches at most one fragment.
                    if(context instanceof FullRegistrationStep1Fragment){
                        ((FullRegistrationStep1Fragment)context).onGetCountriesCallBack(response.body());
                    }else if(context instanceof  FullRegistrationStep2Fragment){
                        ((FullRegistrationStep2Fragment)context).onGetCountriesCallBack(response.body());
                    }else if(context instanceof FullRegistrationAdditionFragment){
                        ((FullRegistrationAdditionFragment)context).onGetCountriesCallBack(response.body());
                    }
                }else{
                    // Unlike onFailure, this path does not check that the fragment is attached
                    // before building the dialog.
                    Extensions.Dialog(context.getContext() , response.body().getDescription());
                }
            }else{
                // getString throws on a detached fragment, and the catch below only prints that
                // exception, so nothing is shown.
                Extensions.Dialog(context.getContext() , context.getString(R.string.invalid_response)+" (GetCountries API)");
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetCountriesResponse> call, Throwable t) {
        // getContext is null if the fragment has been detached by the time the call fails; then
        // nothing is shown.
        if (context.getContext() != null)
            Toast.makeText(context.getContext() , context.getString(R.string.server_connection_error) , Toast.LENGTH_LONG).show();
    }
}
