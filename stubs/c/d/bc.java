package c.d;

import java.net.MalformedURLException;
import java.net.URL;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;

/**
 * Adapter for the shrunk name of jcifs's {@code jcifs.smb.SmbFile} (jcifs 1.3.17); the real SmbFile
 * does the work. {@code e()} = getName(). Field {@code f} is a field the shrunk class exposed;
 * which one it was can't be read from the calls: here it is the file's URL (getPath()), a guess.
 */
public class bc extends SmbFile {

    /** The file's URL, as getPath() gives it (a guess at what the shrunk field held). */
    public final String f;

    public bc(String url) throws MalformedURLException {
        super(url);
        this.f = getPath();
    }

    public bc(URL url, NtlmPasswordAuthentication auth) {
        super(url, auth);
        this.f = getPath();
    }

    /** The shrunk type for a real SmbFile (same URL and credentials). */
    public static bc wrap(SmbFile file) {
        if (file instanceof bc) {
            return (bc) file;
        }
        return new bc(file.getURL(), (NtlmPasswordAuthentication) file.getPrincipal());
    }

    /** SmbFile.getName */
    public String e() {
        return getName();
    }
}
