// Stand-in for the platform's data entity: a row as a map.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DynamicObject extends HashMap<String, Object> {
    public DynamicObject() {
    }

    public DynamicObject(Map<String, Object> values) {
        super(values);
    }

    public Object get(String path) {
        Object value = this;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }
}
