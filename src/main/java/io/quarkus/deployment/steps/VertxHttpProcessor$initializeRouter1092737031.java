/*
 * Registers the application's fixed routes on the router that preinitializeRouter stored under
 * "proxykey90". There are four metrics routes whose customizers and handlers come from earlier
 * context entries, one "/j_security_check" route, and six health routes, each served by a handler
 * created here. Every route follows one pattern: a BasicRoute gets a path and sometimes a
 * customizer, then addRoute attaches it to the router together with a handler and a HandlerType.
 * Nothing is written back into the startup context, so this task only depends on earlier tasks and
 * produces no key for later ones.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig,
                httpConfigurationValue);
        io.quarkus.vertx.http.runtime.BasicRoute metricsRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsRoute.setPath("/metrics");
        // The customizer must already be stored under "proxykey33"; the cast to Consumer fails
        // only if another type was stored there.
        java.util.function.Consumer metricsCustomizer = (java.util.function.Consumer) startupContext.getValue("proxykey33");
        metricsRoute.setCustomizer(metricsCustomizer);
        // "proxykey90" is read again before every addRoute. Nothing in this method changes that
        // key, so every route lands on the same router.
        final io.quarkus.runtime.RuntimeValue metricsRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler metricsHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey49");
        // HandlerType is chosen by name; valueOf throws IllegalArgumentException for a name that
        // matches no constant.
        final io.quarkus.vertx.http.runtime.HandlerType metricsHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        // The router is the first argument, then the route description, the handler and its
        // HandlerType.
        recorder.addRoute(metricsRouter, metricsRoute, metricsHandler, metricsHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute metricsWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsWildcardRoute.setPath("/metrics/*");
        java.util.function.Consumer metricsWildcardCustomizer = (java.util.function.Consumer) startupContext.getValue("proxykey50");
        metricsWildcardRoute.setCustomizer(metricsWildcardCustomizer);
        final io.quarkus.runtime.RuntimeValue metricsWildcardRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler metricsWildcardHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey51");
        final io.quarkus.vertx.http.runtime.HandlerType metricsWildcardHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(metricsWildcardRouter, metricsWildcardRoute, metricsWildcardHandler, metricsWildcardHandlerType);
        // Second registration of "/metrics", this time with the customizer at "proxykey52" and the
        // handler at "proxykey54".
        io.quarkus.vertx.http.runtime.BasicRoute metricsFallbackRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsFallbackRoute.setPath("/metrics");
        java.util.function.Consumer metricsFallbackCustomizer = (java.util.function.Consumer) startupContext.getValue("proxykey52");
        metricsFallbackRoute.setCustomizer(metricsFallbackCustomizer);
        final io.quarkus.runtime.RuntimeValue metricsFallbackRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler metricsFallbackHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey54");
        // NORMAL here, unlike the BLOCKING pair above, so the same path appears with both handler
        // types.
        final io.quarkus.vertx.http.runtime.HandlerType metricsFallbackHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(metricsFallbackRouter, metricsFallbackRoute, metricsFallbackHandler, metricsFallbackHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute metricsWildcardFallbackRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsWildcardFallbackRoute.setPath("/metrics/*");
        java.util.function.Consumer metricsWildcardFallbackCustomizer = (java.util.function.Consumer) startupContext.getValue("proxykey55");
        metricsWildcardFallbackRoute.setCustomizer(metricsWildcardFallbackCustomizer);
        final io.quarkus.runtime.RuntimeValue metricsWildcardFallbackRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler metricsWildcardFallbackHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey56");
        final io.quarkus.vertx.http.runtime.HandlerType metricsWildcardFallbackHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(metricsWildcardFallbackRouter, metricsWildcardFallbackRoute, metricsWildcardFallbackHandler, metricsWildcardFallbackHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute securityCheckRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Unlike the metrics routes, this route gets no customizer; its handler comes from
        // "proxykey78" with HandlerType NORMAL.
        securityCheckRoute.setPath("/j_security_check");
        final io.quarkus.runtime.RuntimeValue securityCheckRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler securityCheckHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey78");
        final io.quarkus.vertx.http.runtime.HandlerType securityCheckHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute(securityCheckRouter, securityCheckRoute, securityCheckHandler, securityCheckHandlerType);
        // The six health routes each create their own handler instance instead of reading one from
        // the context, and each is registered as BLOCKING.
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        final io.quarkus.runtime.RuntimeValue healthRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.vertx.http.runtime.HandlerType healthHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(healthRouter, healthRoute, healthHandler, healthHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute livenessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        livenessRoute.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        final io.quarkus.runtime.RuntimeValue livenessRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.vertx.http.runtime.HandlerType livenessHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(livenessRouter, livenessRoute, livenessHandler, livenessHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute readinessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readinessRoute.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        final io.quarkus.runtime.RuntimeValue readinessRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.vertx.http.runtime.HandlerType readinessHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(readinessRouter, readinessRoute, readinessHandler, readinessHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute healthGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthGroupRoute.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler healthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        final io.quarkus.runtime.RuntimeValue healthGroupRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.vertx.http.runtime.HandlerType healthGroupHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(healthGroupRouter, healthGroupRoute, healthGroupHandler, healthGroupHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute individualHealthGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        individualHealthGroupRoute.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler individualHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        final io.quarkus.runtime.RuntimeValue individualHealthGroupRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.vertx.http.runtime.HandlerType individualHealthGroupHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(individualHealthGroupRouter, individualHealthGroupRoute, individualHealthGroupHandler, individualHealthGroupHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute wellnessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellnessRoute.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        final io.quarkus.runtime.RuntimeValue wellnessRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.vertx.http.runtime.HandlerType wellnessHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(wellnessRouter, wellnessRoute, wellnessHandler, wellnessHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute startupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startupRoute.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        final io.quarkus.runtime.RuntimeValue startupRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.vertx.http.runtime.HandlerType startupHandlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute(startupRouter, startupRoute, startupHandler, startupHandlerType);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
