/*
 * The beans of this application that ArC loads at start: the health reporter, the Prometheus
 * registry, the HTTP metrics binder configuration, the HTTP security beans, the identity provider
 * manager, the thread context, the servlet security beans and the request-scoped current Vert.x
 * request. It also lists the qualifiers that lookups use.
 */
package io.quarkus.arc.setup;

import io.micrometer.core.instrument.Clock;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.micrometer.runtime.MeterFilterConstraint;
import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.undertow.runtime.QuarkusIdentityManager;
import io.quarkus.undertow.runtime.ServletHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ClientProxy;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.HealthGroups;
import io.smallrye.health.api.Wellness;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.Destroyed;
import javax.enterprise.context.Initialized;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Intercepted;
import javax.inject.Named;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * Gives ArC a fixed list of beans and qualifier names. getComponents keeps no state, so each call
 * builds a new Components with new bean objects.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Builds eleven beans and fifteen qualifier names, then wraps them in a Components whose other
     * arguments are empty lists and maps and a supplier of an empty list.
     */
    public Components getComponents() {
        // Read into a local so that the HttpBinderConfiguration producer lambda below can capture
        // it; the binder settings are only read when that lambda runs, which is when the bean is
        // first created.
        MicrometerConfig micrometerConfig = Config.MicrometerConfig;
        // Each entry gives the bean class, the scope, a producer (null means InjectedBean.create
        // builds the class by reflection through inject) and the type whose class hierarchy
        // becomes the bean types. The Prometheus producer uses two separate
        // PrometheusMeterRegistryProvider instances, one for configure and one for
        // collectorRegistry, plus Optional.empty() and Clock.SYSTEM. The identity provider entry
        // reflectively builds IdentityProviderManagerCreator and calls ipm(), so its identifier is
        // the creator class name, "_", then the IdentityProviderManager name. List.of rejects null
        // elements.
        List<InjectableBean<?>> beans = List.of(
                new InjectedBean<>(SmallRyeHealthReporter.class, ApplicationScoped.class, null, SmallRyeHealthReporter.class),
                new InjectedBean<>(PrometheusMeterRegistryProducer.class, Singleton.class,
                        () -> new PrometheusMeterRegistryProducer().registry(
                                new PrometheusMeterRegistryProvider().configure(Config.PrometheusRuntimeConfig),
                                new PrometheusMeterRegistryProvider().collectorRegistry(), Optional.empty(), Clock.SYSTEM),
                        PrometheusMeterRegistry.class),
                new InjectedBean<>(HttpBinderConfiguration.class, Singleton.class,
                        () -> new MicrometerRecorder().configureHttpMetrics(
                                micrometerConfig.checkBinderEnabledWithDefault(micrometerConfig.binder.httpServer),
                                micrometerConfig.checkBinderEnabledWithDefault(micrometerConfig.binder.httpClient),
                                Config.HttpServerConfig, Config.HttpClientConfig, Config.VertxConfig).getValue(),
                        HttpBinderConfiguration.class),
                new InjectedBean<>(HttpAuthenticator.class, Singleton.class, null, HttpAuthenticator.class),
                new InjectedBean<>(HttpAuthorizer.class, Singleton.class, null, HttpAuthorizer.class),
                new InjectedBean<>(AuthorizationController.class, Singleton.class, null, AuthorizationController.class),
                new InjectedBean<>(IdentityProviderManagerCreator.class, ApplicationScoped.class,
                        () -> ((IdentityProviderManagerCreator) InjectedBean.inject(IdentityProviderManagerCreator.class)).ipm(),
                        IdentityProviderManager.class),
                new InjectedBean<>(SmallRyeContextPropagationProvider.class, Singleton.class,
                        () -> new SmallRyeContextPropagationProvider().getAllThreadContext(), SmallRyeThreadContext.class),
                new InjectedBean<>(ServletHttpSecurityPolicy.class, Singleton.class, null, ServletHttpSecurityPolicy.class),
                new InjectedBean<>(QuarkusIdentityManager.class, Singleton.class, null, QuarkusIdentityManager.class),
                new InjectedBean<CurrentVertxRequest>(CurrentVertxRequest.class, RequestScoped.class, null,
                        CurrentVertxRequest.class) {
                    // Overrides InjectedBean.get so that a lookup does not go to the active
                    // request context and gets a client proxy around this bean instead; a new
                    // proxy is made on every call. create is still inherited, so the instance
                    // itself comes from inject.
                    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
                        return new CurrentVertxRequest_ClientProxy(this);
                    }
                });
        // Qualifiers are passed as class names, not classes. Set.of throws on a duplicate element,
        // so a name added here must not already be in the set.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName(),
                Intercepted.class.getName(), ConfigProperty.class.getName(), Liveness.class.getName(),
                Readiness.class.getName(), Startup.class.getName(), Wellness.class.getName(), HealthGroup.class.getName(),
                HealthGroups.class.getName(), MeterFilterConstraint.class.getName());
        // The raw (List) cast lets the List<InjectableBean<?>> be passed where Components expects
        // its own element type; the cast is unchecked.
        return new Components((List) beans, List.of(), List.of(), Map.of(), List::of, Map.of(), qualifiers);
    }
}
