// Recruitment base app stand-in.
package kd.tsc.tsrbd.common.enums;

public enum InterviewTimeWayEnum {
  FIXED
}
