/*
 * Returns the advert ids the current request user is linked to in tsirm_useradvertrel, one per
 * relation row, with duplicates kept.
 */
package kd.tsc.tsirm.business.domain.pc.helper;

import java.util.*;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class UserAdvertRelHelper {
  public static List<Long> getCollectionAdvert() {
    return Arrays.stream(new HRBaseServiceHelper("tsirm_useradvertrel")
            .query(new QFilter("user", "=", RequestContext.get().getCurrUserId())))
        .map(rel -> rel.getLong("advert")).collect(Collectors.toList());
  }
}
