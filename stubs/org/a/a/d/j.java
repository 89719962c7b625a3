package org.a.a.d;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Adapter for the shrunk name of greenDAO's {@code query.WhereCondition} (org.greenrobot:greendao
 * 3.2.2); nested {@code b_2} is its PropertyCondition. greenDAO builds the SQL and the values.
 */
public interface j extends WhereCondition {

    /** WhereCondition.PropertyCondition: a property, an SQL operator and its value(s). */
    class b_2 extends WhereCondition.PropertyCondition implements j {

        public b_2(Property property, String op, Object value) {
            super(property, op, value);
        }

        public b_2(Property property, String op, Object[] values) {
            super(property, op, values);
        }
    }
}
