/*
 * Starts the HTTP server. It uses the Vert.x supplier from "proxykey61", the shutdown context and
 * the supplier from "proxykey46", so it must run after the tasks that fill those keys. Nothing is
 * stored back into the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig,
                httpConfigurationValue);
        // A fresh empty list becomes startServer's seventh argument.
        final java.util.ArrayList websocketSubProtocols = new java.util.ArrayList();
        final java.util.function.Supplier vertx = (java.util.function.Supplier) startupContext.getValue("proxykey61");
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The flags are false and true in positions four and five, and false in the last position.
        // Their meaning comes only from startServer's parameter order, so they must not be
        // swapped.
        final boolean startVirtual = false;
        final boolean startSocket = true;
        final java.util.function.Supplier ioThreads = (java.util.function.Supplier) startupContext.getValue("proxykey46");
        final boolean auxiliaryApplication = false;
        try {
            recorder.startServer(vertx, shutdownContext, launchMode, startVirtual, startSocket, ioThreads,
                    websocketSubProtocols, auxiliaryApplication);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
