/*
 * Creates the router on top of the Vert.x supplier from "proxykey61" and stores it under
 * "proxykey90". It then derives a second router from it through createMutinyRouter and stores that
 * one under "proxykey91". initializeRouter reads "proxykey90", and finalizeRouter reads both keys,
 * so this task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig,
                httpConfigurationValue);
        final java.util.function.Supplier vertx = (java.util.function.Supplier) startupContext.getValue("proxykey61");
        io.quarkus.runtime.RuntimeValue router = recorder.initializeRouter(vertx);
        startupContext.putValue("proxykey90", router);
        // The router is read back right after it is stored, so createMutinyRouter receives the
        // same object as router. The put must therefore stay ahead of this read.
        final io.quarkus.runtime.RuntimeValue storedRouter = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        io.quarkus.runtime.RuntimeValue mutinyRouter = recorder.createMutinyRouter(storedRouter);
        startupContext.putValue("proxykey91", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
