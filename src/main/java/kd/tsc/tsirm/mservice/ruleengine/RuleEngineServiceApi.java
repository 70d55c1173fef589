/*
 * Contract to save reserve records for a pool and candidates, returning a string.
 */
package kd.tsc.tsirm.mservice.ruleengine;

public interface RuleEngineServiceApi {
  String saveReserveRecord(Object pool, Object candidateIds);
}
