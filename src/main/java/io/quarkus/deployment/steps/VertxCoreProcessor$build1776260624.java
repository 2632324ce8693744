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
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        final io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // A one-element list holding whatever object an earlier task stored under "proxykey10"; it
        // becomes configureVertx's fourth argument.
        final java.util.ArrayList customizers = new java.util.ArrayList(1);
        final java.lang.Object vertxOptionsCustomizer = startupContext.getValue("proxykey10");
        customizers.add(vertxOptionsCustomizer);
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        final java.util.concurrent.ExecutorService executor = (java.util.concurrent.ExecutorService) startupContext
                .getValue("proxykey38");
        java.util.function.Supplier vertx = recorder.configureVertx(vertxConfiguration, launchMode, shutdownContext, customizers, executor);
        startupContext.putValue("proxykey61", vertx);
        // mainSupplier and bossSupplier are called on the same recorder instance, and only after
        // configureVertx has run on it.
        java.util.function.Supplier mainSupplier = recorder.mainSupplier();
        startupContext.putValue("proxykey63", mainSupplier);
        java.util.function.Supplier bossSupplier = recorder.bossSupplier();
        startupContext.putValue("proxykey64", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
