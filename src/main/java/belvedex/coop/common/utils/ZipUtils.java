/*
 * Packs one file into a sibling zip archive with a single entry named after the file. On success
 * it deletes the original and returns the archive. On any failure it prints the stack trace,
 * closes the streams already open and returns the original file.
 */
package belvedex.coop.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils
{
	public static File compress(File file)
	{
		// A null, missing or unreadable file comes back unchanged, and null passes through as
		// null.
		if(file == null || !file.exists() || !file.canRead())
		{
			return file;
		}

		// ".zip" is appended to the full name, so "report.csv" becomes "report.csv.zip" in the
		// same folder.
		File output = new File(file.getAbsoluteFile() + ".zip");

		ZipOutputStream zipOutputStream = null;

		try
		{
			 zipOutputStream = new ZipOutputStream(new FileOutputStream(output));
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return file;
		}

		FileInputStream fileInputStream = null;

		try
		{
			fileInputStream = new FileInputStream(file);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			try{ zipOutputStream.close(); }catch (IOException ignored){}
			return file;
		}

		try
		{
			zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
		}
		catch (IOException e)
		{
			e.printStackTrace();
			try{ zipOutputStream.close(); }catch (IOException ignored){}
			try{ fileInputStream.close(); }catch (IOException ignored){}
			return file;
		}

		byte [] buffer = new byte[1024];
		int len;

		try
		{
			// read returns -1 at end of file, which ends the loop.
			while((len = fileInputStream.read(buffer)) > 0)
			{
				zipOutputStream.write(buffer, 0, len);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();

			try{ zipOutputStream.close(); }catch (IOException ignored){}
			try{ fileInputStream.close(); }catch (IOException ignored){}

			return file;
		}

		try
		{
			// Closing the zip stream finishes the entry and writes the archive's directory, so it
			// must come before the source is deleted.
			zipOutputStream.close();
		}
		catch (IOException ignored){}

		try
		{
			fileInputStream.close();
		}
		catch (IOException ignored){}

		// The boolean result of delete is not checked.
		file.delete();

		return output;
	}
}
