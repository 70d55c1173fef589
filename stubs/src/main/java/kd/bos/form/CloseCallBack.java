// Cosmic stand-in.
package kd.bos.form;

public class CloseCallBack {
}
