// HR platform stand-in: an in-memory store, a table per entity, rows in id order.
package kd.hr.hbp.business.servicehelper;

import java.util.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {
  private static final Map<String, Map<Long, DynamicObject>> TABLES = new HashMap<>();
  private static long lastId;
  private final Map<Long, DynamicObject> table;

  public HRBaseServiceHelper(String entityName) {
    table = TABLES.computeIfAbsent(entityName, name -> new TreeMap<>());
  }

  public DynamicObject queryOne(Object pk) {
    DynamicObject row = table.get(pk);
    return row == null ? null : new DynamicObject(row);
  }

  public DynamicObject[] loadDynamicObjectArray(String entityName, QFilter[] filters) {
    return new HRBaseServiceHelper(entityName).query(filters);
  }

  /**
   * Fields and order are ignored in this stub and rows come back in id order, unlike the platform
   * query.
   */
  public DynamicObject[] query(String fields, QFilter[] filters, String orderBy) { return query(filters); }

  public DynamicObject[] query(QFilter... filters) {
    return table.values().stream().filter(row -> Arrays.stream(filters).allMatch(f -> f.match(row)))
        .map(DynamicObject::new).toArray(DynamicObject[]::new);
  }

  public void save(DynamicObject... rows) {
    for (DynamicObject row : rows) {
      if (row.getLong("id") == 0L) {
        row.set("id", ++lastId);
      }
      table.put(row.getLong("id"), new DynamicObject(row));
    }
  }

  public void deleteByFilter(QFilter[] filters) {
    Arrays.stream(query(filters)).forEach(row -> table.remove(row.getLong("id")));
  }
}
