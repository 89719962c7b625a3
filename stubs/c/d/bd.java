package c.d;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileFilter;

/**
 * Adapter for the shrunk name of jcifs's {@code jcifs.smb.SmbFileFilter} (jcifs 1.3.17):
 * {@code a(file)} = accept(file). jcifs calls accept with real SmbFiles; they are handed on as the
 * shrunk {@link bc}.
 */
public interface bd extends SmbFileFilter {

    boolean a(bc file) throws bb;

    @Override
    default boolean accept(SmbFile file) throws SmbException {
        return a(bc.wrap(file));
    }
}
