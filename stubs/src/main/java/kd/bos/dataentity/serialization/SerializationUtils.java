// Cosmic stand-in: Java serialization in Base64, on commons-lang.
package kd.bos.dataentity.serialization;

import static org.apache.commons.lang.SerializationUtils.*;

import java.io.Serializable;
import java.util.Base64;

public class SerializationUtils {
  public static String serializeToBase64(Object value) {
    return Base64.getEncoder().encodeToString(serialize((Serializable) value));
  }

  public static Object deSerializeFromBase64(String base64) {
    return deserialize(Base64.getDecoder().decode(base64));
  }
}
