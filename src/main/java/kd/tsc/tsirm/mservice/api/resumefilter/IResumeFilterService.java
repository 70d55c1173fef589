/*
 * Contract returning resume-filter counts keyed by string.
 */
package kd.tsc.tsirm.mservice.api.resumefilter;

import java.util.Map;

public interface IResumeFilterService {
  Map<String, Long> getResumeFilterDataCount();
}
