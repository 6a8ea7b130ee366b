// Stands in for Google Play services' Task: a result that is already known, delivered on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(Activity activity, final OnSuccessListener<? super TResult> listener) {
        // The activity is ignored: unlike Play services, the listener is not dropped when it
        // stops.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
