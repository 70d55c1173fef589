// Cosmic host stand-in. Arguments: userId service method [Long arguments...]
package kd.bos.mservice;

import java.lang.reflect.Method;
import java.util.Arrays;

import kd.bos.context.RequestContext;
import kd.tsc.tsirm.mservice.ServiceFactory;

public class ServiceHost {
  public static void main(String[] args) throws Exception {
    RequestContext.get().setCurrUserId(Long.parseLong(args[0]));
    Object service = ServiceFactory.getService(args[1]);
    Object[] arguments = Arrays.stream(args, 3, args.length).map(Long::valueOf).toArray();
    for (Method method : service.getClass().getMethods()) {
      if (method.getName().equals(args[2]) && method.getParameterCount() == arguments.length) {
        System.out.println(method.invoke(service, arguments));
      }
    }
  }
}
