/*
 * Configures Vert.x through VertxRecorder using the supplier at "proxykey61", two empty maps, the
 * launch mode and the shutdown context. It then calls forceStart on the same supplier and stores
 * whatever forceStart returns under "proxykey120".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Two separate HashMap instances are created, one passed second and one passed fifth to
        // configureVertx, so they never share contents.
        final java.util.HashMap messageConsumerConfigurations = new java.util.HashMap();
        final java.util.HashMap codecByClass = new java.util.HashMap();
        final java.util.function.Supplier vertx = (java.util.function.Supplier) startupContext.getValue("proxykey61");
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx(vertx, messageConsumerConfigurations, launchMode, shutdownContext, codecByClass);
        final java.util.function.Supplier vertxToStart = (java.util.function.Supplier) startupContext.getValue("proxykey61");
        // forceStart comes after configureVertx and receives the same supplier, read again from
        // "proxykey61".
        java.lang.Object startedVertx = recorder.forceStart(vertxToStart);
        startupContext.putValue("proxykey120", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
