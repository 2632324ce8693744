/*
 * Configures the core Vert.x instance from VertxConfiguration and publishes three suppliers in the
 * startup context. The supplier returned by configureVertx goes under "proxykey61", and the main
 * and boss suppliers go under "proxykey63" and "proxykey64". configureVertx needs the executor
 * from "proxykey38", so this task runs after the thread pool setup. The router, server and
 * VertxProcessor tasks read "proxykey61", so it runs before those.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder instance3 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        final io.quarkus.vertx.core.runtime.config.VertxConfiguration arg0 = (io.quarkus.vertx.core.runtime.config.VertxConfiguration) io.quarkus.runtime.generated.Config.VertxConfiguration;
        // A one-element list holding whatever object an earlier task stored under "proxykey10"; it
        // becomes configureVertx's fourth argument.
        final java.util.ArrayList arg4 = new java.util.ArrayList(1);
        final java.lang.Object arg5 = startupContext.getValue("proxykey10");
        arg4.add(arg5);
        final io.quarkus.runtime.LaunchMode arg1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final io.quarkus.runtime.ShutdownContext arg2 = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        final java.util.concurrent.ExecutorService arg3 = (java.util.concurrent.ExecutorService) startupContext
                .getValue("proxykey38");
        java.util.function.Supplier result2 = instance3.configureVertx(arg0, arg1, arg2, arg4, arg3);
        startupContext.putValue("proxykey61", result2);
        // mainSupplier and bossSupplier are called on the same recorder instance, and only after
        // configureVertx has run on it.
        java.util.function.Supplier result0 = instance3.mainSupplier();
        startupContext.putValue("proxykey63", result0);
        java.util.function.Supplier result1 = instance3.bossSupplier();
        startupContext.putValue("proxykey64", result1);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
