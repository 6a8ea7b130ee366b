/*
 * Gives the user ways to contact the rental location. Call Us opens the dialer with the stored
 * location phone number. Mail opens an email app addressed to the stored location email, with a
 * body naming the logged-in user's email. The FAQ entry is hidden as soon as it is wired, though
 * its handler would open a web view page with a header. The options menu is emptied for this
 * screen.
 */
package com.Lannevan.rentcentric.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Lannevan.rentcentric.Activities.WebViewActivity;
import com.Lannevan.rentcentric.Preferences.GetLocationDetailsPreference;
import com.Lannevan.rentcentric.Preferences.LoginPreference;
import com.Lannevan.rentcentric.R;

public class NavigationFeedbackFragment extends Fragment implements View.OnClickListener {

    /**
     * These views route clicks to onClick below, one case per view.
     */
    TextView faq, mail, callUs;

    GetLocationDetailsPreference getLocationDetailsPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_feedback, container, false);
        setHasOptionsMenu(true);
        faq = view.findViewById(R.id.FeedbackFAQ);
        faq.setOnClickListener(this);
        // Because the FAQ view is hidden right after getting its listener, its click case only
        // runs if something makes it visible again.
        faq.setVisibility(View.GONE);
        mail = view.findViewById(R.id.FeedbackMail);
        mail.setOnClickListener(this);
        callUs = view.findViewById(R.id.FeedbackCallUs);
        callUs.setOnClickListener(this);
        // Created once per view and read on each click, so the phone number and email are whatever
        // is stored at click time.
        getLocationDetailsPreference = new GetLocationDetailsPreference(getContext());
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.FeedbackCallUs:
                // ACTION_DIAL only fills in the number in the dialer and does not place the call,
                // so no call permission is involved.
                Intent dialIntentCallUs = new Intent(Intent.ACTION_DIAL);
                dialIntentCallUs.setData(Uri.parse("tel:" + getLocationDetailsPreference.getLocationPhoneNumber()));
                startActivity(dialIntentCallUs);
                break;
            case R.id.FeedbackFAQ:
                startActivity(
                        new Intent(getContext(), WebViewActivity.class)
                                .putExtra("Header", "FAQ")
                                .putExtra("URL", "https://rentals.example/#!/informacion"));
                break;
            case R.id.FeedbackMail:
                // ACTION_SENDTO with a mailto URI targets email apps. The body is passed through
                // Uri.encode so spaces and the user's address do not break the query string.
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setData(Uri.parse("mailto:"
                        + getLocationDetailsPreference.getEmail()
                        + "?body=" + Uri.encode("Hi this email From " + new LoginPreference(getContext()).getMail())));
                startActivity(mailIntent);
                break;
        }
    }
}
