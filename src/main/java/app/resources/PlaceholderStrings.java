package app.resources;

import java.lang.reflect.Proxy;

/**
 * The screens' texts. The app keeps them behind the shrunk members of
 * {@link StringResources} with the texts themselves left out, so each member shows a plain
 * placeholder: its own name, followed by the values it is given.
 */
public final class PlaceholderStrings {
    public static final StringResources INSTANCE = (StringResources) Proxy.newProxyInstance(
            StringResources.class.getClassLoader(), new Class<?>[] {StringResources.class}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "PlaceholderStrings";
                }
                StringBuilder text = new StringBuilder(method.getName());
                if (args != null) {
                    for (Object arg : args) text.append(' ').append(arg);
                }
                return text.toString();
            });

    private PlaceholderStrings() {
    }
}
