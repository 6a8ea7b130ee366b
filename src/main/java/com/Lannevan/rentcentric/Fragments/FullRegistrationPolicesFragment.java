/*
 * Shows the registration policies as HTML in a WebView and lets the user accept or decline them.
 * The GetRegistrationPolices request, started from onCreateView and given this fragment, reports
 * back through onGetRegistrationPolices, and the progress bar hides when the page finishes
 * rendering. Accepting asks the host RegistrationActivity to move to the "QuickRegistration" step.
 * Declining asks for confirmation before finishing the activity.
 */
package com.Lannevan.rentcentric.Fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.Lannevan.rentcentric.Activities.RegistrationActivity;
import com.Lannevan.rentcentric.CallBacks.GetRegistrationPolices;
import com.Lannevan.rentcentric.R;

public class FullRegistrationPolicesFragment extends Fragment implements View.OnClickListener {
    WebView wvPolices;
    ProgressBar pbPolices;
    Button btnDecline, btnAccept;
    ImageView ivBack;

    public FullRegistrationPolicesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_full_registration_polices, container, false);
        ivBack = (ImageView) view.findViewById(R.id.Back);
        ivBack.setOnClickListener(this);
        wvPolices = (WebView) view.findViewById(R.id.FullRegistrationPolicesWebView);
        WebSettings webSettings = wvPolices.getSettings();
        // Lets the user pinch-zoom the policy text.
        webSettings.setBuiltInZoomControls(true);
        pbPolices = (ProgressBar) view.findViewById(R.id.FullRegistrationPolicesProgressBar);
        btnDecline = (Button) view.findViewById(R.id.FullRegistrationPolicesDecline);
        btnDecline.setOnClickListener(this);
        btnAccept = (Button) view.findViewById(R.id.FullRegistrationPolicesAccept);
        btnAccept.setOnClickListener(this);

        // The progress bar stays visible from inflation until the first page load in the WebView
        // finishes.
        wvPolices.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pbPolices.setVisibility(View.INVISIBLE);
            }
        });

        // Started after the WebView and its client are set up, so the HTML passed to
        // onGetRegistrationPolices has somewhere to load.
        new GetRegistrationPolices(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                getActivity().finish();
                break;
            // Confirmation dialog that cannot be dismissed by tapping outside or pressing back, so
            // the user must answer yes or no.
            case R.id.FullRegistrationPolicesDecline:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                builder1.setMessage(R.string.decline_msg);
                builder1.setCancelable(false);

                builder1.setPositiveButton(
                        R.string.yes,
                        (dialog, id) -> getActivity().finish());

                builder1.setNegativeButton(
                        R.string.no,
                        (dialog, id) -> dialog.cancel());

                AlertDialog alert11 = builder1.create();
                alert11.show();
                break;
            // The cast requires the host to be a RegistrationActivity.
            case R.id.FullRegistrationPolicesAccept:
                ((RegistrationActivity) getActivity()).registrationSteps("QuickRegistration");
                break;
        }

    }

    /**
     * Renders the policy HTML as UTF-8 with empty base and history URLs. When rendering completes,
     * onPageFinished hides the progress bar.
     */
    public void onGetRegistrationPolices(String polices) {
        wvPolices.loadDataWithBaseURL(
                "",
                polices,
                "text/html",
                "UTF-8",
                ""
        );
    }
}
