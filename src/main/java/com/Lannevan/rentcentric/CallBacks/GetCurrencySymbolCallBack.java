/*
 * Fetches a currency symbol by ID and stores it in LoginPreference. The constructor enqueues the
 * call with this object as callback. On a true state, the result is saved through
 * setCurrencySymbol, and every other outcome shows a short toast. No dialog is shown, so no
 * callback has to dismiss one.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Models.Responses.GetCurrencySymbolResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCurrencySymbolCallBack implements Callback<GetCurrencySymbolResponse> {

    private AppCompatActivity context;
    private int role;
    public GetCurrencySymbolCallBack(AppCompatActivity context , int id) {
        this.context = context;
        this.role = role;
        // The id parameter goes to the API unchanged, and the result arrives later on this object.
        RetrofitFactory.build().create(APIs.class).GetCurrencySymbol(id).enqueue(this);
    }

    @Override
    public void onResponse(Call<GetCurrencySymbolResponse> call, Response<GetCurrencySymbolResponse> response) {
        try{
            if(response.isSuccessful()){
                if(response.body().getState()){
                        new LoginPreference(context).setCurrencySymbol(response.body().getResult());
                }else{
                    // A false state leaves the stored symbol untouched; this class writes it only
                    // on success.
                    Toast.makeText(context , response.body().getDescription() , Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(context , context.getString(R.string.invalid_response)+" (GetCurrencySymbol API)" , Toast.LENGTH_SHORT).show();

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetCurrencySymbolResponse> call, Throwable t) {
        Toast.makeText(context , context.getString(R.string.server_connection_error) , Toast.LENGTH_SHORT).show();
    }
}
