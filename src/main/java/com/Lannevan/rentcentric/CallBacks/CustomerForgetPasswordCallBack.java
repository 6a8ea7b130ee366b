/*
 * Sends a forgot-password request for one email address and reports the outcome on the calling
 * activity. The constructor shows a loading dialog and enqueues the call with this object as
 * callback, so Retrofit later calls onResponse or onFailure, and each of them dismisses that
 * dialog before anything else. A true state shows a toast and closes the activity; any other
 * outcome leaves the activity open and shows a dialog or a toast.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Lannevan.rentcentric.Models.Requests.CustomerForgetPasswordRequest;
import com.Lannevan.rentcentric.Models.Responses.CustomerForgetPasswordResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerForgetPasswordCallBack implements Callback<CustomerForgetPasswordResponse> {

    private AppCompatActivity context;
    private ProgressDialog progressDialog;

    public CustomerForgetPasswordCallBack(AppCompatActivity context, CustomerForgetPasswordRequest request) {
        this.context = context;
        // The dialog is shown before the call is enqueued, so it is already on screen when either
        // callback dismisses it.
        this.progressDialog = ProgressDialog.show(context, "", context.getString(R.string.loading));
        // Only the email taken from the request object is sent, not the whole request.
        RetrofitFactory.build().create(APIs.class).CustomerForgetPassword(request.getEmail()).enqueue(this);
    }

    @Override
    public void onResponse(Call<CustomerForgetPasswordResponse> call, Response<CustomerForgetPasswordResponse> response) {
        try{
            progressDialog.dismiss();
            if(response.isSuccessful()){
                // A false state keeps the activity open and shows the server's description; a null
                // body throws here, and the exception is only printed.
                if(response.body().getState()){
                    Toast.makeText(context , "E-Mail Sent Successfully" , Toast.LENGTH_LONG).show();
                    context.finish();
                }else{
                    Extensions.Dialog(context , response.body().getDescription());
                }
            }else{
                Extensions.Dialog(context , context.getString(R.string.invalid_response)+" (CustomerForgetPassword API)");
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<CustomerForgetPasswordResponse> call, Throwable t) {
        // A transport failure gives only a toast and leaves the activity open.
        progressDialog.dismiss();
        Toast.makeText(context , context.getString(R.string.server_connection_error) , Toast.LENGTH_LONG).show();
    }

}
