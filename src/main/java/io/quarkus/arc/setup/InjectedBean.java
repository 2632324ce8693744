/*
 * A bean as the build generates one for a bean class or a producer. A bean class is built through
 * its @Inject constructor (or its only one), then its @Inject fields are filled from the container
 * and its @PostConstruct methods run; a producer bean calls its producer instead. Its types are the
 * class, its superclasses and all their interfaces. The bean is held by the context of its scope.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InstanceHandle;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.inject.Inject;
import javax.inject.Qualifier;

import org.jboss.logging.Logger;

public class InjectedBean<T> implements InjectableBean<T> {

    /**
     * Class that inject builds when there is no producer; it is also the first half of the
     * identifier.
     */
    private final Class<?> beanClass;
    private final Class<? extends Annotation> scope;
    /**
     * When null, create falls back to reflective construction of beanClass.
     */
    private final Supplier<T> producer;
    /**
     * Root type for the bean types and second half of the identifier; it may differ from
     * beanClass, as with a producer bean.
     */
    private final Class<?> type;
    /**
     * Filled once by the constructor. getTypes returns this same mutable set, not a copy.
     */
    private final Set<Type> types = new HashSet<>();

    public InjectedBean(Class<?> beanClass, Class<? extends Annotation> scope, Supplier<T> producer, Class<?> type) {
        this.beanClass = beanClass;
        this.scope = scope;
        this.producer = producer;
        this.type = type;
        addTypes(type);
    }

    private void addTypes(Class<?> type) {
        for (Class<?> cls = type; cls != null; cls = cls.getSuperclass()) {
            types.add(cls);
            for (Class<?> iface : cls.getInterfaces()) {
                addTypes(iface);
            }
        }
        // Runs on every recursive call, so interface-only hierarchies still include Object; the
        // HashSet drops the repeats.
        types.add(Object.class);
    }

    /**
     * Example:
     * "io.smallrye.health.SmallRyeHealthReporter_io.smallrye.health.SmallRyeHealthReporter". Two
     * beans with the same class and type would get the same identifier.
     */
    public String getIdentifier() {
        return beanClass.getName() + "_" + type.getName();
    }

    public Class<?> getBeanClass() {
        return beanClass;
    }

    public Class<? extends Annotation> getScope() {
        return scope;
    }

    public Set<Type> getTypes() {
        return types;
    }

    /**
     * The creational context is ignored. A producer always wins over reflection, and the cast to T
     * is unchecked.
     */
    public T create(CreationalContext<T> creationalContext) {
        return producer != null ? producer.get() : (T) inject(beanClass);
    }

    /**
     * Delegates to whatever context is active for the scope; that context decides whether to
     * return a held instance or create one through this bean.
     */
    public T get(CreationalContext<T> creationalContext) {
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }

    /**
     * Public and static so that producer lambdas, such as the IdentityProviderManagerCreator one,
     * can build a helper class with the same injection rules.
     */
    public static Object inject(Class<?> beanClass) {
        try {
            Constructor<?>[] constructors = beanClass.getDeclaredConstructors();
            Constructor<?> constructor = null;
            // An @Inject constructor always wins, even over one picked earlier. Without one, the
            // first match is either the sole constructor or the first no-argument constructor.
            // Example: for constructors (String) and (), the () constructor is taken; if (String)
            // carried @Inject it would replace ().
            for (Constructor<?> candidate : constructors) {
                if (candidate.isAnnotationPresent(Inject.class)
                        || constructor == null && (constructors.length == 1 || candidate.getParameterCount() == 0)) {
                    constructor = candidate;
                }
            }
            // Arguments are resolved one at a time using the generic parameter type and the
            // parameter's annotations, so Instance<X> parameters and qualifiers work.
            Object[] arguments = new Object[constructor.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = resolve(constructor.getGenericParameterTypes()[i], constructor.getParameterAnnotations()[i],
                        beanClass);
            }
            // Needed for private or package-private constructors.
            constructor.setAccessible(true);
            Object instance = constructor.newInstance(arguments);
            List<Method> postConstructs = new ArrayList<>();
            // Walks from beanClass up to, but not including, Object. Every @Inject field of every
            // class is filled before any @PostConstruct method runs.
            for (Class<?> cls = beanClass; cls != Object.class; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        field.set(instance, resolve(field.getGenericType(), field.getAnnotations(), beanClass));
                    }
                }
                for (Method method : cls.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(PostConstruct.class)) {
                        // Inserting at the front puts superclass methods, which are found later,
                        // ahead of subclass ones. Example: B extends A gives [b1] and then [a1,
                        // b1], so a1 runs first. Within one class the order depends on
                        // getDeclaredMethods, which does not specify an order.
                        postConstructs.add(0, method);
                    }
                }
            }
            // Each method is invoked with no arguments on the fully injected instance.
            for (Method method : postConstructs) {
                method.setAccessible(true);
                method.invoke(instance);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + beanClass, e);
        }
    }

    private static Object resolve(Type type, Annotation[] annotations, Class<?> beanClass) {
        Annotation[] qualifiers = Arrays.stream(annotations)
                .filter(annotation -> annotation.annotationType().isAnnotationPresent(Qualifier.class))
                .toArray(Annotation[]::new);
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Instance.class) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            Class<?> elementClass = (Class<?>) (element instanceof ParameterizedType ? ((ParameterizedType) element).getRawType()
                    : element);
            return Arc.container().select(elementClass, qualifiers);
        }
        if (type == BeanManager.class) {
            return Arc.container().beanManager();
        }
        if (type == Logger.class) {
            // The logger is named after the bean class being built, even for a field declared in a
            // superclass.
            return Logger.getLogger(beanClass);
        }
        InstanceHandle<Object> handle = Arc.container().instance(type, qualifiers);
        // An unsatisfied lookup yields null instead of an error, so the field or parameter is
        // simply left null.
        return handle.isAvailable() ? handle.get() : null;
    }
}
