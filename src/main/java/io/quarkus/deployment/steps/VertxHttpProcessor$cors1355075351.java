/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under "proxykey83",
 * where finalizeRouter picks it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(httpConfiguration);
        io.vertx.core.Handler result = recorder.corsHandler();
        // finalizeRouter wraps this handler in the filter with priority 300, so this task must run
        // before it.
        startupContext.putValue("proxykey83", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
