/*
 * Loads the vehicle search criteria for a filter screen and delivers them to one of two fragment
 * types. The constructor enqueues the request with this object as callback. Both callbacks choose
 * between FilterVehicleTypeFragment and FilterModelFragment with an instanceof test, and treat any
 * fragment that is not the first type as the second. Results reach
 * onGetAvailableVehiclesSearchCriteriaCallBack only when the state is true and the result is
 * non-null; every other outcome becomes a message passed to onReserveError.
 */
package com.Lannevan.rentcentric.CallBacks;

import android.support.v4.app.Fragment;

import com.Lannevan.rentcentric.Fragments.FilterModelFragment;
import com.Lannevan.rentcentric.Fragments.FilterVehicleTypeFragment;
import com.Lannevan.rentcentric.Models.Requests.GetAvailableVehiclesSearchCriteriaRequest;
import com.Lannevan.rentcentric.Models.Responses.SearchCreiteria.GetAvailableVehiclesSearchCriteriaResponse;
import com.Lannevan.rentcentric.Network.APIs;
import com.Lannevan.rentcentric.Network.RetrofitFactory;
import com.Lannevan.rentcentric.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAvailableVehiclesSearchCriteriaCallBack implements Callback<GetAvailableVehiclesSearchCriteriaResponse> {

    private Fragment fragment;
    public GetAvailableVehiclesSearchCriteriaCallBack(Fragment fragment , GetAvailableVehiclesSearchCriteriaRequest request){
        this.fragment = fragment;
        RetrofitFactory.build().create(APIs.class).GetAvailableVehiclesSearchCriteria(request).enqueue(this);
    }

    @Override
    public void onResponse(Call<GetAvailableVehiclesSearchCriteriaResponse> call, Response<GetAvailableVehiclesSearchCriteriaResponse> response) {
        try{
            // A null fragment means the response is dropped with no callback and no message.
            if(fragment != null){
                if(response.isSuccessful()){
                    // A true state with a null result fails this test, so it is reported through
                    // onReserveError with the server's description instead of being delivered.
                    if(response.body().getState() && response.body().getResult() != null){
                        if(fragment instanceof FilterVehicleTypeFragment){
                            ((FilterVehicleTypeFragment)fragment).onGetAvailableVehiclesSearchCriteriaCallBack(response.body());
                            ((FilterModelFragment)fragment).onGetAvailableVehiclesSearchCriteriaCallBack(response.body());
                        }else{
                            ((FilterModelFragment)fragment).onGetAvailableVehiclesSearchCriteriaCallBack(response.body());
                        }
                    }else{
                        // Any fragment that is not a FilterVehicleTypeFragment is cast to
                        // FilterModelFragment here, so a third fragment type throws
                        // ClassCastException, which the catch below only prints.
                        if(fragment instanceof FilterVehicleTypeFragment){
                            ((FilterVehicleTypeFragment)fragment).onReserveError(response.body().getDescription());
                        }else{
                            ((FilterModelFragment)fragment).onReserveError(response.body().getDescription());
                        }
                    }
                }else{
                    if(fragment instanceof FilterVehicleTypeFragment){
                        ((FilterVehicleTypeFragment)fragment).onReserveError(fragment.getString(R.string.invalid_response)+" (GetLocationsByAvailableVehicles API)");
                    }else{
                        ((FilterModelFragment)fragment).onReserveError(fragment.getString(R.string.invalid_response)+" (GetLocationsByAvailableVehicles API)");
                    }
                }
            }
        }catch (Exception ex){
            // Exceptions, including a null body or a failed cast, are only printed, and the
            // fragment then receives no callback.
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<GetAvailableVehiclesSearchCriteriaResponse> call, Throwable t) {
        // This path checks attachment through getContext instead of a null fragment, so getString
        // is only called on an attached fragment; a null fragment would throw here instead.
        if(fragment.getContext() == null) return;
        if(fragment instanceof FilterVehicleTypeFragment){
            ((FilterVehicleTypeFragment)fragment).onReserveError(fragment.getString(R.string.server_connection_error));
        }else{
            ((FilterModelFragment)fragment).onReserveError(fragment.getString(R.string.server_connection_error));
        }
    }
}
