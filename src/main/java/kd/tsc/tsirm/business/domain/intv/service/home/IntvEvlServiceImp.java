/*
 * Returns the current user's interview evaluations dated today.
 */
package kd.tsc.tsirm.business.domain.intv.service.home;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tsc.tsirm.business.domain.intv.service.IntvEvlHelper;
import kd.tsc.tsirm.common.util.IntvDateUtil;
import kd.tsc.tsrbd.common.utils.TSCRequestContext;

import org.apache.commons.lang.time.DateUtils;

public class IntvEvlServiceImp {
  public DynamicObject[] listTodayIntvEvl() {
    Date today = IntvDateUtil.getStartDate(new Date());
    // The range runs from today's midnight to one millisecond before the next midnight, e.g.
    // 00:00:00.000 to 23:59:59.999, inclusive at both ends.
    return IntvEvlHelper.getInstance().queryIntvEvlByDate(TSCRequestContext.getUserId(), today,
        DateUtils.addMilliseconds(DateUtils.addDays(today, 1), -1));
  }
}
