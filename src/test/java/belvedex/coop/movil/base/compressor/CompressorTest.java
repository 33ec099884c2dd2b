/*
 * Checks what the compressor and the thumbnail creator write for a photo by reading their output
 * back with javax.imageio. The compressor tests cover the output path, pixel size and JPEG
 * quality, that the source stays intact, and EXIF rotation. The thumbnail test feeds a compressed
 * photo to the creator and checks its folder, name and size.
 */
package belvedex.coop.movil.base.compressor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.ExifInterface;

import belvedex.coop.movil.PhotoTestSupport;
import belvedex.coop.movil.util.ThumbnailCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.plugins.jpeg.JPEGQTable;
import javax.imageio.stream.ImageInputStream;

/**
 * What a photo becomes before it is stored: the compressor's bounds and quality, and the
 * thumbnail. The files are read back with javax.imageio, apart from Android's decoder.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressorTest {
    /**
     * The Robolectric application, whose external files folders hold the source photos and the
     * outputs.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Sources are written here, and the compressor must leave them untouched.
     */
    private final File raw = app.getExternalFilesDir("RAW_PICTURES");
    private final File pictures = app.getExternalFilesDir("Pictures");

    /**
     * Width and height as "WxH", so a whole size is compared in one assertion.
     */
    private static String size(File file) throws Exception {
        BufferedImage image = ImageIO.read(file);
        return image.getWidth() + "x" + image.getHeight();
    }

    /** The JPEG file's luminance quantization table, which its quality gives. */
    private static int[] lumaTable(File file) throws Exception {
        // The stream is closed by try-with-resources once the table has been read.
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
            reader.setInput(in);
            // The native JPEG metadata tree lists each quantization table as a dqtable node, and
            // item(0) is taken as the luminance one.
            IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(0).getAsTree("javax_imageio_jpeg_image_1.0");
            IIOMetadataNode table = (IIOMetadataNode) root.getElementsByTagName("dqtable").item(0);
            // The table's 64 values are compared whole against libjpeg's scaled standard table.
            return ((JPEGQTable) table.getUserObject()).getTable();
        }
    }

    /**
     * Writes a JPEG of the given size into the raw folder and compresses it into the pictures
     * folder.
     */
    private File compress(String name, int width, int height) throws Exception {
        return Compressor.newInstance(app).compress(PhotoTestSupport.writeJpeg(new File(raw, name), width, height), pictures);
    }

    @Test
    public void aCopyIsSampledDownToTheBoundsAndWrittenAtQuality80() throws Exception {
        File source = PhotoTestSupport.writeJpeg(new File(raw, "camera.jpg"), PhotoTestSupport.WIDTH, PhotoTestSupport.HEIGHT);
        byte[] original = Files.readAllBytes(source.toPath());

        File compressed = Compressor.newInstance(app).compress(source, pictures);
        // The copy keeps the source's file name but goes into the target folder.
        assertEquals(new File(pictures, "camera.jpg"), compressed);
        assertEquals("612x816", size(compressed));
        // Quality 80 scales the standard table by 0.4 (libjpeg's rule for qualities of 50 and up).
        assertArrayEquals(JPEGQTable.K1Luminance.getScaledInstance(0.4f, true).getTable(), lumaTable(compressed));
        // Comparing the source bytes before and after proves that the compressor reads the source
        // without rewriting it.
        assertArrayEquals(original, Files.readAllBytes(source.toPath()));

        // A photo within the bounds keeps its size.
        assertEquals("600x800", size(compress("small.jpg", 600, 800)));

        // A camera that stores the photo sideways with EXIF orientation 6 gets it turned upright.
        File sideways = PhotoTestSupport.writeJpeg(new File(raw, "sideways.jpg"), PhotoTestSupport.WIDTH, PhotoTestSupport.HEIGHT);
        ExifInterface exif = new ExifInterface(sideways.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // This source has the same size as the upright camera.jpg, and its result has the width
        // and height swapped (612x816 becomes 816x612), so the turn comes on top of the same
        // sampling.
        assertEquals("816x612", size(Compressor.newInstance(app).compress(sideways, pictures)));
    }

    @Test
    public void theThumbnailIsA200SquareJpegInThumbnails() throws Exception {
        File photo = compress("1700000000000_42.jpg", PhotoTestSupport.WIDTH, PhotoTestSupport.HEIGHT);

        // createFrom returns the thumbnail's path as a string.
        File thumbnail = new File(ThumbnailCreator.newInstance(app).createFrom(photo));
        assertEquals(app.getExternalFilesDir("Thumbnails"), thumbnail.getParentFile());
        // Only the prefix is checked, so any suffix or extension added to the photo's base name is
        // allowed.
        assertTrue(thumbnail.getName().startsWith("1700000000000_42"));
        assertEquals("200x200", size(thumbnail));
    }
}
