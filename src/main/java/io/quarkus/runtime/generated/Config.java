/*
 * The configuration roots that the startup tasks read. The configuration is built once, the Quarkus
 * way, from application.properties, the environment and system properties, and registered as the
 * application's MicroProfile Config. Each @ConfigRoot is then filled from it: every field of the
 * root, of its superclasses and of its groups is read under its key, and an absent key takes the
 * @ConfigItem default. ConfigItem.PARENT puts a field's keys directly under its owner's prefix.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.smallrye.common.expression.Expression;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * All the roots are filled when the class loads, in the order of the static initializer, and are
 * not read again afterwards. Callers reach the configuration only through these static fields.
 */
public class Config {

    /**
     * Built with the HttpHostConfigSource added at ordinal Integer.MIN_VALUE. In MicroProfile
     * Config a higher ordinal wins, so every other source overrides whatever that source supplies.
     */
    public static final SmallRyeConfig config;

    /**
     * Each root is assigned once, in the static initializer, and volatile makes that assignment
     * visible to other threads.
     */
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
    public static volatile io.quarkus.scheduler.runtime.SchedulerConfig SchedulerConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig PrometheusRuntimeConfig;

    static {
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new io.quarkus.vertx.http.runtime.HttpHostConfigSource(Integer.MIN_VALUE)).build();
        // Registered before any root is read. The reads below do not use the registered instance;
        // they use the config field directly.
        QuarkusConfigFactory.setConfig(config);
        OidcConfig = read(new io.quarkus.oidc.runtime.OidcConfig(), "quarkus.oidc");
        TlsConfig = read(new io.quarkus.runtime.TlsConfig(), "quarkus.tls");
        SchedulerConfig = read(new io.quarkus.scheduler.runtime.SchedulerConfig(), "quarkus.scheduler");
        ShutdownConfig = read(new io.quarkus.runtime.shutdown.ShutdownConfig(), "quarkus.shutdown");
        ThreadPoolConfig = read(new io.quarkus.runtime.ThreadPoolConfig(), "quarkus.thread-pool");
        // HttpBuildTimeConfig and HttpConfiguration share the prefix quarkus.http, so one key can
        // fill a field in each root. quarkus.log below is shared the same way.
        HttpBuildTimeConfig = read(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig(), "quarkus.http");
        HttpConfiguration = read(new io.quarkus.vertx.http.runtime.HttpConfiguration(), "quarkus.http");
        ServletRuntimeConfig = read(new io.quarkus.undertow.runtime.ServletRuntimeConfig(), "quarkus.servlet");
        VertxConfiguration = read(new io.quarkus.vertx.core.runtime.config.VertxConfiguration(), "quarkus.vertx");
        LiveReloadConfig = read(new io.quarkus.runtime.LiveReloadConfig(), "quarkus.live-reload");
        LogConfig = read(new io.quarkus.runtime.logging.LogConfig(), "quarkus.log");
        LogBuildTimeConfig = read(new io.quarkus.runtime.logging.LogBuildTimeConfig(), "quarkus.log");
        ConsoleRuntimeConfig = read(new io.quarkus.runtime.console.ConsoleRuntimeConfig(), "quarkus.console");
        HttpServerConfig = read(new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig(),
                "quarkus.micrometer.binder.http-server");
        HttpClientConfig = read(new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig(),
                "quarkus.micrometer.binder.http-client");
        VertxConfig = read(new io.quarkus.micrometer.runtime.config.runtime.VertxConfig(), "quarkus.micrometer.binder.vertx");
        MicrometerConfig = read(new io.quarkus.micrometer.runtime.config.MicrometerConfig(), "quarkus.micrometer");
        PrometheusRuntimeConfig = read(new io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig(),
                "quarkus.micrometer.export.prometheus");
    }

    // Loading this class reads the configuration; the application calls this first.
    public static void ensureInitialized() {
    }

    /**
     * Only reflective failures are wrapped here. A converter error or a NumberFormatException
     * passes through unchanged. Because read runs inside the static initializer, either kind of
     * failure makes loading Config itself fail.
     */
    private static <T> T read(T root, String prefix) {
        try {
            fill(root, prefix);
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the configuration under " + prefix, e);
        }
    }

    private static void fill(Object group, String prefix) throws ReflectiveOperationException {
        for (Class<?> cls = group.getClass(); cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.isSynthetic() || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                boolean parent = name.equals(ConfigItem.PARENT);
                // Example: prefix quarkus.oidc and a field tokenCache with the default name give
                // the key quarkus.oidc.token-cache. Inside that group, maxSize then becomes
                // quarkus.oidc.token-cache.max-size. A PARENT field reuses the prefix itself.
                String key = parent ? prefix : prefix + "." + itemName(field, name);
                // Reserved names apply only to a PARENT map, because only such a map shares its
                // prefix with the owner's own items. They are taken from the runtime class of the
                // group, not from the class currently being walked. Example: for a map under
                // quarkus.oidc, the property quarkus.oidc.token-cache.max-size would otherwise
                // produce a map entry named token-cache.
                Set<String> reserved = parent && field.getType() == Map.class ? names(group.getClass()) : Set.of();
                ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
                Object value = value(key, field.getGenericType(),
                        item == null ? ConfigItem.NO_DEFAULT : item.defaultValue(),
                        convertWith == null ? null : convertWith.value(), reserved);
                // A null value leaves the field's initializer in place. Groups and maps never come
                // back null; other types do only when there is no key and no default.
                if (value != null) {
                    field.setAccessible(true);
                    field.set(group, value);
                }
            }
        }
    }

    /**
     * HYPHENATED_ELEMENT_NAME turns lifespanGrace into lifespan-grace, and ELEMENT_NAME keeps the
     * field name exactly as written. Any other name is used as given.
     */
    private static String itemName(Field field, String name) {
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            return StringUtil.hyphenate(field.getName());
        }
        return name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name;
    }

    // The first key segments that a group's own items use; a map under the same prefix skips them.
    private static Set<String> names(Class<?> groupClass) {
        Set<String> names = new HashSet<>();
        for (Class<?> cls = groupClass; cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                if (!name.equals(ConfigItem.PARENT)) {
                    names.add(itemName(field, name));
                } else if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    names.addAll(names(field.getType()));
                }
            }
        }
        return names;
    }

    private static Object value(String key, Type type, String defaultValue, Class<? extends Converter<?>> convertWith,
            Set<String> reserved) throws ReflectiveOperationException {
        Class<?> raw = rawType(type);
        // A group must have a no-argument constructor, which may be private. The new instance is
        // filled using the full key as its prefix.
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object group = constructor.newInstance();
            fill(group, key);
            return group;
        }
        if (raw == Map.class) {
            // The map's value type is its second type argument. Reserved names are used only at
            // this level; nested values are read with an empty set.
            return map(key, argument(type, 1), reserved);
        }
        // getConfigValue reports an absent key as a null value instead of throwing, which lets the
        // default step below take over.
        String text = config.getConfigValue(key).getValue();
        if (text == null && !defaultValue.equals(ConfigItem.NO_DEFAULT)) {
            // The default is evaluated as an expression, and each ${...} inside it is replaced by
            // config.getValue of that key. For example, ${java.io.tmpdir}/uploads becomes the
            // temporary directory followed by /uploads. If a referenced key is missing, getValue
            // throws.
            text = Expression.compile(defaultValue)
                    .evaluate((context, builder) -> builder.append(config.getValue(context.getKey(), String.class)));
        }
        if (text == null) {
            // With neither a key nor a default, Optional and OptionalInt come back empty and List
            // comes back as a new empty list. Every other type gets null.
            return raw == Optional.class ? Optional.empty()
                    : raw == OptionalInt.class ? OptionalInt.empty() : raw == List.class ? new ArrayList<>() : null;
        }
        if (raw == OptionalInt.class) {
            // OptionalInt is handled here rather than through a converter. An empty string gives
            // empty, and the text 5 gives OptionalInt.of(5). Text that is not a number throws
            // NumberFormatException.
            return text.isEmpty() ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(text));
        }
        return converter(type, convertWith).convert(text);
    }

    private static Map<String, Object> map(String key, Type valueType, Set<String> reserved)
            throws ReflectiveOperationException {
        // Scans every property name and keeps those that start with the key followed by a dot. For
        // scalar values, the whole remainder of the name becomes the map key, so prefix.a.b=v
        // gives the key a.b.
        Map<String, Object> map = new HashMap<>();
        boolean nested = rawType(valueType) == Map.class || rawType(valueType).isAnnotationPresent(ConfigGroup.class);
        for (String name : config.getPropertyNames()) {
            if (!name.startsWith(key + ".")) {
                continue;
            }
            String segment = name.substring(key.length() + 1);
            if (nested) {
                // For a map or group value, only the first segment is used. A segment in quotes
                // may contain dots: in prefix."a.b".c the segment is "a.b" with its quotes. An
                // unclosed quote gives indexOf -1 plus 1, which is 0; a name with no further dot
                // gives -1. Both are skipped.
                int end = segment.startsWith("\"") ? segment.indexOf('"', 1) + 1 : segment.indexOf('.');
                if (end <= 0) {
                    continue;
                }
                segment = segment.substring(0, end);
            }
            // The map key has its quotes removed, but the lookup key keeps them so that it still
            // matches the property names. An entry already present is not read again, so the first
            // property seen for a given key builds that entry.
            String mapKey = segment.replace("\"", "");
            if (!reserved.contains(mapKey) && !map.containsKey(mapKey)) {
                map.put(mapKey, value(key + "." + segment, valueType, ConfigItem.NO_DEFAULT, null, Set.of()));
            }
        }
        return map;
    }

    private static Converter<?> converter(Type type, Class<? extends Converter<?>> convertWith)
            throws ReflectiveOperationException {
        Class<?> raw = rawType(type);
        if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(argument(type, 0), convertWith));
        }
        if (raw == List.class) {
            return Converters.newCollectionConverter(converter(argument(type, 0), convertWith), ArrayList::new);
        }
        if (convertWith != null) {
            Constructor<? extends Converter<?>> constructor = convertWith.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        }
        return config.requireConverter(raw);
    }

    private static Class<?> rawType(Type type) {
        // Expects either a Class or a ParameterizedType; any other Type fails the cast with
        // ClassCastException.
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    private static Type argument(Type type, int index) {
        // The type must be parameterized, so a raw Map, Optional or List field fails here with
        // ClassCastException.
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
