// Stand-in for the platform's query filter.
package kd.bos.orm.query;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
    private final String property;
    private final Collection<?> values;

    /**
     * Ignores cp, unlike the platform filter, which applies that operator.
     */
    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.values = value instanceof Object[] ? Arrays.asList((Object[]) value)
                : value instanceof Collection ? (Collection<?>) value : Collections.singleton(value);
    }

    public boolean test(DynamicObject row) {
        String actual = row.getString(property);
        return values.stream().anyMatch(value -> String.valueOf(value).equals(actual));
    }
}
