// Coordination service stand-in.
package kd.tsc.tsrbs.common.constants.coordination;

public enum CoordTaskStatusEnum {
  SUCCESS, FALSE
}
