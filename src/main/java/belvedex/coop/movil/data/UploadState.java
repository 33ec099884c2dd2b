package belvedex.coop.movil.data;

/**
 * Upload state of a photo, stored as text in Photo.uploadState. The stored text is the constant's
 * name, so getState() and toString() give the same value.
 */
public enum UploadState {
    NOT_UPLOADED,
    UPLOADING,
    UPLOADED;

    public String getState() {
        return name();
    }
}
