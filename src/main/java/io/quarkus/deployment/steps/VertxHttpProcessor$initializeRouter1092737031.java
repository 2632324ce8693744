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
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig hello = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration hello0 = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue arg5 = new io.quarkus.runtime.RuntimeValue(hello0);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance5 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(hello,
                arg5);
        io.quarkus.vertx.http.runtime.BasicRoute instance0 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance0.setPath("/metrics");
        // The customizer must already be stored under "proxykey33"; the cast to Consumer fails
        // only if another type was stored there.
        java.util.function.Consumer arg0 = (java.util.function.Consumer) startupContext.getValue("proxykey33");
        instance0.setCustomizer(arg0);
        // "proxykey90" is read again before every addRoute. Nothing in this method changes that
        // key, so every route lands on the same router.
        final io.quarkus.runtime.RuntimeValue arg1 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg2 = (io.vertx.core.Handler) startupContext.getValue("proxykey49");
        // HandlerType is chosen by name; valueOf throws IllegalArgumentException for a name that
        // matches no constant.
        final io.quarkus.vertx.http.runtime.HandlerType arg3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        // The router is the first argument, then the route description, the handler and its
        // HandlerType.
        instance5.addRoute(arg1, instance0, arg2, arg3);
        io.quarkus.vertx.http.runtime.BasicRoute instance1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance1.setPath("/metrics/*");
        java.util.function.Consumer arg6 = (java.util.function.Consumer) startupContext.getValue("proxykey50");
        instance1.setCustomizer(arg6);
        final io.quarkus.runtime.RuntimeValue arg7 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg8 = (io.vertx.core.Handler) startupContext.getValue("proxykey51");
        final io.quarkus.vertx.http.runtime.HandlerType arg9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance5.addRoute(arg7, instance1, arg8, arg9);
        // Second registration of "/metrics", this time with the customizer at "proxykey52" and the
        // handler at "proxykey54".
        io.quarkus.vertx.http.runtime.BasicRoute instance2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance2.setPath("/metrics");
        java.util.function.Consumer arg00 = (java.util.function.Consumer) startupContext.getValue("proxykey52");
        instance2.setCustomizer(arg00);
        final io.quarkus.runtime.RuntimeValue arg11 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg12 = (io.vertx.core.Handler) startupContext.getValue("proxykey54");
        // NORMAL here, unlike the BLOCKING pair above, so the same path appears with both handler
        // types.
        final io.quarkus.vertx.http.runtime.HandlerType arg13 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance5.addRoute(arg11, instance2, arg12, arg13);
        io.quarkus.vertx.http.runtime.BasicRoute instance3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance3.setPath("/metrics/*");
        java.util.function.Consumer arg01 = (java.util.function.Consumer) startupContext.getValue("proxykey55");
        instance3.setCustomizer(arg01);
        final io.quarkus.runtime.RuntimeValue arg15 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg16 = (io.vertx.core.Handler) startupContext.getValue("proxykey56");
        final io.quarkus.vertx.http.runtime.HandlerType arg17 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance5.addRoute(arg15, instance3, arg16, arg17);
        io.quarkus.vertx.http.runtime.BasicRoute instance4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Unlike the metrics routes, this route gets no customizer; its handler comes from
        // "proxykey78" with HandlerType NORMAL.
        instance4.setPath("/j_security_check");
        final io.quarkus.runtime.RuntimeValue arg19 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg20 = (io.vertx.core.Handler) startupContext.getValue("proxykey78");
        final io.quarkus.vertx.http.runtime.HandlerType arg21 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        instance5.addRoute(arg19, instance4, arg20, arg21);
        // The six health routes each create their own handler instance instead of reading one from
        // the context. Each handler is cast to the Vert.x Handler interface and registered as
        // BLOCKING.
        io.quarkus.vertx.http.runtime.BasicRoute instance00 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance00.setPath("/health");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler instance6 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        final io.quarkus.runtime.RuntimeValue arg23 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg24 = (io.vertx.core.Handler) instance6;
        final io.quarkus.vertx.http.runtime.HandlerType arg25 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance5.addRoute(arg23, instance00, arg24, arg25);
        io.quarkus.vertx.http.runtime.BasicRoute instance01 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance01.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler instance7 = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        final io.quarkus.runtime.RuntimeValue arg26 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg27 = (io.vertx.core.Handler) instance7;
        final io.quarkus.vertx.http.runtime.HandlerType arg28 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance5.addRoute(arg26, instance01, arg27, arg28);
        io.quarkus.vertx.http.runtime.BasicRoute instance02 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance02.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler instance8 = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        final io.quarkus.runtime.RuntimeValue arg29 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg30 = (io.vertx.core.Handler) instance8;
        final io.quarkus.vertx.http.runtime.HandlerType arg31 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance5.addRoute(arg29, instance02, arg30, arg31);
        io.quarkus.vertx.http.runtime.BasicRoute instance03 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance03.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler instance9 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        final io.quarkus.runtime.RuntimeValue arg32 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg33 = (io.vertx.core.Handler) instance9;
        final io.quarkus.vertx.http.runtime.HandlerType arg34 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance5.addRoute(arg32, instance03, arg33, arg34);
        io.quarkus.vertx.http.runtime.BasicRoute instance04 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance04.setPath("/health/group/*");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler instance10 = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        final io.quarkus.runtime.RuntimeValue arg35 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg36 = (io.vertx.core.Handler) instance10;
        final io.quarkus.vertx.http.runtime.HandlerType arg37 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance5.addRoute(arg35, instance04, arg36, arg37);
        io.quarkus.vertx.http.runtime.BasicRoute instance05 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance05.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler instance11 = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        final io.quarkus.runtime.RuntimeValue arg38 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg39 = (io.vertx.core.Handler) instance11;
        final io.quarkus.vertx.http.runtime.HandlerType arg40 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance5.addRoute(arg38, instance05, arg39, arg40);
        io.quarkus.vertx.http.runtime.BasicRoute instance06 = new io.quarkus.vertx.http.runtime.BasicRoute();
        instance06.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler instance12 = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        final io.quarkus.runtime.RuntimeValue arg41 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.vertx.core.Handler arg42 = (io.vertx.core.Handler) instance12;
        final io.quarkus.vertx.http.runtime.HandlerType arg43 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        instance5.addRoute(arg41, instance06, arg42, arg43);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
