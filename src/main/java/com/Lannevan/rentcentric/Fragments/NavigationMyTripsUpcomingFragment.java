/*
 * Loads the signed-in customer's reservations, keeps only those still pending, and shows them as a
 * vertical list with swipe-to-refresh and a retry link. Every resume, pull and retry goes through
 * onRefresh, which builds a GetReservationsCallBack from this fragment and a request holding the
 * stored customer ID. A response comes back through one onGetReservationsCallBack overload and is
 * filtered in place before it reaches the adapter; an error string comes back through the other.
 * Each outcome stops the spinner and passes a different integer code to
 * Extensions.ReplaceContainers.
 */
package com.Lannevan.rentcentric.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.MainActivity;
import com.Lannevan.rentcentric.Adapters.NavigationMyTripsUpComingAdapter;
import com.Lannevan.rentcentric.CallBacks.GetReservationsCallBack;
import com.Lannevan.rentcentric.Models.Requests.GetReservationsRequest;
import com.Lannevan.rentcentric.Models.Responses.GetReservationsResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

public class NavigationMyTripsUpcomingFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{
    RecyclerView recyclerView;
    ProgressBar progressBar;
    RelativeLayout mainContainer, timeoutContainer,noUpComingFoundContainer;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * False only until the first request, so the initial load from onResume runs without the pull
     * spinner.
     */
    boolean setRefreshing = false;
    TextView tvError,tvRetry;
    Button search;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_my_trips_upcoming,container,false);
        swipeRefreshLayout = view.findViewById(R.id.MyTripsUpComingSwipeRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        timeoutContainer = view.findViewById(R.id.TimeoutContainer);
        tvError = view.findViewById(R.id.TimeoutError);
        tvRetry = view.findViewById(R.id.TimeoutRetry);
        tvRetry.setOnClickListener(this);

        noUpComingFoundContainer = view.findViewById(R.id.MyTripsNoUpComingFoundContainer);
        search = view.findViewById(R.id.MyTripsUpComingSearch);
        search.setOnClickListener(this);
        mainContainer = view.findViewById(R.id.MainContainer);
        progressBar = view.findViewById(R.id.MyTripsUpComingProgressBar);
        recyclerView = view.findViewById(R.id.MyTripsUpComingRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, so the upcoming list is re-fetched each time the screen comes
        // back.
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.MyTripsUpComingSearch:
                ((MainActivity)getActivity()).navigateToReserveFragment();
                break;

            case R.id.TimeoutRetry:
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Trace: first call skips the spinner and then sets the flag; every later call turns the
        // spinner on until a result handler turns it off.
        if(setRefreshing){
            swipeRefreshLayout.setRefreshing(true);
        }
        // Integer.parseInt needs the stored customer ID to be a decimal integer string.
        new GetReservationsCallBack(this,new GetReservationsRequest(Integer.parseInt(new LoginPreference(getContext()).getCustomerID())));
        setRefreshing = true;
    }

    /**
     * Filters the response's own list in place, then chooses between showing the list and the
     * empty state.
     */
    public void onGetReservationsCallBack(GetReservationsResponse getReservationsResponse){
        swipeRefreshLayout.setRefreshing(false);
        if(getReservationsResponse.getReservations().size() > 0){
            // Runs from the end so a removal does not shift the indices still to be visited.
            // Example with [A keep, B drop, C keep]: i=2 keeps C, i=1 removes B to give [A, C],
            // i=0 keeps A.
            for(int i = getReservationsResponse.getReservations().size()-1; i >= 0;i--){
                // A reservation stays only if it is confirmed, not cancelled and not checked out;
                // every other combination falls to the else branch and is removed.
                if(getReservationsResponse.getReservations().get(i).getIsConfirmed() && !getReservationsResponse.getReservations().get(i).getIsCancelled() && !getReservationsResponse.getReservations().get(i).getIsCheckedOut() ){

                }else{
                    getReservationsResponse.getReservations().remove(getReservationsResponse.getReservations().get(i));
                }
            }
            // A second size check is needed because the filter may have removed every reservation,
            // which must show the empty state instead of an empty list.
            if(getReservationsResponse.getReservations().size() >0){
                recyclerView.setAdapter(new NavigationMyTripsUpComingAdapter(getReservationsResponse,getContext()));
                Extensions.ReplaceContainers(3,timeoutContainer,noUpComingFoundContainer,mainContainer,progressBar);

            }else{
                Extensions.ReplaceContainers(2,timeoutContainer,noUpComingFoundContainer,mainContainer,progressBar);

            }

        }else{
            // A response with no reservations at all gets the same empty-state code as one whose
            // reservations were all filtered out.
            Extensions.ReplaceContainers(2,timeoutContainer,noUpComingFoundContainer,mainContainer,progressBar);

        }
    }

    /**
     * Failure path: the message goes into the timeout view's text before code 1 is passed.
     */
    public void onGetReservationsCallBack(String error){
        swipeRefreshLayout.setRefreshing(false);
        tvError.setText(error);

        Extensions.ReplaceContainers(1,timeoutContainer,noUpComingFoundContainer,mainContainer,progressBar);

    }


}
