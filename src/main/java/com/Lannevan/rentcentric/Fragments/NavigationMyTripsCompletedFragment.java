/*
 * Loads the signed-in customer's rentals and shows them as a vertical list, with swipe-to-refresh
 * and a retry link on failure. Every resume, pull and retry goes through onRefresh, which builds a
 * GetRentalsCallBack from this fragment and a request carrying the stored customer ID. The result
 * comes back through one of the two onGetRentalsCallBack overloads: a response fills the list, and
 * a message fills the error text. Each outcome stops the refresh spinner and passes a different
 * integer code to Extensions.ReplaceContainers, together with the same four views in the same
 * order.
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
import com.Lannevan.rentcentric.Adapters.NavigationMyTripsCompletedAdapter;
import com.Lannevan.rentcentric.CallBacks.GetRentalsCallBack;
import com.Lannevan.rentcentric.Models.Requests.GetRentalsRequest;
import com.Lannevan.rentcentric.Models.Responses.GetRentalsResponse;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

public class NavigationMyTripsCompletedFragment extends Fragment implements View.OnClickListener ,SwipeRefreshLayout.OnRefreshListener{
    RecyclerView recyclerView;
    ProgressBar progressBar;
    RelativeLayout mainContainer , timeoutContainer, noCompletedFoundContainer;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts false so the first onRefresh does not show the pull spinner; it is set true after the
     * first request and stays true for the fragment's lifetime.
     */
    boolean setRefreshing = false;
    TextView tvError,tvRetry;
    Button search;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_my_trips_completed,container,false);
        swipeRefreshLayout = view.findViewById(R.id.MyTripsCompletedSwipeRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        timeoutContainer = view.findViewById(R.id.TimeoutContainer);
        tvError = view.findViewById(R.id.TimeoutError);
        tvRetry = view.findViewById(R.id.TimeoutRetry);
        tvRetry.setOnClickListener(this);

        noCompletedFoundContainer = view.findViewById(R.id.MyTripsNoCompletedFoundContainer);
        search = view.findViewById(R.id.MyTripsCompletedSearch);
        search.setOnClickListener(this);
        mainContainer = view.findViewById(R.id.MainContainer);
        progressBar = view.findViewById(R.id.MyTripsCompletedProgressBar);
        recyclerView = view.findViewById(R.id.MyTripsCompletedRecyclerView);
        // The adapter is not set here; the list stays without one until a non-empty rentals
        // response arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so returning to this screen always fetches
        // fresh rentals.
        onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.MyTripsCompletedSearch:
                ((MainActivity)getActivity()).navigateToReserveFragment();
                break;

            case R.id.TimeoutRetry:
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Trace: the first onResume call finds false, so no spinner is shown; the flag is then set
        // true, so later resumes, pulls and retries all show the spinner until a result handler
        // clears it.
        if(setRefreshing){
            swipeRefreshLayout.setRefreshing(true);
        }
        // The stored customer ID must be a decimal integer string, otherwise Integer.parseInt
        // throws before any request is built.
        new GetRentalsCallBack(this,new GetRentalsRequest(Integer.parseInt(new LoginPreference(getContext()).getCustomerID())));
        setRefreshing = true;
    }

    /**
     * Success path: stops the spinner and chooses the view state from the size of the rentals
     * list.
     */
    public void onGetRentalsCallBack(GetRentalsResponse getRentalsResponse){
        swipeRefreshLayout.setRefreshing(false);
        if(getRentalsResponse.getRentals().size() > 0){
            // A new adapter is built from the whole response on each success, replacing whatever
            // list was shown before.
            recyclerView.setAdapter(new NavigationMyTripsCompletedAdapter(getRentalsResponse,getContext()));
            Extensions.ReplaceContainers(3,timeoutContainer,noCompletedFoundContainer,mainContainer,progressBar);

        }else{
            // An empty rentals list passes code 2 rather than 3 and leaves the previous adapter in
            // place.
            Extensions.ReplaceContainers(2,timeoutContainer,noCompletedFoundContainer,mainContainer,progressBar);
        }
    }

    /**
     * Failure path: the message is written into the timeout view's text before code 1 is passed.
     */
    public void onGetRentalsCallBack(String error){
        swipeRefreshLayout.setRefreshing(false);
        tvError.setText(error);
        Extensions.ReplaceContainers(1,timeoutContainer,noCompletedFoundContainer,mainContainer,progressBar);
    }
}
