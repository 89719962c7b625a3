package org.a.a;

import org.greenrobot.greendao.DaoException;

/**
 * Adapter for the shrunk name of greenDAO's {@code DaoException} (org.greenrobot:greendao 3.2.2);
 * greenDAO's exception is the real type.
 */
public class d_2 extends DaoException {

    public d_2(String message) {
        super(message);
    }
}
