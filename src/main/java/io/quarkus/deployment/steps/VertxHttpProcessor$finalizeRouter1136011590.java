/*
 * Completes router setup in a single pass. It creates a graceful-shutdown filter and makes the
 * handler from "proxykey281" the default handler. It gathers four filters whose handlers earlier
 * tasks stored, then calls finalizeRouter with the bean container, the Vert.x supplier, the two
 * routers from "proxykey90" and "proxykey91", and the executor from "proxykey38". Every key read
 * here must already be filled. This task therefore runs after the thread pool setup,
 * UndertowBuildStep boot, VertxCoreProcessor build, cors and preinitializeRouter tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig,
                httpConfigurationValue);
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownHandler = recorder.createGracefulShutdownHandler();
        // The filter is stored under "proxykey283" and read straight back further down for
        // finalizeRouter, so this put must stay ahead of that read.
        startupContext.putValue("proxykey283", gracefulShutdownHandler);
        // The Undertow handler from "proxykey281" is wrapped in a HandlerConsumer, which
        // finalizeRouter receives as its second argument.
        final io.quarkus.vertx.http.runtime.HandlerConsumer defaultRouteHandler = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        io.vertx.core.Handler undertowHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey281");
        defaultRouteHandler.setHandler(undertowHandler);
        // Capacity 4 matches the four filters added below. They go in with priorities 200
        // ("proxykey68"), 100 ("proxykey69"), 199 ("proxykey71") and 300 (the CORS handler), and
        // the list itself is not sorted.
        final java.util.ArrayList filters = new java.util.ArrayList(4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter authenticationFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // Each filter is marked as a normal handler, not a failure handler.
        authenticationFilter.setFailureHandler(false);
        io.vertx.core.Handler authenticationHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey68");
        authenticationFilter.setHandler(authenticationHandler);
        authenticationFilter.setPriority(200);
        filters.add(authenticationFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter authorizationFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        authorizationFilter.setFailureHandler(false);
        io.vertx.core.Handler permissionCheckHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey69");
        authorizationFilter.setHandler(permissionCheckHandler);
        authorizationFilter.setPriority(100);
        filters.add(authorizationFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter authFailureFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        authFailureFilter.setFailureHandler(false);
        io.vertx.core.Handler authFailureHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey71");
        authFailureFilter.setHandler(authFailureHandler);
        authFailureFilter.setPriority(199);
        filters.add(authFailureFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        io.vertx.core.Handler corsHandler = (io.vertx.core.Handler) startupContext.getValue("proxykey83");
        corsFilter.setHandler(corsHandler);
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        // An empty Optional fills finalizeRouter's sixth parameter.
        final java.util.Optional mainRouter = java.util.Optional.empty();
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        final io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext
                .getValue("proxykey245");
        final java.util.function.Supplier vertx = (java.util.function.Supplier) startupContext.getValue("proxykey61");
        final io.quarkus.runtime.RuntimeValue httpRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.runtime.RuntimeValue mutinyRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey91");
        // The two "/" strings are finalizeRouter's tenth and eleventh arguments; both are equal
        // and of the same type, so the order cannot be checked by the compiler.
        final java.lang.String rootPath = "/";
        final java.lang.String nonRootPath = "/";
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final boolean requireBodyHandler = false;
        final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext
                .getValue("proxykey283");
        // The executor stored as an ExecutorService is cast to Executor here; that cast always
        // succeeds, since ExecutorService extends Executor.
        final java.util.concurrent.Executor executor = (java.util.concurrent.Executor) startupContext
                .getValue("proxykey38");
        // Arguments must follow finalizeRouter's parameter order exactly: the nulls sit in
        // positions nine and fourteen. Swapping same-typed values, such as the two RuntimeValue
        // routers or the two "/" strings, would still compile.
        recorder.finalizeRouter(beanContainer, defaultRouteHandler, filters, vertx, liveReloadConfig, mainRouter, httpRouter,
                mutinyRouter, null, rootPath, nonRootPath, launchMode, requireBodyHandler, null, gracefulShutdownFilter,
                shutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
