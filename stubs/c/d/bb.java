package c.d;

import jcifs.smb.SmbException;

/**
 * Adapter for the shrunk name of jcifs's {@code jcifs.smb.SmbException} (jcifs 1.3.17). The code
 * only names it in throws clauses; jcifs throws the real SmbException, a supertype of this.
 */
public class bb extends SmbException {

    public bb(int errcode, boolean winerr) {
        super(errcode, winerr);
    }
}
