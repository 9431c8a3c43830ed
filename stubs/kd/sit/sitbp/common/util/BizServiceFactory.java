// Stand-in for the platform's service factory.
package kd.sit.sitbp.common.util;

public class BizServiceFactory {
    public static <T> T lookup(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
