/*
 * Feeds upload progress into an RxJava stream, emitting a pair of bytes sent so far and the photo
 * being sent on each progress callback. The photo and the emitter are both held weakly, so the
 * listener does not keep either alive, and once either is collected it stops emitting.
 */
package belvedex.coop.movil.upload;

import androidx.core.util.Pair;

import belvedex.coop.movil.data.db.entities.Photo;

import io.reactivex.rxjava3.core.FlowableEmitter;

import java.lang.ref.WeakReference;

public class ProgressListener implements ProgressRequestBody.UploadCallback {

    private final WeakReference<Photo> photo;

    private final WeakReference<FlowableEmitter<Pair<Integer, Photo>>> emitter;

    public ProgressListener(FlowableEmitter<Pair<Integer, Photo>> emitter, Photo photo) {
        this.emitter = new WeakReference<>(emitter);
        this.photo = new WeakReference<>(photo);
    }

    @Override
    public void onProgressUpload(int uploaded) {
        final Photo p = photo.get();
        final FlowableEmitter<Pair<Integer, Photo>> e = emitter.get();
        // If either reference has been cleared the update is dropped silently.
        if (p != null && e != null) {
            e.onNext(Pair.create(uploaded, p));
        }
    }

    @Override
    public void onStartedUpload(int total) { /* Unimplemented */ }

    @Override
    public void onFinishUpload() { /* Unimplemented */ }

}
