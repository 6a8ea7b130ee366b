/*
 * Shows the makes and models a renter can filter by, fetched for the pickup and drop-off times
 * held by the host FilterActivity. Every resume, pull-to-refresh or retry tap goes through
 * onRefresh, which starts a search-criteria request with this fragment as its receiver. A response
 * comes back through onGetAvailableVehiclesSearchCriteriaCallBack, which fills the RecyclerView.
 * An error comes back through onReserveError, which shows the timeout panel with the message. Both
 * handlers stop the swipe spinner, and both rely on the view fields that onCreateView sets before
 * the first onResume.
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
import com.Lannevan.rentcentric.Adapters.FilterModelsAdapter;
import com.Lannevan.rentcentric.CallBacks.GetAvailableVehiclesSearchCriteriaCallBack;
import com.Lannevan.rentcentric.Models.Requests.GetAvailableVehiclesSearchCriteriaRequest;
import com.Lannevan.rentcentric.Models.Responses.SearchCreiteria.GetAvailableVehiclesSearchCriteriaResponse;
import com.Lannevan.rentcentric.Models.Responses.SearchCreiteria.MakesModele;
import com.Lannevan.rentcentric.R;
import com.Lannevan.rentcentric.Utilities.Extensions;

import java.util.Objects;

public class FilterModelFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Panels that the two response handlers pass, together with progressBar, to
     * Extensions.ReplaceContainers to switch what the page shows.
     */
    RelativeLayout timeoutContainer, noCompletedFoundContainer, mainContainer;
    Button search;
    TextView tvRetry, tvError;

    SwipeRefreshLayout swipeRefreshLayout;

    ProgressBar progressBar;
    /**
     * Stays false until the first onRefresh has started its request, so the initial load shows
     * only progressBar and later refreshes also turn on the swipe spinner.
     */
    boolean setRefreshing = false;
    RecyclerView recyclerView;

    public FilterModelFragment() {
        // Required empty public constructor
    }

    /**
     * Only binds views and listeners; no data is requested here, because loading waits for
     * onResume, which runs after this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_filter_model, container, false);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ModelSwipeRefresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);
        timeoutContainer = (RelativeLayout) view.findViewById(R.id.ModelTimeoutContainer);
        tvError = (TextView) view.findViewById(R.id.ModelTimeoutError);
        tvRetry = (TextView) view.findViewById(R.id.ModelTimeoutRetry);
        tvRetry.setOnClickListener(this);
        noCompletedFoundContainer = (RelativeLayout) view.findViewById(R.id.ModelNoCompletedFoundContainer);
        search = (Button) view.findViewById(R.id.ModelSearch);
        search.setOnClickListener(this);
        mainContainer = (RelativeLayout) view.findViewById(R.id.MainContainer);
        progressBar = (ProgressBar) view.findViewById(R.id.ModelProgressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.ModelRecyclerView);
        // Vertical list with a divider line between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        return view;
    }

    /**
     * Handles a successful criteria response. An "All" entry with an empty id is appended to the
     * makes-and-models list, and that list backs a new FilterModelsAdapter. ReplaceContainers is
     * then called with 3 and no no-results panel, unlike the error path, which passes 1.
     */
    public void onGetAvailableVehiclesSearchCriteriaCallBack(GetAvailableVehiclesSearchCriteriaResponse getAvailableVehiclesSearchCriteriaResponse) {
        getAvailableVehiclesSearchCriteriaResponse.getResult().getMakesModeles().add(new MakesModele("", "All"));
        if (getAvailableVehiclesSearchCriteriaResponse.getResult().getMakesModeles().size() > 0) {
            recyclerView.setAdapter(
                    new FilterModelsAdapter(
                            this,
                            getAvailableVehiclesSearchCriteriaResponse.getResult().getMakesModeles()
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
        // Runs on both branches so a pull-to-refresh spinner stops once data has arrived.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Handles a failed request: stops the spinner, puts the message in tvError and calls
     * ReplaceContainers with 1, bringing in the panel whose tvRetry tap calls onRefresh again.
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
     * Reloads the criteria each time the fragment resumes, including the first time after
     * onCreateView, so the list follows any change to the activity's dates.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Single entry point for resume, swipe and retry. The flag is read before it is set, so the
     * first call skips setRefreshing(true) and every later call shows the swipe spinner while its
     * request runs.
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
     * Builds the request from the host activity's pickupDateTime and dropOffDAteTime. The cast
     * needs a FilterActivity host, and requireNonNull throws if the fragment is not attached. The
     * callback is given this fragment so that the public handlers above can receive its outcome.
     */
    private void callGetAvailableVehiclesSearchCriteriaCallBackAPI() {
        new GetAvailableVehiclesSearchCriteriaCallBack(
                this,
                new GetAvailableVehiclesSearchCriteriaRequest(
                        ((FilterActivity) Objects.requireNonNull(getActivity())).pickupDateTime,
                        ((FilterActivity) getActivity()).dropOffDAteTime
                ));
    }

    /**
     * Only tvRetry has a case. A tap reruns onRefresh, and the swipe spinner shows because the
     * flag was set by the first load.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ModelTimeoutRetry:
                onRefresh();
                break;
        }
    }
}
