/*
 * Gives the Micrometer metrics adapter the HTTP binder configuration bean. It needs ArC, and it
 * must run before the HTTP server binds.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxBinderProcessor$setVertxConfig325991315 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        recorder.configureBinderAdapter();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
