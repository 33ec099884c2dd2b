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
import org.w3c.dom.Node;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.plugins.jpeg.JPEGQTable;
import javax.imageio.stream.ImageInputStream;

/**
 * The photo's processing before it is stored: the compressor's bounds and quality (read back from
 * the file with javax.imageio, apart from Android's decoder) and the thumbnail.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File raw = app.getExternalFilesDir("RAW_PICTURES");
    private final File pictures = app.getExternalFilesDir("Pictures");

    /** Width x height of an image file, as javax.imageio reads it. */
    private static String size(File file) throws Exception {
        BufferedImage image = ImageIO.read(file);
        return image.getWidth() + "x" + image.getHeight();
    }

    /** The file's luminance quantization table, in natural order. */
    private static int[] lumaTable(File file) throws Exception {
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
            reader.setInput(in);
            IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(0).getAsTree("javax_imageio_jpeg_image_1.0");
            IIOMetadataNode table = (IIOMetadataNode) root.getElementsByTagName("dqtable").item(0);
            return ((JPEGQTable) table.getUserObject()).getTable();
        }
    }

    @Test
    public void explore() throws Exception {
        File source = PhotoTestSupport.writeJpeg(new File(raw, "cam.jpg"), 1224, 1632);
        File compressed = Compressor.newInstance(app).compress(source, pictures);
        System.out.println("OUT " + compressed + " " + size(compressed) + " " + java.util.Arrays.toString(lumaTable(compressed)));
        System.out.println("K1@80 " + java.util.Arrays.toString(JPEGQTable.K1Luminance.getScaledInstance(0.4f, true).getTable()));
        System.out.println("SRC " + size(source) + " " + java.util.Arrays.toString(lumaTable(source)));
        File land = PhotoTestSupport.writeJpeg(new File(raw, "land.jpg"), 4000, 3000);
        System.out.println("LAND " + size(Compressor.newInstance(app).compress(land, pictures)));
        File rot = PhotoTestSupport.writeJpeg(new File(raw, "rot.jpg"), 1224, 1632);
        ExifInterface exif = new ExifInterface(rot.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        System.out.println("ROT exif " + new ExifInterface(rot.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        File rotOut = Compressor.newInstance(app).compress(rot, pictures);
        System.out.println("ROT " + size(rotOut));
        String thumb = ThumbnailCreator.newInstance(app).createFrom(compressed);
        System.out.println("THUMB " + thumb + " " + size(new File(thumb)));
        File junk = new File(raw, "junk.jpg");
        Files.writeString(junk.toPath(), "not an image");
        try {
            System.out.println("JUNK " + Compressor.newInstance(app).compress(junk, pictures));
        } catch (Throwable t) { System.out.println("JUNK threw " + t); }
        try {
            System.out.println("JUNKTHUMB " + ThumbnailCreator.newInstance(app).createFrom(junk));
        } catch (Throwable t) { System.out.println("JUNKTHUMB threw " + t); }
    }
}
