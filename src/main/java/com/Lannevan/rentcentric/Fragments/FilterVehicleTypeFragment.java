/*
 * Shows the vehicle types a renter can filter by, fetched for the pickup and drop-off times held
 * by the host FilterActivity, using views from the make layout. Resume, swipe and retry all funnel
 * into onRefresh, which starts a search-criteria request and passes this fragment as the receiver.
 * onGetAvailableVehiclesSearchCriteriaCallBack fills the list on success, and onReserveError shows
 * the message in the timeout panel on failure. The setRefreshing flag is the only state carried
 * between calls.
 */
package com.Lannevan.rentcentric.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.FilterActivity;
import com.Lannevan.rentcentric.Adapters.FilterVehicleTypesAdapter;
import com.Lannevan.rentcentric.CallBacks.GetAvailableVehiclesSearchCriteriaCallBack;
import com.Lannevan.rentcentric.Models.Requests.GetAvailableVehiclesSearchCriteriaRequest;
import com.Lannevan.rentcentric.Models.Responses.SearchCreiteria.GetAvailableVehiclesSearchCriteriaResponse;
import com.Lannevan.rentcentric.Models.Responses.SearchCreiteria.VehicleType;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import java.util.Objects;

public class FilterVehicleTypeFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Panels handed, together with progressBar, to Extensions.ReplaceContainers whenever a
     * response or error arrives.
     */
    RelativeLayout timeoutContainer, noCompletedFoundContainer, mainContainer;
    Button search;
    TextView tvRetry, tvError;

    SwipeRefreshLayout swipeRefreshLayout;

    ProgressBar progressBar;
    /**
     * False only before the first request starts, which keeps the swipe spinner off during the
     * initial load while progressBar is showing.
     */
    boolean setRefreshing = false;
    RecyclerView recyclerView;

    public FilterVehicleTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Binds views and listeners from the make layout but requests nothing; the first load happens
     * in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_filter_make, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.MakeSwipeRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        timeoutContainer = (RelativeLayout) view.findViewById(R.id.MakeTimeoutContainer);
        tvError = (TextView) view.findViewById(R.id.MakeTimeoutError);
        tvRetry = (TextView) view.findViewById(R.id.MakeTimeoutRetry);
        tvRetry.setOnClickListener(this);
        noCompletedFoundContainer = (RelativeLayout) view.findViewById(R.id.MakeNoCompletedFoundContainer);
        search = (Button) view.findViewById(R.id.MakeSearch);
        search.setOnClickListener(this);
        mainContainer = (RelativeLayout) view.findViewById(R.id.MainContainer);
        progressBar = (ProgressBar) view.findViewById(R.id.MakeProgressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.MakeRecyclerView);
        // Rows are stacked vertically with dividers between them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        return view;
    }

    /**
     * Handles a successful response. An "All" entry built from 0 and two strings is added to the
     * end of the vehicle-type list, and that list feeds a new FilterVehicleTypesAdapter. The
     * panels are then switched with 3 and a null no-results panel, while the error path passes 1.
     */
    public void onGetAvailableVehiclesSearchCriteriaCallBack(GetAvailableVehiclesSearchCriteriaResponse getAvailableVehiclesSearchCriteriaResponse) {
        getAvailableVehiclesSearchCriteriaResponse.getResult().getVehicleTypes().add(new VehicleType(0, "All", ""));
        if (getAvailableVehiclesSearchCriteriaResponse.getResult().getVehicleTypes().size() > 0) {
            recyclerView.setAdapter(
                    new FilterVehicleTypesAdapter(
                            this,
                            getAvailableVehiclesSearchCriteriaResponse.getResult().getVehicleTypes()
                    )
            );
            Extensions.ReplaceContainers(
                    3,
                    timeoutContainer,
                    null,
                    mainContainer,
                    progressBar
            );
        } else {
            timeoutContainer.setVisibility(View.VISIBLE);
            tvRetry.setText(Objects.requireNonNull(getContext()).getString(R.string.search));
            progressBar.setVisibility(View.GONE);
        }
        // Clears the swipe spinner whichever branch ran above.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * On failure, stops the spinner, shows the message in tvError and calls ReplaceContainers with
     * 1 so the retry panel comes into view.
     */
    public void onReserveError(String message) {
        swipeRefreshLayout.setRefreshing(false);
        tvError.setText(message);
        Extensions.ReplaceContainers(
                1,
                timeoutContainer,
                noCompletedFoundContainer,
                mainContainer,
                progressBar
        );
    }

    /**
     * Each resume starts a fresh request, so the types always match the activity's current dates.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Called from onResume, a swipe and the retry tap. Since the flag is set only after the
     * request starts, the first call leaves the swipe spinner off and every later call turns it
     * on.
     */
    @Override
    public void onRefresh() {
        if (setRefreshing) {
            swipeRefreshLayout.setRefreshing(true);
        }
        callGetAvailableVehiclesSearchCriteriaCallBackAPI();
        setRefreshing = true;
    }

    /**
     * Reads pickupDateTime and dropOffDAteTime from the host. The cast requires a FilterActivity,
     * and getActivity returns null if the fragment is detached. This fragment is passed so the
     * callback can deliver its outcome to the handlers above.
     */
    private void callGetAvailableVehiclesSearchCriteriaCallBackAPI() {
        new GetAvailableVehiclesSearchCriteriaCallBack(
                this,
                new GetAvailableVehiclesSearchCriteriaRequest(
                        ((FilterActivity) getActivity()).pickupDateTime,
                        ((FilterActivity) getActivity()).dropOffDAteTime
                ));
    }

    /**
     * Only MakeTimeoutRetry is handled, and a tap simply reruns onRefresh.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MakeTimeoutRetry:
                onRefresh();
                break;
        }
    }
}
