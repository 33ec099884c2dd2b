package belvedex.coop.movil.data.db.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A photo kept on the device until it is uploaded. Every photo, whatever it belongs to, has a row
 * in "photos", which gives the ids; the subclasses keep the same row, with the same id, in their
 * own table together with what the photo belongs to. So an id names one photo across all tables.
 */
@Entity(tableName = "photos")
public class Photo {

    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * File name of the compressed image, also the upload's file name.
     */
    public String name;

    /**
     * Absolute path of the compressed image.
     */
    public String path;

    /**
     * Absolute path of the thumbnail, or "" when it could not be made.
     */
    public String thumbnailPath;

    /**
     * One of UploadState's getState() values.
     */
    public String uploadState;
}
