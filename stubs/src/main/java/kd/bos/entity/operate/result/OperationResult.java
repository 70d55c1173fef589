// Cosmic platform stand-in.
package kd.bos.entity.operate.result;

public class OperationResult {
}
