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
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig hello = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration hello0 = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue arg1 = new io.quarkus.runtime.RuntimeValue(hello0);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder instance1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(hello,
                arg1);
        final java.util.function.Supplier arg0 = (java.util.function.Supplier) startupContext.getValue("proxykey61");
        io.quarkus.runtime.RuntimeValue result0 = instance1.initializeRouter(arg0);
        startupContext.putValue("proxykey90", result0);
        // The router is read back right after it is stored, so createMutinyRouter receives the
        // same object as result0. The put must therefore stay ahead of this read.
        final io.quarkus.runtime.RuntimeValue arg00 = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey90");
        io.quarkus.runtime.RuntimeValue result00 = instance1.createMutinyRouter(arg00);
        startupContext.putValue("proxykey91", result00);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
