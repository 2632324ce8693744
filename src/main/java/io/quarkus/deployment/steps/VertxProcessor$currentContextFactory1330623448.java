/*
 * Asks a new VertxRecorder for its current-context factory and stores the result under
 * "proxykey6". The task reads no keys from the startup context, so it depends on no other task
 * having run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxProcessor$currentContextFactory1330623448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        java.lang.Object result = recorder.currentContextFactory();
        startupContext.putValue("proxykey6", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
