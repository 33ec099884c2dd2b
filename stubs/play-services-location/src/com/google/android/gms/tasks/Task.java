// Stand-in for Play services (com.google.android.gms.tasks), written for this project: Play services
// location needs the Google Play services app, which Robolectric lacks. Only what
// views/AbstractAccessLocationFragment calls is here.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Result of an operation that has already finished. Success listeners run on the main thread,
 * posted after the current message, as listeners of the real client do.
 */
public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
