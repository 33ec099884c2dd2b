// Stand-in for Play services (com.google.android.gms.tasks), written for this project: Play services
// location needs the Google Play services app, which Robolectric lacks. Only what
// views/AbstractAccessLocationFragment calls is here.
package com.google.android.gms.tasks;

/**
 * Receives the result of a successful Task.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
