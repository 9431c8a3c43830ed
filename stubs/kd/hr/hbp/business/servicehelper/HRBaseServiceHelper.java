// Stand-in for the platform's entity service: in-memory tables.
package kd.hr.hbp.business.servicehelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {
    /**
     * Keeps rows in static memory shared per entity name, unlike the platform, which uses the
     * database.
     */
    private static final Map<String, Map<String, DynamicObject>> TABLES = new HashMap<>();
    private final Map<String, DynamicObject> rows;

    public HRBaseServiceHelper(String entity) {
        rows = TABLES.computeIfAbsent(entity, name -> new HashMap<>());
    }

    public DynamicObject[] loadDynamicObjectArray(QFilter[] filters) {
        return rows.values().stream().filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
                .toArray(DynamicObject[]::new);
    }

    public void save(DynamicObject... objects) {
        for (DynamicObject row : objects) {
            rows.put(String.valueOf(row.computeIfAbsent("id", key -> nextId())), row);
        }
    }

    private long nextId() {
        long id = rows.size() + 1;
        while (rows.containsKey(String.valueOf(id))) {
            id++;
        }
        return id;
    }
}
