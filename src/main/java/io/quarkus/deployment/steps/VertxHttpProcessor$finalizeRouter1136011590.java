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
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig hello = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration hello0 = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue arg15 = new io.quarkus.runtime.RuntimeValue(hello0);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance7 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(hello,
                arg15);
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter result = instance7.createGracefulShutdownHandler();
        // The filter is stored under "proxykey283" and read straight back further down for
        // finalizeRouter, so this put must stay ahead of that read.
        startupContext.putValue("proxykey283", result);
        // The Undertow handler from "proxykey281" is wrapped in a HandlerConsumer, which
        // finalizeRouter receives as its second argument.
        final io.quarkus.vertx.http.runtime.HandlerConsumer arg5 = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        io.vertx.core.Handler result0 = (io.vertx.core.Handler) startupContext.getValue("proxykey281");
        arg5.setHandler(result0);
        // Capacity 4 matches the four filters added below. They go in with priorities 200
        // ("proxykey68"), 100 ("proxykey69"), 199 ("proxykey71") and 300 (the CORS handler), and
        // the list itself is not sorted.
        final java.util.ArrayList arg4 = new java.util.ArrayList(4);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance0 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // Each filter is marked as a normal handler, not a failure handler.
        instance0.setFailureHandler(false);
        io.vertx.core.Handler result2 = (io.vertx.core.Handler) startupContext.getValue("proxykey68");
        instance0.setHandler(result2);
        final int priority0 = (int) 200;
        instance0.setPriority(priority0);
        arg4.add(instance0);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        instance1.setFailureHandler(false);
        io.vertx.core.Handler result3 = (io.vertx.core.Handler) startupContext.getValue("proxykey69");
        instance1.setHandler(result3);
        final int priority1 = (int) 100;
        instance1.setPriority(priority1);
        arg4.add(instance1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        instance3.setFailureHandler(false);
        io.vertx.core.Handler result4 = (io.vertx.core.Handler) startupContext.getValue("proxykey71");
        instance3.setHandler(result4);
        final int priority2 = (int) 199;
        instance3.setPriority(priority2);
        arg4.add(instance3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter instance4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        instance4.setFailureHandler(false);
        io.vertx.core.Handler result5 = (io.vertx.core.Handler) startupContext.getValue("proxykey83");
        instance4.setHandler(result5);
        final int priority3 = (int) 300;
        instance4.setPriority(priority3);
        arg4.add(instance4);
        final io.quarkus.runtime.LiveReloadConfig hello5 = (io.quarkus.runtime.LiveReloadConfig) io.quarkus.runtime.generated.Config.LiveReloadConfig;
        // An empty Optional fills finalizeRouter's sixth parameter.
        final java.util.Optional arg0 = java.util.Optional.empty();
        final io.quarkus.runtime.shutdown.ShutdownConfig hello7 = (io.quarkus.runtime.shutdown.ShutdownConfig) io.quarkus.runtime.generated.Config.ShutdownConfig;
        final io.quarkus.arc.runtime.BeanContainer arg1 = (io.quarkus.arc.runtime.BeanContainer) startupContext
                .getValue("proxykey245");
        final java.util.function.Supplier arg2 = (java.util.function.Supplier) startupContext.getValue("proxykey61");
        final io.quarkus.runtime.RuntimeValue arg3 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        final io.quarkus.runtime.RuntimeValue arg14 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey91");
        // The two "/" strings are finalizeRouter's tenth and eleventh arguments; both are equal
        // and of the same type, so the order cannot be checked by the compiler.
        final java.lang.String arg7 = "/";
        final java.lang.String arg8 = "/";
        final io.quarkus.runtime.LaunchMode arg9 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final boolean arg10 = (boolean) false;
        final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter arg12 = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) startupContext
                .getValue("proxykey283");
        // The executor stored as an ExecutorService is cast to Executor here; that cast always
        // succeeds, since ExecutorService extends Executor.
        final java.util.concurrent.Executor arg13 = (java.util.concurrent.Executor) startupContext
                .getValue("proxykey38");
        // Arguments must follow finalizeRouter's parameter order exactly: the nulls sit in
        // positions nine and fourteen. Swapping same-typed values, such as the two RuntimeValue
        // routers or the two "/" strings, would still compile.
        instance7.finalizeRouter(arg1, arg5, arg4, arg2, hello5, arg0, arg3, arg14, null, arg7, arg8, arg9, arg10, null, arg12,
                hello7, arg13);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
